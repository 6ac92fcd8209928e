package com.melsatra.dongsdk;

/**
 * 账号注册: setSecret sends the phone number that the last smsAuth verified.
 */
class DongRegister extends DongRegisterBase {
	private String mPhoneNum;

	DongRegister(DongCallback.DongRegisterCallback sink) {
		super(sink);
	}

	@Override
	int smsAuth(String random, String phoneNum) {
		mPhoneNum = phoneNum;
		return super.smsAuth(random, phoneNum);
	}

	int setSecret(String password, String userName) {
		return setSecret(userName, password, mPhoneNum);
	}
}
