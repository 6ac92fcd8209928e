/*
 * Stand-in for the Xiaomi push client's receiver base class (com.xiaomi.mipush.sdk, not served by
 * any registry): hands the message in the broadcast's EXTRA_MESSAGE to the matching callback.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
	public static final String EXTRA_MESSAGE = "key_message";

	@Override
	public void onReceive(Context context, Intent intent) {
		Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
		if (message instanceof MiPushCommandMessage) {
			MiPushCommandMessage command = (MiPushCommandMessage) message;
			if ("register".equals(command.getCommand())) {
				onReceiveRegisterResult(context, command);
			} else {
				onCommandResult(context, command);
			}
		} else if (message instanceof MiPushMessage) {
			MiPushMessage push = (MiPushMessage) message;
			if (push.isPassThrough()) {
				onReceivePassThroughMessage(context, push);
			} else {
				onNotificationMessageArrived(context, push);
			}
		}
	}

	public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);

	public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

	public abstract void onCommandResult(Context context, MiPushCommandMessage message);

	public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);
}
