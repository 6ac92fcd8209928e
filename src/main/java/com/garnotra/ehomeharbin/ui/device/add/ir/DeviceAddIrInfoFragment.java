/*
 * Shows the confirmation screen for pairing an infrared device with a chosen brand. newInstance
 * stores the NewBrand under EXTRA_NEW_BRAND, and initBinding passes it with the binding to a
 * DeviceAddIrInfoVM bound as deviceInfo. The view model is kept in a field so onDestroy can
 * forward destruction to it. onViewCreated colors the toolbar and titles it.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.NewBrand;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 红外设备对码-确认信息fragment
 */

public class DeviceAddIrInfoFragment extends BaseFragment {

    /**
     * This key is shared by newInstance and initBinding.
     */
    private static final String EXTRA_NEW_BRAND = "new_brand";

    private DeviceAddIrInfoVM mDeviceAddIrInfoVM;

    public static BaseFragment newInstance(NewBrand newBrand) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_NEW_BRAND, newBrand);
        DeviceAddIrInfoFragment deviceAddIrInfoFragment = new DeviceAddIrInfoFragment();
        deviceAddIrInfoFragment.setArguments(bundle);
        return deviceAddIrInfoFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddIrInfoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_info, container, false);
        // The view model receives the binding itself as well as the fragment and the brand.
        mDeviceAddIrInfoVM = new DeviceAddIrInfoVM(this, (NewBrand) getArguments().getParcelable(EXTRA_NEW_BRAND), mBinding);
        mBinding.setDeviceInfo(mDeviceAddIrInfoVM);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This depends on initBinding having created the view model, otherwise the field is still
        // null here.
        mDeviceAddIrInfoVM.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The background color is applied before initToolbar sets the device configuration title.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar,R.string.device_config);
    }
}
