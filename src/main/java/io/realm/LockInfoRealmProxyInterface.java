/*
 * Accessors for a lock entry with int major, minor and rssi and with String lockName, macAddress,
 * uuidStr and lockSerialNumber. Because rssi is an int, a value that was never set reads 0, not
 * null.
 */
package io.realm;

public interface LockInfoRealmProxyInterface {
    public int realmGet$major();
    public void realmSet$major(int value);
    public int realmGet$minor();
    public void realmSet$minor(int value);
    public String realmGet$lockName();
    public void realmSet$lockName(String value);
    public String realmGet$macAddress();
    public void realmSet$macAddress(String value);
    public int realmGet$rssi();
    public void realmSet$rssi(int value);
    public String realmGet$uuidStr();
    public void realmSet$uuidStr(String value);
    public String realmGet$lockSerialNumber();
    public void realmSet$lockSerialNumber(String value);
}
