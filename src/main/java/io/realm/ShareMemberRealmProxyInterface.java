/*
 * Accessor pairs for a member model with nine String fields and two int fields, role and ismain.
 * Getters and setters pair one to one by field name.
 */
package io.realm;

public interface ShareMemberRealmProxyInterface {
    public String realmGet$sid();
    public void realmSet$sid(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$pssoid();
    public void realmSet$pssoid(String value);
    public String realmGet$realname();
    public void realmSet$realname(String value);
    /**
     * role and ismain are ints rather than booleans or Strings, so the codes they take are not
     * limited by the type. A reader must not assume only 0 and 1 occur.
     */
    public int realmGet$role();
    public void realmSet$role(int value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$stype();
    public void realmSet$stype(String value);
    public String realmGet$ssoid();
    public void realmSet$ssoid(String value);
    public int realmGet$ismain();
    public void realmSet$ismain(int value);
    public String realmGet$faces();
    public void realmSet$faces(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
}
