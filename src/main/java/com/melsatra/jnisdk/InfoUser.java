/*
 * A serializable user id and name; onAuthenticate passes one, and onGetDeviceUserInfo passes a
 * list of them.
 */
package com.melsatra.jnisdk;

import java.io.Serializable;

/**
 * android 同步 InfoUser 此类
 **/
public class InfoUser implements Serializable {
	private static final long serialVersionUID = 2375260964263981637L;

	public int dwUserID;
	public String userName;

	public InfoUser(int id, String name) {
		dwUserID = id;
		userName = name;
	}

	/**
	 * Used for logging both fields.
	 */
	@Override
	public String toString() {
		return "(dwUserID:" + dwUserID + ",userName:" + userName + ")";
	}
}
