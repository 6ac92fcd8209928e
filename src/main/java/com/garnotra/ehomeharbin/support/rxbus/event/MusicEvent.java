package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A message of the music player: the command it answers and what it carries.
 */
public class MusicEvent {
    private String key;
    private Object object;

    public MusicEvent(String key, Object object) {
        this.key = key;
        this.object = object;
    }

    public String getKey() {
        return key;
    }

    public Object getObject() {
        return object;
    }
}
