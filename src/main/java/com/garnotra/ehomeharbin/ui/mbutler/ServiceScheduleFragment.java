/*
 * Inflates fragment_service, binds a ServiceScheduleVM that holds the fragment and binding, and
 * titles the toolbar after view creation. No arguments are read, so direct construction works.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentServiceBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 服务进度
 */
public class ServiceScheduleFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentServiceBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);
        // Note that the layout name (fragment_service) differs from the class name. Edits to this
        // screen's views belong in that layout file.
        mBinding.setViewModel(new ServiceScheduleVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "服务进度");
    }
}
