/*
 * Shows the users of one community event. newInstance stores the event id under "EventId".
 * initBinding passes that id, the fragment and the binding to CommunityEventUserVM, which becomes
 * the layout's view model. It also gives the binding's RecyclerView a DefaultItemAnimator.
 * onViewCreated then sets the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventUserBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class CommunityEnvenUserFragment extends BaseFragment {

    private CommunityEventUserVM communityEventUserVM;

    /**
     * The key "EventId" must match the read in initBinding.
     */
    public static CommunityEnvenUserFragment newInstance(int event_id) {
        Bundle args = new Bundle();
        args.putInt("EventId", event_id);
        CommunityEnvenUserFragment fragment = new CommunityEnvenUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityEventUserBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_event_user,
                container, false);
        communityEventUserVM = new CommunityEventUserVM(this, mBinding, getArguments().getInt("EventId"));
        mBinding.setViewModel(communityEventUserVM);

        // The animator is set before the root view is returned, so it is in place before the
        // fragment is shown.
        initView(mBinding.recyclerView);
        return mBinding.getRoot();
    }

    private void initView(RecyclerView recyclerView){
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.community_enven_user);
    }
}
