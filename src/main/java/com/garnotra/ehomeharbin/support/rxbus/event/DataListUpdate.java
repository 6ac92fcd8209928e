package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * A picker's result on the bus: the tag names which value it is ("open", "close", "repeat"), the
 * data holds the value.
 */
public class DataListUpdate {
    private String tag;
    private Object data;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
