/*
 * Accessors Realm uses for a lock key record. It joins int ids, long startDate, endDate and
 * timestamp values, a boolean isAdmin and many String fields with one LockVersionInfo link.
 * DeviceControl.remark points to records of this type, and Realm's proxy implements each pair, so
 * setters on a managed key need a write transaction.
 */
package io.realm;

import com.garnotra.ehomeharbin.ui.product.ttlock.m.LockVersionInfo;

public interface KeyRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$keyId();
    public void realmSet$keyId(int value);
    /**
     * endDate, startDate and timestamp are long, so values above 2147483647 fit here, and
     * narrowing one to int would overflow.
     */
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public int realmGet$lockid();
    public void realmSet$lockid(int value);
    /**
     * isAdmin is a primitive boolean, so it reads false, never null, when it was never set on an
     * unmanaged object.
     */
    public boolean realmGet$isAdmin();
    public void realmSet$isAdmin(boolean value);
    public String realmGet$unlockKey();
    public void realmSet$unlockKey(String value);
    public String realmGet$lockName();
    public void realmSet$lockName(String value);
    public String realmGet$lockAlias();
    public void realmSet$lockAlias(String value);
    public String realmGet$lockMac();
    public void realmSet$lockMac(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public int realmGet$lockFlagPos();
    public void realmSet$lockFlagPos(int value);
    public String realmGet$adminPs();
    public void realmSet$adminPs(String value);
    public String realmGet$keyStatus();
    public void realmSet$keyStatus(String value);
    public String realmGet$aesKeystr();
    public void realmSet$aesKeystr(String value);
    public String realmGet$modelNumber();
    public void realmSet$modelNumber(String value);
    public String realmGet$hardwareRevision();
    public void realmSet$hardwareRevision(String value);
    public String realmGet$firmwareRevision();
    public void realmSet$firmwareRevision(String value);
    public int realmGet$battery();
    public void realmSet$battery(int value);
    /**
     * timezoneRawOffset, battery and specialValue are int, so each holds 0 until set on an
     * unmanaged object.
     */
    public int realmGet$timezoneRawOffset();
    public void realmSet$timezoneRawOffset(int value);
    /**
     * lockVersion is one LockVersionInfo link. Assigning an unmanaged one to a managed key copies
     * it into the Realm, and null is allowed.
     */
    public LockVersionInfo realmGet$lockVersion();
    public void realmSet$lockVersion(LockVersionInfo value);
    public String realmGet$adminKeyboardPwd();
    public void realmSet$adminKeyboardPwd(String value);
    public String realmGet$deletePwd();
    public void realmSet$deletePwd(String value);
    public String realmGet$pwdInfo();
    public void realmSet$pwdInfo(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public int realmGet$specialValue();
    public void realmSet$specialValue(int value);
}
