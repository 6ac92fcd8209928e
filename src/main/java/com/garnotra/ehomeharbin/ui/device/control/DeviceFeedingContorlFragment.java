/*
 * Shows a feeding-device control screen: newInstance packs seven string arguments into the
 * fragment's Bundle, and initBinding reads them back to build the view model bound to the inflated
 * layout. The toolbar gets a fixed background color and a title derived from the device type
 * rather than from the title argument.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContorlFeedingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceFeedingContorlFragment extends BaseFragment {
    private static  String EXTRA_TITLE = "title";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_EQM_ID = "eqmid";
    public static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_ENERY= "energy";

    /**
     * Values live in the arguments Bundle rather than in fields; initBinding reads each one back
     * under the same key.
     */
    public static DeviceFeedingContorlFragment newInstance(String energy,String channel, String orderby, String boxsn, String title, String eqmid,String etype) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);
        DeviceFeedingContorlFragment fragment = new DeviceFeedingContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentDeviceContorlFeedingBinding mBinding;
    /**
     * Kept as a field so onViewCreated can title the toolbar from the same device type.
     */
    private String etype;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_feeding, container, false);
        etype = getArguments().getString(EXTRA_ETYPE);
        // The view model takes its arguments in this order: energy, channel, orderby, boxsn,
        // eqmid, etype, then title last.
        DeviceFeedingContorlVM VM = new DeviceFeedingContorlVM(this, getArguments().getString(EXTRA_ENERY), getArguments().getString(EXTRA_CHANNEL),
                getArguments().getString(EXTRA_ORDER_BY), getArguments().getString(EXTRA_BOX_SN), getArguments().getString(EXTRA_EQM_ID), etype,getArguments().getString(EXTRA_TITLE));
        mBinding.setViewModel(VM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        // The title comes from Device.getDeviceName(etype), so the title argument reaches only the
        // view model.
        initToolbar(toolbar, Device.getDeviceName(etype));
    }

}
