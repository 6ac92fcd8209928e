/*
 * Serializable event carrying a string flag with either a string or an int payload, depending on
 * which constructor is called.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

public class DoorBellCallEvent implements Serializable {
    public String flag;
    public String data;
    public int data1;

    public DoorBellCallEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    /**
     * Leaves data null, so a receiver must know from the flag which field to read.
     */
    public DoorBellCallEvent(String flag, int data) {
        this.flag = flag;
        this.data1 = data;
    }

    public DoorBellCallEvent(String flag) {
        this.flag = flag;
    }
}
