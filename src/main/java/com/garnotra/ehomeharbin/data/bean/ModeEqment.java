/*
 * Holds one device entry used by a mode: its box, type, channel, status, flags and command string,
 * all kept in memory and serializable but not stored by Realm. Its members are plain getters and
 * setters except toString and compareTo. compareTo treats every pair as equal, so ordering these
 * objects never changes their order.
 */
package com.garnotra.ehomeharbin.data.bean;

import java.io.Serializable;

public class ModeEqment implements Serializable, Comparable<ModeEqment> {
    private String boxsn;
    private String boxid;
    private String typeid;
    private int id;
    private int status;
    private String channel;
    private String eqmid;
    private int ishw;
    private String title;
    private String eqmsn;
    private String command;

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEqmid() {
        return eqmid;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public int getIshw() {
        return ishw;
    }

    public void setIshw(int ishw) {
        this.ishw = ishw;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public String toString() {
        // The text is labelled NewEqment, prints status under the key state, and leaves out boxsn,
        // boxid, typeid and id.
        return "NewEqment{" +
                ", eqmid=" + eqmid +
                ", eqmsn='" + eqmsn + '\'' +
                ", title='" + title + '\'' +
                ", channel=" + channel +
                ", state=" + status +
                ", command=" + command +
                ", ishw=" + ishw +
                '}';
    }
    /**
     * Every pair compares equal, so a stable sort such as Collections.sort keeps the list in its
     * input order, and a TreeSet or TreeMap keyed on this type keeps only the first element added.
     */
    @Override
    public int compareTo(ModeEqment another) {
        return 0;
    }
}
