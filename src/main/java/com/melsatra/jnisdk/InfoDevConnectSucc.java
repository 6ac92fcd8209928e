/*
 * Holds where and how a device connection was made, as delivered to IMobView.onConnect. The fields
 * are public and are set once by the constructor.
 */
package com.melsatra.jnisdk;

/**
 * android 同步 InfoDevConnectSucc 此类
 **/
public class InfoDevConnectSucc {
	public int dwDeviceID;
	/**
	 * Kept in a signed int, so values at or above 2^31 read as negative;
	 * Integer.toUnsignedLong(dwIP) gives the unsigned number.
	 */
	public int dwIP;		//unsigned long
	public int wPort;		//unsigned short
	public int nProType;	//protocol type
	public int nConType;	//connect type
	
	public static final int PROTOCOL_TYPE_UDP = 0;
	public static final int PROTOCOL_TYPE_TCP = 1;
	public static final int CONNECT_TYPE_DIRECT_INITIATIVELY = 0;
	public static final int CONNECT_TYPE_DIRECT_PASSIVELY = 1;
	public static final int CONNECT_TYPE_RELAY = 2;
	
	public InfoDevConnectSucc(int id, int ip, int port, int proType, int conType) {
		dwDeviceID = id;
		dwIP = ip;
		wPort = port;
		nProType = proType;
		nConType = conType;
	}
}
