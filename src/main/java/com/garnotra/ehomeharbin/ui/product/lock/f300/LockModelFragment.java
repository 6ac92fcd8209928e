/*
 * Inflates fragment_lock_model and binds a LockModelVm holding the fragment and binding, then
 * gives the toolbar a fixed title. The fragment carries an empty arguments Bundle.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockModelBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Lists the lock models the user can add; a tap opens that model's add screen.
 */
public class LockModelFragment extends BaseFragment {

    public static LockModelFragment newInstance() {
        LockModelFragment fragment = new LockModelFragment();
        // Setting an empty Bundle keeps getArguments() from being null, so later reads of it see
        // an empty Bundle instead of failing.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockModelBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_model, container, false);
        // The VM gets the binding as well as being set as the viewModel variable.
        binding.setViewModel(new LockModelVm(this, binding));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "选择门锁型号");
    }
}
