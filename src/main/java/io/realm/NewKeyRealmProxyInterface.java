/*
 * Declares the getter/setter pair that a Realm model with these fields exposes for each one, named
 * realmGet$ and realmSet$ plus the field name. Realm Java's proxy classes implement such
 * interfaces, so field reads and writes can go through these calls rather than touching the field
 * directly. Column types are int, long, boolean and String. Only the String accessors can carry
 * null; the primitive ones always return a value.
 */
package io.realm;

public interface NewKeyRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$aesKeystr();
    public void realmSet$aesKeystr(String value);
    public int realmGet$battery();
    public void realmSet$battery(int value);
    public int realmGet$keyId();
    public void realmSet$keyId(int value);
    public String realmGet$keyStatus();
    public void realmSet$keyStatus(String value);
    /**
     * endDate is a long, as are startDate and timestamp below, so values past the int range (above
     * 2,147,483,647) keep their full width. No unit or epoch is fixed by this interface.
     */
    public long realmGet$endDate();
    public void realmSet$endDate(long value);
    public long realmGet$startDate();
    public void realmSet$startDate(long value);
    public int realmGet$lockFlagPos();
    public void realmSet$lockFlagPos(int value);
    public String realmGet$unlockKey();
    public void realmSet$unlockKey(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$deletePwd();
    public void realmSet$deletePwd(String value);
    public String realmGet$adminPs();
    public void realmSet$adminPs(String value);
    public String realmGet$adminKeyboardPwd();
    public void realmSet$adminKeyboardPwd(String value);
    public String realmGet$pwdInfo();
    public void realmSet$pwdInfo(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$firmwareRevision();
    public void realmSet$firmwareRevision(String value);
    public String realmGet$hardwareRevision();
    public void realmSet$hardwareRevision(String value);
    /**
     * The boolean field is named isAdmin, and its accessors keep the is prefix: realmGet$isAdmin,
     * not realmGet$admin. A caller looking for a shortened name will not find one.
     */
    public boolean realmGet$isAdmin();
    public void realmSet$isAdmin(boolean value);
    public int realmGet$lockId();
    public void realmSet$lockId(int value);
    public String realmGet$lockAlias();
    public void realmSet$lockAlias(String value);
    public String realmGet$lockName();
    public void realmSet$lockName(String value);
    public String realmGet$lockMac();
    public void realmSet$lockMac(String value);
    public String realmGet$modelNumber();
    public void realmSet$modelNumber(String value);
    public String realmGet$lockVersion();
    public void realmSet$lockVersion(String value);
    /**
     * specialValue, lockFlagPos, keyId, battery and lockId are plain ints. Nothing here limits
     * their range or gives their meaning.
     */
    public int realmGet$specialValue();
    public void realmSet$specialValue(int value);
    /**
     * timezoneRawOffset is stored as an int, not a long. Any value written here must fit in 32
     * bits.
     */
    public int realmGet$timezoneRawOffset();
    public void realmSet$timezoneRawOffset(int value);
}
