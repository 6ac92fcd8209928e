/*
 * Shows the alarm records of one device. newInstance stores the device serial in the arguments.
 * initBinding inflates the layout and hands the serial and the binding to DeviceAlarmRecordVM,
 * which starts loading at once. onViewCreated then sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAlarmRecordBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class DeviceAlarmRecordFragment extends BaseFragment {

    private static final String EXTRA_EQM_SN = "eqmsn";

    public static BaseFragment newInstance(String eqmsn) {
        Bundle data = new Bundle();
        data.putString(EXTRA_EQM_SN, eqmsn);
        BaseFragment fragment = new DeviceAlarmRecordFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDeviceAlarmRecordBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_alarm_record,
                container, false);

        // The binding itself is passed so the view model can read the RecyclerView and enable or
        // disable the SwipeRefreshLayout while the list scrolls.
        mBinding.setViewModel(new DeviceAlarmRecordVM(this, getArguments().getString(EXTRA_EQM_SN), mBinding));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "报警记录");
    }
}
