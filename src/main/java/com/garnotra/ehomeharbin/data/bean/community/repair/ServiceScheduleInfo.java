package com.garnotra.ehomeharbin.data.bean.community.repair;

/**
 * A record of the servers' answers, as the screens that show it read it.
 */
public class ServiceScheduleInfo {
}
