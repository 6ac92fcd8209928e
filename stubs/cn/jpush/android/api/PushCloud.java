/*
 * Stands in for JPush's push cloud (cn.jpush; it cannot be reached), in this process: the app's
 * server pushes a notification to a user through it, by the alias the app set for the user
 * (JPushInterface.setAliasAndTags). It keeps each install's alias, by registration ID, and delivers
 * a push to the installs of that alias as JPush's client does on the phone: the
 * NOTIFICATION_RECEIVED broadcast to the app's receivers, and a notification in the status bar,
 * posted through Android's NotificationManager (titled with the app's name when the push has no
 * title), whose tap broadcasts NOTIFICATION_OPENED with the push's extras. A custom message (a
 * cloud's push to the registration ID an install gave it) is handed on as the MESSAGE_RECEIVED
 * broadcast only, as JPush does.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PushCloud {
	private static final String CHANNEL = "jpush";
	/** Each install, by registration ID: its application, and the alias it set ("" for none). */
	private static final Map<String, Install> INSTALLS = new HashMap<>();
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

	private static final class Install {
		final Context app;
		final String alias;

		Install(Context app, String alias) {
			this.app = app;
			this.alias = alias;
		}
	}

	private PushCloud() {
	}

	static synchronized void setAlias(String registrationId, Context app, String alias) {
		INSTALLS.put(registrationId, new Install(app, alias == null ? "" : alias));
	}

	/**
	 * Pushes a notification to each install whose alias is alias: title (null for the app's name),
	 * alert (its text) and extras (the JSON the app reads as EXTRA_EXTRA).
	 */
	public static void pushToAlias(String alias, final String title, final String alert, final String extras) {
		List<Context> installs = new ArrayList<>();
		synchronized (PushCloud.class) {
			for (Install install : INSTALLS.values()) {
				if (!alias.isEmpty() && install.alias.equals(alias)) {
					installs.add(install.app);
				}
			}
		}
		for (final Context app : installs) {
			new Handler(app.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					deliver(app, title, alert, extras);
				}
			});
		}
	}

	/** Pushes a custom message to the install with this registration ID, if there is one. */
	public static void pushMessage(String registrationId, String message, String extras) {
		Install install;
		synchronized (PushCloud.class) {
			install = INSTALLS.get(registrationId);
		}
		if (install != null) {
			final Context app = install.app;
			final Intent received = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
					.setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, message)
					.putExtra(JPushInterface.EXTRA_EXTRA, extras);
			new Handler(app.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					app.sendBroadcast(received);
				}
			});
		}
	}

	private static void deliver(Context app, String title, String alert, String extras) {
		int id = NEXT_ID.getAndIncrement();
		String shownTitle = title != null ? title : app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
		app.sendBroadcast(push(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED, id, shownTitle, alert, extras));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, "JPush", NotificationManager.IMPORTANCE_HIGH));
		PendingIntent opened = PendingIntent.getBroadcast(app, id,
				push(app, JPushInterface.ACTION_NOTIFICATION_OPENED, id, shownTitle, alert, extras),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
		manager.notify(id, new Notification.Builder(app, CHANNEL).setSmallIcon(icon).setContentTitle(shownTitle)
				.setContentText(alert).setAutoCancel(true).setContentIntent(opened).build());
	}

	private static Intent push(Context app, String action, int id, String title, String alert, String extras) {
		return new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id)
				.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
				.putExtra(JPushInterface.EXTRA_ALERT, alert)
				.putExtra(JPushInterface.EXTRA_EXTRA, extras);
	}
}
