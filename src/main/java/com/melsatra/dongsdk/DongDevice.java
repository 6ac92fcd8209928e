package com.melsatra.dongsdk;

import android.content.Context;
import android.view.SurfaceView;

/**
 * 设备连接及播放, 事件由基类DongDeviceBase转到DongDeviceCallback
 * Plays the device of the account it is built on; the view runs on that account's native user.
 */
class DongDevice extends DongDeviceBase {
	/** 通过平台连接设备 */
	private static final int VIEW_TYPE_SERVER = 0;

	DongDevice(DongAccount account, DongCallback.DongDeviceCallback sink) {
		super(account.mUser.mIMobUser, sink);
	}

	/**
	 * Prepares the decoder on the surface, then connects the view to the device; the connect and
	 * authenticate events follow through the callback.
	 */
	@Override
	void initDeviceConfig(Context context, SurfaceView surfaceView, DeviceInfo device, boolean showVideoParams) {
		super.initDeviceConfig(context, surfaceView, device, showVideoParams);
		viewCamera(device.dwDeviceID, VIEW_TYPE_SERVER);
	}
}
