package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A change of the home's security (arming) state, sent by the server's socket.
 */
public class SecurityControlEvent {
    private int state;
    private int safe;

    public int getState() {
        return state;
    }

    public int getSafe() {
        return safe;
    }
}
