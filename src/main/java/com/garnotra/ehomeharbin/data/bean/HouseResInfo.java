/*
 * Realm-persisted set of connection and village details for one house: the centerurl, mqtturl,
 * restfullurl, socketurl and wuyeurl strings, plus serverid, title, village, villageid and
 * visible. HouseInfo reaches it through its slist link. Every field is a String with no default,
 * so each getter returns null until its setter runs.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class HouseResInfo extends RealmObject {

    private String centerurl;

    /**
     * house_id is the primary key and is a String here, while HouseInfo keys on an int houseid, so
     * the two keys are different types and must be converted before being compared.
     */
    @PrimaryKey
    private String house_id;
    private String mqtturl;
    private String restfullurl;
    private String serverid;
    private String socketurl;
    private String title;
    private String village;
    private String villageid;
    /**
     * visible is kept as text, so any check on it compares strings rather than numbers.
     */
    private String visible;
    private String wuyeurl;

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getCenterurl() {
        return centerurl;
    }

    public void setCenterurl(String centerurl) {
        this.centerurl = centerurl;
    }

    public String getMqtturl() {
        return mqtturl;
    }

    public void setMqtturl(String mqtturl) {
        this.mqtturl = mqtturl;
    }

    public String getRestfullurl() {
        return restfullurl;
    }

    public void setRestfullurl(String restfullurl) {
        this.restfullurl = restfullurl;
    }

    public String getServerid() {
        return serverid;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public String getSocketurl() {
        return socketurl;
    }

    public void setSocketurl(String socketurl) {
        this.socketurl = socketurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getVillageid() {
        return villageid;
    }

    public void setVillageid(String villageid) {
        this.villageid = villageid;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getWuyeurl() {
        return wuyeurl;
    }

    public void setWuyeurl(String wuyeurl) {
        this.wuyeurl = wuyeurl;
    }
}
