/*
 * Mutable holder of a string boxsn and an int state. state defaults to zero and boxsn to null
 * until set.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class SettingFileEvent {
    private String boxsn;
    private int state;

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
