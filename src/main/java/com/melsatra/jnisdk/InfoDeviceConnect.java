/*
 * Holds the public and local addresses, ports, network flags and credentials for reaching one
 * device. IMobView.onConnectInfo receives one instance each for the camera and the relay.
 */
package com.melsatra.jnisdk;

import java.util.ArrayList;

/**
 * android 同步 InfoDeviceConnect 此类
 **/
public class InfoDeviceConnect {
	public int dwDeviceID;
	public int dwPublicIP;
	public int wPublicPortTCP;
	public int wPublicPortUDP;
	public int wLocalPortUDP;
	public ArrayList<Integer> localIPs;
	public int wNetworkType;//NETWORK_XXXX
	public String strUserName;
	public byte[] strPassword;
	
	public static final int NETWORK_TYPE_NONE			= 0;
	/**
	 * These are bit flags: HAS_PUBLIC_IP is 1, UDP_AVAILABLE is 2 and BOTH is 3. To test one
	 * capability use (wNetworkType & flag) != 0 rather than ==, because == fails when both bits
	 * are set.
	 */
	public static final int NETWORK_TYPE_HAS_PUBLIC_IP		= 1<<0;
	public static final int NETWORK_TYPE_UDP_AVAILABLE		= 1<<1;
	public static final int NETWORK_TYPE_BOTH			= NETWORK_TYPE_HAS_PUBLIC_IP | NETWORK_TYPE_UDP_AVAILABLE;
	
	
	public InfoDeviceConnect(int id, int publicip, int tcpPort, int udpPort, int localUdpPort, ArrayList<Integer> local, int networkType, String user, byte[] pwd){
		dwDeviceID = id;
		dwPublicIP = publicip;
		wPublicPortTCP = tcpPort;
		wPublicPortUDP = udpPort;
		wLocalPortUDP = localUdpPort;
		localIPs = local;
		wNetworkType = networkType;
		strUserName = user;
		strPassword = pwd;
	}
}
