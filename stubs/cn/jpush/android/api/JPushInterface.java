/*
 * Stand-in for JPush's JPushInterface (cn.jpush, not served by any registry; its push cloud is the
 * stand-in PushCloud). init gives this install a registration ID, made from the package and the device's
 * ANDROID_ID, registers the install with the push cloud (PushCloud) and broadcasts the ID to the
 * app as the service does; setAliasAndTags keeps the alias
 * and tags, tells the push cloud (PushCloud) the alias, and reports success.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
	public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
	public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
	public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
	public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

	private static final String PREFS = "jpush_stand_in";
	private static final String KEY_REGISTRATION_ID = "registration_id";
	private static final String KEY_ALIAS = "alias";
	private static final String KEY_TAGS = "tags";

	public static void init(Context context) {
		SharedPreferences prefs = prefs(context);
		// The registration ID is made here on the device, as the first 19 hex digits of a
		// name-based UUID of the package name and ANDROID_ID, and is kept in preferences. It is
		// therefore ready at once and the same on every run. The real JPush SDK gets its ID from
		// its servers after registering, so there it can still be empty for a while after init.
		String registrationId = prefs.getString(KEY_REGISTRATION_ID, "");
		if (registrationId.isEmpty()) {
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			registrationId = UUID.nameUUIDFromBytes((context.getPackageName() + "/" + androidId).getBytes())
					.toString().replace("-", "").substring(0, 19);
			prefs.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
		}
		PushCloud.setAlias(registrationId, context.getApplicationContext(), prefs.getString(KEY_ALIAS, ""));
		Intent intent = new Intent(ACTION_REGISTRATION_ID);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_REGISTRATION_ID, registrationId);
		context.sendBroadcast(intent);
	}

	/** "" before init */
	public static String getRegistrationID(Context context) {
		return prefs(context).getString(KEY_REGISTRATION_ID, "");
	}

	public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
			final TagAliasCallback callback) {
		prefs(context).edit().putString(KEY_ALIAS, alias)
				.putStringSet(KEY_TAGS, tags == null ? new HashSet<String>() : tags).apply();
		PushCloud.setAlias(getRegistrationID(context), context.getApplicationContext(), alias);
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.gotResult(0, alias, tags);
				}
			});
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
