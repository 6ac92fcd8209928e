/*
 * Shows the lock settings screen. The lock id goes through the fragment arguments into a
 * LockSettingVM that is bound to the inflated layout, and the toolbar title is set once the view
 * exists.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockSettingBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockSettingVM;

public class LockSettingFragment extends BaseFragment {

    public static LockSettingFragment newInstance(int lockId) {
        Bundle args = new Bundle();
        args.putInt("lockId", lockId);
        LockSettingFragment fragment = new LockSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockSettingBinding mBinding = DataBindingUtil.inflate(inflate, R.layout.fragment_lock_setting, container, false);
        // The view model gets the lock id while the binding is built, so newInstance must be used,
        // because without its Bundle getArguments returns null and this line throws.
        mBinding.setViewModel(new LockSettingVM(this, getArguments().getInt("lockId")));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "系统设置");
    }
}
