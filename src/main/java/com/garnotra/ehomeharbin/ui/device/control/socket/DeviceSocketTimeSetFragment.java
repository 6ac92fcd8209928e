/*
 * Hosts the hour and minute picker for a socket schedule. newInstance packs type, the current time
 * and the opening time into arguments. initBinding reads them to build DeviceSocketTimeSetVM, and
 * onViewCreated uses the same type to title the toolbar as start or end time. initBinding has to
 * run before onViewCreated, because that is where type is set.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeSetBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceSocketTimeSetFragment extends BaseFragment {
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_TIME = "time";
    public static final String EXTRA_OPEN_TIME = "openTime";

    /**
     * time may be null or empty, in which case the view model falls back to 00:00; openTime is the
     * start time the view model uses to reject an equal end time.
     */
    public static BaseFragment newInstance(int type, String time, String openTime) {
        DeviceSocketTimeSetFragment fragment = new DeviceSocketTimeSetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_TIME, time);
        bundle.putString(EXTRA_OPEN_TIME, openTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;//1:开始时间,其他:结束时间

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceSocketTimeSetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_socket_time_set, container, false);
        // Kept in a field because onViewCreated reads it later to pick the title.
        type = getArguments().getInt(EXTRA_TYPE);
        DeviceSocketTimeSetVM viewModel = new DeviceSocketTimeSetVM(this, mBinding, type, getArguments().getString(EXTRA_TIME), getArguments().getString(EXTRA_OPEN_TIME));
        mBinding.setViewModel(viewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title;
        // Only 1 means start time; any other value, such as 2, gives the end-time title.
        if (type == 1) {
            title = "设置开始时间";
        } else {
            title = "设置结束时间";
        }
        initToolbar(getToolbar(), title);
    }
}
