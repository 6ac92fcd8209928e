/*
 * Runs the registration screen: the layout binding fills the phone, password and code fields, and
 * the commands bound to its buttons read them. Requesting a code checks the phone number, asks the
 * user repository to send an SMS and, on success, starts a 30-second countdown that locks the code
 * button. Confirming checks the phone, password and code, calls register and, on success, opens
 * the profile setup screen with the new uid and closes the current activity. The terms command
 * pushes a web view fragment through the host fragment.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomeharbin.databinding.FragmentUserRegisterBinding;
import com.garnotra.ehomeharbin.support.util.RegularUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.setting.system.WebViewFragment;
import com.garnotra.ehomeharbin.ui.user.UserInfoSetActivity;

public class RegisterVM implements ViewModel {
    private RegisterFragment mFragment;
    private FragmentUserRegisterBinding mBinding;
    /**
     * Obtained from Injection in the constructor and used for both the SMS request and
     * registration.
     */
    private UserRepo mUserRepo;

    public RegisterVM(RegisterFragment fragment, FragmentUserRegisterBinding binding) {
        this.mFragment = fragment;
        this.mBinding = binding;
        mUserRepo = Injection.provideUserRepo();
    }

    /**
     * Read through get() by the commands below; a value may be null, and TextUtils.isEmpty treats
     * null the same as an empty string.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>();

    /**
     * The keyboard is hidden first, so toasts and the progress dialog are not covered by it.
     */
    public ReplyCommand onGetCodeClick = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        getSmsCode();
    });

    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        // The checks run in order (phone, then password, then code), and each failure toasts and
        // returns, so only the first problem is reported and no request is sent.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
            return;
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast("密码不能为空");
            return;
        } else if (!RegularUtil.isPassword(password.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母和数字组合密码");
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtil.INSTANCE.toast("请输入验证码");
            return;
        } else if (code.get().length() != 4) {
            ToastUtil.INSTANCE.toast("请输入完整的验证码");
            return;

        }
        // The subscription is tied to the fragment's lifecycle through compose, and
        // ProgressSubscriber passes results to the listener below.
        mUserRepo.register(phone.get(), password.get(), code.get())
                .compose(mFragment.<UserInfo>bindToLifecycle())
                .subscribe(new ProgressSubscriber<UserInfo>(new SubscriberOnNextErrorListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo data, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("注册成功");
                        String uid = data.getUid();

                        // The uid from the response goes to the profile setup screen as the "uid"
                        // extra, and the host activity is finished so Back does not return to
                        // registration.
                        Intent intent = new Intent(mFragment.getActivity(), UserInfoSetActivity.class);
                        intent.putExtra("uid", uid);
                        mFragment.startActivity(intent);
                        mFragment.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                }, mFragment.getActivity(), "正在提交..."));
    });

    /**
     * Opens the terms page inside the app through entryWebViewActivity rather than an external
     * browser.
     */
    public ReplyCommand onUserprotocolClick = new ReplyCommand<>(() -> {
        String title = "使用条款";
        String url = "http://www.terms-host.example/clause/clause.html";
        entryWebViewActivity(url, title);
    });

    /**
     * The title and URL are stored under WebViewFragment's own argument keys, and the new fragment
     * is shown by the host fragment's addFragment.
     */
    private void entryWebViewActivity(String getUrl, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(WebViewFragment.EXTRA_TITLE, title);
        bundle.putString(WebViewFragment.EXTRA_URL, getUrl);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        mFragment.addFragment(fragment);
    }

    //注册-获取验证码
    private void getSmsCode() {
        // These are the same phone checks as on confirm, so no code request goes out for an empty
        // or malformed number.
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
            return;
        } else if (!RegularUtil.isMobile(phone.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
            return;
        }
        mUserRepo.getSmsCode(phone.get(), 1)
                .compose(mFragment.<Object>bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(Object data, LoadingProgressDialog pd) {
                        // The countdown starts only after the repository reports success: 30000 ms
                        // in steps of 1000 ms.
                        pd.setTitle("发送成功");
                        mVerifyCodeReTimer = new VerifyCodeReTimer(30000, 1000);
                        mVerifyCodeReTimer.start();
                    }
                }, mFragment.getActivity(), "正在发送...", 1000));
    }

    /**
     * Holds the countdown from the most recent successful send, and stays null until the first
     * one.
     */
    private VerifyCodeReTimer mVerifyCodeReTimer;

    /**
     * Stops the countdown's updates to btnCode; it does nothing if no code has been sent yet.
     */
    public void setTimeCancel() {
        if (mVerifyCodeReTimer != null)
            mVerifyCodeReTimer.cancel();
    }

    class VerifyCodeReTimer extends CountDownTimer {
        public VerifyCodeReTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The isClickable guard disables the button and greys it only on the first tick, not
            // on every tick.
            if (mBinding.btnCode.isClickable()) {
                mBinding.btnCode.setClickable(false);
                mBinding.btnCode.setBackground(mFragment.getResources().getDrawable(R.drawable.shape_rect_cor_gray_5));
            }
            // Integer division truncates, so 29400 ms left shows as "29S".
            mBinding.btnCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            // This re-enables the button and restores the blue background, so the user can request
            // another code.
            if (!mBinding.btnCode.isClickable()) {
                mBinding.btnCode.setClickable(true);
                mBinding.btnCode.setBackground(mFragment.getResources().getDrawable(R.drawable.shape_rect_cor_blue));
            }
            mBinding.btnCode.setText("重获验证码");
        }
    }

}
