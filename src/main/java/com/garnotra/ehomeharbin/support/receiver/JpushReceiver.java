/*
 * Handles JPush broadcasts. An arriving notification may open a lock-screen alarm page, and an
 * opened notification sends the user to a doorbell or message screen after first-launch and login
 * checks. Registration, rich-push and connection broadcasts are only logged, and custom messages
 * are ignored. userRepo is fetched again at the start of each onReceive, and both helper paths
 * read it. Each helper parses the notification's extra JSON into an AlarmEvent, and a push with
 * type 15 and state "2" is handled as a doorbell.
 */
package com.garnotra.ehomeharbin.support.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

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
public class JpushReceiver extends BroadcastReceiver {
    /**
     * Reassigned on every onReceive before any helper reads it.
     */
    private UserRepo userRepo;

    @Override
    public void onReceive(Context context, Intent intent) {
        userRepo = Injection.provideUserRepo();
        Bundle bundle = intent.getExtras();
        Logger.e("收到极光推送" + intent.getAction());
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.e("接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            //自定义消息不处理
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Logger.e("接收到推送下来的通知的ID: " + notifactionId);
            // Only an arriving notification can raise the alarm page. Opening a notification goes
            // through startActivity instead.
            toWarnActivity(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.e("用户点击打开了通知");
            startActivity(context, bundle);
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Logger.e("用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Logger.e("用户收到到网络变化" + intent.getAction() + " connected state change to " + connected);
        } else {
            Logger.e("未处理广播" + intent.getAction());
        }
    }

    /**
     * 锁屏时收到报警通知，弹出报警页面
     */
    private void toWarnActivity(Context context, Bundle bundle) {
        // Nothing is shown for a logged-out user.
        if (!userRepo.isLogin()) return;
        AppUtil.getCurrentActivity(context);
        // Starts true and is cleared only for a doorbell push, so a doorbell push never opens the
        // alarm page.
        boolean isTrue = true;
        //获取通知title
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        //获取消息title
        String message = bundle.getString(JPushInterface.EXTRA_ALERT);
        //获取扩展字段
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);

        // The extra JSON is parsed to an AlarmEvent. A null or absent extra leaves pushNoti null,
        // and the doorbell check is then skipped.
        AlarmEvent pushNoti = GsonUtil.gson.fromJson(extra, AlarmEvent.class);

        //判断门铃
        if (pushNoti != null && pushNoti.getType() == 15 && "2".equals(pushNoti.getState())) {
            isTrue = false;
        }

        // The alarm page opens only when the notification title exactly matches this app title and
        // the device is locked. A null title does not match.
        if (isTrue && "嘟嘟智能家居".equals(title) && AppUtil.isLocked(context)) {
            AlarmEvent item = new AlarmEvent();
            // Only the alert text is carried over to the new AlarmEvent, which is passed under the
            // "AlarmEvent" key.
            item.setText(message);
            Intent intent1 = new Intent(context, DeviceLockWarnActivity.class);
            intent1.putExtra("AlarmEvent", item);
            // NEW_TASK is required because a receiver's Context is not an Activity.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The keyguard is disabled before the page starts so that the page can show over the
            // lock screen.
            KeyguardManagerUtils.getInstance().disableKeyguard();
            context.startActivity(intent1);
        }
    }

    /**
     * Proceeds only when checkLoginState returns true. Otherwise the guide or login screen has
     * already been started.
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
                // The flag defaults to false, so when nothing has been stored the doorbell page
                // opens.
                boolean isCall = Hawk.get("hawk_doorbell_is_exists", false);
                Logger.e("====门铃接听状态" + isCall);
                if (!isCall) { //门铃域没被接听 跳转到详情页
                    Logger.e("====门铃未接听");
                    Intent mainIntent = new Intent(context, MainActivity.class);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent detailIntent = new Intent(context, DoorBellTriggerActivity.class);
                    detailIntent.putExtra("extra_doorbell_userid", pushNoti.getDbcode());
                    detailIntent.putExtra("extra_doorbell_bid", pushNoti.getBid());
                    // startActivities builds a back stack with MainActivity below and the detail
                    // page on top, so Back from the detail page returns to the main screen. The
                    // first intent carries NEW_TASK because the context is not an Activity.
                    Intent[] intents = {mainIntent, detailIntent};
                    context.startActivities(intents);
                } else {
                    Logger.e("====门铃正在接听");
                }
            } else {
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Every push that is not a doorbell, including one with a missing extra, opens the
                // message list.
                Intent detailIntent = new Intent(context, MessageActivity.class);
                Intent[] intents = {mainIntent, detailIntent};
                context.startActivities(intents);
            }
        }
    }

    /**
     * On first launch it opens the guide and returns false. Otherwise it sends a logged-out user
     * to login and then reads the login state again for the result, so the caller goes on only
     * when the user was already logged in.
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
