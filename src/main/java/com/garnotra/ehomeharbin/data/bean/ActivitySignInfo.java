package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

/**
 * A member's sign-up for a community activity: the name, phone, room and remark entered.
 */
public class ActivitySignInfo implements Serializable {
    private String uid;
    private String nickname;
    private String phone;
    private String roomnumber;
    private String remark;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoomnumber() {
        return roomnumber;
    }

    public String getRemark() {
        return remark;
    }
}
