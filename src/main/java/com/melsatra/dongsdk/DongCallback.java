/*
 * Groups the four listener interfaces the app implements, one for each area: account, device view,
 * device setting and registration. Each method returns an int, and AbstractDongCallbackProxy gives
 * implementations that return 0 for all of them.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoDownloadUrl;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.InfoWifi;

import java.util.ArrayList;

/**
 * The app's callbacks; the *Base classes call them on the main thread.
 */
public class DongCallback {

	/** 账号事件 */
	public interface DongAccountCallback {
		int onConnect();

		int onAuthenticate(InfoUser tInfo);

		int onNewListInfo();

		/** 设备呼叫(报警) */
		int onCall(ArrayList<DeviceInfo> deviceInfoArray);

		/**
		 * Spelled OnStopAlarm; an override must use exactly this name.
		 */
		int OnStopAlarm(ArrayList<DeviceInfo> deviceInfoArray);

		/**
		 * Takes a result code and a user name, while the other device calls here take only the
		 * code.
		 */
		int onAddDevice(int nReason, String username);

		int onDelDevice(int nReason);

		int onSetDeviceName(int nReason);

		int onGetDeviceUserInfo(ArrayList<InfoUser> infoUsers);

		int onAddDeviceUser(int nReason, int userId);

		int onAddDeviceUser2(int nReason);

		int onLoginOtherPlace(String time);

		int onSdkTunnel(int deviceId, byte[] data);

		int onGetDownloadUrls(int deviceId, ArrayList<InfoDownloadUrl> urls);

		int onUserError(int nErrNo);

		int onTunnelUnlock(int result);

		int onIndoorBindDevice(int result);
	}

	/** 设备连接及播放事件 */
	public interface DongDeviceCallback {
		int onConnect(int nType);

		int onAuthenticate(int nType);

		int onVideoSucc();

		int onViewError(int nErrNo);

		int onTrafficStatistics(float up, float down);

		int onPlayError(int nReason, String username);
	}

	/** 设备配置事件 */
	public interface DongDeviceSettingCallback {
		int onSetupError(int nErrNo);

		int onWifiList(ArrayList<InfoWifi> wifiList);

		int onSetPlatformWifi(int nReason);

		int onForgetPlatformWifi(int nReason);

		int onSetAP(int nReason);

		int onGetBCHS(int nBrightness);

		/**
		 * Carries only the speaker volume; the mic volume is not passed on to the app.
		 */
		int onGetAudioQuality(short wSpkVolume);

		int onGetQuality(int nQualityType);

		int onSetRegisterInfo(int nReason);

		int onGetRegisterInfo(String szServer);

		int onOpenDoor(int nResult);
	}

	/** 账号注册事件 */
	public interface DongRegisterCallback {
		int onQueryUser(int nReason);

		int onSmsAuth(int nReason);

		int onSetSecret(int nReason);

		int onRegisterError(int nReason);
	}
}
