package com.melsatra.jnisdk;

import com.gViewerX.util.LogUtils;

import java.util.ArrayList;

/**
 * 设备配置
 */
public class IMobSetup implements MobClientSink.IMobSetupSink {
    /**
     * Native setup handle, created from the IMobView handle; 0 once destroyed.
     */
    // The native client is not here: each call goes to its stand-in MobClientSDK (stubs/).
    private int mHandle = 0;
    /**
     * Target of forwarded native callbacks; it may be replaced at any time through setSink.
     */
    private MobClientSink.IMobSetupSink mNativeSink = null;

    public IMobSetup(IMobView view, MobClientSink.IMobSetupSink sink) {
        mNativeSink = sink;
        LogUtils.i("IMobSetup.clazz--->>>construct IMobView.mHandle " + view.mHandle);
        // The setup object is bound to the view's native handle at construction, so the view has
        // to be created first.
        mHandle = nativeCreateSetup(view.mHandle);
    }

    public void setSink(MobClientSink.IMobSetupSink sink) {
        mNativeSink = sink;
    }

    @Override
    protected void finalize() {
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        destroy();
    }

    /**
     * destroy : 销毁对象
     */
    public void destroy() {
        // Clearing the handle prevents a second native destroy when finalize runs after an
        // explicit destroy.
        if (mHandle != 0) {
            nativeDestroySetup(mHandle);
            mHandle = 0;
        }
    }

    /**
     * realtimePlayWithChannelId : 实时数据播放
     *
     * @param nType
     */
    public int realtimePlayWithChannelId(int nType, int nChannelId) {
        LogUtils.i("IMobSetup.clazz--->>>realtimePlayWithChannelId type:" + nType + ",channelId:" + nChannelId);
        // Most of the request methods below only return the immediate native status; the data
        // comes back later through the matching on* callback.
        return nativeRealtimePlayWithChannelId(mHandle, nType, nChannelId);
    }

    /**
     * getQuality : 获取指定通道视频质量
     *
     * @param iChannel 通道ID
     **/
    public int getQuality(int iChannel) {
        return nativeGetQuality(mHandle, iChannel);
    }

    /**
     * setQuality : 设置指定通道视频质量
     *
     * @param iChannel     通道ID
     * @param nQualityType 视频质量
     **/
    public int setQuality(int iChannel, int nQualityType) {
        return nativeSetQuality(mHandle, iChannel, nQualityType);
    }

    /**
     * getBCHS : 获取视频显示质量
     **/
    public int getBCHS() {
        // Values are delivered through onGetBCHS.
        return nativeGetBCHS(mHandle);
    }

    /**
     * setBCHS : 设置视频显示质量
     *
     * @param nBrightness 亮度
     * @param nContrast   对比度
     * @param nHue        色度
     * @param nSaturation 饱和度
     **/
    public int setBCHS(int nBrightness, int nContrast, int nHue, int nSaturation) {
        return nativeSetBCHS(mHandle, nBrightness, nContrast, nHue, nSaturation);
    }

    /**
     * getAudioQuality : 获取音频参数
     **/
    public int getAudioQuality() {
        // Values are delivered through onGetAudioQuality.
        return nativeGetAudioQuality(mHandle);
    }

    /**
     * setAudioQuality : 设置音频参数
     *
     * @param wMicVolume 麦克风音量
     * @param wSpkVolume 扬声器音量
     **/
    public int setAudioQuality(short wMicVolume, short wSpkVolume) {
        return nativeSetAudioQuality(mHandle, wMicVolume, wSpkVolume);
    }

    /**
     * systemCommand : 系统操作
     *
     * @param wMagic 系统命令
     * @param dwCmd  命令参数
     **/
    public int systemCommand(short wMagic, int dwCmd) {
        return nativeSystemCommand(mHandle, wMagic, dwCmd);
    }

    /**
     * setPassword : 设置密码
     *
     * @param strOldPass 旧密码
     * @param strPass    新密码
     **/
    public int setPassword(String strOldPass, String strPass) {
        return nativeSetPassword(mHandle, strOldPass, strPass);
    }

    /**
     * setDeviceName : 修改设备名
     *
     * @param strName 新设备名
     **/
    public int setDeviceName(String strName) {
        return nativeSetDeviceName(mHandle, strName);
    }

    /**
     * doControl : 打开门锁
     **/
    public int doControl() {
        return nativeDOControl(mHandle);
    }

    /**
     * getDayInfo : 获取视频录像可回放日期
     **/
    public int getDayInfo() {
        // Results arrive through onGetDayInfo; the day values received there are what getHourInfo
        // and getMinuteInfo take.
        return nativeGetDayInfo(mHandle);
    }

