package com.garnotra.ehomeharbin.data.bean.kjxlock;

/**
 * The lock cloud's sign-in answer: the access token of its calls and the user's open id.
 */
public class Token {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
