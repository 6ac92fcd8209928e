/*
 * Holds one environment entry of a mode as a Realm row that is also Java-serializable, with evnid
 * as its primary key. Every other member is a plain getter or setter over the fields. The
 * five-argument constructor fills evnid, evnval, iswhere, isevn and icon only, so confid, desc,
 * title and the remaining ints keep their defaults of null and 0 until set.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class ModeEnv extends RealmObject implements Serializable {
    private String confid;
    private String desc;
    /**
     * Realm primary key, so each stored ModeEnv needs its own evnid; a second row with the same
     * evnid clashes with the first.
     */
    @PrimaryKey
    private String evnid;
    private String evnval;
    private int icon;
    private int isevn;
    private int iswhere;
    private int modeid;
    private String title;
    private int type;
    private int userid;

    /**
     * Realm needs a public no-argument constructor to build instances when reading rows.
     */
    public ModeEnv() {
    }

    /**
     * The parameters take iswhere before isevn, so callers must pass them in that order even
     * though the fields are assigned the other way round; for example ModeEnv("e1", "on", 1, 0, 5)
     * gives iswhere 1 and isevn 0.
     */
    public ModeEnv(String evnid, String evnval, int iswhere, int isevn, int icon) {
        this.evnid = evnid;
        this.evnval = evnval;
        this.isevn = isevn;
        this.iswhere = iswhere;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getConfid() {
        return confid;
    }

    public void setConfid(String confid) {
        this.confid = confid;
    }

    public String getEvnid() {
        return evnid;
    }

    public void setEvnid(String evnid) {
        this.evnid = evnid;
    }

    public String getEvnval() {
        return evnval;
    }

    public void setEvnval(String evnval) {
        this.evnval = evnval;
    }

    public int getIsevn() {
        return isevn;
    }

    public void setIsevn(int isevn) {
        this.isevn = isevn;
    }

    public int getIswhere() {
        return iswhere;
    }

    public void setIswhere(int iswhere) {
        this.iswhere = iswhere;
    }

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // The text lists confid, desc, evnid, evnval, isevn, iswhere, modeid, title and userid,
        // and leaves out icon and type.
        return "{" +

                ", confid='" + confid + '\'' +
                ", desc='" + desc + '\'' +
                ", evnid='" + evnid + '\'' +
                ", evnval='" + evnval + '\'' +
                ", isevn=" + isevn +
                ", iswhere=" + iswhere +
                ", modeid=" + modeid +
                ", title='" + title + '\'' +
                ", userid=" + userid +
                '}';
    }
}
