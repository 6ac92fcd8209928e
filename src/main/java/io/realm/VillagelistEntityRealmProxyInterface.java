/*
 * Accessor pairs for a village entry model with sixteen String fields and one int field, serverid.
 * UserInfo's villageList holds instances of this model. The entry fields floor, units, room and
 * roleid are all Strings, so numeric-looking values compare as text.
 */
package io.realm;

public interface VillagelistEntityRealmProxyInterface {
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$cityid();
    public void realmSet$cityid(String value);
    public String realmGet$village();
    public void realmSet$village(String value);
    public String realmGet$villageid();
    public void realmSet$villageid(String value);
    public String realmGet$wuyeid();
    public void realmSet$wuyeid(String value);
    public String realmGet$btcid();
    public void realmSet$btcid(String value);
    public String realmGet$floor();
    public void realmSet$floor(String value);
    public String realmGet$units();
    public void realmSet$units(String value);
    public String realmGet$room();
    public void realmSet$room(String value);
    public String realmGet$roleid();
    public void realmSet$roleid(String value);
    public String realmGet$logid();
    public void realmSet$logid(String value);
    public String realmGet$otoid();
    public void realmSet$otoid(String value);
    public String realmGet$snsid();
    public void realmSet$snsid(String value);
    public String realmGet$ssoid();
    public void realmSet$ssoid(String value);
    public String realmGet$visible();
    public void realmSet$visible(String value);
    public String realmGet$ban();
    public void realmSet$ban(String value);
    /**
     * serverid is the only primitive field here, so it always reads a number, 0 when unset on a
     * fresh instance. It matches the type of UserInfo's serverid.
     */
    public int realmGet$serverid();
    public void realmSet$serverid(int value);
}
