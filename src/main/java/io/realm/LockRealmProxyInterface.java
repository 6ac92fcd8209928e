/*
 * Accessors for a lock record in which id, logicId, userId and level are int while lockId,
 * manufacturerId, puL and aesLockTime are Strings. Because of this, lockId here cannot be compared
 * directly with the int lockid in Key.
 */
package io.realm;

public interface LockRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$lockId();
    public void realmSet$lockId(String value);
    public int realmGet$logicId();
    public void realmSet$logicId(int value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
    public String realmGet$manufacturerId();
    public void realmSet$manufacturerId(String value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$puL();
    public void realmSet$puL(String value);
    public String realmGet$aesLockTime();
    public void realmSet$aesLockTime(String value);
}
