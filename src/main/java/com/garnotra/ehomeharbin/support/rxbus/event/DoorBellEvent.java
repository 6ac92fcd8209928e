/*
 * Serializable flag event whose payload is a string, an int or nothing, chosen by the constructor
 * used.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

public class DoorBellEvent implements Serializable {
    public String flag;
    public String data;
    public int data1;

    public DoorBellEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    /**
     * The int overload leaves data null, and the string overload leaves data1 at zero.
     */
    public DoorBellEvent(String flag, int data) {
        this.flag = flag;
        this.data1 = data;
    }

    public DoorBellEvent(String flag) {
        this.flag = flag;
    }
}
