package com.garnotra.ehomeharbin.ui.control.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentMessageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 消息: alarm and record messages by day, the root of MessageActivity.
 */
public class MessageFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMessageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        mBinding.setViewModel(new MessageVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "消息");
    }
}
