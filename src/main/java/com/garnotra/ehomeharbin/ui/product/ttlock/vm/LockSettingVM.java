/*
 * Holds the lock id and host fragment so its two click commands can open LockEditFragment for that
 * lock, with mode 1 for onNameClick and mode 2 for onPwdClick, pushed onto the host through
 * addFragment.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.vm;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockEditFragment;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockSettingFragment;

public class LockSettingVM {

    private LockSettingFragment mFragment;
    private int lockId;

    public ReplyCommand onNameClick = new ReplyCommand<>(() ->
            mFragment.addFragment(LockEditFragment.newInstance(1, lockId)));
    public ReplyCommand onPwdClick = new ReplyCommand<>(() ->
            mFragment.addFragment(LockEditFragment.newInstance(2, lockId)));

    public LockSettingVM(LockSettingFragment fragment, int lockId) {
        this.mFragment = fragment;
        this.lockId = lockId;
    }



}
