/*
 * Shows the record statistics screen for a date. newInstance stores the date string and an alarm
 * flag in the arguments. initBinding reads them to create MessageRecordVM, and onViewCreated uses
 * the stored flag to choose the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMessageRecordBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class MessageRecordFragment extends BaseFragment {

    private boolean isAlarm;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageRecordBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_message_record, container, false);
        // Stored in a field because onViewCreated needs the flag after binding. A missing argument
        // reads as false.
        isAlarm = getArguments().getBoolean("isAlarm");
        mBinding.setViewModel(new MessageRecordVM(this, getArguments().getString("times"),
                isAlarm, mBinding));
        return mBinding.getRoot();
    }

    /**
     * The keys written here must match those read in initBinding.
     */
    public static BaseFragment newInstance(String times, boolean isAlarm) {
        Bundle bundle = new Bundle();
        bundle.putString("times", times);
        bundle.putBoolean("isAlarm", isAlarm);
        MessageRecordFragment mFragment = new MessageRecordFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A true flag selects the alarm-statistics title, otherwise the general one.
        initToolbar(getToolbar(), isAlarm ? "报警记录信息统计" : "记录信息统计");
    }
}
