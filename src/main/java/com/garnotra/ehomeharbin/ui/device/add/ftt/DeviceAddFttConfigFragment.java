/*
 * Shows the first FTT configuration screen. It binds DeviceAddFttConfigVM for the name form and a
 * step indicator set to step 2, using the icon that Device.getDeviceTopIcon picks for etype.
 */
package com.garnotra.ehomeharbin.ui.device.add.ftt;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddConfigBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceAddFttConfigFragment extends BaseFragment{

    public static final String EXTRA_ETYPE = "etype";
    private int etype;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceFttAddConfigBinding mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_device_ftt_add_config, container, false);
        // Arguments must be set or this call throws. If "etype" is absent, getInt returns 0, and
        // that 0 is passed to both view models.
        etype = getArguments().getInt(EXTRA_ETYPE);
        mBinding.setViewModel(new DeviceAddFttConfigVM(this,mBinding,etype));
        mBinding.setFttStep(new DeviceFTTAddStepVM(2, Device.getDeviceTopIcon(etype)));
        return mBinding.getRoot();
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加设备");
    }

}
