/*
 * Shows the control screen for one actuator. newInstance packs eight strings into the fragment
 * arguments, and initBinding reads them back to build an ActuatorControlVM and keeps etype.
 * onViewCreated then colours the toolbar and titles it with Device.getDeviceName(etype).
 */
package com.garnotra.ehomeharbin.ui.product.actuator;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentControlActuatorBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Actuator Control Fragment
 */
public class ActuatorControlFragment extends BaseFragment {

    public static final String EXTRA_ETYPE = "etype";
    private static String EXTRA_TITLE = "title";
    private static final String EXTRA_EQMSN="EXTRA_EQMSN";
    private static final String EXTRA_ENERY="energy";
    private static final String EXTRA_CHANNEL="channel";
    private static final String EXTRA_ORDER_BY="orderby";
    private static final String EXTRA_BOX_SN="boxsn";
    private static final String EXTRA_EQM_ID="eqmid";

    private String etype;
    private FragmentControlActuatorBinding mBinding;
    /**
     * Any value may be null; Bundle stores it and getString later returns null. The parameter
     * order differs from the ActuatorControlVM constructor, where the title moves from sixth
     * position to last. Values therefore travel by key, not by position.
     */
    public static ActuatorControlFragment newInstance(String eqmsn,String energy,String channel,String orderby,String boxsn,String t,String eqmid,String etype) {
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_TITLE, t);
        arguments.putString(EXTRA_EQM_ID, eqmid);
        arguments.putString(EXTRA_ETYPE, etype);
        arguments.putString(EXTRA_BOX_SN, boxsn);
        arguments.putString(EXTRA_ORDER_BY, orderby);
        arguments.putString(EXTRA_CHANNEL, channel);
        arguments.putString(EXTRA_ENERY, energy);
        arguments.putString(EXTRA_EQMSN, eqmsn);
        ActuatorControlFragment fragment = new ActuatorControlFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_actuator, container, false);
        // etype is stored in a field because onViewCreated needs it for the toolbar title, so it
        // must be read here first.
        etype = getArguments().getString(EXTRA_ETYPE);
        // Requires arguments to have been set, as newInstance does; if getArguments() returned
        // null, this line would throw.
        mBinding.setViewModel(new ActuatorControlVM(this, getArguments().getString(EXTRA_EQMSN),getArguments().getString(EXTRA_ENERY),getArguments().getString(EXTRA_CHANNEL),getArguments().getString(EXTRA_ORDER_BY),getArguments().getString(EXTRA_BOX_SN),getArguments().getString(EXTRA_EQM_ID),etype, getArguments().getString(EXTRA_TITLE)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // The toolbar background comes from a colour resource and is applied before the title is
        // set.
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_12b9f6));
        initToolbar(toolbar, Device.getDeviceName(etype));
    }

}
