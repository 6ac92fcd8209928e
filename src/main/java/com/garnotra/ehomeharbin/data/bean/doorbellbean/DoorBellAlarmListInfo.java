package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import java.util.List;

/**
 * The doorbell cloud's "almlist" reply: the doorbell's alarm messages.
 */
public class DoorBellAlarmListInfo {
    private int code;
    private String bid;
    private List<DoorBellAlarmInfo> alarms;

    public List<DoorBellAlarmInfo> getAlarms() {
        return alarms;
    }
}
