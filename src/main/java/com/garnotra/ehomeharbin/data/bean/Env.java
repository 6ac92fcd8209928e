package com.garnotra.ehomeharbin.data.bean;

/**
 * A record of the servers' answers, as the screens that show it read it.
 */
public class Env {

    public static class LoglistEntity {
    }
}
