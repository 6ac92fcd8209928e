/*
 * Builds the page for DeviceYLContorlVM: newInstance stores eight strings in the argument Bundle,
 * initBinding inflates the layout and hands those arguments to a new view model, and onViewCreated
 * colours the toolbar and titles it from the device type. The Bundle keys are the only link
 * between these steps, so each value must be read with the key it was stored under.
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
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContorlYlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceYLContorlFragment extends BaseFragment {

    public static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ENERY = "energy";
    private static String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_SN = "eqm_sn";
    private FragmentDeviceContorlYlBinding mBinding;
    private String etype;


    /**
     * Each value goes into the Bundle as given, so a null argument stays null until the view model
     * reads it.
     */
    public static DeviceYLContorlFragment newInstance(String energy,
                                                      String channel,
                                                      String orderby,
                                                      String boxsn,
                                                      String title,
                                                      String eqmid,
                                                      String etype,
                                                      String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);
        args.putString(EXTRA_EQM_SN, eqmsn);
        DeviceYLContorlFragment fragment = new DeviceYLContorlFragment();
        // Values kept in the arguments rather than in fields are restored when the system
        // recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_yl, container, false);
        // Saved to a field because onViewCreated needs it for the title; it stays null unless this
        // method has run first.
        etype = getArguments().getString(EXTRA_ETYPE);
        // The view model takes energy, channel, orderby, boxsn, eqmid, etype, title and eqm_sn in
        // that order, unlike newInstance's parameters; the keys keep them matched.
        mBinding.setViewModel(new DeviceYLContorlVM(this,
                getArguments().getString(EXTRA_ENERY),
                getArguments().getString(EXTRA_CHANNEL),
                getArguments().getString(EXTRA_ORDER_BY),
                getArguments().getString(EXTRA_BOX_SN),
                getArguments().getString(EXTRA_EQM_ID),
                etype,
                getArguments().getString(EXTRA_TITLE),
                getArguments().getString(EXTRA_EQM_SN)));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = getToolbar();
        // The colour is the same for every device type; only the title depends on etype.
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        initToolbar(toolbar, Device.getDeviceName(etype));
    }
}
