/*
 * Accessors for the HouseResInfo object linked from HouseInfo.slist, and all eleven fields are
 * Strings. They include the url fields wuyeurl, mqtturl, restfullurl, centerurl and socketurl, and
 * serverid, which CityInfo keeps as an int.
 */
package io.realm;

public interface HouseResInfoRealmProxyInterface {
    public String realmGet$villageid();
    public void realmSet$villageid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$wuyeurl();
    public void realmSet$wuyeurl(String value);
    public String realmGet$visible();
    public void realmSet$visible(String value);
    public String realmGet$serverid();
    public void realmSet$serverid(String value);
    public String realmGet$mqtturl();
    public void realmSet$mqtturl(String value);
    public String realmGet$restfullurl();
    public void realmSet$restfullurl(String value);
    public String realmGet$village();
    public void realmSet$village(String value);
    public String realmGet$centerurl();
    public void realmSet$centerurl(String value);
    public String realmGet$socketurl();
    public void realmSet$socketurl(String value);
    /**
     * house_id is a String while HouseInfo.houseid is an int, so relating the two needs a
     * conversion.
     */
    public String realmGet$house_id();
    public void realmSet$house_id(String value);
}
