// Stands in for the BluetoothKit BLE library (com.inuker.bluetooth, not served by any registry). Holds the app context.
package com.inuker.bluetooth.library;

import android.content.Context;

public class BluetoothContext {
    private static Context context;

    public static void set(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
