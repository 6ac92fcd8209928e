/*
 * Serves as one record type for several roles: the info entry, the log entries and the list
 * entries of HomeRingList, and, through its own list field, a container of further HomeRing items.
 * Fields include desc, title, barcode, eqmsn, wifi, sensibility, online, image URL, creation time
 * and share, and int ids for log, door and user with log type, state and isalarm. It is a plain
 * Serializable bean with no logic. Each method reads or writes one field and nothing ties the
 * fields together, so which ones are filled depends on the code that sets them.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class HomeRing implements Serializable {

    private String desc;
    /**
     * Recursive: a HomeRing can hold child HomeRing items. Java serialization writes the whole
     * tree and uses back-references for repeated objects, so a cycle does not loop forever.
     */
    private List<HomeRing> list;
    /**
     * logid, logtype, state, doorid, userid and isalarm are ints that read as 0 when never set, so
     * 0 cannot be told apart from a missing value.
     */
    private int logid;
    private int logtype;
    private int state;
    private String group;
    private int doorid;
    private int userid;
    private String title;
    private String barcode;
    private String eqmsn;
    private int isalarm;
    /**
     * wifi, sensibility, online and share are kept as strings; this class does no parsing or
     * checks on them.
     */
    private String wifi;
    private String sensibility;
    private String imageurl;
    private String online;
    private String createtime;
    private String share;


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<HomeRing> getList() {
        return list;
    }

    public void setList(List<HomeRing> list) {
        this.list = list;
    }

    public int getLogid() {
        return logid;
    }

    public void setLogid(int logid) {
        this.logid = logid;
    }

    public int getLogtype() {
        return logtype;
    }

    public void setLogtype(int logtype) {
        this.logtype = logtype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getDoorid() {
        return doorid;
    }

    public void setDoorid(int doorid) {
        this.doorid = doorid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getIsalarm() {
        return isalarm;
    }

    public void setIsalarm(int isalarm) {
        this.isalarm = isalarm;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getSensibility() {
        return sensibility;
    }

    public void setSensibility(String sensibility) {
        this.sensibility = sensibility;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }
}
