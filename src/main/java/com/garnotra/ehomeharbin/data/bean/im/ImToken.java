package com.garnotra.ehomeharbin.data.bean.im;

/**
 * The user's token of the chat (IM) service.
 */
public class ImToken {
    private String token;

    public String getToken() {
        return token;
    }
}
