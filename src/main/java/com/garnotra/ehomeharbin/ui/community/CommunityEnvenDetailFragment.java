/*
 * Shows one community activity. newInstance stores the activity's id in the arguments. initBinding
 * inflates the detail layout through data binding and passes the id, with the fragment and its
 * binding, to CommunityEventDetailVM, which loads and shows the activity. onViewCreated titles the
 * toolbar "活动详情".
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * A community activity: its details, sign-ups and comments.
 */
public class CommunityEnvenDetailFragment extends BaseFragment {
    /**
     * This key links the id that newInstance writes to the one initBinding reads.
     */
    private static final String EVENT_ID = "event_id";

    /**
     * The fragment must be created here, because initBinding reads its arguments and would find
     * none otherwise.
     */
    public static CommunityEnvenDetailFragment newInstance(int event_id) {
        Bundle args = new Bundle();
        args.putInt(EVENT_ID, event_id);
        CommunityEnvenDetailFragment fragment = new CommunityEnvenDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCommunityEventDetailBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_event_detail, container, false);
        // The view model receives the id at creation, so one fragment shows exactly one activity.
        mBinding.setViewModel(new CommunityEventDetailVM(this, mBinding, getArguments().getInt(EVENT_ID)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "活动详情");
    }
}
