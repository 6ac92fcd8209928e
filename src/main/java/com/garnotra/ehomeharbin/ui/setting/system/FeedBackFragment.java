/*
 * Shows the feedback form: initBinding inflates the layout and gives it a FeedBackVM built on this
 * fragment, and onViewCreated, which runs once the view exists, titles the toolbar.
 */
package com.garnotra.ehomeharbin.ui.setting.system;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentFeedbackBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 意见反馈
 */
public class FeedBackFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFeedbackBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);
        // A fresh view model is made for every view the fragment inflates.
        mBinding.setViewModel(new FeedBackVM(this));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "意见反馈");
    }
}
