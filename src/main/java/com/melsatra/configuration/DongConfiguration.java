/*
 * Holds process-wide static state for the session: the user, the current device, the device list
 * and the phone number. It also holds fixed constants and the key strings for push registration
 * identifiers. clearAllData resets the session fields in one call.
 */
package com.melsatra.configuration;

import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoUser;

import java.util.ArrayList;

public class DongConfiguration {
    public static String mPhoneNumber = "";
    public static final int ID = 0x6000001;
    public static final String DOMAIN = "203.0.113.10";
    public static InfoUser mUserInfo;
    public static DeviceInfo mDeviceInfo;
    public static ArrayList<DeviceInfo> mDeviceInfoList;
    public static boolean mStopAcousticEchoCanceler = false;

    public final static String CACHE_NAME = "/DeviceList/";

    /**
     * Readers and writers of the stored push identifiers must use these exact strings.
     */
    public static final String SP_DONG_PUSH_TOKEN_NAME = "dong_push";
    public static final String SP_GT_CID_KEY = "getui_cid";
    public static final String SP_XM_REG_ID_KEY = "xiaomi_regid";
    public static final String SP_HW_TOKEN_KEY = "huawei_token";
    public static final String SP_MZ_TOKEN_KEY = "meizu_pushid";
    public static final String SP_BD_CHANNEL_ID_KEY = "baidu_channelid";
    public static final String SP_JG_REG_ID_KEY = "jiguang_regid";

    /**
     * Empties the shared list before dropping the reference, so code still holding it sees it
     * empty. The phone number becomes an empty string; if it was null it stays null.
     */
    public static void clearAllData() {
        if (mDeviceInfoList != null) {
            mDeviceInfoList.clear();
            mDeviceInfoList = null;
        }

        if (mDeviceInfo != null) mDeviceInfo = null;
        if (mUserInfo != null) mUserInfo = null;
        if (mPhoneNumber != null) mPhoneNumber = "";
    }
}
