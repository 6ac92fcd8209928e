/*
 * Confirms logging out. Both buttons run logout, which clears the push alias and tags, logs out
 * through UserRepo, finishes the app's activities, closes the doorbell client and opens the login
 * screen. The confirm button opens the login screen once more after logout returns. A back press
 * ends the whole process instead of returning to an earlier screen.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.support.base.BaseActivity;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;

import java.util.HashSet;
import java.util.Set;

/**
 *         标准退出
 */

    public class LogoutActivity extends BaseActivity implements View.OnClickListener {
        Button btn_isok;
        Button btn_cancle;
        protected Context mContext;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_logout);
            mContext = this;
            initView();
        }


    /**
     * Needs setContentView to have run first, since both buttons are looked up in activity_logout.
     */
    private void initView() {
        btn_isok= (Button) findViewById(R.id.btn_isok);
        btn_isok.setOnClickListener(this);
        btn_cancle= (Button) findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_isok:
                logout();
                AppUtil.jumpActivity(this, LoginActivity.class);
                break;
            case R.id.btn_cancle:
                logout();
                break;
            default:
                break;
        }
    }

    private void logout(){
        /**
         * 退出时取消极光推送的别名注册
         */
        Hawk.put("hawk_jiguang_setting_ok",false);
        Set<String> tags = new HashSet<>();
        // An empty alias and an empty tag set are sent; the result arrives later in
        // mAliasCallback.
        JPushInterface.setAliasAndTags(this, "", tags, mAliasCallback);

        UserRepo mUserRepo = Injection.provideUserRepo();
        mUserRepo.logout();
        MyApplicationLike.finishAll();
        DoorBellClient.getInstance().close();
        AppUtil.jumpActivity(this, LoginActivity.class);
    }

    /**
     * Only logs the outcome and resets the flag on code 0; any other code is logged and not
     * retried.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Logger.e("取消注册极光推送别名和tag成功");
                    Hawk.put("hawk_jiguang_setting_ok", false);
                    break;
                default:
                    Logger.e("注册极光推送失败错误码：" + code);
                    break;
            }
        }
    };



    @Override
    public void onBackPressed() {
        // Exits the process with status 1 rather than just finishing this activity.
        System.exit(1);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is reported as unhandled here instead of going to the superclass; other
        // keys take the default path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
