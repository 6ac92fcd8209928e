package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import java.util.List;

/**
 * The doorbell cloud's "ringlist" reply: the doorbell's ring records (visitors).
 */
public class DoorBellPersonInfo {
    private int code;
    private String bid;
    private List<DoorBellPersonListInfo> rings;

    public List<DoorBellPersonListInfo> getRings() {
        return rings;
    }
}
