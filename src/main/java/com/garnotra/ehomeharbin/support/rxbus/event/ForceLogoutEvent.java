package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * The server's notice that the account signed in on another phone (whose id is the token).
 */
public class ForceLogoutEvent {
    private String token;

    public String getToken() {
        return token;
    }
}
