package com.garnotra.ehomeharbin.data.bean.im;

/**
 * What a group's or a user's QR code holds.
 */
public class QrCodeBean {
    private String group_id;
    private String userid;

    public String getGroup_id() {
        return group_id;
    }

    public String getUserid() {
        return userid;
    }
}
