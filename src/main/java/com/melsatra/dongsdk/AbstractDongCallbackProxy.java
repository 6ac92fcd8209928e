/*
 * Holds four concrete classes, one for each DongCallback interface, in which every method returns
 * 0 and does nothing else. A caller extends the one it needs, as a subclass or an anonymous class,
 * and overrides only its events. The outer class is abstract and has no members of its own, so it
 * serves only to group them.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoDownloadUrl;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.InfoWifi;

import java.util.ArrayList;

/**
 * Callbacks with every event answered by 0, so a screen overrides only the events it handles.
 */
public abstract class AbstractDongCallbackProxy {

	/**
	 * Default for DongAccountCallback; adding an event to that interface needs a matching method
	 * here, or this class stops compiling.
	 */
	public static class DongAccountCallbackImp implements DongCallback.DongAccountCallback {
		@Override
		public int onConnect() {
			return 0;
		}

		@Override
		public int onAuthenticate(InfoUser tInfo) {
			return 0;
		}

		@Override
		public int onNewListInfo() {
			return 0;
		}

		@Override
		public int onCall(ArrayList<DeviceInfo> deviceInfoArray) {
			return 0;
		}

		@Override
		public int OnStopAlarm(ArrayList<DeviceInfo> deviceInfoArray) {
			return 0;
		}

		@Override
		public int onAddDevice(int nReason, String username) {
			return 0;
		}

		@Override
		public int onDelDevice(int nReason) {
			return 0;
		}

		@Override
		public int onSetDeviceName(int nReason) {
			return 0;
		}

		@Override
		public int onGetDeviceUserInfo(ArrayList<InfoUser> infoUsers) {
			return 0;
		}

		@Override
		public int onAddDeviceUser(int nReason, int userId) {
			return 0;
		}

		@Override
		public int onAddDeviceUser2(int nReason) {
			return 0;
		}

		@Override
		public int onLoginOtherPlace(String time) {
			return 0;
		}

		@Override
		public int onSdkTunnel(int deviceId, byte[] data) {
			return 0;
		}

		@Override
		public int onGetDownloadUrls(int deviceId, ArrayList<InfoDownloadUrl> urls) {
			return 0;
		}

		@Override
		public int onUserError(int nErrNo) {
			return 0;
		}

		@Override
		public int onTunnelUnlock(int result) {
			return 0;
		}

		@Override
		public int onIndoorBindDevice(int result) {
			return 0;
		}
	}

	/**
	 * Default for DongDeviceCallback, which covers the view's connect, video, error, traffic and
	 * play events; extend it when a screen needs only a few of them.
	 */
	public static class DongDeviceCallbackImp implements DongCallback.DongDeviceCallback {
		@Override
		public int onConnect(int nType) {
			return 0;
		}

		@Override
		public int onAuthenticate(int nType) {
			return 0;
		}

		@Override
		public int onVideoSucc() {
			return 0;
		}

		@Override
		public int onViewError(int nErrNo) {
			return 0;
		}

		@Override
		public int onTrafficStatistics(float up, float down) {
			return 0;
		}

		@Override
		public int onPlayError(int nReason, String username) {
			return 0;
		}
	}

	/**
	 * Default for DongDeviceSettingCallback; here onGetBCHS and onGetAudioQuality receive only the
	 * brightness and the speaker volume.
	 */
	public static class DongDeviceSettingCallbackImp implements DongCallback.DongDeviceSettingCallback {
		@Override
		public int onSetupError(int nErrNo) {
			return 0;
		}

		@Override
		public int onWifiList(ArrayList<InfoWifi> wifiList) {
			return 0;
		}

		@Override
		public int onSetPlatformWifi(int nReason) {
			return 0;
		}

		@Override
		public int onForgetPlatformWifi(int nReason) {
			return 0;
		}

		@Override
		public int onSetAP(int nReason) {
			return 0;
		}

		@Override
		public int onGetBCHS(int nBrightness) {
			return 0;
		}

		@Override
		public int onGetAudioQuality(short wSpkVolume) {
			return 0;
		}

		@Override
		public int onGetQuality(int nQualityType) {
			return 0;
		}

		@Override
		public int onSetRegisterInfo(int nReason) {
			return 0;
		}

		@Override
		public int onGetRegisterInfo(String szServer) {
			return 0;
		}

		@Override
		public int onOpenDoor(int nResult) {
			return 0;
		}
	}

	/**
	 * Default for DongRegisterCallback; like the other three, it must give every method of its
	 * interface, since the interface has no default methods.
	 */
	public static class DongRegisterCallbackImp implements DongCallback.DongRegisterCallback {
		@Override
		public int onQueryUser(int nReason) {
			return 0;
		}

		@Override
		public int onSmsAuth(int nReason) {
			return 0;
		}

		@Override
		public int onSetSecret(int nReason) {
			return 0;
		}

		@Override
		public int onRegisterError(int nReason) {
			return 0;
		}
	}
}
