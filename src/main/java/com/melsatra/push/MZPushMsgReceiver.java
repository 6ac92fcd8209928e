/*
 * Receives callbacks from the Meizu push SDK. Pass-through messages from either onMessage overload
 * go to DongPushMsgManager.pushMessageChange; one overload gets a plain string, the other reads an
 * intent's "content" extra. Arrived notifications go to pushNotifyMessage with their title and
 * content. The push ID is taken from onRegisterStatus: it becomes the static mMeiZuInfoPush record
 * and is persisted under "meizu_pushid" in the "dong_push" preferences. The remaining status
 * callbacks have empty bodies.
 */
package com.melsatra.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melsatra.dongsdk.PushInfo;
import com.melsatra.jnisdk.InfoPush;
import com.gViewerX.util.LogUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MZPushMsgReceiver extends MzPushMessageReceiver {

    public static InfoPush mMeiZuInfoPush = null;

    /**
     * Left empty; the push ID is handled in onRegisterStatus instead.
     */
    @Override
    public void onRegister(Context context, String pushId) {

    }
    @Override
    public void onMessage(Context context, String message) {
        LogUtils.e("MZPushMsgReceiver.clazz--->>>onMessage message:" + message);
        if (context != null && !TextUtils.isEmpty(message)) {
            DongPushMsgManager.pushMessageChange(context, message);
        }
    }



    /**
     * flyme 3.0使用
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        // The payload comes from the intent's "content" extra; a missing extra yields null and is
        // skipped by the empty check.
        String message = intent.getStringExtra("content");
        LogUtils.e("MZPushMsgReceiver.clazz--->>>onMessage flyme3.0 message:" + message);
        if (context != null && !TextUtils.isEmpty(message)) {
            DongPushMsgManager.pushMessageChange(context, message);
        }
    }

    @Override
    public void onNotificationArrived(Context context, String title, String content, String selfDefineContentString) {
        // Title and content are forwarded as given; selfDefineContentString is not passed on.
        DongPushMsgManager.pushNotifyMessage(context, title, content);
    }

    @Override
    public void onUnRegister(Context context, boolean success) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }


    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        LogUtils.e("MZPushMsgReceiver.clazz--->>>onRegisterStatus()  registerStatus:" + registerStatus);
        String  meizuPushId = registerStatus.getPushId();
        if (context != null && !TextUtils.isEmpty(meizuPushId)) {
            String  localPushId = "";
            SharedPreferences share = context.getSharedPreferences("dong_push", 0);
            localPushId = share.getString("meizu_pushid", "");

            // A stored push ID takes priority. The new one is saved only when none was stored, and
            // the second InfoPush argument here is 10.
            if (!TextUtils.isEmpty(localPushId)) {
                mMeiZuInfoPush = new InfoPush(0, 10, PushInfo.getLanguageType(), localPushId);
            } else {
                mMeiZuInfoPush = new InfoPush(0, 10, PushInfo.getLanguageType(), meizuPushId);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("meizu_pushid", meizuPushId);
                editor.apply();
            }
        }
    }

    @Override
    public void onUnRegisterStatus(Context context,
                                   UnRegisterStatus unRegisterStatus) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }



}
