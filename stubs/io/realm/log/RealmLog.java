// Stand-in for Realm's io.realm.log.RealmLog (not served by Maven Central): writes to android.util.Log.
package io.realm.log;

import android.util.Log;

/**
 * Sends every message straight to Logcat under the REALM tag, with none of Realm's log-level
 * filtering.
 */
public final class RealmLog {
    private static final String TAG = "REALM";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(message, args));
    }
}
