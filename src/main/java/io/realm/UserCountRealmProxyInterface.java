/*
 * Accessor pairs for a model of four int counters: id, membercount, eqmcount and roomcount. Being
 * primitive, none can be null, and each defaults to 0 on a fresh instance.
 */
package io.realm;

public interface UserCountRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$membercount();
    public void realmSet$membercount(int value);
    public int realmGet$eqmcount();
    public void realmSet$eqmcount(int value);
    public int realmGet$roomcount();
    public void realmSet$roomcount(int value);
}
