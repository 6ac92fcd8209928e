package com.garnotra.ehomeharbin.data.bean.doorbellbean;

import java.util.List;

/**
 * A group of the user's door bells in the server's door bell list; the list screen reads its bells.
 */
public class DoorGroup {
    private List<DoorManage> list;

    public List<DoorManage> getList() {
        return list;
    }
}
