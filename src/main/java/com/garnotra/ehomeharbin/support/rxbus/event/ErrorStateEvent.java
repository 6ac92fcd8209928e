package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * The error state of a hub (box) the server's socket reports.
 */
public class ErrorStateEvent {
    private String boxsn;
    private int state;

    public String getBoxsn() {
        return boxsn;
    }

    public int getState() {
        return state;
    }
}
