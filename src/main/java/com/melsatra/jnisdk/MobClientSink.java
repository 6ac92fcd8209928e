/*
 * Declares the four sink interfaces of the native client, one for each kind of native object:
 * user, view, setup and register. Every method takes the object the event came from as its first
 * argument and returns an int, so one sink can serve several objects. The app's DongCallback
 * interfaces carry a narrower set of these events and drop that first argument.
 */
package com.melsatra.jnisdk;

import java.util.ArrayList;

/**
 * android 同步 MobClientSink 此类
 * The callbacks the native client calls on the IMob* objects, which hand them on to these sinks.
 **/
public class MobClientSink {

	/**
	 * Account-level events of an IMobUser, from connection and sign-in through the device, group
	 * and status lists to device management, push registration and errors.
	 */
	public interface IMobUserSink {
		int onConnect(IMobUser user);

		int onAuthenticate(IMobUser user, InfoUser tInfo);

		int onNewListInfo(IMobUser user);

		int onAlarm(IMobUser user, ArrayList<InfoDevice> listInfo);

		int onStopAlarm(IMobUser user, ArrayList<InfoDevice> listInfo);

		int onDeviceList(IMobUser user, ArrayList<InfoDevice> listInfo);

		int onGroupList(IMobUser user, ArrayList<InfoGroup> listGroupInfo);

		int onDeviceStatusList(IMobUser user, ArrayList<InfoDeviceStatus> listStatusInfo);

		int onAddDevice(IMobUser user, int nErrNo, String errInfo);

		int onSdkTunnel(IMobUser user, int dwDeviceId, byte[] data);

		int onDelDevice(IMobUser user, int nErrNo);

		int onSetDeviceName(IMobUser user, int nErrNo);

		int onGetDeviceUserInfo(IMobUser user, ArrayList<InfoUser> listUsers);

		int onAddDeviceUser(IMobUser user, int nErrNo, int dwUserID);

		int onAddDeviceUser2(IMobUser user, int dwDeviceId);

		int onSetPushInfo(IMobUser user);

		int onLoginOtherPlace(IMobUser user, int iDeviceType, String szIP);

		int onGetDownloadUrls(IMobUser user, int dwDeviceID, ArrayList<InfoDownloadUrl> listInfo);

		int onUserError(IMobUser user, int nErrNo);

		int onTunnelUnlock(IMobUser user, int dwResult);

		int onIndoorBindDevice(IMobUser user, int dwResult);
	}

	/**
	 * Events of one IMobView: connection details and result, authentication, each video and audio
	 * frame as InfoMediaData, the end of playback, errors and traffic.
	 */
	public interface IMobViewSink {
		int onConnectInfo(IMobView view, InfoDeviceConnect connectCamera, InfoDeviceConnect connectRelay);

		int onConnect(IMobView view, int connectType, InfoDevConnectSucc connectInfo);

		int onAuthenticate(IMobView view, int userFlag);

		int onVideoData(IMobView view, InfoMediaData videoData);

		int onAudioData(IMobView view, InfoMediaData audioData);

		int onPlaybackFinished(IMobView view);

		int onViewError(IMobView view, int nErrNo);

		int onTrafficStatistics(IMobView view, float upload, float download);

		int onPlayError(IMobView view, int iPlayResult, String usserDeviceID);
	}

	/**
	 * Answers to IMobSetup requests; DongDeviceSetting overrides onGetBCHS and onGetAudioQuality
	 * to keep the values the app does not set.
	 */
	public interface IMobSetupSink {
		int onGetQuality(IMobSetup setup, int nChannel, int nQualityType);

		int onGetBCHS(IMobSetup setup, int nBright, int nContrast, int nHue, int nSaturation);

		int onGetAudioQuality(IMobSetup setup, short wMicVolume, short wSpkVolume);

		int onGetDayInfo(IMobSetup setup, ArrayList<Integer> tDays);

		int onGetHourInfo(IMobSetup setup, int dwDay, ArrayList<Byte> tHours);

		int onGetMinuteInfo(IMobSetup setup, int dwDay, int nHour, ArrayList<Byte> tMinutes);

		int onSetupError(IMobSetup setup, int nErrNo);

		int onWifiList(IMobSetup setup, ArrayList<InfoWifi> wifi_list);

		int onSetPlatformWifi(IMobSetup setup, int nResult);

		int onForgetPlatformWifi(IMobSetup setup, int nResult);

		int onSetAP(IMobSetup setup, int nResult);

		int onDeviceInfo(IMobSetup setup, InfoDevice tDevInfo);

		int onGetRegisterInfo(IMobSetup setup, String strServerIp);

		int onSetRegisterInfo(IMobSetup setup, int nResult);

		int onOpenDo(IMobSetup setup, int nResult);
	}

	/**
	 * Replies from IMobRegister for each registration step, plus an error event.
	 */
	public interface IMobRegisterSink {
		int onQueryUser(IMobRegister reg, int nReason);

		int onSmsAuth(IMobRegister reg, int nReason);

		int onSetSecret(IMobRegister reg, int nReason);

		int onRegisterError(IMobRegister reg, int nErrNo);
	}
}
