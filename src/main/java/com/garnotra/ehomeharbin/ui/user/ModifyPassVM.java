/*
 * Backs the password change form. The confirm command checks the three bound inputs in a fixed
 * order and stops at the first failure with a toast. If all checks pass, it sends the old and new
 * passwords through UserRepo. On a reply it shows a success toast and logs out, finishing the
 * app's activities and opening the login screen.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.RegularUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;

/**
 * 修改密码
 */

public class ModifyPassVM implements ViewModel {
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<String> reNewPassword = new ObservableField<>();
    public ReplyCommand confirm = new ReplyCommand(this::confirmModify);
    private ModifyPassFragment fragment;
    private UserRepo mUserRepo;

    public ModifyPassVM(ModifyPassFragment modifyPassFragment) {
        this.fragment = modifyPassFragment;
        mUserRepo = Injection.provideUserRepo();
    }

    final void confirmModify() {
        fragment.hideKeyboard();
        // Each isEmpty check runs before any equals call on that field, so the equals calls below
        // never see null.
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast("请输入原密码");
            return;
        } else if (!RegularUtil.isPassword(password.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
            return;
        } else if (TextUtils.isEmpty(newPassword.get())) {
            ToastUtil.INSTANCE.toast("请输入新密码");
            return;
        }
        if (!RegularUtil.isPassword(newPassword.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
            return;
        }
        if (TextUtils.isEmpty(reNewPassword.get())) {
            ToastUtil.INSTANCE.toast("请输入重复的密码");
            return;
        }
        // Example: new 'abc123' with repeat 'abc124' stops here. With both set to 'abc123' and the
        // old password also 'abc123', the next check stops it, provided the format check accepted
        // them.
        if (!reNewPassword.get().equals(newPassword.get())) {
            ToastUtil.INSTANCE.toast("新密码两次输入不一致");
            return;
        }
        if (password.get().equals(reNewPassword.get())) {
            ToastUtil.INSTANCE.toast("新密码与原密码不能一致！");
            return;
        }
        // The repeat is sent as the new password; by this point it equals newPassword.
        mUserRepo.editPass(password.get(), reNewPassword.get())
                .compose(fragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.netError();
                    }

                    @Override
                    public void onNext(Object abs, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("修改成功");
                        logout();
                    }
                }, fragment.getActivity(), "正在修改..."));
    }

    /**
     * Order: clear the session in UserRepo, finish the app's activities, start login from the host
     * activity, then finish that activity too.
     */
    private void logout() {
        mUserRepo.logout();
        MyApplicationLike.finishAll();
        AppUtil.jumpActivity(fragment.getActivity(), LoginActivity.class);
        fragment.getActivity().finish();
    }
}
