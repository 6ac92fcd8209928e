/*
 * Shows who sent a lock key and when: the constructor copies the key's username into sender and
 * its date, formatted by DateUitl.getTime with the pattern yyyy:MM:dd HH:mm, into sendTime for
 * data binding.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditKeyBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.DateUitl;

import rx.functions.Action0;

/**
 * 锁--编辑钥匙的VM
 */
@SuppressWarnings("ALL")
public class LockEditKeyVM implements ViewModel {

    private static final String TAG = "LockEditKeyVM";
    private BaseFragment mContext;
    private FragmentLockEditKeyBinding mBinding;
    private UserKey.ListBean mUserKey;

    public final ObservableField<String> sender = new ObservableField<>();
    public final ObservableField<String> sendTime = new ObservableField<>();

    public LockEditKeyVM(BaseFragment context, FragmentLockEditKeyBinding binding, UserKey.ListBean userKey) {
        mContext = context;
        mBinding = binding;
        mUserKey = userKey;
        // Both fields are filled once at construction from the passed key, so a null userKey fails
        // here, and later changes to the key object are not reflected.
        sender.set(mUserKey.getUsername());
        sendTime.set(DateUitl.getTime(mUserKey.getDate(),"yyyy:MM:dd HH:mm"));

    }

    public final ReplyCommand onMore = new ReplyCommand(new Action0() {
        @Override
        public void call() {
        }
    });

    private void initData() {

    }

}
