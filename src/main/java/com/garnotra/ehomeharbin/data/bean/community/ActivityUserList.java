package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;

/**
 * A member signed up for a community activity, as the sign-up lists show them.
 */
public class ActivityUserList implements Serializable {
    private String uid;
    private String nickname;
    private String faces;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaces() {
        return faces;
    }
}
