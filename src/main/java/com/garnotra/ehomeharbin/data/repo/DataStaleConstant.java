/*
 * Records for each string key a last-refresh time in Hawk storage and decides whether the cached
 * data for that key may still be served. Repositories call isUsable before choosing local data and
 * call updateCacheTime after a successful remote fetch. forceStale writes 0, so the next isUsable
 * check fails whenever the device is online. With no network connection, isUsable reports every
 * key as usable, whatever its stored time.
 */
package com.garnotra.ehomeharbin.data.repo;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.support.util.NetUtil;

/**
 * 数据缓存工具类
 */
public class DataStaleConstant {


    /**
     * Windows are in milliseconds and are compared with differences of System.currentTimeMillis;
     * this 30-second window applies to every key without its own case in isUsable.
     */
    public static final int STALE_MS = 30 * 1000;//大部分的数据缓存时间
    public static final int DEVICE_MANAGE_DETAIL_STALE_MS = 5 * 1000;//设备详细缓存时间
    /**
     * 86,400,000 ms fits in an int, and so does PRODUCT_MS at 259,200,000 ms.
     */
    public static final int DAY_STALE_MS = 24 * 60 * 60 * 1000;//以天为单位
    public static final int PRODUCT_MS = 3 * DAY_STALE_MS;//三天

    public static final String GET_FAMILY_MEMBER_LIST = "getFamilyMemberList";
    public static final String GET_MODE_LIST = "getModeList";
    public static final String GET_DEVICE_MANAGE_LIST = "getDeviceManageList";
    public static final String GET_CONTROL_DEVICE = "getControlDevice";
    public static final String GET_DEVICE_MANAGE_DETAIL_BY_EQMID = "getDeviceManageDetailByEqmid";
    public static final String GET_USER_COUNT = "getUserCount";
    public static final String GET_HOUSE_LIST = "getHouseList";
    public static final String GET_KEY_LIST = "getKeyList";

    public static final String GET_SYSTEM_IMG = "getSystemImg";
    public static final String GET_BRAND_LIST = "getBrandList";
    public static final String GET_DEVICE_CATE = "getDeviceCate";
    public static final String GET_CITY_INFO = "getCityInfo";
    public static final String GET_PRODUCT_LIST = "getProductList";

    /**
     * 缓存是否仍可用（未过期）
     */
    public static boolean isUsable(String stalekey) {
        //网络不活动的时候直接返回本地数据
        if (!NetUtil.INSTANCE.isConnected()) {
            return true;
        }
        // A key that was never stored reads as 0, so while online it is always past every window.
        long beginTime = Hawk.get(stalekey, 0l);
        switch (stalekey) {
            case GET_DEVICE_MANAGE_DETAIL_BY_EQMID:
                // The comparison is inclusive: a time exactly 5,000 ms old is still usable, while
                // one 5,001 ms old is not.
                return !(System.currentTimeMillis() - beginTime > DEVICE_MANAGE_DETAIL_STALE_MS);
            case GET_BRAND_LIST:
                return !(System.currentTimeMillis() - beginTime > DAY_STALE_MS);
            case GET_CITY_INFO:
            case GET_SYSTEM_IMG:
                return !(System.currentTimeMillis() - beginTime > PRODUCT_MS);
            // GET_PRODUCT_LIST and every other key without a case fall back to the 30-second
            // window.
            default:
                return !(System.currentTimeMillis() - beginTime > STALE_MS);
        }
    }

    /**
     * 更新数据缓存时间
     */
    public static void updateCacheTime(String stalekey) {
        Hawk.put(stalekey, System.currentTimeMillis());
    }

    /**
     * 更新缓存时间
     */
    public static void updateCacheTime(String stalekey, long longTime) {
        // Stores a time chosen by the caller; an older value shortens the time left before the key
        // goes stale.
        Hawk.put(stalekey, longTime);
    }

    /**
     * 强制过期
     */
    public static void forceStale(String stalekey) {
        Hawk.put(stalekey, 0l);
    }

    /**
     * 所有数据强制过期
     */
    public static void forceStaleAll() {

        // Resets the eight user and device keys; the image, brand, category, city and product keys
        // keep their stored times.
        forceStale(GET_FAMILY_MEMBER_LIST);
        forceStale(GET_MODE_LIST);
        forceStale(GET_DEVICE_MANAGE_LIST);
        forceStale(GET_CONTROL_DEVICE);
        forceStale(GET_DEVICE_MANAGE_DETAIL_BY_EQMID);
        forceStale(GET_USER_COUNT);
        forceStale(GET_HOUSE_LIST);
        forceStale(GET_KEY_LIST);
    }
}
