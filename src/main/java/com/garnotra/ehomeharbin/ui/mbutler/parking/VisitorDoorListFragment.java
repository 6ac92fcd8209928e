/*
 * Inflates fragment_door_list_visitor and binds a VisitorDoorListVM holding the fragment and
 * binding, then sets the toolbar title. It shares that title with VisitorListFragment but uses a
 * different layout and view model.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentDoorListVisitorBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 访客记录
 */
public class VisitorDoorListFragment extends BaseFragment {

    public static VisitorDoorListFragment newInstance() {
        // No Bundle is set, so getArguments() is null for this fragment.
        return new VisitorDoorListFragment();
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorListVisitorBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_door_list_visitor, container, false);
        mBinding.setViewModel(new VisitorDoorListVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "访客记录");
    }
}
