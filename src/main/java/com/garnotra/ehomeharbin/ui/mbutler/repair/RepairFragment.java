/*
 * Hosts the screen for one of two report categories. newInstance stores a type id in the
 * arguments, initBinding hands that id to RepairVM along with the binding, and onViewCreated picks
 * the toolbar title from the same id.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentRepairBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 描述:报事报修 投诉与建议
 */

public class RepairFragment extends BaseFragment {

    public static RepairFragment newInstance(String typeid) {
        Bundle args = new Bundle();
        args.putString("TYPE", typeid);
        RepairFragment fragment = new RepairFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRepairBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_repair, container, false);
        // The arguments must hold TYPE, so this fragment has to be created through newInstance
        // rather than the bare constructor.
        mBinding.setViewModel(new RepairVM(mBinding, this, getArguments().getString("TYPE")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only "3" and "4" set a title, and any other id leaves initToolbar uncalled. A missing id
        // makes this switch on a null String throw.
        switch (getArguments().getString("TYPE")) {
            case "3":
                initToolbar(getToolbar(), "报事报修");
                break;
            case "4":
                initToolbar(getToolbar(), "投诉建议");
                break;
        }
    }


}
