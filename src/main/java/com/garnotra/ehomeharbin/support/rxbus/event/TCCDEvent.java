package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A smart socket's countdown was set: its device, its output type and the countdown status.
 */
public class TCCDEvent {
    private String eqmsn;
    private int type;
    private int status;

    public TCCDEvent(String eqmsn, int type, int status) {
        this.eqmsn = eqmsn;
        this.type = type;
        this.status = status;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
