/*
 * Accessors for a named group of DeviceManage records held in a RealmList. Setting deviceManages
 * on a managed group swaps the whole list.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.DeviceManage;

public interface DeviceManageGroupRealmProxyInterface {
    public String realmGet$groupname();
    public void realmSet$groupname(String value);
    public RealmList<DeviceManage> realmGet$deviceManages();
    public void realmSet$deviceManages(RealmList<DeviceManage> value);
}
