/*
 * Carries a string key and an optional payload of any type T. The key has no setter, so it stays
 * fixed once constructed.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class CameraUpdateEvent<T> {
    private String key;
    private T date;

    public T getDate() {
        return date;
    }

    public CameraUpdateEvent(String key) {
        this.key = key;
    }

    public CameraUpdateEvent(String key, T date) {
        this.key = key;
        this.date = date;
    }

    /**
     * Leaves both key and payload null.
     */
    public CameraUpdateEvent(){}

    public String getKey() {
        return key;
    }

}
