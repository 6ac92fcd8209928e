/*
 * Accessors for one device type entry. The ids intypeid, hintypid and etype are int, and
 * intypename, imageurl and company are Strings.
 */
package io.realm;

public interface DeviceTypeRealmProxyInterface {
    public int realmGet$intypeid();
    public void realmSet$intypeid(int value);
    public String realmGet$intypename();
    public void realmSet$intypename(String value);
    public String realmGet$imageurl();
    public void realmSet$imageurl(String value);
    public int realmGet$hintypid();
    public void realmSet$hintypid(int value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public int realmGet$etype();
    public void realmSet$etype(int value);
}
