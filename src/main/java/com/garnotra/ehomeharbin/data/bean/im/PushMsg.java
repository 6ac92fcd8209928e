/*
 * Carries the fields of a group chat push message: group id, the sender's nickname within the
 * group, a message type string and a tid. The fields keep their raw underscore names and are plain
 * holders, and any of them is null until set.
 */
package com.garnotra.ehomeharbin.data.bean.im;

public class PushMsg {

    private String groupid;
    private String user_nickname_in_group;
    private String msgtype;
    private String tid;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getUser_nickname_in_group() {
        return user_nickname_in_group;
    }

    public void setUser_nickname_in_group(String user_nickname_in_group) {
        this.user_nickname_in_group = user_nickname_in_group;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
