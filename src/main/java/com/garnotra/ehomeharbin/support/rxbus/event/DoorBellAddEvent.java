/*
 * Serializable flag-plus-payload event. Each constructor overload fills exactly one payload field:
 * a string, an int or any object.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

public class DoorBellAddEvent implements Serializable{
    public String flag;
    public String data;
    public int data1;
    /**
     * Must hold a serializable value if the event is ever serialized, or Java serialization throws
     * NotSerializableException.
     */
    public Object data2;

    public DoorBellAddEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    public DoorBellAddEvent(String flag, Object data) {
        this.flag = flag;
        this.data2 = data;
    }

    public DoorBellAddEvent(String flag, int data) {
        this.flag = flag;
        this.data1 = data;
    }

    /**
     * Leaves all payloads at their defaults: null references and a zero int.
     */
    public DoorBellAddEvent(String flag) {
        this.flag = flag;
    }
}
