/*
 * Accessors Realm uses for one family member, and all nine fields are Strings. Because birthday is
 * a String, any date handling must parse the stored text, and a Realm sort on birthday orders it
 * as text.
 */
package io.realm;

public interface FamilyMemberRealmProxyInterface {
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$sid();
    public void realmSet$sid(String value);
    public String realmGet$pssoid();
    public void realmSet$pssoid(String value);
    public String realmGet$ssoid();
    public void realmSet$ssoid(String value);
    public String realmGet$realname();
    public void realmSet$realname(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$faces();
    public void realmSet$faces(String value);
    public String realmGet$stype();
    public void realmSet$stype(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
}
