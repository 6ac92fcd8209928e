/*
 * String keys whose values equal their constant names, except USER_ID_YG, whose value is just
 * USER_ID.
 */
package com.garnotra.ehomeharbin.support.constant;

/**
 * 耀广智能锁的常量类
 */

public class YaoGuangConstants {

    public static final String TOKEN = "TOKEN";
    public static final String USER_ID_YG = "USER_ID";
    public static final String ATTENTION_DOOR_INFO = "ATTENTION_DOOR_INFO";

    public static final String SERVER_KEY = "SERVER_KEY";
    public static final String AES_TIME = "AES_TIME";

}
