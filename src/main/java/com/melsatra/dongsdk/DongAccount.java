/*
 * Package-level facade that forwards each account operation to one DongAccountBase, which is
 * created with the given callback sink, and returns whatever int the base returns. Most methods
 * pass their arguments straight through. A few fill in fixed values, such as login's empty host
 * and constant 2, and some build data first: unlock packs a request, and setPushInfo loops over
 * the push manager's list.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoPush;
import com.melsatra.jnisdk.Packet;
import com.melsatra.push.DongPushMsgManager;
import com.gViewerX.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

class DongAccount {

    DongAccountBase mUser;

    DongAccount(DongCallback.DongAccountCallback sink) {
        mUser = new DongAccountBase(sink);
    }

    public void setSink(DongCallback.DongAccountCallback sink) {
        mUser.setSink(sink);
    }

    /**
     * An exception from super.finalize is printed, and destroy still runs afterward.
     */
    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        destroy();
    }

    public void destroy() {
        mUser.destroy();
    }

    int getDeviceListFromPlatform() {
        return mUser.getDeviceListFromPlatform();
    }

    ArrayList<DeviceInfo> getDeviceListFromCache() {
        return mUser.getDeviceListFromCache();
    }

    public int login(String uid, String pwd, String tid) {
        return mUser.login("", 0, uid, pwd, 2, tid);
    }

    /**
     * Differs from login only in passing serverPort instead of 0.
     */
    public int indoorLogin(String uid, String pwd, String tid, int serverPort) {
        return mUser.login("", serverPort, uid, pwd, 2, tid);
    }

    /**
     * The int result of the tunnel call is discarded.
     */
    void unlock(int deviceID) {
        Packet requset = new Packet();
        sdkTunnel(deviceID, requset.packetUnlock());
    }

    int sdkTunnel(int deviceID, byte[] data) {
        return mUser.sdkTunnel(deviceID, data);
    }

    int getDownloadUrls(int devID) {
        return mUser.getDownloadUrls(devID);
    }

    int getDownloadUrlsWithParams(int devID, int startIndex, int count) {
        return mUser.getDownloadUrlsWithParams(devID, startIndex, count);
    }

    /**
     * Makes one base call per list entry, all with the same flags; an empty list makes no calls
     * and only logs.
     */
    void setPushInfo(int flags) {
        List<InfoPush> pusts = DongPushMsgManager.getInstance().getPushInfoList();
        for (InfoPush tempInfoPush : pusts) {
            mUser.setPushInfo(flags, tempInfoPush);
        }
        LogUtils.i("DongAccount.clazz--->>>setPushInfo end type:" + flags + ",pushInfoList:" + pusts);
    }

    /**
     * The third argument is always an empty string.
     */
    int addDevice(String deviceName, String deviceSerialNO) {
        return mUser.addDevice(deviceName, deviceSerialNO, "");
    }

    int setDeviceName(int deviceId, String faceName) {
        return mUser.setDeviceName(deviceId, faceName);
    }

    /**
     * This maps onto getDeviceUserInfo; authorize and authorizeMyself map onto addDeviceUser and
     * addDeviceUser2, and the latter also passes a room string.
     */
    int getDeviceAuthorizeAccounts(int deviceId) {
        return mUser.getDeviceUserInfo(deviceId);
    }

    int authorize(String account, int deviceId) {
        return mUser.addDeviceUser(account, deviceId);
    }

    int authorizeMyself(String account, int deviceId, String room) {
        return mUser.addDeviceUser2(account, deviceId, room);
    }

    int deleteDevice(int uid, int deviceId) {
        return mUser.delDevice(uid, deviceId);
    }

    /**
     * Each LAN method maps one to one onto a lanExplore call on the base.
     */
    int lanExploreLogin(int srcId, String ssid, String pwd) {
        return mUser.lanExploreLogin(srcId, ssid, pwd);
    }

    int lanStartScan() {
        return mUser.lanExploreStart();
    }

    int lanStopScan() {
        return mUser.lanExploreStop();
    }

    int lanFlush() {
        return mUser.lanExploreFlush();
    }

    public int indoorBindDevice(int pid, String info) {
        return mUser.indoorBindDevice(pid, info);
    }
}
