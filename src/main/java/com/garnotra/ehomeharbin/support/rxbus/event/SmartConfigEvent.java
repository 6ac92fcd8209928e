package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * The result of a device's Wi-Fi configuration, sent by the server's socket.
 */
public class SmartConfigEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
