/*
 * Wraps one client user session that MobClientSDK holds under an int handle, and carries traffic
 * both ways. Outgoing calls such as login, addDevice or lanExploreStart pass mHandle and an
 * operation name to MobClientSDK.request and return its int result unchanged. Incoming events
 * reach the on* methods, which forward them to the sink stored last, or return -1 when none is
 * set. The constructor obtains the handle, IMobView reads it through the package-private mHandle,
 * and destroy releases it once, whether called directly or from finalize.
 */
package com.melsatra.jnisdk;

import com.melsatra.dongsdk.PushInfo;
import com.gViewerX.util.LogUtils;

import java.util.ArrayList;

/**
 * android 同步 IMobUser 此类
 **/
public class IMobUser implements MobClientSink.IMobUserSink {
	/**
	 * Zero means no live handle: it is zero before creation and again after destroy. IMobView
	 * reads this field directly to create its view under this user.
	 */
	int mHandle = 0;
	/**
	 * One cache object serves for the life of this user; getListCache points it at a new handle
	 * rather than making a new object.
	 */
	private IMobListCache mListCache;
	/**
	 * May be null, and setSink may replace it at any time; each callback then returns -1 instead
	 * of forwarding.
	 */
	private MobClientSink.IMobUserSink mNativeSink;
	
	public IMobUser(MobClientSink.IMobUserSink nativeSink) {
		mListCache = new IMobListCache();
		// The sink is stored before create is called, so it is already in place if a callback
		// reaches this object during creation.
		mNativeSink = nativeSink;
		// Passes this object to MobClientSDK.create and keeps the returned int as the handle for
		// every later request.
		mHandle = nativeCreateUser();
		LogUtils.i("IMobUser.clazz--->>>construct mHandle:" + mHandle);
	}

