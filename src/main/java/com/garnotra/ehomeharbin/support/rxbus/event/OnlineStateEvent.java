/*
 * Mutable event built around an int state, which is the only value the constructor takes. The
 * other fields are filled through setters after construction.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class OnlineStateEvent {
    private long msgid;
    /**
     * Starts as a fixed literal rather than null, so getEqmnumber returns that literal until
     * setEqmnumber replaces it.
     */
    private String eqmnumber = "5CCF7F1BA274";
    private int state;
    private String portType;

    public long getMsgid() {
        return msgid;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    /**
     * This is the only constructor. msgid starts at zero and portType at null.
     */
    public OnlineStateEvent(int state) {
        this.state = state;
    }

    public String getEqmnumber() {
        return eqmnumber;
    }

    public void setEqmnumber(String eqmnumber) {
        this.eqmnumber = eqmnumber;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPortType() {
        return portType;
    }

    public void setPortType(String portType) {
        this.portType = portType;
    }
}
