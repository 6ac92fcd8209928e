/*
 * Describes one village entry for the user as a Realm record keyed by villageid. It holds location
 * fields (city, units, ban, floor and room) along with several service ids and a role id. It
 * implements Serializable, which lets Parcel.writeList in UserInfo write each element, because a
 * Parcel can carry Serializable values.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Has no explicit constructor, so Java serialization and Realm both use the implicit no-argument
 * one, and fields start at null or 0.
 */
public class VillagelistEntity extends RealmObject implements Serializable {
    @PrimaryKey
    private String villageid;
    private String cityid;
    private String city;
    /**
     * Held as a String here, while UserInfo keeps its own visible field as an int.
     */
    private String visible;
    private String units;
    private String ban;
    private String floor;
    private String room;
    /**
     * The only int field; every other field is a String that defaults to null, while this one
     * defaults to 0.
     */
    private int serverid;
    private String logid;
    private String ssoid;
    private String village;
    private String wuyeid;
    private String snsid;
    private String btcid;
    private String otoid;
    private String roleid;

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getBan() {
        return ban;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getLogid() {
        return logid;
    }

    public void setLogid(String logid) {
        this.logid = logid;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getWuyeid() {
        return wuyeid;
    }

    public void setWuyeid(String wuyeid) {
        this.wuyeid = wuyeid;
    }

    public String getSnsid() {
        return snsid;
    }

    public void setSnsid(String snsid) {
        this.snsid = snsid;
    }

    public String getBtcid() {
        return btcid;
    }

    public void setBtcid(String btcid) {
        this.btcid = btcid;
    }

    public String getOtoid() {
        return otoid;
    }

    public void setOtoid(String otoid) {
        this.otoid = otoid;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }
}
