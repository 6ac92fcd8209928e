/*
 * Extends the push SDK's JGPushMsgReceiver so that JPush broadcasts serve both this app and
 * DongPushMsgManager. A registration id is wrapped in the static mJiGuangInfoPush. The first id
 * seen is saved in the "dong_push" preferences and reused afterwards. Custom messages go to
 * DongPushMsgManager. An arriving notification first tries the lock-screen alarm page and is
 * passed to DongPushMsgManager only when that page was not shown. An opened notification follows
 * the same login check and doorbell-or-message routing as JpushReceiver.
 */
package com.garnotra.ehomeharbin.support.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melsatra.dongsdk.PushInfo;
import com.melsatra.jnisdk.InfoPush;
import com.melsatra.push.DongPushMsgManager;
import com.melsatra.push.JGPushMsgReceiver;
import com.gViewerX.util.LogUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.ttlock.bl.sdk.util.GsonUtil;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomeharbin.support.util.AppUtil;
import com.garnotra.ehomeharbin.support.util.KeyguardManagerUtils;
import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellTriggerActivity;
import com.garnotra.ehomeharbin.ui.control.message.MessageActivity;
import com.garnotra.ehomeharbin.ui.device.warn.DeviceLockWarnActivity;
import com.garnotra.ehomeharbin.ui.login.GuideActivity;
import com.garnotra.ehomeharbin.ui.login.LoginActivity;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

/**
 * 推送消息接收服务
 */
public class JpushReceiverNew extends JGPushMsgReceiver {
    private UserRepo userRepo;
    /**
     * Public and static, so other code can read the latest registration wrapper. It stays null
     * until a registration broadcast with a non-empty id arrives.
     */
    public static InfoPush mJiGuangInfoPush;

    @Override
    public void onReceive(Context context, Intent intent) {
        userRepo = Injection.provideUserRepo();
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // Holds the registration id despite its name.
            String notifyTitle = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);

            LogUtils.e("JGPushMsgReceiver.clazz-->>onReceive()  " + "Registration Id : " + notifyTitle);
            if (context != null && !TextUtils.isEmpty(notifyTitle)) {
                SharedPreferences share = context.getSharedPreferences("dong_push", Context.MODE_PRIVATE);
                final String notifyContent = share.getString("jiguang_regid", "");
                // Once an id is saved, later ids are ignored. For example, with "A" saved and "B"
                // received, the wrapper gets "A" and the preferences keep "A".
                if (!TextUtils.isEmpty(notifyContent)) {
                    //已保存过regId，沿用保存的值
                    mJiGuangInfoPush = new InfoPush(0, 7, PushInfo.getLanguageType(), notifyContent);
                    // Returns early so the saved id is not overwritten.
                    return;
                }
                mJiGuangInfoPush = new InfoPush(0, 7, PushInfo.getLanguageType(), notifyTitle);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("jiguang_regid", notifyTitle);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
            }

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //消息
            String notifyTitle = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            LogUtils.e("JGPushMsgReceiver.clazz-->>onReceive()  " + "message: " + notifyTitle);
            // Empty messages are dropped, and a non-empty payload is handed to DongPushMsgManager
            // unchanged.
            if (context != null && !TextUtils.isEmpty(notifyTitle)) {
                DongPushMsgManager.pushMessageChange(context, notifyTitle);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.e("接收到推送下来的通知的ID: " + notifactionId);
            // The two outcomes are exclusive. If the alarm page opened, the notification is not
            // forwarded. If the user is logged out, the device is unlocked, the title differs or
            // the push is a doorbell, it is forwarded.
            if (!toWarnActivity(context, bundle)) {
                String notifyTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                String notifyContent = bundle.getString(JPushInterface.EXTRA_ALERT);
                LogUtils.e("JGPushMsgReceiver.clazz-->>onReceive()->notifyContent:" + notifyContent);
                // Forwarded only when the alert text is non-empty. The title may be null.
                if (context != null && !TextUtils.isEmpty(notifyContent)) {
                    DongPushMsgManager.pushNotifyMessage(context, notifyTitle, notifyContent);
                }
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.e("用户点击打开了通知");
            startActivity(context, bundle);
        }
    }

