/*
 * Answers connection questions from the active network's NetworkInfo and Wi-Fi questions from
 * WifiManager's connection info, looked up fresh on each call. Methods without a Context use the
 * application context. A missing system service is treated like no network, so checks return false
 * and the RSSI getter returns 0, while getWifiName gives an empty string.
 */
package com.garnotra.ehomeharbin.support.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The state of the network and of the Wi-Fi the phone is on.
 */
public enum NetUtil {

    INSTANCE;

    public boolean isConnected() {
        NetworkInfo info = activeNetwork(AppUtil.applicationContext());
        return info != null && info.isConnected();
    }

    public boolean isWifi() {
        return isConnectedWifi(AppUtil.applicationContext());
    }

    public boolean isWifi(Context context) {
        return isConnectedWifi(context);
    }

    public static boolean isConnectedWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Counts as Wi-Fi only when the active network is both connected and of type TYPE_WIFI; a
        // connected mobile network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static WifiInfo wifiInfo(Context context) {
        // Goes through the caller's application context, whichever context is passed.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /** The network name without the quotes Android puts around it; "" when not on Wi-Fi. */
    public String getWifiName(Context context) {
        WifiInfo info = wifiInfo(context);
        // The unknown-ssid placeholder is treated as not being on Wi-Fi. Example: "Home" with its
        // quotes becomes Home.
        if (info == null || info.getSSID() == null || "<unknown ssid>".equals(info.getSSID())) {
            return "";
        }
        return info.getSSID().replace("\"", "");
    }

    public String getWifiConnectedSsid() {
        return getWifiName(AppUtil.applicationContext());
    }

    public String getWifiConnectedBssid() {
        WifiInfo info = wifiInfo(AppUtil.applicationContext());
        return info == null ? "" : info.getBSSID();
    }

    public int getWifiRssi() {
        WifiInfo info = wifiInfo(AppUtil.applicationContext());
        return info == null ? 0 : info.getRssi();
    }
}
