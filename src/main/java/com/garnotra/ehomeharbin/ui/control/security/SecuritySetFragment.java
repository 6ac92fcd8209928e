/*
 * Builds the security settings fragment: newInstance stores a HomeInfo in the arguments under the
 * activity's key, and initBinding reads it back to create a SecuritySetVM bound to the inflated
 * layout.
 */
package com.garnotra.ehomeharbin.ui.control.security;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.HomeInfo;
import com.garnotra.ehomeharbin.databinding.ActivitySecuritySetBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * 文件描述：安防设置Fragment
 */
public class SecuritySetFragment extends BaseFragment {

    /**
     * The HomeInfo is kept in the arguments Bundle rather than a field, so it survives when the
     * system recreates the fragment.
     */
    public static BaseFragment newInstance(HomeInfo homeInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(HomeSecurityActivity.EXTRA_HOME_INFO, homeInfo);
        SecuritySetFragment securityFragment = new SecuritySetFragment();
        securityFragment.setArguments(bundle);
        return securityFragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActivitySecuritySetBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_security_set, container,
                false);
        // getArguments() is only filled by newInstance, so a fragment created any other way fails
        // here; a null HomeInfo fails later, inside the view model constructor.
        mBinding.setViewModel(new SecuritySetVM(this, (HomeInfo) getArguments().getParcelable(HomeSecurityActivity.EXTRA_HOME_INFO)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
