/*
 * Shows the unlock record list: initBinding hands this fragment and the binding to
 * LockUnLockRecordVM, which fills the layout, and onViewCreated then titles the toolbar.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.FragmentLockUnLockRecordBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockUnLockRecordVM;

/**
 * The unlock records of the current lock.
 */
public class LockUnLockRecordFragment extends BaseFragment {

    /**
     * No arguments are needed; an empty bundle is set so that getArguments returns a bundle rather
     * than null.
     */
    public static LockUnLockRecordFragment newInstance() {
        LockUnLockRecordFragment fragment = new LockUnLockRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLockUnLockRecordBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lock_un_lock_record, container, false);
        // A new view model is made for each inflated view, so a recreated view gets a fresh one.
        binding.setViewModel(new LockUnLockRecordVM(this, binding));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "开锁记录");
    }
}
