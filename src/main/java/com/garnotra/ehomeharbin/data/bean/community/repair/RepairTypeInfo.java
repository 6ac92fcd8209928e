/*
 * Holds an owner UserInfo, a room name and a list of RepairTypeItemInfo entries, with plain
 * getters and setters and no logic of its own.
 */
package com.garnotra.ehomeharbin.data.bean.community.repair;

import com.garnotra.ehomeharbin.data.bean.UserInfo;

import java.util.List;

public class RepairTypeInfo {

    private UserInfo owner_info;
    private String room_name;
    /**
     * The list reference is stored and returned as given, so any change made through it is seen by
     * every holder of that reference.
     */
    private List<RepairTypeItemInfo> repair_type_lists;

    public List<RepairTypeItemInfo> getRepair_type_lists() {
        return repair_type_lists;
    }

    public void setRepair_type_lists(List<RepairTypeItemInfo> repair_type_lists) {
        this.repair_type_lists = repair_type_lists;
    }

    public UserInfo getOwner_info() {
        return owner_info;
    }

    public void setOwner_info(UserInfo owner_info) {
        this.owner_info = owner_info;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }
}
