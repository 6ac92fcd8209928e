/*
 * Shows a single alarm. newInstance stores the AlarmEvent in the fragment's arguments Bundle, and
 * initBinding reads it back and hands it, with the fragment, to a DeviceWarnVM that is set as the
 * layout's viewModel variable.
 */
package com.garnotra.ehomeharbin.ui.device.warn;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceWarnBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;

/**
 * The alarm popup: text, icon and time of the alarm passed as "AlarmEvent".
 */
public class DeviceWarnFragment extends BaseFragment {
    /**
     * This is the arguments key for the alarm. Its text matches the Intent extra key that
     * DeviceWarnActivity reads, but the two are separate literals, so renaming one does not rename
     * the other.
     */
    private static final String ALARM_EVENT = "AlarmEvent";

    public static DeviceWarnFragment newInstance(AlarmEvent alarmEvent) {
        Bundle args = new Bundle();
        args.putSerializable(ALARM_EVENT, alarmEvent);
        DeviceWarnFragment fragment = new DeviceWarnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceWarnBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_warn, container, false);
        // getArguments() is non-null only when the fragment came from newInstance. If the Bundle
        // holds no alarm, getSerializable returns null and the VM receives null.
        mBinding.setViewModel(new DeviceWarnVM(this, (AlarmEvent) getArguments().getSerializable(ALARM_EVENT)));
        return mBinding.getRoot();
    }
}
