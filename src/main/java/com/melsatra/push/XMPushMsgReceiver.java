/*
 * Receives MiPush callbacks. A successful register result is kept in the static mRegId and turned
 * into the static mXiaoMiInfoPush record, persisted under "xiaomi_regid" in the "dong_push"
 * preferences. Pass-through messages go to DongPushMsgManager.pushMessageChange and arrived
 * notifications to pushNotifyMessage. onCommandResult is empty.
 */
package com.melsatra.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melsatra.dongsdk.PushInfo;
import com.melsatra.jnisdk.InfoPush;
import com.gViewerX.util.LogUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 继承后可以同时支持透传和通知
 */
public class XMPushMsgReceiver extends PushMessageReceiver {

    public static String mRegId;
    public static InfoPush mXiaoMiInfoPush = null;

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The registration ID is the first command argument; a null or empty argument list gives
        // null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0)
                : null);
        if ("register".equals(command)) {
            // Result code 0 marks success, and only then is mRegId overwritten.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                LogUtils.e("XMPushMsgReceiver.clazz-->>regId:" + mRegId);
            } else {
                LogUtils.e("XMPushMsgReceiver.clazz-->>initXMPush fail");
            }
        } else {
            LogUtils.e("XMPushMsgReceiver.clazz-->>initXMPush fail  reason:" + message.getReason());
        }

        // mRegId is static. After an earlier success it still holds that ID, so this block also
        // runs when the current result failed or was another command.
        if (context != null && !TextUtils.isEmpty(mRegId)) {
            String  localRegId = "";
            SharedPreferences share = context.getSharedPreferences("dong_push", 0);
            localRegId = share.getString("xiaomi_regid", "");

            // A stored ID takes priority over mRegId; the second InfoPush argument here is 8.
            if (!TextUtils.isEmpty(localRegId)) {
                mXiaoMiInfoPush = new InfoPush(0, 8, PushInfo.getLanguageType(), localRegId);
            } else {
                mXiaoMiInfoPush = new InfoPush(0, 8, PushInfo.getLanguageType(), mRegId);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("xiaomi_regid", mRegId);
                editor.apply();
            }
        }

    }

    /**
     * 通知消息到达时走的方法
     */
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        // Title and content are passed straight through, with no context or emptiness check.
        DongPushMsgManager.pushNotifyMessage(context, miPushMessage.getTitle(), miPushMessage.getContent());
    }


    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    /**
     * 透传消息到达设备后走该方法
     */
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        String message = miPushMessage.getContent();
        LogUtils.e("XMPushMsgReceiver.clazz--->>>onReceivePassThroughMessage message:" + message);
        // Empty content is logged but not dispatched.
        if (context != null && !TextUtils.isEmpty(message)) {
            DongPushMsgManager.pushMessageChange(context, message);
        }
    }

}
