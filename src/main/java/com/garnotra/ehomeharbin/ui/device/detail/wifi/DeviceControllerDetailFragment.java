/*
 * Hosts a controller device's detail screen. newInstance stores three identifiers as arguments;
 * initBinding builds DeviceControllerDetailVM from them, binds it, and wires the color picker so
 * that each color change reaches the VM as a hex string. onViewCreated colors and titles the
 * toolbar from the type id. setOnlineAnim switches the status image between a running frame
 * animation and an offline icon.
 */
package com.garnotra.ehomeharbin.ui.device.detail.wifi;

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
import com.garnotra.ehomeharbin.databinding.FragmentDeviceControllerDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.view.ColorPickerBar;

public class DeviceControllerDetailFragment extends BaseFragment {
    private static final String EQM_ID = "eqm_id";
    private static final String EQM_SN = "eqm_sn";
    private static final String TYPE_ID = "type_id";
    private FragmentDeviceControllerDetailBinding mBinding;
    private DeviceControllerDetailVM mDetailVM;

    private String typeId;

    public DeviceControllerDetailFragment() {
    }

    public static DeviceControllerDetailFragment newInstance(String eqmid, String typeid, String eqmsn) {
        Bundle args = new Bundle();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeid);
        args.putString(EQM_SN, eqmsn);
        DeviceControllerDetailFragment fragment = new DeviceControllerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_controller_detail, container, false);
        // Stored because onViewCreated parses it as an int for the toolbar color and also uses it
        // for the title.
        typeId = getArguments().getString(TYPE_ID);
        mDetailVM = new DeviceControllerDetailVM(this, getArguments().getString(
                EQM_ID), typeId, getArguments().getString(EQM_SN));
        mBinding.setControllerDetail(mDetailVM);
        // Must run after mDetailVM is assigned, because the picker listener calls into it.
        initView(mBinding);
        return mBinding.getRoot();
    }

    private void initView(FragmentDeviceControllerDetailBinding mBinding) {
        mBinding.colorPickerView.setOnColorChangerListener(new ColorPickerBar.ColorChangeListener() {
            @Override
            public void colorChange(int color) {
                // Drops the first two hex digits, the alpha byte, to leave RGB. Example: an opaque
                // color 0xFF12B9F6 gives "ff12b9f6", which becomes "12b9f6".
                String ir_color = Integer.toHexString(color).substring(2);
                mDetailVM.dealIrColorSetting(ir_color);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // Unlike the actuator screen, the color resource here depends on the device type, so
        // typeId must parse as an integer.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeId))));
        initToolbar(getToolbar(), Device.getDeviceName(typeId));

    }

    /**
     * isOnline is unboxed, so null throws NullPointerException. The online path's cast assumes
     * that animation_device_work_status inflates to an AnimationDrawable.
     */
    public void setOnlineAnim(Boolean isOnline) {
        boolean finished = false;
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (finished) {
                animDrawable.stop();
            }

            // Offline replaces the animated drawable with a static icon.
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }
}
