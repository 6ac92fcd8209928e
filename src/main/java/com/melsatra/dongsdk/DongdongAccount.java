/*
 * Wraps a DongAccount, a DongDevice and a DongDeviceSetting behind one facade, and each method
 * forwards to whichever of the three owns that operation. Callback sinks are kept in fields so
 * that startPlayDevice can rebuild the device and setting objects with the listeners already
 * registered. Account calls (login, device list, authorization, tunnel) go to the account.
 * Playback, quality and lock calls go to the setting of the current device. Audio, recording and
 * snapshot calls go to the device.
 */
package com.melsatra.dongsdk;

import android.content.Context;
import android.view.SurfaceView;

import com.melsatra.viewsdk.SDOperation;

import java.io.IOException;
import java.util.ArrayList;

@Deprecated
public class DongdongAccount {

	private DeviceInfo mDeviceInfo;
	private DongCallback.DongAccountCallback mDongAccountSink;
	private DongCallback.DongDeviceCallback mDongDeviceSink;
	private DongCallback.DongDeviceSettingCallback mDongDeviceSettingSink;
	protected DongAccount mDongAccount;
	protected DongDevice mDongDevice;
	protected DongDeviceSetting mDongDeviceSetting;

	/**
	 * The device and setting sink fields are still null here, so both objects are built without
	 * listeners until the register methods or startPlayDevice supply them.
	 */
	public DongdongAccount(DongCallback.DongAccountCallback Sink) {
		mDongAccountSink = Sink;
		mDongAccount = new DongAccount(Sink);
		mDongDevice = new DongDevice(mDongAccount, mDongDeviceSink);
		mDongDeviceSetting = new DongDeviceSetting(mDongDevice,
				mDongDeviceSettingSink);
	}

	public void registerDongAccountCallbackListener(
			DongCallback.DongAccountCallback Sink) {
		mDongAccountSink = Sink;
		mDongAccount.setSink(Sink);
	}

	/**
	 * Stores the sink as well as passing it on, because startPlayDevice discards the current
	 * device and builds a new one from the stored field.
	 */
	public void registerDongDeviceCallbackListener(
			DongCallback.DongDeviceCallback Sink) {
		mDongDeviceSink = Sink;
		mDongDevice.setSink(Sink);
	}

	public void registerDongDeviceSettingCallbackListener(
			DongCallback.DongDeviceSettingCallback Sink) {
		mDongDeviceSettingSink = Sink;
		mDongDeviceSetting.setSink(Sink);
	}

	// *****************MobView********************
	public void startPlayDevice(Context context, SurfaceView surfaceView,
			DeviceInfo device) {
		// Each call replaces the device and setting objects with new ones built from the stored
		// sinks, so the setting always wraps the device being played.
		mDongDevice = new DongDevice(mDongAccount, mDongDeviceSink);
		mDongDeviceSetting = new DongDeviceSetting(mDongDevice,
				mDongDeviceSettingSink);

		mDongDevice.initDeviceConfig(context, surfaceView, device, true);
		// Kept for takePicture, which passes its serial number to SDOperation.captureAccess.
		mDeviceInfo = device;
	}

	public int requestDeviceList() {
		return mDongAccount.getDeviceListFromPlatform();
	}

	public ArrayList<DeviceInfo> getDeviceList() {
		return mDongAccount.getDeviceListFromCache();
	}

	public int login(String user, String pwd) {
		return mDongAccount.login(user, pwd, "cid");
	}

	public void loginOut() {
		// Push info is set to type 0 before the account is destroyed, while the account object
		// still exists.
		mDongAccount.setPushInfo(0);
		mDongAccount.destroy();

	}

	public void SetPushInfo(int nType) {
		mDongAccount.setPushInfo(nType);
	}

	public int addDevice(String deviceSerialNO, String verifyCode) {
		return mDongAccount.addDevice(deviceSerialNO, verifyCode);
	}

	public int setDeviceName(int deviceId, String name) {
		return mDongAccount.setDeviceName(deviceId, name);
	}

