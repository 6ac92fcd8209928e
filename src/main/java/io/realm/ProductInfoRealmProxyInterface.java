/*
 * Accessor pairs for a product model with String name, images, price, title and URL fields, and
 * int id, number and stock fields.
 */
package io.realm;

public interface ProductInfoRealmProxyInterface {
    public String realmGet$commodity_name();
    public void realmSet$commodity_name(String value);
    public int realmGet$commodity_id();
    public void realmSet$commodity_id(int value);
    public String realmGet$commodity_images();
    public void realmSet$commodity_images(String value);
    /**
     * The price is held as a String, not a number, so arithmetic on it needs parsing first. A
     * value written in another format passes through unchanged.
     */
    public String realmGet$commodity_price();
    public void realmSet$commodity_price(String value);
    public String realmGet$commodity_title();
    public void realmSet$commodity_title(String value);
    /**
     * commodity_number and commodity_stock are ints, so they cannot be null and cannot exceed
     * 2,147,483,647.
     */
    public int realmGet$commodity_number();
    public void realmSet$commodity_number(int value);
    public int realmGet$commodity_stock();
    public void realmSet$commodity_stock(int value);
    public String realmGet$commodity_taobaourl();
    public void realmSet$commodity_taobaourl(String value);
}