    /**
     * getHourInfo : 获取视频录像可回放小时信息
     *
     * @param dwDay 日期
     **/
    public int getHourInfo(int dwDay) {
        return nativeGetHourInfo(mHandle, dwDay);
    }

    /**
     * getMinuteInfo : 获取视频录像可回放分钟信息
     *
     * @param dwDay  日期
     * @param nHours 小时
     **/
    public int getMinuteInfo(int dwDay, int nHours) {
        return nativeGetMinuteInfo(mHandle, dwDay, nHours);
    }

    /**
     * playbackPlay : 录像回放
     *
     * @param dwPlaySec 录像时间
     **/
    public int playbackPlay(int dwPlaySec) {
        return nativePlaybackPlay(mHandle, dwPlaySec);
    }

    /**
     * pause : 录像回放暂停
     **/
    public int pause() {
        return nativePause(mHandle);
    }

    /**
     * seek : 录像回放拖动
     *
     * @param dwPlaySec 拖动时间
     **/
    public int seek(int dwPlaySec) {
        return nativeSeek(mHandle, dwPlaySec);
    }

    /**
     * resume : 录像回放继续回放
     **/
    public int resume() {
        return nativeResume(mHandle);
    }

    /**
     * playMotion : 录像回放声音
     *
     * @param nOn 是否开音
     **/
    public int playMotion(int nOn) {
        return nativePlayMotion(mHandle, nOn);
    }

    /**
     * playSpeed : 录像倍速回放
     *
     * @param nSpeed 速度
     **/
    public int playSpeed(byte nSpeed) {
        return nativePlaySpeed(mHandle, nSpeed);
    }

    /**
     * stop : 停止播放
     *
     * @param nMediaType the media type
     **/
    public int stop(int nMediaType) {
        return nativeStop(mHandle, nMediaType);
    }

    /**
     * getWifiList : 获取wifi列表
     **/
    public int getWifiList() {
        // The list is delivered through onWifiList.
        return nativeGetWifiList(mHandle);
    }

    /**
     * setPlatformWifi : 发送wifi账号至设备中
     *
     * @param strflags   wifi类型
     * @param strssid    wifi名称
     * @param strBssid   路由器mac地址
     * @param strkey     wifi密码
     **/
    public int setPlatformWifi(String strflags, String strssid, String strBssid, String strkey) {
        return nativeSetPlatformWifi(mHandle, strflags, strssid, strBssid, strkey);
    }

    /**
     * forgetPlatformWifi : 删除设备中wifi帐号
     */
    public int forgetPlatformWifi(String strflags, String strSsid, String strBssid) {
        return nativeForgetPlatformWifi(mHandle, strflags, strSsid, strBssid);
    }

    /*
     * 设置设备wifi access point
     * @param : ssid : wifi名称
     * @param : passwd: wifi密码
     */
    public int setDeviceAP(String ssid, String passwd) {
        return nativeSetDeviceAP(mHandle, ssid, passwd);
    }

    /**
     * getDeviceInfo : 获取设备信息
     */
    public int getDeviceInfo() {
        return nativeGetDeviceInfo(mHandle);
    }

    /**
     * getRegisterInfo : 获取当前dongd信息
     */
    public int getRegisterInfo() {
        // The server address is delivered through onGetRegisterInfo.
        return nativeGetRegisterInfo(mHandle);
    }

    /**
     * setRegisterInfo : 修改登录dongd信息
     */
    public int setRegisterInfo(String strServerIp) {
        return nativeSetRegisterInfo(mHandle, strServerIp);
    }

    /**
     * onGetQuality : 获取设备图像质量回调
     *
     * @param setup          IMobSetup
     * @param nChannel       the channel
     * @param nQualityType   视频质量
     */
    @Override
    public int onGetQuality(IMobSetup setup, int nChannel, int nQualityType) {
        // Each callback below returns -1 when no sink is set, and otherwise returns the sink's
        // value.
        return mNativeSink == null ? -1 : mNativeSink.onGetQuality(setup, nChannel, nQualityType);
    }

    /**
     * onGetBCHS : 获取设备图像参数回调
     *
     * @param setup          IMobSetup
     * @param nBright        亮度
     * @param nContrast      对比度
     * @param nHue           色度
     * @param nSaturation    饱和度
     */
    @Override
    public int onGetBCHS(IMobSetup setup, int nBright, int nContrast, int nHue, int nSaturation) {
        return mNativeSink == null ? -1 : mNativeSink.onGetBCHS(setup, nBright, nContrast, nHue, nSaturation);
    }

