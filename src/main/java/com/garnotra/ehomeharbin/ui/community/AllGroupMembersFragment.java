/*
 * Screen that shows a group's full member list. newInstance stores the members as a parcelable
 * list in the arguments under ALL_GROUP_MEMBERS. initBinding reads them back, builds
 * AllGroupMemberVm around them and binds it to the inflated layout. onViewCreated then sets the
 * toolbar title.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.databinding.FragmentAllGroupMembersBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.ArrayList;

public class AllGroupMembersFragment extends BaseFragment {

	public static final String ALL_GROUP_MEMBERS = "ALL_GROUP_MEMBERS";

	private static final String TAG = "AllGroupMembersFragment";

	/**
	 * putParcelableArrayList needs User to be Parcelable. Creating the fragment any other way
	 * leaves getArguments null for initBinding.
	 */
	public static AllGroupMembersFragment newInstance(ArrayList<User> members){
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(ALL_GROUP_MEMBERS, members);
		AllGroupMembersFragment fragment = new AllGroupMembersFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final FragmentAllGroupMembersBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_group_members, container, false);
		// The view model gets the fragment for navigation and the list unpacked from the arguments
		// that newInstance wrote.
		AllGroupMemberVm viewModel = new AllGroupMemberVm(this,mBinding, getArguments().getParcelableArrayList(ALL_GROUP_MEMBERS));
		mBinding.setViewModel(viewModel);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initToolbar();
	}

	private void initToolbar() {
		initToolbar(getToolbar(),"全部成员");
	}

}
