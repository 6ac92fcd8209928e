package com.melsatra.dongsdk;

import com.melsatra.jnisdk.IMobSetup;

/**
 * 设备配置: the app's one-value forms of the base's requests, on channel 0 like realtime play.
 */
class DongDeviceSetting extends DongDeviceSettingBase {
	private static final int CHANNEL = 0;
	/**
	 * The values the device last reported that the app does not set: setBCHS changes only the
	 * brightness and setAudioQuality only the speaker volume, and these go back unchanged.
	 */
	private int mContrast;
	private int mHue;
	private int mSaturation;
	private short mMicVolume;

	DongDeviceSetting(DongDevice device, DongCallback.DongDeviceSettingCallback sink) {
		super(device.mIMobView, sink);
	}

	int setBCHS(int nBrightness) {
		return setBCHS(nBrightness, mContrast, mHue, mSaturation);
	}

	int getQuality() {
		return getQuality(CHANNEL);
	}

	int setQuality(int nQualityType) {
		return setQuality(CHANNEL, nQualityType);
	}

	int setAudioQuality(short wSpkVolume) {
		return setAudioQuality(mMicVolume, wSpkVolume);
	}

	int getWifiList() {
		return GetWifiList();
	}

	int setPlatformWifi(String flags, String ssId, String mac, String pwd) {
		return SetPlatformWifi(flags, ssId, mac, pwd);
	}

	int forgetPlatformWifi(String flags, String ssId, String mac) {
		return ForgetPlatformWifi(flags, ssId, mac);
	}

	int setDeviceAP(String ssId, String apPwd) {
		return SetDeviceAP(ssId, apPwd);
	}

	@Override
	public int onGetBCHS(IMobSetup mobSetup, int nBrightness, int nContrast, int nHue, int nSaturation) {
		mContrast = nContrast;
		mHue = nHue;
		mSaturation = nSaturation;
		return super.onGetBCHS(mobSetup, nBrightness, nContrast, nHue, nSaturation);
	}

	@Override
	public int onGetAudioQuality(IMobSetup mobSetup, short wMicVolume, short wSpkVolume) {
		mMicVolume = wMicVolume;
		return super.onGetAudioQuality(mobSetup, wMicVolume, wSpkVolume);
	}
}
