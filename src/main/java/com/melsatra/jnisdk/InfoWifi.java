/*
 * One network from the list onWifiList reports: its flags, SSID and BSSID as text.
 */
package com.melsatra.jnisdk;

/**
 * android 同步 InfoWifi 此类
 **/
public class InfoWifi {
	public String strFlags;
	public String strSsid;
	public String strBssid;

	public InfoWifi(String flags, String ssid, String bssid) {
		strFlags = flags;
		strSsid = ssid;
		strBssid = bssid;
	}
}
