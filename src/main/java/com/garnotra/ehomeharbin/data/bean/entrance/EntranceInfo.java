package com.garnotra.ehomeharbin.data.bean.entrance;

/**
 * A record of the servers' answers, as the screens that show it read it: one intercom door
 * (name, serial number, online status; 2 is online).
 */
public class EntranceInfo {
    private String name;
    private String serial_no;
    private int online_status;

    public String getName() {
        return name;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public int getOnline_status() {
        return online_status;
    }
}
