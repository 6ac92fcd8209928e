/*
 * Shows one group's information page. newInstance stores the group id in the arguments,
 * initBinding hands that id to a GroupInfoVm bound to fragment_group_info, and onViewCreated sets
 * the toolbar title.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentGroupInfoBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * A group's name, the user's nickname in it and its members.
 */
public class GroupInfoFragment extends BaseFragment {
    /**
     * This key is used both to write the id in newInstance and to read it back in initBinding.
     */
    private static final String GROUP_ID = "GROUP_ID";

    /**
     * Build the fragment through this method: initBinding reads the id from the arguments and has
     * no other source for it.
     */
    public static GroupInfoFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        GroupInfoFragment fragment = new GroupInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGroupInfoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_info, container, false);
        // The id is read once, when the view is built; the view model keeps it from then on.
        mBinding.setViewModel(new GroupInfoVm(this, mBinding, getArguments().getString(GROUP_ID)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "群组信息");
    }
}
