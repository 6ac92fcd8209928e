/*
 * Accessor pairs for a Realm model whose eleven fields are all Strings. Values such as eqmid,
 * typeid, orderby, version and newversion are therefore stored as text. Any ordering or version
 * comparison a caller wants must parse them first, because String order puts "10" before "9".
 */
package io.realm;

public interface OwnedDeviceRealmProxyInterface {
    public String realmGet$eqmid();
    public void realmSet$eqmid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$controlid();
    public void realmSet$controlid(String value);
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public String realmGet$typeid();
    public void realmSet$typeid(String value);
    public String realmGet$hbrandname();
    public void realmSet$hbrandname(String value);
    public String realmGet$orderby();
    public void realmSet$orderby(String value);
    public String realmGet$channel();
    public void realmSet$channel(String value);
    public String realmGet$newversion();
    public void realmSet$newversion(String value);
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
