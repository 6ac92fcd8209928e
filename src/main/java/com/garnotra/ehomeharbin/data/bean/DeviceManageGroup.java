/*
 * Realm record that groups devices under a unique groupname. deviceManages is the persisted
 * RealmList of DeviceManage rows, while list is an @Ignore plain List kept only in memory. The
 * realmGet$ and realmSet$ methods read and write these fields directly.
 */
package com.garnotra.ehomeharbin.data.bean;

import io.realm.DeviceManageGroupRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class DeviceManageGroup extends RealmObject implements DeviceManageGroupRealmProxyInterface {
    @PrimaryKey
    private String groupname;

    @Ignore
    private List<DeviceManage> list;

    /**
     * Created empty in the constructor, so a new group never starts with a null list.
     * setDeviceManages can still replace it with any value, null included.
     */
    public RealmList<DeviceManage> deviceManages;

    public DeviceManageGroup() {
        deviceManages = new RealmList<>();
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<DeviceManage> getList() {
        return list;
    }

    public RealmList<DeviceManage> getDeviceManages() {
        return deviceManages;
    }

    public void setDeviceManages(RealmList<DeviceManage> deviceManages) {
        this.deviceManages = deviceManages;
    }
    public void setList(List<DeviceManage> list) {
        this.list = list;
    }

    @Override
    public String realmGet$groupname() {
        return groupname;
    }

    @Override
    public void realmSet$groupname(String value) {
        groupname = value;
    }

    @Override
    public RealmList<DeviceManage> realmGet$deviceManages() {
        return deviceManages;
    }

    @Override
    public void realmSet$deviceManages(RealmList<DeviceManage> value) {
        deviceManages = value;
    }
}
