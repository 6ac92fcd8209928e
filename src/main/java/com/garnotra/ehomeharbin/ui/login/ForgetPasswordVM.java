/*
 * Drives the password-reset form, whose layout binds the phone, password and code fields and two
 * click commands. Requesting a code validates the phone and calls the user repository behind a
 * progress dialog. On success it starts a 30-second countdown that disables and relabels the code
 * button each second, then restores it. Confirming validates all three inputs in order, sends the
 * reset request, and removes the fragment on success. Both requests are bound to the fragment's
 * lifecycle, and the fragment calls setTimeCancel when it is destroyed.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentForgetPassBinding;
import com.garnotra.ehomeharbin.support.util.RegularUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;

public class ForgetPasswordVM implements ViewModel {

    private static final String TAG = "RegisterVM";
    private ForgetPasswordFragment mFragment;
    private UserRepo mUserRepo;
    private FragmentForgetPassBinding mBinding;
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();
    /**
     * Holds String.valueOf of whatever the code request emits; it stays "0" until a request
     * succeeds.
     */
    private String serviceCode = "0";

    /**
     * Replaced by a new timer on each successful code request and null before the first one, which
     * is why setTimeCancel checks for null.
     */
    public VerifyCodeReTimer mVerifyCodeReTimer;

    public ForgetPasswordVM(ForgetPasswordFragment fragment, FragmentForgetPassBinding binding) {
        mFragment = fragment;
        mBinding = binding;
        mUserRepo = Injection.provideUserRepo();
    }

    /**
     * ReplyCommand runs the referenced private method when the bound button is clicked.
     */
    public ReplyCommand getCodeOnClick = new ReplyCommand<>(this::getSmsCode);

    public ReplyCommand confirmOnClick = new ReplyCommand<>(this::confirm);

    /**
     * The checks stop at the first failure and show a single toast, in this order: empty phone,
     * bad phone format, empty password, bad password format (the toast names the 6-20
     * letters-and-digits rule), empty code. The request is sent only when every check passes.
     */
    private void confirm() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast("密码不能为空");
        } else if (!RegularUtil.isPassword(password.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
        } else if (TextUtils.isEmpty(code.get())) {
            ToastUtil.INSTANCE.toast("验证码不能为空");
        } else {
            mFragment.hideKeyboard();
            // bindToLifecycle ties the subscription to the fragment's lifecycle, so the callbacks
            // are dropped once the fragment goes away.
            mUserRepo.resetPwd(phone.get(),code.get(),password.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            // Shows only the throwable's message; the entered fields are kept so
                            // the user can retry.
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            // On success it retitles the dialog, shows a toast and removes this
                            // fragment from the stack.
                            pd.setTitle("修改成功，请重新登录");
                            ToastUtil.INSTANCE.toast("操作成功");
                            mFragment.removeFragment();
                        }
                    }, mFragment.getActivity(), "正在修改..."));

        }
    }

    /**
     * Validates only the phone number, then passes it along with the fixed value 2 to the
     * repository.
     */
    private void getSmsCode() {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else {
            mFragment.hideKeyboard();
            mUserRepo.getSmsCode(phone.get(), 2)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast(e.getMessage());
                        }

                        @Override
                        public void onNext(Object abs, LoadingProgressDialog pd) {
                            pd.setTitle("发送成功");
                            serviceCode = String.valueOf(abs);
                            // The timer runs 30000 ms in 1000 ms steps. A tick with 14600 ms left
                            // shows "14S", because integer division drops the fraction.
                            mVerifyCodeReTimer = new VerifyCodeReTimer(30000, 1000);
                            mVerifyCodeReTimer.start();
                        }
                    }, mFragment.getActivity(), "正在发送..."));

        }
    }

    /**
     * Safe to call before any code was requested, because the timer is still null then.
     */
    public void setTimeCancel() {
        if (mVerifyCodeReTimer != null)
            mVerifyCodeReTimer.cancel();
    }

    /**
     * An inner class, so it updates the view model's binding and reads resources through its
     * fragment.
     */
    private class VerifyCodeReTimer extends CountDownTimer {
        public VerifyCodeReTimer(long millisUntilFinished, long countDownInterval) {
            super(millisUntilFinished, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The isClickable guard disables the button and swaps in the gray background once per
            // countdown rather than on every tick.
            if (mBinding.btnCode.isClickable()) {
                mBinding.btnCode.setClickable(false);
                mBinding.btnCode.setBackground(mFragment.getResources().getDrawable(R.drawable.shape_rect_cor_gray_5));
            }
            mBinding.btnCode.setText(String.valueOf(millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            // Restores clickability and the blue background only if a tick had disabled them; the
            // label is reset either way.
            if (!mBinding.btnCode.isClickable()) {
                mBinding.btnCode.setClickable(true);
                mBinding.btnCode.setBackground(mFragment.getResources().getDrawable(R.drawable.shape_rect_cor_blue));
            }
            mBinding.btnCode.setText("重获验证码");
        }
    }
}
