/*
 * Exposes a static facade over one cloud account, one LAN account, a device, a device-setting
 * session and a registration helper, each held in a static field and reached through request
 * methods that mostly return an int status. The objects must be built in order: a cloud or LAN
 * account before initDongDevice, which binds to the LAN account when one exists, and the device
 * before initDongDeviceSetting. Most request methods check that their backing object exists and
 * return -1000 or -100 when it does not; otherwise they return the underlying result or 0.
 * Callback sinks can be swapped per object, and loginOut or requestStopDeice destroy objects and
 * null their fields, so the init methods must run again afterwards.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.view.SurfaceView;

import com.melsatra.viewsdk.SDOperation;
import com.gViewerX.util.LogUtils;

import java.util.ArrayList;

public class DongSDKProxy {
    /**
     * Status returned by most request methods when the object they forward to has not been created
     * yet or has already been destroyed and nulled.
     */
    private final static int DONG_INSTANCE_ERROR = -1000;

    public static final int PLAY_TYPE_AUDIO = 1;
    public static final int PLAY_TYPE_VIDEO = 2;
    public static final int PLAY_TYPE_AUDIO_USER = 4;

    /**
     * Each service object is paired with the callback it was built with or last registered; the
     * callback field is what the matching unregister method compares against.
     */
    private static DongAccount mDongAccount;
    private static DongCallback.DongAccountCallback mDongAccountCallback;
    /**
     * Kept apart from the cloud account; when both exist, initDongDevice builds the device on this
     * one.
     */
    private static DongAccount mDongAccountLan;
    private static DongCallback.DongAccountCallback mDongAccountLanCallback;
    private static DongDevice mDongDevice;
    private static DongCallback.DongDeviceCallback mDongDeviceCallback;
    private static DongDeviceSetting mDongDeviceSetting;
    private static DongCallback.DongDeviceSettingCallback mDongDeviceSettingCallback;
    private static DongRegister mDongRegister;
    private static DongCallback.DongRegisterCallback mDongRegisterCallback;

    /**
     * The API is entirely static apart from a few instance methods, and the private constructor
     * stops outside code from creating instances.
     */
    private DongSDKProxy() {
    }

    /**
     * Each call builds a fresh account and overwrites the field; destroying an account happens
     * only in loginOut.
     */
    public static void initDongAccount(DongCallback.DongAccountCallback callback) {
        mDongAccountCallback = callback;
        mDongAccount = new DongAccount(callback);
    }

    /**
     * Only reports whether the field is set, so it turns false again after loginOut.
     */
    public static boolean initCompleteDongAccount() {
        return mDongAccount != null;
    }

    /**
     * Ignored when no account exists, so the sink is neither stored nor applied; call it after
     * initDongAccount. The sink then becomes the identity that unRegisterAccountCallback checks.
     */
    public static void registerAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp sink) {
        if (mDongAccount != null) {
            mDongAccountCallback = sink;
            mDongAccount.setSink(sink);
        }
    }

    public static void unRegisterAccountCallback(AbstractDongCallbackProxy.DongAccountCallbackImp sink) {
        // Identity check: only the sink stored last can detach. The callback field keeps its
        // value, so the account is just left with a null sink.
        if (mDongAccount != null && mDongAccountCallback == sink) {
            mDongAccount.setSink(null);
        }
    }

    /**
     * Same pattern as initDongAccount, but for the LAN account. Its presence changes which account
     * initDongDevice uses.
     */
    public static void initDongAccountLan(DongCallback.DongAccountCallback callback) {
        mDongAccountLanCallback = callback;
        mDongAccountLan = new DongAccount(callback);
    }

    public static boolean initCompleteDongAccountLan() {
        return mDongAccountLan != null;
    }

    /**
     * Ignored until initDongAccountLan has run.
     */
    public static void registerAccountLanCallback(AbstractDongCallbackProxy.DongAccountCallbackImp sink) {
        if (mDongAccountLan != null) {
            mDongAccountLanCallback = sink;
            mDongAccountLan.setSink(sink);
        }
    }

    public static void unRegisterAccountLanCallback(AbstractDongCallbackProxy.DongAccountCallbackImp sink) {
        // Detaches only when the given sink is the same object stored last for the LAN account.
        if (mDongAccountLan != null && mDongAccountLanCallback == sink) {
            mDongAccountLan.setSink(null);
        }
    }

    public static void initDongDevice(DongCallback.DongDeviceCallback callback) {
        // Requires at least one account; with neither, this throws instead of returning an error
        // code. The LAN account wins when both exist, so the device stays bound to it until the
        // device is rebuilt.
        if (mDongAccountLan == null && mDongAccount == null) {
            throw new RuntimeException("please initDongAccount...");
        }
        mDongDeviceCallback = callback;
        if (mDongAccountLan != null) {
            mDongDevice = new DongDevice(mDongAccountLan, callback);
        } else {
            mDongDevice = new DongDevice(mDongAccount, callback);
        }

    }

    public static boolean initCompleteDongDevice() {
        return mDongDevice != null;
    }

    /**
     * Ignored when no device exists; the sink replaces the device callback used for later identity
     * checks.
     */
    public static void registerDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp sink) {
        if (mDongDevice != null) {
            mDongDeviceCallback = sink;
            mDongDevice.setSink(sink);
        }
    }

    public static void unRegisterDongDeviceCallback(AbstractDongCallbackProxy.DongDeviceCallbackImp sink) {
        // Detaches only when the given sink is the same object registered last for the device.
        if (mDongDevice != null && mDongDeviceCallback == sink) {
            mDongDevice.setSink(null);
        }
    }

    public static void initDongDeviceSetting(DongCallback.DongDeviceSettingCallback callback) {
        // Throws if initDongDevice has not run, or if requestStopDeice or loginOut has torn the
        // device down. The setting object is built on the current device, so rebuild it whenever
        // the device is rebuilt.
        if (mDongDevice == null) {
            throw new RuntimeException("please initDongDevice...");
        }
        mDongDeviceSettingCallback = callback;
        mDongDeviceSetting = new DongDeviceSetting(mDongDevice, callback);
    }

    public static boolean initCompleteDongDeviceSetting() {
        return mDongDeviceSetting != null;
    }

    public static void registerDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp sink) {
        if (mDongDeviceSetting != null) {
            mDongDeviceSettingCallback = sink;
            mDongDeviceSetting.setSink(sink);
        }
    }

    public static void unRegisterDongDeviceSettingCallback(AbstractDongCallbackProxy.DongDeviceSettingCallbackImp sink) {
        if (mDongDeviceSetting != null && mDongDeviceSettingCallback == sink) {
            mDongDeviceSetting.setSink(null);
        }
    }

    /**
     * The registration helper does not depend on any account, so it can be created before login.
     */
    public static void intDongRegister(DongCallback.DongRegisterCallback callback) {
        mDongRegisterCallback = callback;
        mDongRegister = new DongRegister(callback);
    }

    public static boolean initCompleteDongRegister() {
        return mDongRegister != null;
    }

    /**
     * Ignored until intDongRegister has run.
     */
    public static void registerDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp sink) {
        if (mDongRegister != null) {
            mDongRegisterCallback = sink;
            mDongRegister.setSink(sink);
        }
    }

    public static void unRegisterDongRegisterCallback(AbstractDongCallbackProxy.DongRegisterCallbackImp sink) {
        if (mDongRegister != null && mDongRegisterCallback == sink) {
            mDongRegister.setSink(null);
        }
    }

    /*************************************** 设备连接 ***************************************/

    public static int requestStartPlayDevice(Context mContext,
                                             SurfaceView surfaceView,
                                             DeviceInfo deviceInfo) {
        // Defaults showVideoParams to true.
        return requestStartPlayDevice(mContext, surfaceView, deviceInfo, true);
    }

    public static int requestStartPlayDevice(Context mContext,
                                             SurfaceView surfaceView,
                                             DeviceInfo deviceInfo, boolean showVideoParams) {
        // Returns -1000 without a device. Otherwise it hands the context, surface, device info and
        // flag to the device and reports 0, ignoring any outcome of initDeviceConfig.
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.initDeviceConfig(mContext, surfaceView, deviceInfo, showVideoParams);
        ret = 0;
        return ret;
    }


    /*************************************** 设备列表 ***************************************/

    public static int requestGetDeviceListFromPlatform() {
        // The int is the account's own status for the request, not the list; the list itself is
        // read later through requestGetDeviceListFromCache.
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.getDeviceListFromPlatform();
        return ret;
    }

    public static ArrayList<DeviceInfo> requestGetDeviceListFromCache() {
        // Starts with an empty list, so a missing account gives an empty list rather than null;
        // with an account, the account's cached list replaces it.
        ArrayList<DeviceInfo> data = new ArrayList<>();
        if (mDongAccount == null) {
            return data;
        }
        data = mDongAccount.getDeviceListFromCache();
        return data;
    }


    /*************************************** 设备用户管理 ***************************************/

    public static int login(String userName, String userPassword) {
        // Drops the LAN account reference first, without destroying it because clearDongAccountLan
        // only nulls the field, so a later initDongDevice binds to the cloud account. There is no
        // null check on the cloud account, so initDongAccount must have run first.
        if (mDongAccountLan != null) {
            clearDongAccountLan();
            LogUtils.i("DongSDKProxy.clazz--->>>login .... set DongAccountLan is null");
        }
        LogUtils.i("DongSDKProxy.clazz--->>>login ....");
        return mDongAccount.login(userName, userPassword, "cid");
    }

    /**
     * Same LAN-clearing step as login, then logs in with the extra port; it also needs
     * initDongAccount beforehand.
     */
    public static int indoorLogin(String userName, String userPassword, int port) {
        if (mDongAccountLan != null) {
            clearDongAccountLan();
            LogUtils.i("DongSDKProxy.clazz--->>>login .... set DongAccountLan is null");
        }
        LogUtils.i("DongSDKProxy.clazz--->>>login ....");
        return mDongAccount.indoorLogin(userName, userPassword, "cid", port);
    }

    /**
     * Any outcome of unlock is ignored; 0 only means the request reached the account.
     */
    public static int requestUnlock(int deviceID) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        mDongAccount.unlock(deviceID);
        ret = 0;
        return ret;
    }

    /**
     * Passes the byte array through unchanged and returns the account's status.
     */
    public static int requestSdkTunnel(int deviceID, byte[] data) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.sdkTunnel(deviceID, data);
        return ret;
    }


    /**
     * The account-backed requests from here on share one pattern: -1000 without a cloud account,
     * otherwise whatever the account method returns.
     */
    public static int requestGetDownloadUrls(int deviceID) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.getDownloadUrls(deviceID);
        return ret;
    }

    /**
     * Start index and count are passed through unchanged, with no range checks here.
     */
    public static int requestGetDownloadUrlsWithParams(int deviceID, int startIndex, int getCount) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.getDownloadUrlsWithParams(deviceID, startIndex, getCount);
        return ret;
    }

    public static int requestSetPushInfo(int pushPassageway) {
        // Logs the account reference before the null check, so the log shows null when the account
        // is missing.
        LogUtils.i("DongSDKProxy.clazz--->>>requestSetPushInfo mDongAccount:" + mDongAccount);
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        mDongAccount.setPushInfo(pushPassageway);
        ret = 0;
        return ret;
    }

    /**
     * Adds a device through the cloud account; requestLanAddDevice does the same through the LAN
     * account.
     */
    public static int requestAddDevice(String deviceName, String sn) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.addDevice(deviceName, sn);
        return ret;
    }

    /**
     * Cloud-account rename by id; requestSetDeviceName(String) renames through the setting session
     * instead.
     */
    public static int requestSetDeviceName(int deviceId, String deviceName) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.setDeviceName(deviceId, deviceName);
        return ret;
    }

    public static int requestGetDeviceAuthorizeAccounts(int deviceId) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.getDeviceAuthorizeAccounts(deviceId);
        return ret;
    }

    public static int requestAuthorize(String authorizeAccount, int deviceId) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.authorize(authorizeAccount, deviceId);
        return ret;
    }

    public static int requestAuthorizeMyself(String deviceName, int deviceId, String room) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.authorizeMyself(deviceName, deviceId, room);
        return ret;
    }

    /**
     * Needs both a user id and a device id; both go straight to the account.
     */
    public static int requestDeleteDevice(int userID, int deviceID) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.deleteDevice(userID, deviceID);
        return ret;
    }

    public static void loginOut() {
        // Tears down every service object in turn, destroying each before nulling it. Absent ones
        // are skipped, so a second call does nothing. The callback fields are kept, and the init
        // methods must run again, in order, before requests succeed; until then initDongDevice
        // throws.
        if (mDongAccount != null) {
            mDongAccount.destroy();
            mDongAccount = null;
        }
        if (mDongAccountLan != null) {
            mDongAccountLan.destroy();
            mDongAccountLan = null;
        }

        if (mDongDevice != null) {
            mDongDevice.destroy();
            mDongDevice = null;
        }

        if (mDongDeviceSetting != null) {
            mDongDeviceSetting.destroy();
            mDongDeviceSetting = null;
        }

        if (mDongRegister != null) {
            mDongRegister.destroy();
            mDongRegister = null;
        }

        LogUtils.i("DongSDKProxy.clazz--->>>loginOut ....");
    }

    /**
     * The count and the info string are passed through as given; no check here ties the count to
     * the string's contents.
     */
    public static int requestIndoorBindDevice(int bindCount, String bindInfo) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccount == null) {
            return ret;
        }
        ret = mDongAccount.indoorBindDevice(bindCount, bindInfo);
        return ret;
    }

    /*************************************** 局域网搜索设备用户管理 ***************************************/

    public static int requestLanDeviceListFromPlatform() {
        // LAN counterpart of requestGetDeviceListFromPlatform; returns -1000 when the LAN account
        // is absent, for example after login cleared it.
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccountLan == null) {
            return ret;
        }
        ret = mDongAccountLan.getDeviceListFromPlatform();
        return ret;
    }

    public static ArrayList<DeviceInfo> requestLanGetDeviceListFromCache() {
        // Same empty-list default as the cloud version, read from the LAN account's cache.
        ArrayList<DeviceInfo> data = new ArrayList<>();
        if (mDongAccountLan == null) {
            return data;
        }
        data = mDongAccountLan.getDeviceListFromCache();
        return data;
    }

    public static int requestLanExploreLogin(int deviceID, String device_user, String device_password) {
        // Has no null check, so initDongAccountLan must have run and no later login, indoorLogin
        // or clearDongAccountLan may have dropped the LAN account.
        return mDongAccountLan.lanExploreLogin(deviceID, device_user, device_password);
    }

    public static void requestLanLoginOut() {
        // Unlike clearDongAccountLan, destroys the LAN account before dropping the reference.
        if (mDongAccountLan != null) {
            mDongAccountLan.destroy();
            mDongAccountLan = null;
        }
    }

    /**
     * Scan control goes only through the LAN account; stop and flush below follow the same -1000
     * rule.
     */
    public static int requestLanStartScan() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccountLan == null) {
            return ret;
        }
        ret = mDongAccountLan.lanStartScan();
        return ret;
    }

    public static int requestLanStopScan() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccountLan == null) {
            return ret;
        }
        ret = mDongAccountLan.lanStopScan();
        return ret;
    }

    public static int requestLanFlush() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccountLan == null) {
            return ret;
        }
        ret = mDongAccountLan.lanFlush();
        return ret;
    }

    /**
     * Only nulls the reference; the LAN account object is not destroyed here, and later
     * initDongDevice calls fall back to the cloud account.
     */
    public static void clearDongAccountLan() {
        mDongAccountLan = null;
    }

    public static int requestLanAddDevice(String deviceName, String sn) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongAccountLan == null) {
            return ret;
        }
        ret = mDongAccountLan.addDevice(deviceName, sn);
        return ret;
    }

    /*************************************** 设备实时预览 ***************************************/

    @Deprecated
    public static int requestRealtimePlay(int type) {
        // Fixed to channel 0, so it matches requestRealtimePlayWithChannelId(type, 0).
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.realtimePlayWithChannelId(type, 0);
        return ret;
    }

    /**
     * Needs initDongDeviceSetting; type and channel id go to the setting session unchanged.
     */
    public static int requestRealtimePlayWithChannelId(int type, int channelId) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.realtimePlayWithChannelId(type, channelId);
        return ret;
    }

    /**
     * The short command and int type are forwarded as given; this layer does not interpret them.
     */
    public static int requestSystemCommand(short command, int commandType) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.systemCommand(command, commandType);
        return ret;
    }

    /**
     * Both the current and the new password go to the setting session, which returns the status.
     */
    public static int requestSetPassword(String password, String newPassword) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setPassword(password, newPassword);
        return ret;
    }


    public static int requestSetDeviceName(String name) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setDeviceName(name);
        return ret;
    }

    public static int requestDOControl() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.doControl();
        return ret;
    }

    /**
     * Only a brightness value goes to setBCHS; requestGetBCHS reads through the same session.
     */
    public static int requestSetBCHS(int brightness) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setBCHS(brightness);
        return ret;
    }

    public static int requestGetBCHS() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getBCHS();
        return ret;
    }

    /**
     * The quality setter and getter, the audio-quality setter, the register-info getter, pause and
     * seek return -100 rather than -1000 when no setting session exists.
     */
    public static int requestSetQuality(int quality) {
        int ret = -100;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setQuality(quality);
        return ret;
    }

    public static int requestGetQuality() {
        int ret = -100;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getQuality();
        return ret;
    }

    /**
     * The short volume is passed unchanged to setAudioQuality.
     */
    public static int requestSetAudioQuality(short volume) {
        int ret = -100;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setAudioQuality(volume);
        return ret;
    }

    public static int requestGetAudioQuality() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getAudioQuality();
        return ret;
    }

    /**
     * An instance method, unlike the static forwarders around it, though it reads the same static
     * setting field. The day, hour and minute queries narrow step by step: day, then hour within a
     * day, then minute within an hour.
     */
    public int requestGetDayInfo() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getDayInfo();
        return ret;
    }

    public int requestGetHourInfo(int day) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getHourInfo(day);
        return ret;
    }

    public int requestGetMinuteInfo(int day, int hour) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getMinuteInfo(day, hour);
        return ret;
    }

    /**
     * Playback start position in seconds, forwarded unchanged.
     */
    public int requestPlaybackPlay(int playSec) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.playbackPlay(playSec);
        return ret;
    }

    /**
     * Sends the address string to the setting session; requestGetRegisterInfo reads it back and
     * returns -100 when there is no session.
     */
    public static int requestSetRegisterInfo(String address) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setRegisterInfo(address);
        return ret;
    }

    public static int requestGetRegisterInfo() {
        int ret = -100;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getRegisterInfo();
        return ret;
    }

    public static int requestPause() {
        int ret = -100;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.pause();
        return ret;
    }

    /**
     * The time value is forwarded unchanged; pause, seek and resume all act through the same
     * setting session.
     */
    public static int requestSeek(int byTimeValue) {
        int ret = -100;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.seek(byTimeValue);
        return ret;
    }

    public static int requestResume() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.resume();
        return ret;
    }

    /**
     * The type goes to stop unchanged; requestStopDeice calls this with 7 before tearing the
     * device down.
     */
    public static int requestStop(int type) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.stop(type);
        return ret;
    }

    public int requestPlayMotion(int value) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.playMotion(value);
        return ret;
    }

    /**
     * The speed is passed as a single byte to the setting session.
     */
    public int playSpeed(byte speed) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.playSpeed(speed);
        return ret;
    }

    /**
     * Wi-Fi list, platform Wi-Fi, forget and access-point requests all go through the setting
     * session and return -1000 without it.
     */
    public static int requestGetWifiList() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.getWifiList();
        return ret;
    }

    /**
     * All four strings go through unchanged, including the password.
     */
    public static int requestSetPlatformWifi(String flags, String ssid, String mac, String password) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setPlatformWifi(flags, ssid, mac, password);
        return ret;
    }

    public static int requestForgetPlatformWifi(String flags, String ssid, String mac) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.forgetPlatformWifi(flags, ssid, mac);
        return ret;
    }

    /**
     * Sends the access-point SSID and password to the setting session.
     */
    public static int requestSetDeviceAP(String ssid, String password) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDeviceSetting == null) {
            return ret;
        }
        ret = mDongDeviceSetting.setDeviceAP(ssid, password);
        return ret;
    }

    /*************************************** 停止设备资源 ***************************************/

    public static void requestStopDeice() {
        // Does nothing unless both device and setting session exist. The stop request goes first,
        // while the setting field is still set, because requestStop returns -1000 once it is
        // nulled.
        if (mDongDevice == null || mDongDeviceSetting == null) {
            return;
        }
        // 还原默认值
        requestStop(7);
        // 停止设备
        mDongDevice.stopDevice();
        // 关闭回声抵消
        mDongDevice.releaseTheEchoCancellation();
        // 释放显示资源
        mDongDevice.destroy();
        // Both objects are destroyed and nulled, so initDongDevice and initDongDeviceSetting must
        // run again before playback; the accounts are kept.
        mDongDeviceSetting.destroy();
        mDongDevice = null;
        mDongDeviceSetting = null;
    }

    /*************************************** Audio Video Chat ***************************************/

    public static String requestTakePicture(String fileFolderName, DeviceInfo deviceInfo) {
        // Grabs a frame with getBitmap(false) and passes it, the folder and the device serial to
        // SDOperation.captureAccess. Any exception, including one from a missing device or device
        // info, is printed and null is returned.
        String access = null;
        try {
            final String pictureName =
                    SDOperation.captureAccess(fileFolderName, deviceInfo.deviceSerialNO,
                            mDongDevice.getBitmap(false));
            access = pictureName;
            // Logs the returned path, which may be null.
            LogUtils.i("DongSDKProxy.clazz--->>> requestTakePicture access:" + access);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return access;
    }

    public static String requestTakeOnePicture(String fileFolderName, DeviceInfo deviceInfo) {
        // Same flow as requestTakePicture, but calls getBitmap(true) and captureOnePicture and
        // does not log the result.
        String access = null;
        try {
            final String pictureName =
                    SDOperation.captureOnePicture(fileFolderName, deviceInfo.deviceSerialNO,
                            mDongDevice.getBitmap(true));
            access = pictureName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return access;
    }

    public static int requestOpenRecord() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        // Returns openRecord's result; the sound and mic toggles return nothing, so those return 0
        // as soon as a device exists. No state is checked, so repeated open or close calls go
        // straight through.
        ret = mDongDevice.openRecord();
        return ret;
    }

    /**
     * Returns -1000 when requestStopDeice or loginOut has already removed the device.
     */
    public static int requestCloseRecord() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.closeRecord();
        ret = 0;
        return ret;
    }

    public static int requestOpenPhoneSound() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.openPhoneSound();
        ret = 0;
        return ret;
    }

    public static int requestClosePhoneSound() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.closePhoneSound();
        ret = 0;
        return ret;
    }

    /**
     * Releases audio through the device but keeps the device; only requestStopDeice or loginOut
     * destroys it.
     */
    public static int requestReleaseAudio() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.releaseAudio();
        ret = 0;
        return ret;
    }

    public static int requestOpenPhoneMic() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.openPhoneMic();
        ret = 0;
        return ret;
    }

    public static int requestClosePhoneMic() {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongDevice == null) {
            return ret;
        }
        mDongDevice.closePhoneMic();
        ret = 0;
        return ret;
    }

    /*************************************** 账号注册 ***************************************/

    public static int requestQueryUser(String userName) {
        // Registration requests need intDongRegister, not an account, and return -1000 until it
        // has run.
        int ret = DONG_INSTANCE_ERROR;
        if (mDongRegister == null) {
            return ret;
        }
        ret = mDongRegister.queryUser(userName);
        return ret;
    }

    /**
     * The random value and phone number go to smsAuth as given.
     */
    public static int requestSmsAuth(String random, String phoneNumber) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongRegister == null) {
            return ret;
        }
        ret = mDongRegister.smsAuth(random, phoneNumber);
        return ret;
    }

    /**
     * Takes the password before the user name; both are forwarded in that order.
     */
    public static int requestSetSecret(String password, String userName) {
        int ret = DONG_INSTANCE_ERROR;
        if (mDongRegister == null) {
            return ret;
        }
        ret = mDongRegister.setSecret(password, userName);
        return ret;
    }
}
