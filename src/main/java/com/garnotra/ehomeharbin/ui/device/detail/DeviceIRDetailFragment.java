/*
 * Hosts the IR device detail screen. newInstance stores the equipment id, type id and serial in
 * the argument bundle, and initBinding reads them back to build a DeviceIRDetailVM over the
 * inflated layout. onViewCreated then colors the toolbar and titles it with the name Device maps
 * from the type id, so it depends on initBinding having already set the typeid field.
 */
package com.garnotra.ehomeharbin.ui.device.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceIrDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceIRDetailFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and initBinding; a key changed in only one place reads
     * back as null.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private static final String EQM_SN = "eqm_sn";

    private String typeid;

    /**
     * Use this factory rather than the constructor so the three ids live in the arguments bundle.
     */
    public static DeviceIRDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceIRDetailFragment fragment = new DeviceIRDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 绑定View
     */
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceIrDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_ir_detail, container, false);
        typeid = getArguments().getString(TYPE_ID);
        // The equipment id and serial go only to the view model; the fragment keeps just the type
        // id, for the toolbar title.
        mBinding.setDeviceIrDetail(new DeviceIRDetailVM(this,getArguments().getString(EQM_ID), typeid, getArguments().getString(EQM_SN), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = getToolbar();
        // The IR screen uses the device_updown_bg color.
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }

}
