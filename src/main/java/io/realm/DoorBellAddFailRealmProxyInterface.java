/*
 * Accessors for a stored door bell add record with eqmsn, doorsn, title, uid and wifiname as
 * Strings and houseid and typeid as int. An unset int holds 0 rather than null.
 */
package io.realm;

public interface DoorBellAddFailRealmProxyInterface {
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public String realmGet$doorsn();
    public void realmSet$doorsn(String value);
    public int realmGet$houseid();
    public void realmSet$houseid(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$wifiname();
    public void realmSet$wifiname(String value);
    public int realmGet$typeid();
    public void realmSet$typeid(int value);
}
