/*
 * Holds the hosting fragment, its binding and the key entry to rename, and exposes name for
 * two-way binding with the view. The complete command only closes the fragment through
 * removeFragment; nothing in this class reads name or sends it anywhere.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.databinding.FragmentLockReNameKeyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import rx.functions.Action0;

public class LockRenameKeyVM implements ViewModel {
    private static final String TAG = "LockRenameKeyVM";

    private BaseFragment mContext;
    private FragmentLockReNameKeyBinding mBinding;
    private UserKey.ListBean mUserKey;
    public final ObservableField<String> name = new ObservableField<>();

    public LockRenameKeyVM(BaseFragment fragment, FragmentLockReNameKeyBinding binding, UserKey.ListBean bean) {
        mContext = fragment;
        mBinding = binding;
        mUserKey = bean;
    }

    private void initData() {
    }

    /**
     * Ignores the entered name and only pops the fragment.
     */
    public final ReplyCommand onCompleteCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.removeFragment();
        }
    });
}
