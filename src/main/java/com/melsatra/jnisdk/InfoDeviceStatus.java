/*
 * One device's status as the native client reports it: its id, a status code and whether it is
 * online.
 */
package com.melsatra.jnisdk;

/**
 * android 同步 InfoDeviceStatus 此类
 **/
public class InfoDeviceStatus {
	public int dwDeviceID;
	public int dwStatus;
	public boolean isOnline;

	public InfoDeviceStatus(int id, int stat, boolean isonline) {
		dwDeviceID = id;
		dwStatus = stat;
		isOnline = isonline;
	}
}
