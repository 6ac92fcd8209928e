/*
 * Shows details of a keyboard password for editing: the constructor puts the password's numeric
 * ID, as text, into sender and its send date, formatted by DateUitl.getTime with the pattern
 * yyyy:MM:dd HH:mm, into sendTime for data binding.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditPwdBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.utils.DateUitl;

import rx.functions.Action0;

/**
 * 编辑密码的ViewModel
 */
@SuppressWarnings("ALL")
public class LockEditPwdVM implements ViewModel {

    private static final String TAG = "LockEditPwdVM";
    private BaseFragment mContext;
    private FragmentLockEditPwdBinding mBinding;
    private Pwd.ListBean mUSerPwd;

    public final ObservableField<String> sender = new ObservableField<>();
    public final ObservableField<String> sendTime = new ObservableField<>();

    public LockEditPwdVM(BaseFragment context, FragmentLockEditPwdBinding binding, Pwd.ListBean userKey) {
        mContext = context;
        mBinding = binding;
        mUSerPwd = userKey;
        // The parameter is named userKey but holds a Pwd.ListBean. String.valueOf turns its
        // keyboard password ID into the text shown as the sender, since this record carries no
        // user name.
        sender.set(String.valueOf(mUSerPwd.getKeyboardPwdId()));
        sendTime.set(DateUitl.getTime(mUSerPwd.getSendDate(),"yyyy:MM:dd HH:mm"));

    }

    public final ReplyCommand onMore = new ReplyCommand(new Action0() {
        @Override
        public void call() {
        }
    });

    private void initData() {

    }
}
