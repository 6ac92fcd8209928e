/*
 * Receives HMS push callbacks. A delivered token becomes the static InfoPush record and is
 * persisted under "huawei_token" in the "dong_push" preferences. Pass-through payloads are decoded
 * as UTF-8 and handed to DongPushMsgManager.pushMessageChange. mHuaWeiInfoPush stays null until
 * onToken has run with a non-empty token.
 */
package com.melsatra.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.melsatra.dongsdk.PushInfo;
import com.melsatra.jnisdk.InfoPush;
import com.gViewerX.util.LogUtils;
import com.huawei.hms.support.api.push.PushReceiver;

import java.io.UnsupportedEncodingException;

public class HWPushMsgReceiver extends PushReceiver {

    public static InfoPush mHuaWeiInfoPush = null;

    /**
     * 获取到token后走的方法
     */
    @Override
    public void onToken(Context context, String token, Bundle bundle) {
        if (context != null && !TextUtils.isEmpty(token)) {
            LogUtils.e("HWPushMsgReceiver.clazz--->>>onToken HWToken:" + token);
            String  localToken = "";
            SharedPreferences share = context.getSharedPreferences("dong_push", 0);
            localToken = share.getString("huawei_token", "");

            // A stored token takes priority over the one just delivered. The new token is used and
            // written only when nothing was stored yet, so a later, different token is neither
            // saved nor used.
            if (!TextUtils.isEmpty(localToken)) {
                // The second InfoPush argument is 9 here, while the other receivers pass 7, 10 and
                // 8.
                mHuaWeiInfoPush = new InfoPush(0, 9, PushInfo.getLanguageType(), localToken);
            } else {
                mHuaWeiInfoPush = new InfoPush(0, 9, PushInfo.getLanguageType(), token);
                SharedPreferences.Editor editor = share.edit();
                editor.putString("huawei_token", token);
                editor.apply();
            }
        }
    }

    /**
     * 收到透传消息后走的方法
     */
    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {

        String message = null;
        try {
            message = new String(msg, "UTF-8");
            LogUtils.e("HWPushMsgReceiver.clazz--->>>toast onPushMsg message:" + message);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // A null message, as left when the catch runs, fails this empty check, so nothing is
        // dispatched.
        if (context != null && !TextUtils.isEmpty(message)) {
            DongPushMsgManager.pushMessageChange(context, message);
        }
        return false;
    }


}
