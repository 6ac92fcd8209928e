/*
 * Fragment for the up-and-down device control screen. newInstance packs seven strings into the
 * arguments; initBinding inflates the layout and passes them to DeviceUPAndDownContorlVM;
 * onViewCreated colours and titles the toolbar from etype. setOnlineAnim switches the status image
 * between an animated drawable and a static offline icon. The etype field is set in initBinding
 * and must be set before onViewCreated parses it.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.repo.device.Device;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceUpanddownContorlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceUPAndDownContorlFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and initBinding; a key changed in only one place yields
     * null arguments.
     */
    private static final String EXTRA_ETYPE = "etype";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_BOX_SN = "box_sn";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ENERY = "energy";

    private FragmentDeviceUpanddownContorlBinding mBinding;
    private String etype;

    /**
     * The parameter order here (title before eqmid) differs from the view model's constructor
     * order; values travel by key, so the order change is harmless.
     */
    public static DeviceUPAndDownContorlFragment newInstance(String energy, String channel, String
            orderby, String boxsn, String title, String eqmid, String etype) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);
        args.putString(EXTRA_BOX_SN, boxsn);
        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);

        DeviceUPAndDownContorlFragment fragment = new DeviceUPAndDownContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        // Kept in a field because onViewCreated, which runs after this method, needs it for the
        // toolbar colour.
        etype = getArguments().getString(EXTRA_ETYPE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_upanddown_contorl,
                container, false);

        // Arguments go in the view model's constructor order: energy, channel, orderby, boxsn,
        // eqmid, etype, title.
        mBinding.setViewModel(new DeviceUPAndDownContorlVM(this,
                getArguments().getString(EXTRA_ENERY),
                getArguments().getString(EXTRA_CHANNEL),
                getArguments().getString(EXTRA_ORDER_BY),
                getArguments().getString(EXTRA_BOX_SN),
                getArguments().getString(EXTRA_EQM_ID),
                getArguments().getString(EXTRA_ETYPE),
                getArguments().getString(EXTRA_TITLE)));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // etype must be an integer string; Device.getDeviceDetailsBg maps it to a colour resource
        // id, which is resolved to a colour here.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer
                .parseInt(etype))));
        initToolbar(toolbar, getArguments().getString(EXTRA_TITLE));
    }

    /**
     * 设置在线动画
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            // The cast below needs this resource to inflate to an AnimationDrawable; any other
            // drawable type throws ClassCastException.
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (animDrawable != null) {
                animDrawable.stop();
            }
            // Offline shows the static failure icon in the same image view.
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }
}
