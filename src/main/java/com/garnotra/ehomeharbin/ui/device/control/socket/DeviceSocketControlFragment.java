/*
 * Shows the control screen for one socket-type device. newInstance packs four strings into the
 * arguments, and initBinding reads them back to build DeviceSocketControlVM and bind it to the
 * layout. Once the view exists, the toolbar is coloured and titled from the type id, and an energy
 * pager for the same serial number and channel fills the fl_zxt container. The view model calls
 * back through setOnlineAnim to switch the status icon, and it reloads control info each time the
 * page becomes visible.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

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
import com.garnotra.ehomeharbin.databinding.FragmentSocketControlBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.device.DeviceEneryPagerFragment;

public class DeviceSocketControlFragment extends BaseFragment {

    private static final String EXTRA_EQM_SN = "eqmsn";
    private static final String EXTRA_EQM_ID = "eqmid";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_TYPE_ID = "typeid";

    private FragmentSocketControlBinding mBinding;

    private DeviceSocketControlVM mDeviceSocketControlVM;
    private String eqmsn;
    private String channel;
    private String typeid;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_socket_control, container, false);
        eqmsn = getArguments().getString(EXTRA_EQM_SN);
        channel = getArguments().getString(EXTRA_CHANNEL);
        typeid = getArguments().getString(EXTRA_TYPE_ID);
        mDeviceSocketControlVM = new DeviceSocketControlVM(this, getArguments().getString(EXTRA_EQM_ID), eqmsn, channel, typeid);
        mBinding.setSocketControl(mDeviceSocketControlVM);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = getToolbar();
        // typeid must hold a decimal integer such as "3", since Integer.parseInt throws on
        // anything else; the same string also picks the title.
        toolbar.setBackgroundColor(getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        initToolbar(toolbar, Device.getDeviceName(typeid));
        // Uses getChildFragmentManager(), so R.id.fl_zxt is looked up in this fragment's own view
        // and the pager lives and dies with it.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_zxt, DeviceEneryPagerFragment.newInstance(eqmsn, channel))
                .commit();
    }

    /**
     * Each value is stored as a string under its own key. eqmid goes only to the view model, while
     * the other three are also kept in fields.
     */
    public static BaseFragment newInstance(String eqmid, String eqmsn, String channel, String typeId) {
        Bundle args = new Bundle();
        args.putString(EXTRA_EQM_SN, eqmsn);//设备eqmsn
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_TYPE_ID, typeId);
        DeviceSocketControlFragment fragment = new DeviceSocketControlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isOnline must not be null, because it is unboxed in the test. When online, the animation
     * resource is set and the drawable now shown is started, so the cast holds only while that
     * resource is an animation list. When offline, the failure icon replaces whatever drawable was
     * showing.
     */
    public void setOnlineAnim(Boolean isOnline) {
        AnimationDrawable animDrawable = null;
        if (isOnline) {
            Logger.d("开启动画");
            mBinding.ivOnlineState.setImageResource(R.drawable.animation_device_work_status);
            animDrawable = (AnimationDrawable) mBinding.ivOnlineState.getDrawable();
            animDrawable.start();
        } else {
            if (animDrawable != null)
                animDrawable.stop();
            mBinding.ivOnlineState.setImageResource(R.drawable.device_state_icon_wififailld);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mDeviceSocketControlVM != null) {
            mDeviceSocketControlVM.getControlInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDeviceSocketControlVM.onDestroyView();
    }
}
