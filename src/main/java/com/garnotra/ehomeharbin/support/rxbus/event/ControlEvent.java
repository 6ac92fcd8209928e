package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A device's new state, sent by the server's socket after a control command.
 */
public class ControlEvent {
    private String boxsn;
    private String eqmsn;
    private String channel;
    private String state;
    private String safe;

    public String getBoxsn() {
        return boxsn;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getChannel() {
        return channel;
    }

    public String getState() {
        return state;
    }

    public String getSafe() {
        return safe;
    }
}
