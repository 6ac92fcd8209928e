/*
 * Builds the brand list screen for adding an infrared device. newInstance packs the device type,
 * box serial and device name into the fragment arguments, and initBinding reads them back under
 * the same keys to build a DeviceAddIrBrandVM. The side letter bar then forwards each touched
 * letter to the view model, which scrolls the brand list. onViewCreated titles the toolbar from
 * the device type that initBinding stored.
 */
package com.garnotra.ehomeharbin.ui.device.add.ir;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrBrandBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 添加红外设备--品牌列表fragment
 */

public class DeviceAddIrBrandFragment extends BaseFragment {

    private DeviceType deviceType;

    public static DeviceAddIrBrandFragment newInstance(DeviceType deviceType, String boxsn, String deviceName) {
        Bundle arguments = new Bundle();
        // These key strings must match the ones read in initBinding, or the view model receives
        // nulls.
        arguments.putParcelable("DeviceType", deviceType);
        arguments.putString("boxsn", boxsn);
        arguments.putString("devicename", deviceName);
        DeviceAddIrBrandFragment fragment = new DeviceAddIrBrandFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddIrBrandBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_add_ir_brand, container, false);
        // deviceType is kept in a field because onViewCreated needs it for the toolbar title, so
        // this must have run before onViewCreated.
        deviceType = getArguments().getParcelable("DeviceType");
        mBinding.setViewModel(new DeviceAddIrBrandVM(this, deviceType, getArguments().getString("boxsn"),
                getArguments().getString("devicename")));
        initView(mBinding);
        return mBinding.getRoot();
    }

    private void initView(FragmentDeviceAddIrBrandBinding mBinding) {
        // The overlay view is handed to the bar so the touched letter can be shown over the list.
        mBinding.sideLetterBar.setOverlay(mBinding.tvLetterOverlay);
        // Each letter change asks the bound view model to scroll rlBrandList to the matching
        // letter group.
        mBinding.sideLetterBar.setOnLetterChangedListener(letter ->
                mBinding.getViewModel().changeListPosition(mBinding.rlBrandList, letter));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(),deviceType.getIntypename());
    }
}
