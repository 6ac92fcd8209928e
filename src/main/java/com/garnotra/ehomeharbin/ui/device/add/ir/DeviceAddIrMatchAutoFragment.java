/*
 * Hosts the automatic infrared matching step. newInstance packs the controller serial, the device
 * name and the brand into the arguments. initBinding inflates the layout, builds
 * DeviceAddIrMatchAutoVM from those arguments and binds it. onViewCreated colours and titles the
 * toolbar, and onDestroy cancels the view model's timer.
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
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrMatchAutoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceAddIrMatchAutoFragment extends BaseFragment {
    private static final String BOX_SN = "box_sn";
    private static final String DEVICE_NAME = "device_name";
    private static final String EXTRA_NEW_BRAND = "new_brand";
    private static final String DEVICE_ID = "device_id";

    private DeviceAddIrMatchAutoVM viewModel;


    /**
     * Must be used to create this fragment, because initBinding reads all three values back from
     * the arguments by the keys above.
     */
    public static BaseFragment newInstance(String boxSn,String deviceName,NewBrand newBrand) {
        Bundle args = new Bundle();
        args.putString(BOX_SN, boxSn);
        args.putString(DEVICE_NAME, deviceName);
        args.putParcelable(EXTRA_NEW_BRAND, newBrand);
        BaseFragment fragment = new DeviceAddIrMatchAutoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAddIrMatchAutoBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_add_ir_match_auto,
                container,
                false);
        // getArguments() returns null for an instance made without newInstance, so this line would
        // fail then.
        viewModel = new DeviceAddIrMatchAutoVM(this,
                getArguments().getString(BOX_SN),
                getArguments().getString(DEVICE_NAME),
                (NewBrand) getArguments().getParcelable(EXTRA_NEW_BRAND),
                mBinding);
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, "添加设备遥控");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Depends on initBinding having run first, since viewModel is only assigned there.
        viewModel.setTimerCancel();
    }
}
