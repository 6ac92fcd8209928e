/*
 * Accessors Realm uses for a controller device entry. eqmid, share and isbound are int here, while
 * DeviceControl keeps eqmid and share as Strings.
 */
package io.realm;

public interface ControllerDeviceRealmProxyInterface {
    public int realmGet$eqmid();
    public void realmSet$eqmid(int value);
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$share();
    public void realmSet$share(int value);
    public int realmGet$isbound();
    public void realmSet$isbound(int value);
}
