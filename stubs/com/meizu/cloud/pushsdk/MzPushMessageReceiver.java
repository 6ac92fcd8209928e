/*
 * Stand-in for the Meizu push client's receiver base class (com.meizu.cloud.pushsdk, not served by
 * any registry): a message broadcast goes to onMessage, a registration to onRegisterStatus.
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
	public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
	public static final String ACTION_REGISTER = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
	public static final String EXTRA_MESSAGE = "message";
	public static final String EXTRA_PUSH_ID = "pushId";

	/**
	 * Only message and registration broadcasts are dispatched in this stub, so the push-switch,
	 * unregister, tag, alias and notification callbacks never run here, unlike Meizu's client,
	 * which reports those results too.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		if (ACTION_MESSAGE.equals(intent.getAction())) {
			onMessage(context, intent.getStringExtra(EXTRA_MESSAGE));
		} else if (ACTION_REGISTER.equals(intent.getAction())) {
			onRegisterStatus(context, new RegisterStatus(intent.getStringExtra(EXTRA_PUSH_ID)));
		}
	}

	public abstract void onRegister(Context context, String pushId);

	public abstract void onMessage(Context context, String message);

	public void onMessage(Context context, Intent intent) {
	}

	public void onNotificationArrived(Context context, String title, String content, String selfDefineContentString) {
	}

	public abstract void onUnRegister(Context context, boolean success);

	public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

	public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

	public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

	public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

	public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);
}
