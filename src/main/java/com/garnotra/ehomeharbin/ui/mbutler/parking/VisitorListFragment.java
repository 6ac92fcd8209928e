/*
 * Inflates fragment_list_visitor, binds a VisitorListVM built from the fragment and binding, and
 * titles the toolbar once the view is created. The title text matches VisitorDoorListFragment's,
 * though the screens differ.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentListVisitorBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 访客记录
 */
public class VisitorListFragment extends BaseFragment {

    public static VisitorListFragment newInstance() {
        // No arguments are stored, so getArguments() remains null here.
        return new VisitorListFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentListVisitorBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_visitor, container, false);
        mBinding.setViewModel(new VisitorListVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "访客记录");
    }
}
