/*
 * Carries only a string key. The no-argument constructor leaves that key null.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class DataUpdateEvent{
    private String key;

    public DataUpdateEvent(String key) {
        this.key = key;
    }

    public DataUpdateEvent(){}

    public String getKey() {
        return key;
    }

}