	/**
	 * Replaces the forwarding target, or clears it with null. Every on* method reads mNativeSink
	 * when it runs, so the change applies from the next callback on.
	 */
	public void setSink(MobClientSink.IMobUserSink nativeSink) {
		mNativeSink = nativeSink;
	}
	
	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// destroy still runs when super.finalize throws, because that throwable is only printed.
		// The zero check in destroy stops an earlier explicit destroy from being repeated here.
		destroy();
	}
	
	public void destroy() {
		// The zero guard makes destroy idempotent, so a second call, for example from finalize,
		// does nothing.
		if (mHandle != 0) {
			// The int returned by destroy is discarded, and mHandle is zeroed whatever it was.
			nativeDestroyUser(mHandle);
			// Once zeroed, every later request made through this object passes handle 0 to
			// MobClientSDK.
			mHandle = 0;
		}
	}
	
	public int getDeviceListFromPlatform() {
		return nativeGetList(mHandle);
	}
	
	public IMobListCache getListCache() {
		// Each call fetches a new cache handle and stores it in the same IMobListCache instance,
		// so references returned earlier also see the new handle.
		int ret = nativeGetListCache(mHandle);
		mListCache.SetHandle(ret);
		return mListCache;
	}
	
	/**
	 * push must not be null, since its dwUserID, pushOS and token fields are read. The language
	 * code comes from PushInfo.getLanguageType(), not from push. passwordMD5 is passed on exactly
	 * as given; no hashing happens here.
	 */
	public int login(String host, int port, String username, String passwordMD5, int clientType, InfoPush push) {
		return nativeLogin(mHandle, 
				host, port, username, passwordMD5, clientType, push.dwUserID, push.pushOS, PushInfo.getLanguageType(), push.token);
	}
	
	/**
	 * Logs the push object at error level before sending. Like login, it dereferences push and
	 * takes the language from PushInfo.
	 */
	public int setPushInfo(int nType, InfoPush push) {
		LogUtils.e("IMobUser.clazz--->>>setPushInfo nType:" + nType + ",push:" + push);
		return nativeSetPushInfo(mHandle, 
				nType, push.dwUserID, push.pushOS, PushInfo.getLanguageType(), push.token);
	}
	
	/**
	 * deviceID is a String here, while most other device calls take the int dwDeviceID.
	 */
	public int addDevice(String deviceName, String deviceID, String passwd) {
		return nativeAddDevice(mHandle, deviceName, deviceID, passwd);
	}
	
	public int setDeviceName(int dwDeviceID, String name) {
		return nativeSetDeviceName(mHandle, dwDeviceID, name);
	}
	
	public int getDeviceUserInfo(int dwDeviceID) {
		return nativeGetDeviceUserInfo(mHandle, dwDeviceID);
	}
	
	public int addDeviceUser(String username, int dwDeviceID) {
		return nativeAddDeviceUser(mHandle, username, dwDeviceID);
	}
	
	public int delDevice(int dwDeviceID, int dwID) {
		return nativeDelDevice(mHandle, dwDeviceID, dwID);
	}
	
	/**
	 * Forwards the array and the device ID with no separate length argument, unlike
	 * IMobView.sendAudioData.
	 */
	public int sdkTunnel(int dwDeviceID, byte[] data) {
		return nativeSdkTunnel(mHandle, dwDeviceID, data);
	}
	
	public int getDownloadUrls(int dwDeviceID) {
		return nativeGetDownloadUrls(mHandle, dwDeviceID);
	}
	
	/**
	 * nBeginIndex and nGetCount are forwarded as given, with no range check in this class.
	 */
	public int getDownloadUrlsWithParams(int dwDeviceID, int nBeginIndex, int nGetCount) {
		return nativeGetDownloadUrlsWithParams(mHandle, dwDeviceID, nBeginIndex, nGetCount);
	}
	
	//从局域网直接登录对应设备
	public int lanExploreLogin(int dwDeviceID, String strUsername, String strPassword) {
		return nativeLanExploreLogin(mHandle, dwDeviceID, strUsername, strPassword);
	}
	
	//开始局域网搜索
	public int lanExploreStart() {
		return nativeLanExploreStart(mHandle);
	}
	
	//停止局域网搜索
	public int lanExploreStop() {
		return nativeLanExploreStop(mHandle);
	}
	
	//刷新局域网设备列表
	public int lanExploreFlush() {
		return nativeLanExploreFlush(mHandle);
	}
	
	//添加设备，并指定房间名
	public int addDeviceUser2(String deviceName, int dwDeviceID, String roomValue) {
		// Sends a room value along with the name and device ID; otherwise it follows the same
		// pattern as addDeviceUser.
		return nativeAddDeviceUser2(mHandle, deviceName, dwDeviceID, roomValue);
	}

	public int indoorBindDevice(int nShowMode, String strUuid) {
		return nativeIndoorBindDevice(mHandle, nShowMode, strUuid);
	}

	// The native client is not here: each call goes to its stand-in MobClientSDK (stubs/).
	private int nativeCreateUser() { return MobClientSDK.create(this); }
	private int nativeDestroyUser(int handle) { return MobClientSDK.destroy(handle); }
	/**
	 * Each wrapper passes the handle first, then its arguments in the same order as the public
	 * method, under a fixed operation name. Changing that string changes which request
	 * MobClientSDK receives.
	 */
	private int nativeGetList(int handle) { return MobClientSDK.request(handle, "getList"); }
	private int nativeGetListCache(int handle) { return MobClientSDK.request(handle, "getListCache"); }
	private int nativeLogin(int handle, String host, int port, String username, String passwordMD5, int nClientType, int dwUserID, int nOS, int language, String szToken) { return MobClientSDK.request(handle, "login", host, port, username, passwordMD5, nClientType, dwUserID, nOS, language, szToken); }
	private int nativeSetPushInfo(int handle, int nType, int dwPushUserID, int nOS, int language, String szToken) { return MobClientSDK.request(handle, "setPushInfo", nType, dwPushUserID, nOS, language, szToken); }
	private int nativeAddDevice(int handle, String deviceName, String deviceID, String passwd) { return MobClientSDK.request(handle, "addDevice", deviceName, deviceID, passwd); }
	private int nativeSetDeviceName(int handle, int dwDeviceID, String name) { return MobClientSDK.request(handle, "setDeviceName", dwDeviceID, name); }
	private int nativeGetDeviceUserInfo(int handle, int dwDeviceID) { return MobClientSDK.request(handle, "getDeviceUserInfo", dwDeviceID); }
	private int nativeAddDeviceUser(int handle, String username, int dwDeviceID) { return MobClientSDK.request(handle, "addDeviceUser", username, dwDeviceID); }
	private int nativeDelDevice(int handle, int dwDeviceID, int dwID) { return MobClientSDK.request(handle, "delDevice", dwDeviceID, dwID); }
	private int nativeSdkTunnel(int handle, int dwDeviceID, byte[] data) { return MobClientSDK.request(handle, "sdkTunnel", dwDeviceID, data); }
	private int nativeGetDownloadUrls(int handle, int dwDeviceID) { return MobClientSDK.request(handle, "getDownloadUrls", dwDeviceID); }
	private int nativeGetDownloadUrlsWithParams(int handle, int dwDeviceID, int nBeginIndex, int nGetCount) { return MobClientSDK.request(handle, "getDownloadUrlsWithParams", dwDeviceID, nBeginIndex, nGetCount); }
	private int nativeLanExploreLogin(int handle, int dwDeviceID, String strUsername, String strPassword) { return MobClientSDK.request(handle, "lanExploreLogin", dwDeviceID, strUsername, strPassword); }
	private int nativeLanExploreStart(int handle) { return MobClientSDK.request(handle, "lanExploreStart"); }
	private int nativeLanExploreStop(int handle) { return MobClientSDK.request(handle, "lanExploreStop"); }
	private int nativeLanExploreFlush(int handle) { return MobClientSDK.request(handle, "lanExploreFlush"); }
	private int nativeAddDeviceUser2(int handle, String deviceName, int dwDeviceID, String roomValue) { return MobClientSDK.request(handle, "addDeviceUser2", deviceName, dwDeviceID, roomValue); }
	private int nativeIndoorBindDevice(int handle, int nShowMode, String strUUID) { return MobClientSDK.request(handle, "indoorBindDevice", nShowMode, strUUID); }

	
	@Override
	public int onConnect(IMobUser user) {
		// Every callback below follows one pattern: if mNativeSink is null it returns -1,
		// otherwise it returns the sink's result. The user argument is passed on as received, not
		// replaced with this.
		return mNativeSink == null ? -1 : mNativeSink.onConnect(user);
	}

	@Override
	public int onAuthenticate(IMobUser user, InfoUser tInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onAuthenticate(user, tInfo);
	}

	@Override
	public int onNewListInfo(IMobUser user) {
		return mNativeSink == null ? -1 : mNativeSink.onNewListInfo(user);
	}
	
	@Override
	public int onAlarm(IMobUser user, ArrayList<InfoDevice> listInfo) {
		// Logs the list and the current sink before forwarding. A missing sink then shows as null
		// in the log, while the caller only sees -1.
		LogUtils.i("IMobUser.clazz--->>>onAlarm list：" + listInfo + ",mNativeSink:" + mNativeSink);
		return mNativeSink == null ? -1 : mNativeSink.onAlarm(user, listInfo);
	}
	
	@Override
	public int onStopAlarm(IMobUser user, ArrayList<InfoDevice> listInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onStopAlarm(user, listInfo);
	}

	@Override
	public int onDeviceList(IMobUser user, ArrayList<InfoDevice> listInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onDeviceList(user, listInfo);
	}

	@Override
	public int onGroupList(IMobUser user, ArrayList<InfoGroup> listGroupInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onGroupList(user, listGroupInfo);
	}

	@Override
	public int onDeviceStatusList(IMobUser user, ArrayList<InfoDeviceStatus> listStatusInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onDeviceStatusList(user, listStatusInfo);
	}

	@Override
	public int onAddDevice(IMobUser user, int nErrNo, String errInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onAddDevice(user, nErrNo, errInfo);
	}
	
	@Override
	public int onSdkTunnel(IMobUser user, int dwDeviceId, byte[] data) {
		// Logs the device ID and the sink, but not the data bytes, before forwarding.
		LogUtils.i("IMobUser.clazz--->>>onSdkTunnel deviceId：" + dwDeviceId + ",mNativeSink:" + mNativeSink);
		return mNativeSink == null ? -1 : mNativeSink.onSdkTunnel(user, dwDeviceId, data);
	}

	@Override
	public int onDelDevice(IMobUser user, int nErrNo) {
		return mNativeSink == null ? -1 : mNativeSink.onDelDevice(user, nErrNo);
	}

	@Override
	public int onSetDeviceName(IMobUser user, int nErrNo) {
		return mNativeSink == null ? -1 : mNativeSink.onSetDeviceName(user, nErrNo);
	}

	@Override
	public int onGetDeviceUserInfo(IMobUser user, ArrayList<InfoUser> listUsers) {
		return mNativeSink == null ? -1 : mNativeSink.onGetDeviceUserInfo(user, listUsers);
	}

	@Override
	public int onAddDeviceUser(IMobUser user, int nErrNo, int dwUserID) {
		return mNativeSink == null ? -1 : mNativeSink.onAddDeviceUser(user, nErrNo, dwUserID);
	}
	
	@Override
	public int onAddDeviceUser2(IMobUser user, int dwDeviceId) {
		return mNativeSink == null ? -1 : mNativeSink.onAddDeviceUser2(user, dwDeviceId);
	}
	
	@Override
	public int onSetPushInfo(IMobUser user) {
		return mNativeSink == null ? -1 : mNativeSink.onSetPushInfo(user);
	}
	@Override
	public int onLoginOtherPlace(IMobUser user, int iDeviceType, String szIP) {
		return mNativeSink == null ? -1 : mNativeSink.onLoginOtherPlace(user, iDeviceType, szIP);
	}
	
	@Override
	public int onGetDownloadUrls(IMobUser user, int dwDeviceID, ArrayList<InfoDownloadUrl> listInfo) {
		return mNativeSink == null ? -1 : mNativeSink.onGetDownloadUrls(user, dwDeviceID, listInfo);
	}
	
	@Override
	public int onUserError(IMobUser user, int nErrNo) {
		return mNativeSink == null ? -1 : mNativeSink.onUserError(user, nErrNo);
	}
	
	//开锁结果
	@Override
	public int onTunnelUnlock(IMobUser user, int dwResult) {
		return mNativeSink == null ? -1 : mNativeSink.onTunnelUnlock(user, dwResult);
	}
	
	//绑定室内机结果
	@Override
	public int onIndoorBindDevice(IMobUser user, int dwResult) {
		return mNativeSink == null ? -1 : mNativeSink.onIndoorBindDevice(user, dwResult);
	}
}
