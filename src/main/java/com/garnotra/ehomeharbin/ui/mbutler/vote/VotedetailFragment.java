/*
 * Shows one vote. newInstance stores the VoteInfo as a Serializable under "VOTE", and initBinding
 * reads it back and passes it, with the fragment and binding, to VotedetailVM. The toolbar title
 * is set after view creation.
 */
package com.garnotra.ehomeharbin.ui.mbutler.vote;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentVoteDetailBinding;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 投票详情
 */
public class VotedetailFragment extends BaseFragment {

    public static VotedetailFragment newInstance(VoteInfo voteInfo) {
        Bundle args = new Bundle();
        // Storing the object as Serializable requires VoteInfo, and everything it holds, to be
        // serializable so the arguments can be saved.
        args.putSerializable("VOTE", voteInfo);
        VotedetailFragment fragment = new VotedetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVoteDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_detail, container, false);
        // The cast back to VoteInfo gives null if the key is absent. It throws
        // NullPointerException if getArguments() is null because the fragment was not created
        // through newInstance.
        mBinding.setViewModel(new VotedetailVM(this, mBinding, (VoteInfo) getArguments().getSerializable("VOTE")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "投票详情");
    }
}
