/*
 * Second step of adding a doorbell: it collects the Wi-Fi name and password for the doorbell. The
 * name is filled from the current connection when the view is created and refreshed by a
 * connectivity broadcast receiver. That receiver is registered on view creation and unregistered
 * on pause, and this fragment joins and leaves its static listener list over the view's lifetime.
 * The layout binds directly to the public fields and to onNextClick.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.add;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddTwoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.receiver.NetBroadcastReceiver;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class DoorTwoStepFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {
    private NetBroadcastReceiver mNetworkStateReceiver;
    public ObservableField<String> wifiPass = new ObservableField<>();
    public ObservableField<String> wifiName = new ObservableField<>();
    public final ObservableField<Integer> etLength = new ObservableField<>(16);

    public DoorTwoStepFragment() {
    }

    public static DoorTwoStepFragment newInstance() {
        Bundle args = new Bundle();
        DoorTwoStepFragment fragment = new DoorTwoStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        FragmentDoorbellAddTwoBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_two, container, false);
        // Gives the layout the fragment itself, so its XML reaches wifiName, wifiPass, etLength
        // and onNextClick.
        mBidning.setDoorTwoStep(DoorTwoStepFragment.this);
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        initBrocast();
        String wifi = NetUtil.INSTANCE.getWifiConnectedSsid();
        // An empty SSID only shows a toast and leaves wifiName unset; a later network event may
        // still fill it.
        if (TextUtils.isEmpty(wifi)) {
            ToastUtil.INSTANCE.toast("请检查是否链接网络");
        } else {
            wifiName.set(wifi);
        }
    }

    private void initBrocast() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // Joining the receiver's shared static listener list is what makes onNetChange fire. The
        // entry is removed in onDestroyView, or else the static list would keep a reference to
        // this fragment.
        NetBroadcastReceiver.mListeners.add(this);
    }

    /**
     * Only the password is checked, so an empty wifiName is saved as it is. Both values are put
     * into Hawk storage before the third step is opened.
     */
    public ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(wifiPass.get())) {
            ToastUtil.INSTANCE.toast("WIFI密码不能为空");
        } else {
            Hawk.put("hawk_door_wifi_name", wifiName.get());
            Hawk.put("door_wifi_pass", wifiPass.get());
            addFragment(DoorThreeStepFragment.newInstance());
        }
    });

    @Override
    public void onNetChange() {
        // The update runs on the Android main thread through an RxAndroid worker, whatever thread
        // delivers the event. On a network that is not Wi-Fi, wifiName keeps its last value.
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                if (NetUtil.INSTANCE.isWifi()) {
                    wifiName.set(NetUtil.INSTANCE.getWifiName(mActivity));
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // The receiver is only registered once per view, so unregister it only once
        if (mNetworkStateReceiver != null) {
            getActivity().unregisterReceiver(mNetworkStateReceiver);
            mNetworkStateReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before super, so no network event reaches this fragment after
        // its view is torn down.
        NetBroadcastReceiver.mListeners.remove(this);
        super.onDestroyView();
    }
}
