/*
 * Groups a device's song list with a total count and exposes the songs through the ListEntity
 * interface.
 */
package cn.alrevan.smarthome.smartlib.bean.music;

import cn.alrevan.smarthome.smartlib.bean.base.Entity;
import cn.alrevan.smarthome.smartlib.bean.base.ListEntity;

import java.util.ArrayList;
import java.util.List;

public class HopeMusicList extends Entity implements ListEntity<HopeMusic> {

    public final static int CATALOG_MUSIC = 0;
    public final static int CATALOG_SCENE = 1;
    public final static int CATALOG_ROOM = 2;

    private String DeviceId;
    private int Total;

    /**
     * Starts as an empty list and has no setter, so getList always returns this same list for
     * callers to fill or read in place. Total is set separately and is not kept equal to its size.
     */
    private List<HopeMusic> SongList = new ArrayList<>();

    @Override
    public List<HopeMusic> getList() {
        return SongList;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }
}
