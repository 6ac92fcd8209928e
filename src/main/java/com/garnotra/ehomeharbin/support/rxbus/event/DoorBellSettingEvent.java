package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

/**
 * Serializable event pairing a string flag with a string payload, an int payload or neither,
 * depending on the constructor.
 */
public class DoorBellSettingEvent implements Serializable{
    public String flag;
    public String data;
    public int data1;

    public DoorBellSettingEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    public DoorBellSettingEvent(String flag, int data) {
        this.flag = flag;
        this.data1 = data;
    }

    /**
     * With only a flag, data is null and data1 is zero, so the flag alone must carry the meaning.
     */
    public DoorBellSettingEvent(String flag) {
        this.flag = flag;
    }
}
