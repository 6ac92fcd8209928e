package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddConfigWifiBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.receiver.NetBroadcastReceiver;

/**
 * Step 3 of the flow, where WiFi details are entered. It watches connectivity so the WiFi name can
 * be filled in again when the network changes.
 */
public class DeviceAddFttConfigWifiFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {
    public static final String EXTRA_ETYPE = "etype";
    private NetBroadcastReceiver mNetworkStateReceiver;
    private DeviceAddFttConfigWifiVM fttConfigWifiVM;
    private int etype;
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // etype must be set before the VM and the step icon are built from it.
        etype = getArguments().getInt(EXTRA_ETYPE);
        FragmentDeviceFttAddConfigWifiBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device_ftt_add_config_wifi, container, false);
        // The VM is kept in a field so that onNetChange can reach it.
        fttConfigWifiVM = new DeviceAddFttConfigWifiVM(this, etype);
        mBinding.setViewModel(fttConfigWifiVM);
        mBinding.setFttStep(new DeviceFTTAddStepVM(3, Device.getDeviceTopIcon(etype)));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加设备");
        // The receiver is registered after the toolbar is set up, once the activity is attached.
        initBrocast();
    }


    private void initBrocast() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // The listener is added to a static list and removed again in onDestroy.
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered and the listener leaves the static list. Registering in
        // onViewCreated and unregistering in onDestroy means a view recreated on the back stack
        // registers a second receiver.
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        while (NetBroadcastReceiver.mListeners.remove(this)) {
            // a recreated view may have added this fragment more than once
        }
    }

    @Override
    public void onNetChange() {
        // A broadcast can arrive before initBinding has run, so the VM may still be null.
        if (fttConfigWifiVM != null) {
            fttConfigWifiVM.setWifiName();
        }
    }
}
