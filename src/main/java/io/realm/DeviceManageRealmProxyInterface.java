/*
 * Accessors Realm uses for a short device listing in which most fields are Strings and only
 * houseid is an int.
 */
package io.realm;

public interface DeviceManageRealmProxyInterface {
    public String realmGet$userid();
    public void realmSet$userid(String value);
    /**
     * houseid is an int here but a String in DeviceControl and ModeInfo. Matching records across
     * these types needs one side converted, for example 12 against "12".
     */
    public int realmGet$houseid();
    public void realmSet$houseid(int value);
    public String realmGet$share();
    public void realmSet$share(String value);
    public String realmGet$eqmid();
    public void realmSet$eqmid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$barcode();
    public void realmSet$barcode(String value);
    public String realmGet$typeid();
    public void realmSet$typeid(String value);
    public String realmGet$channel();
    public void realmSet$channel(String value);
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public String realmGet$protocolid();
    public void realmSet$protocolid(String value);
    public String realmGet$ptype();
    public void realmSet$ptype(String value);
}
