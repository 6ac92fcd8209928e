/*
 * Carries two string lists side by side: room ids and room titles. Both lists are stored as given,
 * with no length check, so callers that read them in parallel must keep them aligned.
 */
package com.garnotra.ehomeharbin.support.rxbus.event;

import java.util.ArrayList;

public class RoomInfoEvent {
    private ArrayList<String> roomIdList;
    private ArrayList<String> roomTitleList;

    /**
     * Keeps the caller's list references rather than copies, so later changes to those lists show
     * through the getters.
     */
    public RoomInfoEvent(ArrayList<String> roomIdList, ArrayList<String> roomTitleList) {
        this.roomIdList = roomIdList;
        this.roomTitleList = roomTitleList;
    }

    public ArrayList<String> getRoomIdList() {
        return roomIdList;
    }

    public void setRoomIdList(ArrayList<String> roomIdList) {
        this.roomIdList = roomIdList;
    }

    public ArrayList<String> getRoomTitleList() {
        return roomTitleList;
    }

    public void setRoomTitleList(ArrayList<String> roomTitleList) {
        this.roomTitleList = roomTitleList;
    }
}
