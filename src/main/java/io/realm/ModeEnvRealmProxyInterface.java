/*
 * Accessors Realm uses for one ModeEnv entry, the element type of ModeInfo.descRealmList. Most ids
 * are int, but confid and evnid are Strings.
 */
package io.realm;

public interface ModeEnvRealmProxyInterface {
    public int realmGet$modeid();
    public void realmSet$modeid(int value);
    public String realmGet$evnval();
    public void realmSet$evnval(String value);
    public String realmGet$desc();
    public void realmSet$desc(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$iswhere();
    public void realmSet$iswhere(int value);
    public String realmGet$confid();
    public void realmSet$confid(String value);
    public int realmGet$isevn();
    public void realmSet$isevn(int value);
    public String realmGet$evnid();
    public void realmSet$evnid(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$icon();
    public void realmSet$icon(int value);
    /**
     * userid is an int here but a String in ModeInfo, so comparing it with ModeInfo.userid needs a
     * conversion.
     */
    public int realmGet$userid();
    public void realmSet$userid(int value);
}
