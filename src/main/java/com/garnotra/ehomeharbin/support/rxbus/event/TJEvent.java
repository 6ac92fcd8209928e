/*
 * Serializable event of a string flag and an optional string payload, which the one-argument
 * constructor leaves null.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import java.io.Serializable;

public class TJEvent implements Serializable {
    public String flag;
    public String data;

    public TJEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }

    public TJEvent(String flag) {
        this.flag = flag;
    }
}
