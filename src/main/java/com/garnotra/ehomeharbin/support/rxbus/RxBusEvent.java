/*
 * Pairs a string flag with a string payload in one mutable event object.
 */
package com.garnotra.ehomeharbin.support.rxbus;

public class RxBusEvent {
    public String flag;
    public String data;

    public RxBusEvent(String flag, String data) {
        this.flag = flag;
        this.data = data;
    }
}
