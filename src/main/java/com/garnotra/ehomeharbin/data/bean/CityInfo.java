/*
 * Realm-stored record for a city, keyed by cityid, that also carries fields for locating a
 * residential compound down to building, floor and room. Fields are plain values behind getters
 * and setters; unset ints read as 0 and unset strings as null. The class is also
 * Java-serializable.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class CityInfo extends RealmObject implements Serializable {

    /**
     * Realm keeps one object per cityid; copyToRealm with an existing id throws, while
     * copyToRealmOrUpdate overwrites that row. An unset id is 0, so two objects that never set it
     * collide.
     */
    @PrimaryKey
    private int cityid;
    private String city;
    private int county;
    private int provinceid;
    private String sortLetters;//显示数据拼音的首字母
    /**
     * Visibility is held as a string, not a boolean, so callers compare against whatever text the
     * source sends.
     */
    private String visible;
    // 寻找小区添加内容
    private int villageid, serverid, region_type, agency_id;// 小区id,
                                                            // 服务器绑定id
    private String village;// 小区名称
    /**
     * Units is text while building, floor and room are ints, so a room label containing letters
     * cannot be stored in room.
     */
    private String units;// 单元
    private int ban;// 楼栋号
    private int floor;// 楼层
    private int room;// 房间号

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public CityInfo() {
        super();
    }

    public int getVillageid() {
        return villageid;
    }

    public void setVillageid(int villageid) {
        this.villageid = villageid;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public int getServerid() {
        return serverid;
    }

    public void setServerid(int serverid) {
        this.serverid = serverid;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public int getBan() {
        return ban;
    }

    public void setBan(int ban) {
        this.ban = ban;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getRoom() {
        return room;
    }

    public void setRoom(int room) {
        this.room = room;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public int getRegion_type() {
        return region_type;
    }

    public void setRegion_type(int region_type) {
        this.region_type = region_type;
    }

    public int getAgency_id() {
        return agency_id;
    }

    public void setAgency_id(int agency_id) {
        this.agency_id = agency_id;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getCityid() {
        return cityid;
    }

    public void setCityid(int cityid) {
        this.cityid = cityid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public int getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(int provinceid) {
        this.provinceid = provinceid;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

}
