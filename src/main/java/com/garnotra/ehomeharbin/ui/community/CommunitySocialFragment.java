/*
 * Shows the community feed. initBinding inflates the feed layout through data binding and hands
 * the fragment and its binding to CommunitySocialVM, which loads and drives the feed; no toolbar
 * is set up here.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * The community feed: members' posts with their pictures, likes and replies.
 */
public class CommunitySocialFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false, so the container only supplies layout
        // parameters.
        FragmentCommunitySocialBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_social, container, false);
        mBinding.setViewModel(new CommunitySocialVM(this, mBinding));
        return mBinding.getRoot();
    }
}
