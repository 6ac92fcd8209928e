package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

/**
 * Serializable event of a string flag with a string or int payload. The unused payload field keeps
 * its default value.
 */
public class DoorBellVoiceEvent implements Serializable{
    public String flag;
    public String data;
    public int data1;

    public DoorBellVoiceEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    public DoorBellVoiceEvent(String flag, int data) {
        this.flag = flag;
        this.data1 = data;
    }

    /**
     * Flag only: data is null and data1 is zero, the same defaults as an unset field.
     */
    public DoorBellVoiceEvent(String flag) {
        this.flag = flag;
    }
}
