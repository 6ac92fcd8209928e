package com.melsatra.dongsdk;

import java.io.Serializable;

/**
 * A push message from the intercom platform: its text and the time it was pushed (milliseconds,
 * as text).
 */
public class PushMsgBean implements Serializable {
	private static final long serialVersionUID = 6042185230412763958L;

	private String message;
	private String pushTime;

	public PushMsgBean(String message, String pushTime) {
		this.message = message;
		this.pushTime = pushTime;
	}

	public String getMessage() {
		return message;
	}

	public String getPushTime() {
		return pushTime;
	}

	@Override
	public String toString() {
		return "(message:" + message + ",pushTime:" + pushTime + ")";
	}
}
