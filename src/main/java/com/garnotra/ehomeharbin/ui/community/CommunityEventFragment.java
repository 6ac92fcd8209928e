/*
 * Hosts the community event list screen: it inflates fragment_community_event through data
 * binding, gives the binding a CommunityEventVM that holds this fragment, and returns the root
 * view.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class CommunityEventFragment extends BaseFragment {
    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommunityEventBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_event, container, false);
        mBinding.setViewModel(new CommunityEventVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title is set only after super.onViewCreated has run.
        initToolbar(getToolbar(), "精彩活动");
    }

}
