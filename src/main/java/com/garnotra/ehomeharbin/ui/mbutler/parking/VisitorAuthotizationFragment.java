/*
 * Visitor authorization screen. newInstance stores the auth value under "TYPE", and initBinding
 * passes it to VisitorAuthorizationVM with the fragment and binding. The toolbar title is set once
 * the view exists.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentVisitorAuthorizationBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 访客授权
 */
public class VisitorAuthotizationFragment extends BaseFragment {

    public static VisitorAuthotizationFragment newInstance(String auth) {
        Bundle args = new Bundle();
        // initBinding reads this exact key back. If it is missing, getString returns null and the
        // VM is built with a null type.
        args.putString("TYPE", auth);
        VisitorAuthotizationFragment fragment = new VisitorAuthotizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentVisitorAuthorizationBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_authorization, container, false);
        // This throws NullPointerException if the fragment was created by its constructor rather
        // than newInstance, since getArguments() is then null.
        mBinding.setViewModel(new VisitorAuthorizationVM(this, mBinding, getArguments().getString("TYPE")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "访客授权");
    }
}
