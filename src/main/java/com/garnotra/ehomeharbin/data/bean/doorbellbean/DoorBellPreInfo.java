package com.garnotra.ehomeharbin.data.bean.doorbellbean;

/**
 * A record of the servers' answers, as the screens that show it read it.
 */
public class DoorBellPreInfo {
}
