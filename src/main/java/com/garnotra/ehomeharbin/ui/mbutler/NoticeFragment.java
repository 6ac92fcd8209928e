/*
 * Inflates fragment_notice through data binding and attaches a NoticeVM, which gets both the
 * fragment and the binding object. Once the view exists, the toolbar title is set. No arguments
 * are read, so the plain constructor is enough to create it.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentNoticeBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 社区公告
 */
public class NoticeFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNoticeBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice, container, false);
        // The VM gets the binding itself, not just the variable slot, so it can reach the layout's
        // views directly.
        mBinding.setViewModel(new NoticeVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "社区公告");
    }
}
