/*
 * Accessors Realm uses for a house record. It holds an int houseid, several String fields
 * (including is_share, is_delete and is_default) and one link to a HouseResInfo.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.HouseResInfo;

public interface HouseInfoRealmProxyInterface {
    public int realmGet$houseid();
    public void realmSet$houseid(int value);
    public String realmGet$houseName();
    public void realmSet$houseName(String value);
    public String realmGet$queryUserid();
    public void realmSet$queryUserid(String value);
    public String realmGet$is_share();
    public void realmSet$is_share(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$villageid();
    public void realmSet$villageid(String value);
    public String realmGet$room_id();
    public void realmSet$room_id(String value);
    public String realmGet$is_delete();
    public void realmSet$is_delete(String value);
    public String realmGet$create_time();
    public void realmSet$create_time(String value);
    public String realmGet$is_default();
    public void realmSet$is_default(String value);
    /**
     * slist holds one HouseResInfo object, not a RealmList. Assigning an unmanaged HouseResInfo to
     * a managed house copies it into the Realm, and null clears the link.
     */
    public HouseResInfo realmGet$slist();
    public void realmSet$slist(HouseResInfo value);
}
