package com.garnotra.ehomeharbin.data.bean.doorbellbean;

/**
 * The doorbell cloud's answer to a setting change ("…_result"): result 1 when it was set.
 */
public class DoorBellStatus {
    private String method;
    private String from;
    private int result;

    public int getResult() {
        return result;
    }

    public String getFrom() {
        return from;
    }
}
