package com.garnotra.ehomeharbin.data.bean.f300;

/**
 * The Bluetooth lock service's token of the user, with the user's id there.
 */
public class Token {
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
