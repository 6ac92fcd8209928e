package com.garnotra.ehomeharbin.data.bean.butler.news;

import java.util.List;

/**
 * A record of the servers' answers, as the screens that show it read it: a room's bills, with the
 * unpaid sum and the advance balance as money strings ("0.00").
 */
public class UtilityBillInfo {
    private String unpaid;
    private String advance;
    private String room_title;
    private List<UtilityBillCostorderInfo> list;

    public String getUnpaid() {
        return unpaid;
    }

    public String getAdvance() {
        return advance;
    }

    public String getRoom_title() {
        return room_title;
    }

    public List<UtilityBillCostorderInfo> getList() {
        return list;
    }
}
