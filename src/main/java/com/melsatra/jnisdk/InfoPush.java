package com.melsatra.jnisdk;

/**
 * android 同步 InfoPush 此类
 * A push channel's registration: the user it is for, the push service (pushOS: 7 JG, 8 XM, 9 HW,
 * 10 MZ), the language code and the service's token.
 **/
public class InfoPush {
	public int dwUserID;
	public int pushOS;
	public int language;
	public String token;

	public InfoPush() {
	}

	public InfoPush(int userId, int os, int languageType, String pushToken) {
		dwUserID = userId;
		pushOS = os;
		language = languageType;
		token = pushToken;
	}

	@Override
	public String toString() {
		return "(dwUserID:" + dwUserID + ",pushOS:" + pushOS + ",language:" + language + ",token:" + token + ")";
	}
}
