/*
 * Post-details screen. It builds the fragment with the post id in its arguments, then hands that
 * id, the fragment and the inflated binding to a view model that drives the layout. It also sets
 * the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialDetailsBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class CommunitySocialDetailsFragment extends BaseFragment {
    private SocialInfo socialInfo;

    public static BaseFragment newInstance(int socialId) {
        Bundle bundle = new Bundle();
        // The id is stored under the activity's extra key, so initBinding reads it back under the
        // same name.
        bundle.putInt(CommunitySocialDetailsActivity.EXTRA_SOCIAL_ID, socialId);
        CommunitySocialDetailsFragment fragment = new CommunitySocialDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommunitySocialDetailsBinding mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_community_social_details, container, false);
        // This expects the arguments set by newInstance; a fragment created another way has null
        // arguments and fails here.
        socialInfo = getArguments().getParcelable("socialInfo");
        mBinding.setViewModel(new CommunitySocialDetailsVM(this, getArguments().getInt
                (CommunitySocialDetailsActivity.EXTRA_SOCIAL_ID), mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "社圈详情");
    }
}
