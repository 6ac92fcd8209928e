/*
 * Drives the login screen: the bound phone and password fields feed toLogin, and the click
 * commands clear the phone, open RegisterActivity or push ForgetPasswordFragment. A successful
 * login stores the token in Hawk, registers the user's uid with JPush as alias and tag, then opens
 * MainActivity. Registration state lives in two Hawk keys that only mAliasCallback writes, and a
 * 6002 result schedules another attempt 60 seconds later. onDestroy closes the repository's Realm.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomeharbin.databinding.FragmentLoginBinding;
import com.garnotra.ehomeharbin.support.util.RegularUtil;
import com.garnotra.ehomeharbin.support.util.ToastUtil;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginVM implements ViewModel {

    public final ObservableField<String> phoneNum = new ObservableField<>();

    public final ObservableField<String> password = new ObservableField<>();

    public ReplyCommand onLoginClick = new ReplyCommand<>(this::toLogin);

    public ReplyCommand onClearClick = new ReplyCommand<>(() -> phoneNum.set(""));

    public ReplyCommand onRegisterClick = new ReplyCommand<>(
            () -> this.mFragment.startActivity(new Intent(this.mFragment.getActivity(), RegisterActivity.class)));

    public ReplyCommand onForgetPassClick = new ReplyCommand<>(
            () -> this.mFragment.addFragment(new ForgetPasswordFragment()));

    private LoginFragment mFragment;

    private UserRepo mUserRepo;

    private FragmentLoginBinding mBinding;

    /**
     * The stored number goes into both the EditText and phoneNum, because toLogin validates
     * phoneNum and not the view's text.
     */
    public LoginVM(LoginFragment fragment, FragmentLoginBinding binding) {
        mFragment = fragment;
        mUserRepo = Injection.provideUserRepo();

        //初始化上一次登录的手机号码
        String storedPhoneNum = mUserRepo.getPhoneNum();
        binding.etPhone.setText(storedPhoneNum);
        phoneNum.set(storedPhoneNum);

        // mBinding is assigned last, and getSectionStr reads the phone EditText through it.
        mBinding = binding;
    }

    private void loadCacheUser(){
        password.set("123456");
        toLogin();
    }

    public String getSectionStr() {
        return mBinding.etPhone.getText().toString();
    }

    /**
     * The checks run in order and only the first failure is toasted, so an empty phone with an
     * empty password shows just the phone message and no request is made.
     */
    private void toLogin() {
        if (TextUtils.isEmpty(phoneNum.get())) {
            ToastUtil.INSTANCE.toast("手机号码不能为空");
        } else if (!RegularUtil.isMobile(phoneNum.get())) {
            ToastUtil.INSTANCE.toast("手机号码格式错误");
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtil.INSTANCE.toast("密码不能为空");
        } else if (!RegularUtil.isTestPassword(password.get())) {
            ToastUtil.INSTANCE.toast("请输入6-20位字母或数字密码");
        } else {
            // The login call is composed with the fragment's lifecycle binding, so its result is
            // tied to the fragment's lifecycle; the ProgressSubscriber shows a dialog with the
            // given text while it runs.
            mFragment.hideKeyboard();
            // 调用登录接口
            mUserRepo.login(phoneNum.get(), password.get())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<UserInfo>(new SubscriberOnNextListener<UserInfo>() {
                        @Override
                        public void onNext(UserInfo userInfo, LoadingProgressDialog pd) {
                            //登录成功后，存token到Hawk
                            Hawk.put("LOGIN_TOKEN_YZ", userInfo.getToken());

                            //设置jPush别名和标签
                            setAliasAndTags(userInfo);
                            // The hosting activity is finished after MainActivity starts, so Back
                            // does not return to the login screen.
                            mFragment.mActivity.startActivity(new Intent(mFragment.getActivity(), MainActivity.class));
                            mFragment.mActivity.finish();
                        }
                    }, mFragment.mActivity, "正在登录..."));
            // The phone number is logged, but the password is replaced by a fixed mask.
            Logger.d("点击登录按钮,%s,%s", phoneNum.get(), "******");
        }
    }

    /**
     * 注册极光推送别名和tag
     *
     * @param userInfo 用户信息
     */
    private void setAliasAndTags(UserInfo userInfo) {
        // The flag is saved only by the callback, so registration is skipped once one call has
        // returned success for the same user.
        boolean jgSettingOk = Hawk.get("hawk_jiguang_setting_ok", false)
                && TextUtils.equals(Hawk.get("hawk_jiguang_setting_uid", ""), userInfo.getUid());
        // The uid is sent as the alias and as the only tag.
        if (!jgSettingOk) {
            Logger.e("注册极光推送别名和tag：" + userInfo.getUid());
            Set<String> tags = new HashSet<>();
            tags.add(userInfo.getUid());
            JPushInterface.setAliasAndTags(mFragment.getActivity(), userInfo.getUid(),
                    tags, mAliasCallback);
        } else {
            Logger.e("已经注册极光推送别名和tag：" + userInfo.getUid());
        }


    }

    /**
     * On code 0 the saved alias is the uid that setAliasAndTags sent, so the uid comparison
     * matches on the next login of the same user. 6002 clears the flag and schedules a retry, and
     * any other code only clears the flag.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Logger.e("注册极光推送别名和tag成功");
                    Hawk.put("hawk_jiguang_setting_ok", true);
                    Hawk.put("hawk_jiguang_setting_uid", alias);
                    break;
                case 6002:
                    Hawk.put("hawk_jiguang_setting_ok", false);
                    Logger.e("注册极光推送别名和tag失败，60秒后重新注册");
                    // The retry uses the repository's current UserInfo, not the object from this
                    // login.
                    reSetAliasAndTags(mUserRepo.getUserInfo());
                    break;
                default:
                    Hawk.put("hawk_jiguang_setting_ok", false);
                    Logger.e("注册极光推送失败错误码：" + code);
            }
        }
    };

    /**
     * After 60 seconds the retry runs on the main thread and goes back through setAliasAndTags,
     * which checks the flag again. Each further 6002 result schedules one more 60-second attempt.
     */
    private void reSetAliasAndTags(UserInfo userInfo) {
        Observable.timer(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Logger.e("重新注册极光推送");
                    setAliasAndTags(userInfo);
                }, throwable -> Logger.e("注册极光推送错误"));
    }


    public void onDestroy() {
        mUserRepo.closeRealm();
    }
}
