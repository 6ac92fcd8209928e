/*
 * Shows the new-friends page: a NewFriendVm bound to fragment_new_friend, plus a toolbar title.
 * The fragment takes no arguments.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentNewFriendBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Friend requests sent to the user, each with its agree button.
 */
public class NewFriendFragment extends BaseFragment {
    /**
     * A plain constructor call, kept so this fragment is built the same way as its sibling pages.
     */
    public static NewFriendFragment newInstance() {
        return new NewFriendFragment();
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNewFriendBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_friend, container, false);
        // The view model gets both the fragment and the binding, so it can reach the views and the
        // lifecycle.
        mBinding.setViewModel(new NewFriendVm(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "新的朋友");
    }
}