    /**
     * onGetAudioQuality : 获取设备音频参数
     *
     * @param setup          IMobSetup
     * @param wMicVolume     麦克风音量
     * @param wSpkVolume     扬声器音量
     */
    @Override
    public int onGetAudioQuality(IMobSetup setup, short wMicVolume, short wSpkVolume) {
        return mNativeSink == null ? -1 : mNativeSink.onGetAudioQuality(setup, wMicVolume, wSpkVolume);
    }

    /**
     * onGetDayInfo : 获取可回放日期回调
     *
     * @param setup          IMobSetup
     * @param tDays          可回放日期列表
     */
    @Override
    public int onGetDayInfo(IMobSetup setup, ArrayList<Integer> tDays) {
        return mNativeSink == null ? -1 : mNativeSink.onGetDayInfo(setup, tDays);
    }

    /**
     * onGetHourInfo : 获取可回放时间段回调
     *
     * @param setup          IMobSetup
     * @param dwDay          录像日期
     * @param tHours         可回放时间列表
     */
    @Override
    public int onGetHourInfo(IMobSetup setup, int dwDay, ArrayList<Byte> tHours) {
        return mNativeSink == null ? -1 : mNativeSink.onGetHourInfo(setup, dwDay, tHours);
    }

    /**
     * onGetMinuteInfo : 获取录像可回放分钟信息
     *
     * @param setup        IMobSetup
     * @param nHour        小时
     * @param tMinutes      可回放时间列表
     */
    @Override
    public int onGetMinuteInfo(IMobSetup setup, int dwDay, int nHour, ArrayList<Byte> tMinutes) {
        return mNativeSink == null ? -1 : mNativeSink.onGetMinuteInfo(setup, dwDay, nHour, tMinutes);
    }

    /**
     * onSetupError : 配置相关错误回调
     *
     * @param setup          IMobSetup
     * @param nErrNo         错误码
     */
    @Override
    public int onSetupError(IMobSetup setup, int nErrNo) {
        return mNativeSink == null ? -1 : mNativeSink.onSetupError(setup, nErrNo);
    }

    /**
     * onWifiList : 获取wifi列表回调
     *
     * @param setup          IMobSetup
     * @param wifi_list      wifi列表
     */
    @Override
    public int onWifiList(IMobSetup setup, ArrayList<InfoWifi> wifi_list) {
        return mNativeSink == null ? -1 : mNativeSink.onWifiList(setup, wifi_list);
    }

    /**
     * onSetPlatformWifi : 设置wifi账号回调
     *
     * @param setup          IMobSetup
     * @param nResult        结果
     */
    @Override
    public int onSetPlatformWifi(IMobSetup setup, int nResult) {
        return mNativeSink == null ? -1 : mNativeSink.onSetPlatformWifi(setup, nResult);
    }

    /**
     * onForgetPlatformWifi : 删除设备中wifi帐号回调
     *
     * @param setup          IMobSetup
     * @param nResult        结果
     */
    @Override
    public int onForgetPlatformWifi(IMobSetup setup, int nResult) {
        return mNativeSink == null ? -1 : mNativeSink.onForgetPlatformWifi(setup, nResult);
    }

    /**
     * onSetAP : 设置设备AP回调
     *
     * @param setup          IMobSetup
     * @param nResult        结果
     */
    @Override
    public int onSetAP(IMobSetup setup, int nResult) {
        return mNativeSink == null ? -1 : mNativeSink.onSetAP(setup, nResult);
    }

    /**
     * onDeviceInfo : 获取设备信息
     *
     * @param setup          IMobSetup
     * @param tDevInfo       设备信息
     */
    @Override
    public int onDeviceInfo(IMobSetup setup, InfoDevice tDevInfo) {
        return mNativeSink == null ? -1 : mNativeSink.onDeviceInfo(setup, tDevInfo);
    }

    /**
     * onGetRegisterInfo : 获取登录信息
     *
     * @param setup          IMobSetup
     * @param strServerIp    登录服务器地址
     */
    @Override
    public int onGetRegisterInfo(IMobSetup setup, String strServerIp) {
        return mNativeSink == null ? -1 : mNativeSink.onGetRegisterInfo(setup, strServerIp);
    }

    /**
     * onSetRegisterInfo : 修改登录信息回调
     *
     * @param setup          IMobSetup
     * @param nResult        结果
     */
    @Override
    public int onSetRegisterInfo(IMobSetup setup, int nResult) {
        return mNativeSink == null ? -1 : mNativeSink.onSetRegisterInfo(setup, nResult);
    }

