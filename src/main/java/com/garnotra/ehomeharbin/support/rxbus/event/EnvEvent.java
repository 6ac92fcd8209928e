package com.garnotra.ehomeharbin.support.rxbus.event;

/**
 * The home's environment readings shown on the home page.
 */
public class EnvEvent {
    private String boxsn;
    private String pm;
    private float temp;
    private float humi;
    private String voc;
    private String show1;
    private String show2;

    /**
     * The readings as the home page last showed them: PM value and the two notice texts (air
     * quality, comfort).
     */
    public EnvEvent(String pm, String show1, String show2) {
        this.pm = pm;
        this.show1 = show1;
        this.show2 = show2;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public String getPm() {
        return pm;
    }

    public float getTemp() {
        return temp;
    }

    public float getHumi() {
        return humi;
    }

    public String getVoc() {
        return voc;
    }

    public String getShow1() {
        return show1;
    }

    public String getShow2() {
        return show2;
    }
}
