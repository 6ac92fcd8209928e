/*
 * Accessor pairs for an event model with five String fields and one int field, temp.
 */
package io.realm;

public interface TCEventRealmProxyInterface {
    public String realmGet$ind();
    public void realmSet$ind(String value);
    public String realmGet$val();
    public void realmSet$val(String value);
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public String realmGet$rem();
    public void realmSet$rem(String value);
    public String realmGet$boxsn();
    public void realmSet$boxsn(String value);
    /**
     * temp is the only int column. It always has a value, unlike the String fields.
     */
    public int realmGet$temp();
    public void realmSet$temp(int value);
}
