/*
 * Hosts the Wi-Fi settings step. newInstance stores the device fields under the argument keys, and
 * initBinding reads them back to build DeviceAddWifiSetVM. While the fragment lives it listens for
 * connectivity changes through NetBroadcastReceiver, registered in onViewCreated and released in
 * onDestroy. Both onResume and onNetChange ask the view model to refresh the Wi-Fi name, so the
 * screen follows the phone's current network.
 */
package com.garnotra.ehomeharbin.ui.device.add.wifi;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddWifiSetBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.receiver.NetBroadcastReceiver;

public class DeviceAddWifiSetFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {

    public static final String IS_DETAILS_JUMP = "is_details_jump";
    public static final String BARCODE = "barcode";
    private static final String DEVICE_NAME = "device_name";
    public static final String EQM_SN = "eqm_sn";
    public static final String EXTRA_ETYPE = "etype";
    public static final String EXTRA_PTYPE = "ptype";
    private DeviceAddWifiSetVM mDeviceAddWifiSetVM;
    private NetBroadcastReceiver mNetworkStateReceiver;

    /**
     * isDetailJump is true when the screen is opened from a device detail screen.
     * DeviceAddWifiInfoVM passes false for the scan path.
     */
    public static DeviceAddWifiSetFragment newInstance(int etype, String deviceName, String eqmsn, String barcode, String ptype, boolean isDetailJump) {
        Bundle args = new Bundle();
        args.putString(DEVICE_NAME, deviceName);
        args.putInt(EXTRA_ETYPE, etype);
        args.putString(EQM_SN, eqmsn);//二维码中的eqm_sn 
        args.putString(BARCODE, barcode); //设备id
        args.putString(EXTRA_PTYPE, ptype);
        args.putBoolean(IS_DETAILS_JUMP, isDetailJump);
        DeviceAddWifiSetFragment fragment = new DeviceAddWifiSetFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddWifiSetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_wifi_set, container, false);
        int CURRENT_STEP = 2;
        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(CURRENT_STEP));
        // Each argument is read with the key newInstance used. A missing int reads as 0, a missing
        // boolean as false and a missing string as null.
        mDeviceAddWifiSetVM = new DeviceAddWifiSetVM(this, getArguments().getInt(EXTRA_ETYPE)
                , getArguments().getString(DEVICE_NAME),getArguments().getString(EQM_SN), getArguments().getString(BARCODE),getArguments().getString(EXTRA_PTYPE),getArguments().getBoolean(IS_DETAILS_JUMP));
        mBinding.setViewModel(mDeviceAddWifiSetVM);
        mBinding.setWifiAddStep(new DeviceAddWifiStepVM(1));
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle onSavedInstance) {
        super.onViewCreated(view, onSavedInstance);
        final Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "设备配置");
        initBrocast();
    }

    private void initBrocast() {
        // onDestroy unregisters this same instance, so it must stay in mNetworkStateReceiver.
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // This fragment is added to a static listener list and is removed from it in onDestroy.
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver and leaves the listener list, so no callback reaches a
        // destroyed fragment.
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        NetBroadcastReceiver.mListeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the Wi-Fi name when the user returns, for example after switching networks in
        // system settings.
        mDeviceAddWifiSetVM.setWifiName();
    }

    @Override
    public void onNetChange() {
        mDeviceAddWifiSetVM.setWifiName();
    }
}
