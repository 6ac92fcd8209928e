/*
 * Accessors for an id plus two RealmList<DeviceType> relations. Setting either list on a managed
 * object replaces that list's whole contents.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.DeviceType;

public interface DeviceCateRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<DeviceType> realmGet$duduList();
    public void realmSet$duduList(RealmList<DeviceType> value);
    public RealmList<DeviceType> realmGet$irList();
    public void realmSet$irList(RealmList<DeviceType> value);
}
