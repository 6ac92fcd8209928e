/*
 * Accessor pairs for a photo model with seven String fields and one int, index. Each getter
 * returns what the matching setter last stored.
 */
package io.realm;

public interface PhotoEntityRealmProxyInterface {
    public String realmGet$thumbimg();
    public void realmSet$thumbimg(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$groupname();
    public void realmSet$groupname(String value);
    public String realmGet$visible();
    public void realmSet$visible(String value);
    public String realmGet$groupid();
    public void realmSet$groupid(String value);
    public String realmGet$originalimg();
    public void realmSet$originalimg(String value);
    public String realmGet$photoid();
    public void realmSet$photoid(String value);
    /**
     * index is the only primitive column here, so it can never be null. A missing value reads as 0
     * on a fresh instance.
     */
    public int realmGet$index();
    public void realmSet$index(int value);
}