    /**
     * onOpenDo : 打开门锁回调
     *
     * @param setup          IMobSetup
     * @param nResult        结果
     */
    @Override
    public int onOpenDo(IMobSetup setup, int nResult) {
        return mNativeSink == null ? -1 : mNativeSink.onOpenDo(setup, nResult);
    }

    // //////////////////////////////////////////////////////////////////////////////////
    // ////////////////////////////native methods////////////////////////////////////
    private int nativeCreateSetup(int hview) { return MobClientSDK.create(this, hview); }

    private int nativeDestroySetup(int handle) { return MobClientSDK.destroy(handle); }

    private int nativeRealtimePlayWithChannelId(int handle, int nType, int nChannelId) { return MobClientSDK.request(handle, "realtimePlayWithChannelId", nType, nChannelId); }

    private int nativeGetQuality(int handle, int iChannel) { return MobClientSDK.request(handle, "getQuality", iChannel); }

    private int nativeSetQuality(int handle, int iChannel, int nQualityType) { return MobClientSDK.request(handle, "setQuality", iChannel, nQualityType); }

    private int nativeGetBCHS(int handle) { return MobClientSDK.request(handle, "getBCHS"); }

    private int nativeSetBCHS(int handle, int nBrightness, int nContrast, int nHue, int nSaturation) { return MobClientSDK.request(handle, "setBCHS", nBrightness, nContrast, nHue, nSaturation); }

    private int nativeGetAudioQuality(int handle) { return MobClientSDK.request(handle, "getAudioQuality"); }

    private int nativeSetAudioQuality(int handle, short wMicVolume, short wSpkVolume) { return MobClientSDK.request(handle, "setAudioQuality", wMicVolume, wSpkVolume); }

    private int nativeSystemCommand(int handle, short wMagic, int dwCmd) { return MobClientSDK.request(handle, "systemCommand", wMagic, dwCmd); }

    private int nativeSetPassword(int handle, String strOldPass, String strPass) { return MobClientSDK.request(handle, "setPassword", strOldPass, strPass); }

    private int nativeSetDeviceName(int handle, String strName) { return MobClientSDK.request(handle, "setDeviceName", strName); }

    private int nativeDOControl(int handle) { return MobClientSDK.request(handle, "doControl"); }

    private int nativeGetDayInfo(int handle) { return MobClientSDK.request(handle, "getDayInfo"); }

    private int nativeGetHourInfo(int handle, int dwDay) { return MobClientSDK.request(handle, "getHourInfo", dwDay); }

    private int nativeGetMinuteInfo(int handle, int dwDay, int nHour) { return MobClientSDK.request(handle, "getMinuteInfo", dwDay, nHour); }

    private int nativePlaybackPlay(int handle, int dwPlaySec) { return MobClientSDK.request(handle, "playbackPlay", dwPlaySec); }

    private int nativePause(int handle) { return MobClientSDK.request(handle, "pause"); }

    private int nativeSeek(int handle, int dwPlaySec) { return MobClientSDK.request(handle, "seek", dwPlaySec); }

    private int nativeResume(int handle) { return MobClientSDK.request(handle, "resume"); }

    private int nativePlayMotion(int handle, int nOn) { return MobClientSDK.request(handle, "playMotion", nOn); }

    private int nativePlaySpeed(int handle, byte nSpeed) { return MobClientSDK.request(handle, "playSpeed", nSpeed); }

    private int nativeStop(int handle, int nMediaType) { return MobClientSDK.request(handle, "stop", nMediaType); }

    private int nativeGetWifiList(int handle) { return MobClientSDK.request(handle, "getWifiList"); }

    private int nativeSetPlatformWifi(int handle, String strflags, String strssid, String strBssid, String strkey) { return MobClientSDK.request(handle, "setPlatformWifi", strflags, strssid, strBssid, strkey); }

    private int nativeForgetPlatformWifi(int handle, String strflags, String strSsid, String strBssid) { return MobClientSDK.request(handle, "forgetPlatformWifi", strflags, strSsid, strBssid); }

    private int nativeSetDeviceAP(int handle, String ssid, String passwd) { return MobClientSDK.request(handle, "setDeviceAP", ssid, passwd); }

    private int nativeGetDeviceInfo(int handle) { return MobClientSDK.request(handle, "getDeviceInfo"); }

    private int nativeGetRegisterInfo(int handle) { return MobClientSDK.request(handle, "getRegisterInfo"); }

    private int nativeSetRegisterInfo(int handle, String strServerIp) { return MobClientSDK.request(handle, "setRegisterInfo", strServerIp); }
}
