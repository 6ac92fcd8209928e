package com.garnotra.ehomeharbin.data.bean;

/**
 * A record of the servers' answers, as the screens that show it read it: the owner a room's
 * verification code went to.
 */
public class VerifyHouseInfo {
    private String owner_id;
    private String room_name;

    public String getOwner_id() {
        return owner_id;
    }

    public String getRoom_name() {
        return room_name;
    }
}
