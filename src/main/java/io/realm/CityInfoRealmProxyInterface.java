/*
 * Declares the accessors Realm uses for a city record. Each realmGet$/realmSet$ pair reads or
 * writes one stored field, and Realm's proxy implements them so that a managed object works on the
 * database row. Setters on a managed object need an open write transaction.
 */
package io.realm;

public interface CityInfoRealmProxyInterface {
    /**
     * Ids such as provinceid, cityid, villageid and serverid are Java int, so they can never be
     * null, and an unmanaged object that never sets one holds 0.
     */
    public int realmGet$provinceid();
    public void realmSet$provinceid(int value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public int realmGet$ban();
    public void realmSet$ban(int value);
    public int realmGet$cityid();
    public void realmSet$cityid(int value);
    public String realmGet$sortLetters();
    public void realmSet$sortLetters(String value);
    public int realmGet$county();
    public void realmSet$county(int value);
    public int realmGet$region_type();
    public void realmSet$region_type(int value);
    public int realmGet$agency_id();
    public void realmSet$agency_id(int value);
    public String realmGet$units();
    public void realmSet$units(String value);
    public String realmGet$village();
    public void realmSet$village(String value);
    public int realmGet$villageid();
    public void realmSet$villageid(int value);
    public int realmGet$room();
    public void realmSet$room(int value);
    public int realmGet$floor();
    public void realmSet$floor(int value);
    public String realmGet$visible();
    public void realmSet$visible(String value);
    public int realmGet$serverid();
    public void realmSet$serverid(int value);
}