	public int getDeviceAuthorizeAccounts(int deviceId) {
		return mDongAccount.getDeviceAuthorizeAccounts(deviceId);
	}

    /*
     * deviceId : 设备Id
     */
	public int authorize(String authAccount, int deviceId) {
		return mDongAccount.authorize(authAccount, deviceId);
	}

	public int authorizeMyself(String deviceSerialNO, int deviceType,
			String verifyCode) {
		return mDongAccount.authorizeMyself(deviceSerialNO, deviceType,
				verifyCode);
	}

    /*
     * accountId : 账户Id
     */
	public int deleteDevice(int accountId, int deviceId) {
		return mDongAccount.deleteDevice(accountId, deviceId);
	}

	public int setSdkTunnel(int nPeerdeviceid, byte[] data) {
		return mDongAccount.sdkTunnel(nPeerdeviceid, data);
	}

    /*
     * 获取批量升级设备
     */
	public int getDownloadUrls(int dwDeviceID) {
		return mDongAccount.getDownloadUrls(dwDeviceID);
	}

	public int realtimePlay(int type) {
		// Always requests channel 0.
		return mDongDeviceSetting.realtimePlayWithChannelId(type, 0);
	}

	public int lockControl() {
		return mDongDeviceSetting.doControl();
	}

    /*
     * 远程开关锁
     */
	public void lockControlEx(int dwDeviceID) {
		// Unlike lockControl, which acts through the setting of the device being played, this goes
		// through the account with an explicit device id.
		mDongAccount.unlock(dwDeviceID);
	}

	public int SetBCHS(int value) {
		return mDongDeviceSetting.setBCHS(value);
	}

	public int GetBCHS() {
		return mDongDeviceSetting.getBCHS();
	}

	public int SetQuality(int nQualityType) {
		return mDongDeviceSetting.setQuality(nQualityType);
	}

	public int GetQuality() {
		return mDongDeviceSetting.getQuality();
	}

	public int SetAudioQuality(short spkVolume) {
		return mDongDeviceSetting.setAudioQuality(spkVolume);
	}

	public int GetAudioQuality() {
		return mDongDeviceSetting.getAudioQuality();
	}

	public int SetRegisterInfo(String curserveraddr) {
		return mDongDeviceSetting.setRegisterInfo(curserveraddr);
	}

	public int GetRegisterInfo(){
		return mDongDeviceSetting.getRegisterInfo();
	}
	public int stop(int nMediaType) {
		return mDongDeviceSetting.stop(nMediaType);
	}

	/**
	 * Teardown order: stop the device, stop media type 7, release echo cancellation, then destroy
	 * the device and, last, the setting built on it.
	 */
	public void stopDeice() {
		mDongDevice.stopDevice();
		stop(7);
		mDongDevice.releaseTheEchoCancellation();
		mDongDevice.destroy();
		mDongDeviceSetting.destroy();
	}

	public String takePicture(String SdPath) {
		// Returns null when no device was started through startPlayDevice or when the capture
		// throws IOException.
		String filePath = null;
		if (mDeviceInfo != null) {
            try {
                filePath = SDOperation.captureAccess(SdPath, mDeviceInfo.deviceSerialNO,mDongDevice.getBitmap(false));
            } catch (IOException e) {
                e.printStackTrace();
            }
		}
		return filePath;
	}

	 public void openRecord(){
		 mDongDevice.openRecord();
	 }

	 public void closeRecord(){
		 mDongDevice.closeRecord();
	 }
	 public void openPhoneSound(){
		 mDongDevice.openPhoneSound();
	 }
	 public void closePhoneSound(){
		 mDongDevice.closePhoneSound();
	 }
	 public void releaseAudio(){
		 mDongDevice.releaseAudio();
	 }

	 public void openPhoneMic(){
		 mDongDevice.openPhoneMic();
	 }

	 public void closePhoneMic(){
		 mDongDevice.closePhoneMic();
	 }
}
