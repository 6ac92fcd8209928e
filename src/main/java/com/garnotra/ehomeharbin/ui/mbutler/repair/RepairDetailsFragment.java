/*
 * Shows details of one repair report. newInstance stores the integer id under "REPORT_ID", and
 * initBinding reads it for RepairDetailsVM, which is bound with the fragment and binding before
 * the toolbar is titled.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentRepairDetailsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 详情
 */
public class RepairDetailsFragment extends BaseFragment {

    public static RepairDetailsFragment newInstance(int report_id) {
        Bundle args = new Bundle();
        // The id is an int, so it must be read with getInt under this same key.
        args.putInt("REPORT_ID", report_id);
        RepairDetailsFragment fragment = new RepairDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRepairDetailsBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair_details, container, false);
        // getInt returns 0 when the key is absent, so a missing id reaches the VM as 0 rather than
        // failing. A null getArguments(), from skipping newInstance, still throws.
        mBinding.setViewModel(new RepairDetailsVM(this, mBinding, getArguments().getInt("REPORT_ID")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "详情");
    }
}
