package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

/**
 * An alarm of a device, sent by the server's socket or by a push message.
 */
public class AlarmEvent implements Serializable {
    private String eqmsn;
    private String bid;
    private String dbcode;
    private int type;
    private String state;
    private String text;

    public String getEqmsn() {
        return eqmsn;
    }

    public String getBid() {
        return bid;
    }

    public String getDbcode() {
        return dbcode;
    }

    public int getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
