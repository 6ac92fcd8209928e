package com.garnotra.ehomeharbin.data.bean;

/**
 * One alarm or record of a device: its type, title, time and the icon of its type.
 */
public class MessageDetails {
    private String typeid;
    private String title;
    private String times;
    private int icon;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
