/*
 * Accessors Realm uses for a mode record that holds its own int and String fields plus a RealmList
 * of ModeEnv entries in descRealmList.
 */
package io.realm;

import com.garnotra.ehomeharbin.data.bean.ModeEnv;

public interface ModeInfoRealmProxyInterface {
    public int realmGet$modeid();
    public void realmSet$modeid(int value);
    public String realmGet$houseid();
    public void realmSet$houseid(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$share();
    public void realmSet$share(String value);
    public int realmGet$isevn();
    public void realmSet$isevn(int value);
    /**
     * Setting descRealmList on a managed mode replaces every entry, and unmanaged ModeEnv elements
     * are copied into the Realm.
     */
    public RealmList<ModeEnv> realmGet$descRealmList();
    public void realmSet$descRealmList(RealmList<ModeEnv> value);
    public int realmGet$couunts();
    public void realmSet$couunts(int value);
    /**
     * orderby is an int here, so a Realm sort on it is numeric and puts 9 before 10, unlike the
     * String orderby in DeviceControl.
     */
    public int realmGet$orderby();
    public void realmSet$orderby(int value);
    public String realmGet$works();
    public void realmSet$works(String value);
    public int realmGet$istime();
    public void realmSet$istime(int value);
    public String realmGet$imageid();
    public void realmSet$imageid(String value);
    public String realmGet$runtime();
    public void realmSet$runtime(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
