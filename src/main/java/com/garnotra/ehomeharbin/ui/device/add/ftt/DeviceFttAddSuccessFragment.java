/*
 * Hosts DeviceAddFttSucVM and shows the step indicator at step 4, using the icon for the "etype"
 * argument. Once the view is created it registers a connectivity receiver and joins
 * NetBroadcastReceiver's static listener list. Both are undone in onDestroy, and each onNetChange
 * asks the view model to try the next step.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddSuccessBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.receiver.NetBroadcastReceiver;

public class DeviceFttAddSuccessFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {
    private DeviceAddFttSucVM addFttSucVM;
    private NetBroadcastReceiver mNetworkStateReceiver;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceFttAddSuccessBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ftt_add_success, container, false);
        addFttSucVM = new DeviceAddFttSucVM(this, mBinding);
        mBinding.setViewModel(addFttSucVM);
        // Requires arguments holding an int "etype"; Bundle.getInt gives 0 when the key is absent.
        mBinding.setFttStep(new DeviceFTTAddStepVM(4, Device.getDeviceTopIcon(getArguments().getInt("etype"))));
        return mBinding.getRoot();
    }

    @Override
    protected void initToolbarNavIconClick() {
        mActivity.finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        initToolbar(toolbar, "添加设备");
        // Registered here and released in onDestroy, so a network change can arrive at any point
        // in between.
        initBrocast();
    }

    private void initBrocast() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The same receiver object must be passed to unregisterReceiver in onDestroy, so it is
        // kept in a field.
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        // Taking this fragment out of the static list stops the list from keeping it after it is
        // destroyed.
        NetBroadcastReceiver.mListeners.remove(this);
    }

    @Override
    public void onNetChange() {
        // Does nothing until initBinding has created the view model.
        if (addFttSucVM == null) return;
        addFttSucVM.setNextStep();
    }
}
