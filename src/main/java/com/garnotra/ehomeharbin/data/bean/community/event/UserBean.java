package com.garnotra.ehomeharbin.data.bean.community.event;

/**
 * A record of the servers' answers, as the screens that show it read it.
 */
public class UserBean {
}
