// Stand-in for the minified pretty logger (Logger) of the lock SDK: prints JSON to logcat unless its level is NONE.
package com.b.a;

public final class e {
    private static final h settings = new h();

    /** init() */
    public static h a() {
        return settings;
    }

    /** json(String) */
    public static void a(String json) {
        if (settings.d_3 != d.b) {
            android.util.Log.d("PRETTYLOGGER", String.valueOf(json));
        }
    }
}
