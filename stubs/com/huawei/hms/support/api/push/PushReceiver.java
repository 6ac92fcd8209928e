/*
 * Stand-in for the Huawei push client's receiver base class (com.huawei.hms.support.api.push, not
 * served by any registry): a token broadcast goes to onToken, a message broadcast to onPushMsg.
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PushReceiver extends BroadcastReceiver {
	public static final String ACTION_TOKEN = "com.huawei.android.push.intent.REGISTRATION";
	public static final String ACTION_PUSH_MESSAGE = "com.huawei.android.push.intent.RECEIVE";
	public static final String EXTRA_TOKEN = "device_token";
	public static final String EXTRA_MESSAGE = "msg_data";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
		if (ACTION_TOKEN.equals(intent.getAction())) {
			onToken(context, extras.getString(EXTRA_TOKEN), extras);
		} else if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
			byte[] message = extras.getByteArray(EXTRA_MESSAGE);
			if (message != null) {
				onPushMsg(context, message, extras);
			}
		}
	}

	public abstract void onToken(Context context, String token, Bundle bundle);

	public abstract boolean onPushMsg(Context context, byte[] msg, Bundle bundle);
}
