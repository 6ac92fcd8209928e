package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A change of the home's security (arming) state, sent by the server's socket.
 */
public class SecurityControlEvent {
    private String state;
    private String safe;

    public String getState() {
        return state;
    }

    public String getSafe() {
        return safe;
    }
}
