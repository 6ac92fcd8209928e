package com.garnotra.ehomeharbin.data.bean.doorbellbean;

/**
 * One doorbell of the "bdylist" reply: its bid, name and nick.
 */
public class DoorBellDeviceInfo {
    private String bid;
    private String name;
    private String nick;

    public String getBid() {
        return bid;
    }

    public String getName() {
        return name;
    }

    public String getNick() {
        return nick;
    }
}
