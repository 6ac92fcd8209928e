/*
 * Shows one device's detail page. newInstance stores device id, serial number, type id and channel
 * as string arguments. initBinding builds DeviceSocketDetailVM from the first three and keeps the
 * binding and type id. onViewCreated colours and titles the toolbar from the type id.
 * setOnlineAnim switches the online-state icon through the stored binding, so it must not be
 * called before initBinding.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentSocketDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * One device's detail page; the view model loads its data, this class sets up the binding,
 * toolbar and the online animation.
 */
public class DeviceSocketDetailFragment extends BaseFragment {
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";
    private static final String CHANNEL = "channel";
    private FragmentSocketDetailBinding mBinding;
    private String typeid;

    /**
     * Argument order differs from the other detail fragments: the type id comes second, before the
     * serial number, so callers must not swap the two strings.
     */
    public static DeviceSocketDetailFragment newInstance(String eqmid, String typeid, String eqmsn, String channel) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(EQM_SN, eqmsn);
        args.putString(TYPE_ID, typeid);
        args.putString(CHANNEL, channel);
        DeviceSocketDetailFragment fragment = new DeviceSocketDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_socket_detail, container, false);
        typeid = getArguments().getString(TYPE_ID);
        // The view model receives this fragment along with the id, serial number and type id, read
        // back by key and so independent of newInstance's parameter order.
        mBinding.setSocketDetail(new DeviceSocketDetailVM(this, getArguments().getString(EQM_ID), getArguments().getString(EQM_SN), typeid));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Integer.parseInt requires the type id to be a decimal integer string; null or
        // non-numeric text throws NumberFormatException. The colour uses the parsed number, while
        // getDeviceName takes the raw string.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        initToolbar(toolbar, Device.getDeviceName(typeid));
    }

    /**
     * Online shows and starts the work-status animation; offline shows the failure icon.
     */
    public void setOnlineAnim(Boolean isOnline) {
        // isOnline is a Boolean that is unboxed here, so it must not be null.
        if (isOnline) {
            // The cast on the next line relies on this resource being an animation drawable, and
            // start runs on the drawable just set.
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            ((AnimationDrawable) mBinding.ivOnlineState.getDrawable()).start();
        } else {
            // The failure icon replaces any running animation drawable outright, so no stop call
            // is needed to leave the offline state showing.
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }
}
