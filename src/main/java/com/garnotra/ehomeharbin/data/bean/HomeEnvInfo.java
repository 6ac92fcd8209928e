/*
 * Holds home environment readings; it is Serializable so that HomeInfo can write it into a Parcel
 * as a whole.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

public class HomeEnvInfo implements Serializable {

    private float temp;
    private float humi;
    private float pm25;
    private String voc;
    private String vocdesc;
    private float score;

    /**
     * Each int getter truncates the stored float toward zero: 23.9 gives 23 and -0.5 gives 0.
     */
    public int getTemp() {
        return (int) temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public int getHumi() {
        return (int) humi;
    }

    public void setHumi(float humi) {
        this.humi = humi;
    }

    public int getPm25() {
        return (int) pm25;
    }

    public void setPm25(float pm25) {
        this.pm25 = pm25;
    }

    public String getVoc() {
        return voc;
    }

    public void setVoc(String voc) {
        this.voc = voc;
    }

    public String getVocdesc() {
        return vocdesc;
    }

    public void setVocdesc(String vocdesc) {
        this.vocdesc = vocdesc;
    }

    public int getScore() {
        return (int) score;
    }

    /**
     * Takes an int although score is kept as a float, so only whole scores can be set through this
     * method.
     */
    public void setScore(int score) {
        this.score = score;
    }
}
