package com.garnotra.ehomeharbin.data.bean;

/**
 * A user's profile as the user centre answers it.
 */
public class PersonalInfo {
    private UserInfo info;

    public UserInfo getInfo() {
        return info;
    }
}
