package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLinkBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * The chat page of the community pager. While it is shown, {@link #fragment} holds it, so the IM
 * callbacks can open screens on its activity.
 */
public class ConversationContainerFragment extends BaseFragment {
    public static BaseFragment fragment;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLinkBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_link, container, false);
        mBinding.setLink(this);
        fragment = this;
        return mBinding.getRoot();
    }
}
