/*
 * Acts as the launch screen and picks the next screen from the user repository's stored state. On
 * first launch it opens the guide; a logged-in user with a saved password is logged in again at
 * once; every other case goes to the login screen. The guide and login routes wait one second
 * through a Handler. The pending Runnable is kept so that onDestroy or Back can cancel it.
 */
package com.garnotra.ehomeharbin.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import rx.Subscriber;

public class SplashActivity extends BaseActivity {
    private Handler mHandler;
    /**
     * Holds the last delayed navigation posted to mHandler; it stays null on the auto-login path,
     * where nothing is posted.
     */
    private Runnable mRunnable;
    private UserRepo userRepo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate, ahead of any setup the base class
        // does.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        userRepo = Injection.provideUserRepo();
        mHandler = new Handler();
        checkLoginState();
        initVersion();
    }

    private void checkLoginState() {
        if (userRepo.isFirstLanuncher()) {
            mHandler.postDelayed(mRunnable = () -> {
                entryGuide();
            }, 1000);
        } else {
            boolean isLogin = userRepo.isLogin();
            if (isLogin) {
                // A logged-in state without a saved password cannot log in again by itself, so it
                // goes to the login screen like a logged-out user.
                if (TextUtils.isEmpty(userRepo.getPwd())) {
                    mHandler.postDelayed(mRunnable = () -> {
                        entryLogin();
                    }, 1000);
                } else {
                    // No delay is posted here; the splash stays up until the login request
                    // returns.
                    toLogin();
                }
            } else {
                mHandler.postDelayed(mRunnable = () -> {
                    entryLogin();
                }, 1000);
            }
        }
    }

    private void initVersion() {
        Hawk.put("hawk_version", "");
    }

    private void toLogin() {
        // This logs in again with the stored phone number and password, tied to this activity's
        // lifecycle.
        userRepo.login(userRepo.getPhoneNum(), userRepo.getPwd()).compose(bindToLifecycle())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any login failure falls back to the manual login screen.
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // The new token is saved in Hawk before MainActivity starts.
                        Hawk.put("LOGIN_TOKEN_YZ", userInfo.getToken());
                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        finish();
                    }
                });
    }

    final void entryLogin() {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    final void entryGuide() {
        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removes a pending delayed navigation so it cannot start another activity after the
        // splash is destroyed.
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, so the pending navigation is then removed and does not
        // fire after the user has backed out.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

}
