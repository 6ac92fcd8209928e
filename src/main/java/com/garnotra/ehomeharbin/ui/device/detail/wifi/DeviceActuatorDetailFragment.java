/*
 * Builds the detail screen for an actuator device. newInstance packs three identifiers into the
 * fragment arguments. initBinding inflates the data-bound layout and passes those values and the
 * binding to DeviceActuatorDetailVM. onViewCreated gives the toolbar a fixed color and a title
 * looked up from the typeid field that initBinding sets.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceActuatorDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceActuatorDetailFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and initBinding. If the two sides disagree, getString
     * returns null for the missing key.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";

    private String typeid;

    public DeviceActuatorDetailFragment() {
    }

    /**
     * Use this factory instead of the constructor: the framework keeps the arguments Bundle when
     * it recreates the fragment.
     */
    public static DeviceActuatorDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceActuatorDetailFragment fragment = new DeviceActuatorDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceActuatorDetailBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_actuator_detail, container, false);
        // Kept in a field because onViewCreated needs it later for the toolbar title.
        typeid = getArguments().getString(TYPE_ID);
        DeviceActuatorDetailVM detailVM = new DeviceActuatorDetailVM(this, getArguments().getString(
                EQM_ID), typeid, getArguments().getString(EQM_SN), mBinding);
        mBinding.setDeviceActuatorDetail(detailVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Same color resource that the VM uses for deviceBg.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }

}
