/*
 * Stand-in for the camera cloud SDK's LogUtil (com.videogo): writes to Android's log.
 */
package com.videogo.util;

import android.util.Log;

public class LogUtil {
    public static void infoLog(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void errorLog(String tag, String msg) {
        Log.e(tag, msg);
    }
}
