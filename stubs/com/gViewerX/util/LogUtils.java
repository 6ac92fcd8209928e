/*
 * Stand-in for com.gViewerX.util.LogUtils of the intercom's viewer library (not served by any
 * registry): writes to the Android log.
 */
package com.gViewerX.util;

import android.util.Log;

public class LogUtils {
	private static final String TAG = "gViewerX";

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void e(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
