/*
 * Shows the records for one type. newInstance packs the date string, type id and alarm type into
 * the arguments, and initBinding reads them back to build MessageRecordByTypeVM. The toolbar title
 * depends on the alarm type.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMessageRecordByTypeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class MessageRecordByTypeFragment extends BaseFragment {
    /**
     * These keys must match between newInstance and initBinding; the arguments Bundle is the only
     * path the values take into the view model.
     */
    private static String EXTRA_TIMES = "times";
    private static String EXTRA_TYPE_ID = "typeId";
    private static String EXTRA_ALARM_TYPE = "alarmType";
    private int alarmType;

    public static BaseFragment newInstance(String times, String typeId, int alarmType) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TIMES, times);
        bundle.putString(EXTRA_TYPE_ID, typeId);
        bundle.putInt(EXTRA_ALARM_TYPE, alarmType);
        MessageRecordByTypeFragment mFragment = new MessageRecordByTypeFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageRecordByTypeBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_message_record_by_type, container, false);
        // Kept in a field because onViewCreated reads it again to pick the toolbar title.
        alarmType = getArguments().getInt(EXTRA_ALARM_TYPE);
        mBinding.setViewModel(new MessageRecordByTypeVM(this, mBinding, getArguments().getString(EXTRA_TIMES), getArguments().getString(EXTRA_TYPE_ID), alarmType));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An alarmType of exactly 1 picks the first title; every other value, including 0 when the
        // argument is absent, picks the second.
        initToolbar(getToolbar(), alarmType == 1 ? "报警记录" : "记录");
    }
}
