/*
 * First Wi‑Fi step of the mini box setup. It hosts a view model that collects the network name and
 * password, and it keeps the name current by listening for connectivity changes. onViewCreated
 * registers a broadcast receiver for CONNECTIVITY_ACTION and adds the fragment to the receiver's
 * static listener list. onNetChange then copies the current Wi‑Fi name into the view model while
 * the phone is on Wi‑Fi, and onDestroy undoes both registrations.
 */
package com.garnotra.ehomeharbin.ui.product.minibox;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxConfigWifiBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.receiver.NetBroadcastReceiver;
import com.garnotra.ehomeharbin.support.util.NetUtil;

public class MiniBoxConfigWifiFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {
    private static final String TAG = "MiniBoxConfigWifiFragment";
    /**
     * These argument keys are also used by MiniBoxTipConnectFragment and
     * MiniBoxConfigNameFragment, so all steps read and write the same names.
     */
    public static final String WIFI_PASSWORD = "WIFI_PASSWORD";
    public static final String WIFI_NAME = "WIFI_NAME";
    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    private MiniBoxConfigWifiVm viewModel;

    public static MiniBoxConfigWifiFragment newInstance(DeviceType deviceType) {
        Bundle args = new Bundle();

        args.putParcelable(DEVICE_TYPE, deviceType);
        MiniBoxConfigWifiFragment fragment = new MiniBoxConfigWifiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMiniBoxConfigWifiBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mini_box_config_wifi, container, false);
        viewModel = new MiniBoxConfigWifiVm(this, mBinding, (DeviceType) getArguments().getParcelable(DEVICE_TYPE));
        mBinding.setViewModel(viewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
        // Registration comes after initBinding has created viewModel, because onNetChange writes
        // into it.
        registNetChangeReceiver();
    }

    private void registNetChangeReceiver() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // mListeners is static, so the fragment stays referenced from it until onDestroy removes
        // it.
        NetBroadcastReceiver.mListeners.add(this);
    }

    private void initToolbar() {
        initToolbar(getToolbar(), "配置控制中心");

    }

    @Override
    public void onNetChange() {
        // The getActivity check skips events that arrive while the fragment is detached. When the
        // phone is not on Wi‑Fi, the previously shown name is left unchanged.
        if (getActivity() != null && NetUtil.INSTANCE.isWifi(getActivity()) ) {
                viewModel.wifiName.set(NetUtil.INSTANCE.getWifiName(getActivity()));
                Log.e("onNetChange", NetUtil.INSTANCE.getWifiName(getActivity()));

        }
    }

    private NetBroadcastReceiver mNetworkStateReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with registNetChangeReceiver. Removing the fragment from the static list stops
        // further onNetChange calls from reaching it.
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        NetBroadcastReceiver.mListeners.remove(this);
    }


}