    /**
     * 锁屏时收到报警通知，弹出报警页面；返回是否已弹出
     */
    private boolean toWarnActivity(Context context, Bundle bundle) {
        // Returns false for a logged-out user, so the notification falls through to
        // DongPushMsgManager.
        if (!userRepo.isLogin()) return false;
        AppUtil.getCurrentActivity(context);
        // Becomes true only when the alarm page is started, which is the result onReceive checks.
        boolean isTrue = false;
        //获取通知title
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        //获取消息title
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        //获取扩展字段
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        // A null or absent extra gives a null pushNoti, which is treated as not a doorbell.
        AlarmEvent pushNoti = GsonUtil.gson.fromJson(extra, AlarmEvent.class);

        //判断门铃
        boolean isDoorBell = pushNoti != null && pushNoti.getType() == 15 && "2".equals(pushNoti.getState());

        // A null title does not match. The title must match exactly, and the device must be locked.
        if (!isDoorBell && "嘟嘟智能家居".equals(title) && AppUtil.isLocked(context)) {
            isTrue = true;
            AlarmEvent item = new AlarmEvent();
            item.setText(message);
            Intent intent1 = new Intent(context, DeviceLockWarnActivity.class);
            intent1.putExtra("AlarmEvent", item);
            // NEW_TASK is needed because the receiver's Context is not an Activity.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The keyguard is disabled first so the alarm page can appear over the lock screen.
            KeyguardManagerUtils.getInstance().disableKeyguard();
            context.startActivity(intent1);
        }
        return isTrue;
    }

    /**
     * A doorbell push opens DoorBellTriggerActivity above MainActivity unless the Hawk flag marks
     * the call as already answered. Any other push, including one with a missing extra, opens
     * MessageActivity above MainActivity.
     */
    private void startActivity(Context context, Bundle bundle) {
        if (checkLoginState(context)) {
            //获取扩展字段
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            //获取通知title
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            //获取消息内容
            String content = bundle.getString(JPushInterface.EXTRA_ALERT);
            Logger.e("用户点击打开了通知：" + extra);
            Logger.e("用户点击打开了通知title：" + title);
            Logger.e("用户点击打开了通知content：" + content);
            Logger.e("====启动");

            AlarmEvent pushNoti = GsonUtil.gson.fromJson(extra, AlarmEvent.class);
            //判断门铃
            if (pushNoti != null && pushNoti.getType() == 15 && "2".equals(pushNoti.getState())) {
                // The default is false, so when no flag is stored the call page opens.
                boolean isCall = Hawk.get("hawk_doorbell_is_exists", false);
                Logger.e("====门铃接听状态" + isCall);
                if (!isCall) { //门铃域没被接听 跳转到详情页
                    Logger.e("====门铃未接听");
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent detailIntent = new Intent(context, DoorBellTriggerActivity.class);
                    // The push's dbcode and bid are passed on as the call page's extras.
                    detailIntent.putExtra("extra_doorbell_userid", pushNoti.getDbcode());
                    detailIntent.putExtra("extra_doorbell_bid", pushNoti.getBid());
                    // The intents are ordered so that MainActivity sits under the detail page in
                    // the new task, and Back returns to it.
                    Intent[] intents = {mainIntent, detailIntent};
                    context.startActivities(intents);
                } else {
                    Logger.e("====门铃正在接听");
                }
            } else {
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent detailIntent = new Intent(context, MessageActivity.class);
                Intent[] intents = {mainIntent, detailIntent};
                context.startActivities(intents);
            }
        }
    }

    /**
     * On first launch it opens the guide and returns false. Otherwise a logged-out user is sent to
     * login and the result is the login state read again, so routing continues only for a user
     * already logged in.
     */
    private boolean checkLoginState(Context context) {
        if (userRepo.isFirstLanuncher()) {// 第一次使用APP
            Logger.e("第一次启动");
            entryGuide(context);
        } else {
            if (!userRepo.isLogin()) { //如果未登录
                Logger.e("登录帐号");
                entryLogin(context);
            }
            return userRepo.isLogin();
        }
        return false;
    }

    private void entryLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void entryGuide(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
