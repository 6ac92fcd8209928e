/*
 * Mutable holder of three int fields and a string uid, read and written through plain getters and
 * setters that do no checks.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

public class ModeControlEvent {

    /**
     * There is no constructor that takes values, so the ints start at zero and uid at null until
     * their setters run.
     */
    private int msgId;
    private int Ind;
    private int modId;
    private String uid;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getInd() {
        return Ind;
    }

    public void setInd(int Ind) {
        this.Ind = Ind;
    }

    public int getModId() {
        return modId;
    }

    public void setModId(int modId) {
        this.modId = modId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
