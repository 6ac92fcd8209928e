package com.garnotra.ehomeharbin.data.bean.butler.parking;

/**
 * A record of the servers' answers, as the screens that show it read it: a door a visitor can be
 * let through.
 */
public class VisitorInfo {
    private String id;
    private String name;
    private String serial_no;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerial_no() {
        return serial_no;
    }
}
