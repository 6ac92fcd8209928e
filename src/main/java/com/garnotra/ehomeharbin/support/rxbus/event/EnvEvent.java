package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * The home's environment readings shown on the home page.
 */
public class EnvEvent {
    private String boxsn;
    private String pm;
    private String temp;
    private String humi;
    private String voc;

    public EnvEvent(String pm, String temp, String humi) {
        this.pm = pm;
        this.temp = temp;
        this.humi = humi;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public String getPm() {
        return pm;
    }

    public String getTemp() {
        return temp;
    }

    public String getHumi() {
        return humi;
    }

    public String getVoc() {
        return voc;
    }
}
