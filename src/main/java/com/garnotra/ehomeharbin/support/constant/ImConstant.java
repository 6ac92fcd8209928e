/*
 * String constants for instant-messaging setup: an app key and secret for debug and for release,
 * an exit marker, and keys for the login token, user id and notification setting.
 */
package com.garnotra.ehomeharbin.support.constant;

public class ImConstant {

    //App Key 表示开发者应用的实际标识，用来唯一的标识应用，开发者可以在官网的控制台，创建应用时生成。
    public static final String APP_KEY_DEBUG = "YOUR_APP_KEY";

    public static final String APP_KEY_RELEASE = "";

    //App Secret 用于正常获取 token，如果发现泄露，请及时到官网重置。
    public static final String APP_SECRET_DEBUG = "YOUR_APP_SECRET";

    public static final String APP_SECRET_RELEASE = "";

    public static final String EXIT = "EXIT";

    //账户信息
    public static final String LOGIN_TOKEN = "LOGIN_TOKEN_YZ";

    public static final String LOGIN_USER_ID = "LOGIN_USER_ID_YZ";

    //是否接受消息通知
    public static final String IS_NEW_MESSAGE_NOTIFY = "ALL_USER_INFO_STATE_YZ";

    /**
     * Same string as IS_NEW_MESSAGE_NOTIFY, so both names address one entry.
     */
    public static final String ALL_USER_INFO_STATE = "ALL_USER_INFO_STATE_YZ";
}
