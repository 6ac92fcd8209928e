/*
 * Accessors Realm uses for a device entry whose eqmid, icon, channel, state and ishw are int and
 * whose typeid, command, boxid, ptype, title and eqmsn are Strings.
 */
package io.realm;

public interface NewEqmentRealmProxyInterface {
    public String realmGet$typeid();
    public void realmSet$typeid(String value);
    public int realmGet$eqmid();
    public void realmSet$eqmid(int value);
    public String realmGet$command();
    public void realmSet$command(String value);
    public int realmGet$icon();
    public void realmSet$icon(int value);
    public String realmGet$boxid();
    public void realmSet$boxid(String value);
    public String realmGet$ptype();
    public void realmSet$ptype(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * channel is an int here but a String in DeviceControl and DeviceManage, so copying between
     * them needs a conversion, for example "2" to 2.
     */
    public int realmGet$channel();
    public void realmSet$channel(int value);
    public int realmGet$state();
    public void realmSet$state(int value);
    public String realmGet$eqmsn();
    public void realmSet$eqmsn(String value);
    public int realmGet$ishw();
    public void realmSet$ishw(int value);
}
