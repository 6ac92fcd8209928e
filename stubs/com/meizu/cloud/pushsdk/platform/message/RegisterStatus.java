/*
 * Stand-in for the Meizu push client's registration result (com.meizu.cloud.pushsdk, not served by
 * any registry).
 */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
	private final String pushId;

	public RegisterStatus(String pushId) {
		this.pushId = pushId;
	}

	public String getPushId() {
		return pushId;
	}

	@Override
	public String toString() {
		return "RegisterStatus{pushId='" + pushId + "'}";
	}
}
