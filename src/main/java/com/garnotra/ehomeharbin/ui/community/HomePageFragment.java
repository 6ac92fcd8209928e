/*
 * Shows a member's personal page. newInstance puts the User into the arguments as a Parcelable,
 * initBinding passes it to a HomePageVm bound to fragment_home_page, and onViewCreated sets the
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
import com.garnotra.ehomeharbin.databinding.FragmentHomePageBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * A member's personal page: their profile and posts.
 */
public class HomePageFragment extends BaseFragment {
    /**
     * This key is used both to write the user in newInstance and to read it back in initBinding.
     */
    private static final String USER = "USER";

    /**
     * The user travels in the arguments, so the fragment must come from this method for
     * initBinding to find it.
     */
    public static HomePageFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable(USER, user);
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomePageBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        // getParcelable's generic return type is inferred from HomePageVm's User parameter, so no
        // cast is written.
        mBinding.setViewModel(new HomePageVm(this, mBinding, getArguments().getParcelable(USER)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "个人主页");
    }
}
