package com.garnotra.ehomeharbin.data.bean.im;

/**
 * What a chat QR code carries: the user to add as a friend or the group to join.
 */
public class QrCodeBean {
    private String userid;
    private String group_id;

    public String getUserid() {
        return userid;
    }

    public String getGroup_id() {
        return group_id;
    }
}
