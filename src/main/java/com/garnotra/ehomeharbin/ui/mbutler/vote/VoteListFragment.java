/*
 * Inflates fragment_vote with data binding and binds a VoteListVM holding the fragment and
 * binding, then sets the toolbar title. No arguments are used.
 */
package com.garnotra.ehomeharbin.ui.mbutler.vote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentVoteBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 投票
 */
public class VoteListFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVoteBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote, container, false);
        // The binding is handed to the VM so it can work with the list's views directly.
        mBinding.setViewModel(new VoteListVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "投票");
    }
}
