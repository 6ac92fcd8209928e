/*
 * Receives one village entry from JSON through Gson, which fills each field from the key named in
 * its @SerializedName. Seven keys land in int fields and village in a String, and the accessors
 * copy values in and out without checks.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Villagelist implements Serializable {
    /**
     * A missing key leaves 0, the same value an id of zero would give.
     */
    @SerializedName("logid")
    private int logid;
    /**
     * An int here, whereas SNSFriend keeps ssoid and snsid as strings, so comparing the two needs
     * a conversion such as String.valueOf.
     */
    @SerializedName("ssoid")
    private int ssoid;
    @SerializedName("villageid")
    private int villageid;
    @SerializedName("wuyeid")
    private int wuyeid;
    @SerializedName("snsid")
    private int snsid;
    @SerializedName("btcid")
    private int btcid;
    @SerializedName("otoid")
    private int otoid;
    @SerializedName("village")
    private String village;

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public int getSsoid() {
        return ssoid;
    }

    public void setSsoid(int ssoid) {
        this.ssoid = ssoid;
    }

    public int getVillageid() {
        return villageid;
    }

    public void setVillageid(int villageid) {
        this.villageid = villageid;
    }

    public int getWuyeid() {
        return wuyeid;
    }

    public void setWuyeid(int wuyeid) {
        this.wuyeid = wuyeid;
    }

    public int getSnsid() {
        return snsid;
    }

    public void setSnsid(int snsid) {
        this.snsid = snsid;
    }

    public int getBtcid() {
        return btcid;
    }

    public void setBtcid(int btcid) {
        this.btcid = btcid;
    }

    public int getOtoid() {
        return otoid;
    }

    public void setOtoid(int otoid) {
        this.otoid = otoid;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
