package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A device's new state, sent by the server's socket after a control command.
 */
public class ControlEvent {
    private String boxsn;
    private String eqmsn;
    private int channel;
    private int state;
    private int safe;

    public String getBoxsn() {
        return boxsn;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public int getChannel() {
        return channel;
    }

    public int getState() {
        return state;
    }

    public int getSafe() {
        return safe;
    }
}
