/*
 * Accessors for the LockVersionInfo object linked from Key.lockVersion. It has five int fields, a
 * String logoUrl and a boolean showAdminKbpwdFlag that reads false when never set.
 */
package io.realm;

public interface LockVersionInfoRealmProxyInterface {
    public int realmGet$protocolType();
    public void realmSet$protocolType(int value);
    public int realmGet$protocolVersion();
    public void realmSet$protocolVersion(int value);
    public int realmGet$scene();
    public void realmSet$scene(int value);
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public int realmGet$orgId();
    public void realmSet$orgId(int value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public boolean realmGet$showAdminKbpwdFlag();
    public void realmSet$showAdminKbpwdFlag(boolean value);
}
