/*
 * Inflates fragment_authorization_failure, binds an AuthorizationFailureVM given the fragment and
 * binding, and sets the toolbar title after view creation. No arguments are read. The toolbar text
 * is the same as VisitorAuthotizationFragment's.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentAuthorizationFailureBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 访客授权
 */
public class AuthotizationFailureFragment extends BaseFragment {

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAuthorizationFailureBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_authorization_failure, container, false);
        // The class name is spelled Authotization while the VM and binding use Authorization, and
        // references must use each spelling as it stands.
        mBinding.setViewModel(new AuthorizationFailureVM(this, mBinding));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "访客授权");
    }
}
