package com.melsatra.jnisdk;

import java.util.ArrayList;

/**
 * Java view of a native device list cache; every query passes mHandle, which stays 0 until
 * SetHandle is called.
 */
public class IMobListCache {
    public final static int LIST_TYPE_ALL = 0; /// 所有设备（包含在线和离线）
    public final static int LIST_TYPE_ALARM = 1;
    public final static int LIST_TYPE_ONLINE = 2;
    private int mHandle = 0;

    IMobListCache() {
    }

    /**
     * Package-private, so only code in this package can attach the cache to a native handle.
     */
    void SetHandle(int handle) {
        mHandle = handle;
    }

    /**
     * getDeviceListFromCache : 获取缓存设备列表
     *
     * @param nListType  列表类型
     * @param dwParentID 父节点
     * @param bOnlyChild 是否只包含子节点
     **/
    public ArrayList<InfoDevice> getDeviceListFromCache(int nListType, int dwParentID, boolean bOnlyChild) {
        return nativeGetDeviceList(mHandle, nListType, dwParentID, bOnlyChild);
    }

    /**
     * GetGroupListFromCache : 获取缓存设备分组列表
     **/
    public ArrayList<InfoGroup> GetGroupListFromCache(int nListType, int dwParentID, boolean bOnlyChild) {
        return nativeGetGroupList(mHandle, nListType, dwParentID, bOnlyChild);
    }

    // //////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////native methods///////////////////////////////////////
    // The native client is not here: each call goes to its stand-in MobClientSDK (stubs/).
    private ArrayList<InfoDevice> nativeGetDeviceList(int handle, int nListType, int dwParentID, boolean bOnlyChild) { return MobClientSDK.getDeviceList(handle, nListType, dwParentID, bOnlyChild); }

    private ArrayList<InfoGroup> nativeGetGroupList(int handle, int nListType, int dwParentID, boolean bOnlyChild) { return MobClientSDK.getGroupList(handle, nListType, dwParentID, bOnlyChild); }
}
