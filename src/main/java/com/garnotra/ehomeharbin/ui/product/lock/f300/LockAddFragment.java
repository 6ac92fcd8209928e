/*
 * Inflates fragment_lock_add, binds a LockAddVm built from the fragment and its binding, and sets
 * the toolbar title after the view is created. No arguments are stored or read.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockAddBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

/**
 * Scans for nearby F300 locks; a tap on one registers it with the lock server and the home.
 */
public class LockAddFragment extends BaseFragment {

    public static LockAddFragment newInstance() {
        LockAddFragment fragment = new LockAddFragment();
        // An empty Bundle is set so getArguments() is non-null for this fragment even though it
        // carries no values.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockAddBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_add, container, false);
        // The VM receives the binding so it can reach the layout's views, such as any list it
        // fills.
        binding.setViewModel(new LockAddVm(this, binding));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "添加门锁");
    }
}
