/*
 * Accessors for a stored door bell delete record with four String fields: userid, eqmsn, boxsn and
 * channel. Each is read and written through Realm's proxy on a managed object.
 */
package io.realm;

public interface DoorBellDeleteFailRealmProxyInterface {
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public String realmGet$boxsn();
    public void realmSet$boxsn(String value);
    public String realmGet$channel();
    public void realmSet$channel(String value);
}
