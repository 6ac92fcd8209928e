/*
 * Stand-in for the camera Wi-Fi configuration library's BaseUtil (com.hikvision.wifi, not served
 * by a registry): reads the SSID of the Wi-Fi network the phone is on from Android's WifiManager.
 */
package com.hikvision.wifi.configuration;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class BaseUtil {
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /** The SSID without the quotes Android puts around it; "" when not on Wi-Fi. */
    public static String getWifiSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null || UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
