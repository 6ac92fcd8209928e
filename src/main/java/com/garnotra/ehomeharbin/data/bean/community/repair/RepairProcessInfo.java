package com.garnotra.ehomeharbin.data.bean.community.repair;

/**
 * A record of the servers' answers, as the screens that show it read it: one step of a repair's
 * handling (status 1 and 3 are done steps, 2 is waiting) and its reply.
 */
public class RepairProcessInfo {
    private int status;
    private String remark;

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
