/*
 * Handles JPush broadcasts by branching on the intent action. A registration ID becomes the static
 * mJiGuangInfoPush record and is persisted under "jiguang_regid" in the shared "dong_push"
 * preferences. A custom message goes to DongPushMsgManager.pushMessageChange, and a notification's
 * title and alert text go to DongPushMsgManager.pushNotifyMessage. Any other action falls through
 * all branches and is ignored.
 */
package com.melsatra.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.melsatra.dongsdk.PushInfo;
import com.melsatra.jnisdk.InfoPush;
import com.gViewerX.util.LogUtils;

/**
 * 自定义广播接受器
 */
public class JGPushMsgReceiver extends BroadcastReceiver {

    public static InfoPush mJiGuangInfoPush = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.e("JGPushMsgReceiver.clazz-->>onReceive()  Registration Id : " + regId);
            if (context != null && !TextUtils.isEmpty(regId)) {
                String  localRegId = "";
                SharedPreferences share = context.getSharedPreferences("dong_push", 0);
                localRegId = share.getString("jiguang_regid", "");

                // As in the other receivers, a previously stored ID takes priority. The freshly
                // delivered regId is used and saved only on first registration, and the second
                // InfoPush argument here is 7.
                if (!TextUtils.isEmpty(localRegId)) {
                    mJiGuangInfoPush = new InfoPush(0, 7, PushInfo.getLanguageType(), localRegId);
                } else {
                    mJiGuangInfoPush = new InfoPush(0, 7, PushInfo.getLanguageType(), regId);
                    SharedPreferences.Editor editor = share.edit();
                    editor.putString("jiguang_regid", regId);
                    editor.apply();
                }
            }
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            LogUtils.e("JGPushMsgReceiver.clazz-->>onReceive()  message: " + message);
            // An empty or missing message is logged but not dispatched.
            if (context != null && !TextUtils.isEmpty(message)) {
                DongPushMsgManager.pushMessageChange(context, message);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The title may be null and is passed on as is; only the alert text must be non-empty
            // for the notification to reach the manager.
            String notifyTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            String notifyContent = bundle.getString(JPushInterface.EXTRA_ALERT);
            LogUtils.e("JGPushMsgReceiver.clazz-->>onReceive()->notifyContent:" + notifyContent);
            if (context != null && !TextUtils.isEmpty(notifyContent)) {
                DongPushMsgManager.pushNotifyMessage(context, notifyTitle, notifyContent);
            }
        }
    }




}
