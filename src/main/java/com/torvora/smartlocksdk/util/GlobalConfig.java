/*
 * Process-wide store of the application Context and connected-device values such as name and
 * session key, kept in static fields so every caller sees the same values. setAppContext must run
 * before code that reads the Context, such as CryptoUtils.deviceFingerprint. Only the context,
 * device name and session key have public accessors.
 */
package com.torvora.smartlocksdk.util;

import android.content.Context;

public class GlobalConfig {
    private static final String TAG = GlobalConfig.class.getSimpleName();
    /**
     * Null until setAppContext is called; getAppContext returns whatever was last set.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return GlobalConfig.appContext;
    }

    public static void setAppContext(Context appContext) {
        GlobalConfig.appContext = appContext;
    }


    /**
     * Each field starts as null, or 0 for protocolVersion, until its setter runs; nothing here is
     * persisted, so the values last only as long as the process.
     */
    private static String deviceName;
    private static String deviceAddress;
    private static String deviceToken;
    private static String sessionKey;
    private static String deviceModel;
    private static int protocolVersion;
    private static String deviceSerial;

    public static String getDeviceName() {
        return deviceName;
    }

    public static void setDeviceName(String deviceName) {
        GlobalConfig.deviceName = deviceName;
    }

    private static String getDeviceAddress() {
        return deviceAddress;
    }

    private static void setDeviceAddress(String deviceAddress) {
        GlobalConfig.deviceAddress = deviceAddress;
    }

    private static String getDeviceToken() {
        return deviceToken;
    }

    private static void setDeviceToken(String deviceToken) {
        GlobalConfig.deviceToken = deviceToken;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static void setSessionKey(String sessionKey) {
        GlobalConfig.sessionKey = sessionKey;
    }

    private static String getDeviceModel() {
        return deviceModel;
    }

    private static void setDeviceModel(String deviceModel) {
        GlobalConfig.deviceModel = deviceModel;
    }

    private static int getProtocolVersion() {
        return protocolVersion;
    }

    private static void setProtocolVersion(int protocolVersion) {
        GlobalConfig.protocolVersion = protocolVersion;
    }

    private static String getDeviceSerial() {
        return deviceSerial;
    }

    private static void setDeviceSerial(String deviceSerial) {
        GlobalConfig.deviceSerial = deviceSerial;
    }

}
