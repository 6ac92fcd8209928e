// Stands in for the TTLock Bluetooth SDK's shared Gson holder (com.ttlock.bl, not served by any registry).
package com.ttlock.bl.sdk.util;

import com.google.gson.Gson;

public class GsonUtil {
    public static Gson gson = new Gson();
}
