/*
 * A BroadcastReceiver that takes the intercom SDK's push message extra and hands it to
 * EntranceUtil.showNotification.
 */
package com.garnotra.ehomeharbin.ui.mbutler.entrance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melsatra.dongsdk.PushMsgBean;
import com.melsatra.push.DongPushMsgManager;

/**
 * 门禁推送:the intercom SDK's push broadcast, shown as the app's notification.
 */
public class EntrancePushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushMsgBean pushMsgBean = (PushMsgBean) intent.getSerializableExtra(DongPushMsgManager.EXTRA_PUSH_MSG);
        // getSerializableExtra returns null when the extra is absent, and such broadcasts are
        // dropped without a notification.
        if (pushMsgBean != null) {
            EntranceUtil.showNotification(context, pushMsgBean);
        }
    }
}
