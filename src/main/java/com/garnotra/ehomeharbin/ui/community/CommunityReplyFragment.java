/*
 * Inflates the reply layout and binds a new CommunityReplyVM to it. A fresh view model is made
 * each time the view is built, and the fragment keeps no reference to the binding or the view
 * model.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentReplyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 社区-话题详情fragment
 */
public class CommunityReplyFragment extends BaseFragment {
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentReplyBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply, container, false);
        CommunityReplyVM mViewModel = new CommunityReplyVM();
        mBinding.setViewModel(mViewModel);//为dataBinding加载ViewModel
        return mBinding.getRoot();
    }
}
