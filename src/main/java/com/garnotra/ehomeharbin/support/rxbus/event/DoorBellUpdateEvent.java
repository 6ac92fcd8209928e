package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

/**
 * Serializable event holding a string flag plus one optional payload, either string or int, set by
 * the matching constructor.
 */
public class DoorBellUpdateEvent implements Serializable{
    public String flag;
    public String data;
    public int data1;

    public DoorBellUpdateEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    /**
     * data stays null here. Receivers reading data1 must rely on the flag to know it was set.
     */
    public DoorBellUpdateEvent(String flag, int data) {
        this.flag = flag;
        this.data1 = data;
    }

    public DoorBellUpdateEvent(String flag) {
        this.flag = flag;
    }
}
