/*
 * Inflates fragment_lock_update and binds the fragment itself, with no separate view model, as the
 * layout's lockupdate variable. The toolbar title is set once the view exists, and the arguments
 * Bundle is empty.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockUpdateBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * The lock's firmware update page.
 */
public class LockUpdateFragment extends BaseFragment {

    public static LockUpdateFragment newInstance() {
        LockUpdateFragment fragment = new LockUpdateFragment();
        // An empty Bundle is set so that getArguments() is non-null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockUpdateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_update, container, false);
        // The layout binds directly to this fragment, so any expressions or handlers in
        // fragment_lock_update refer to this fragment's public members.
        binding.setLockupdate(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "固件升级");
    }
}
