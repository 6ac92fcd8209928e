/*
 * Accessors for a single String field, musicName, read and written through Realm's proxy.
 */
package io.realm;

public interface MusicHistoryRealmProxyInterface {
    public String realmGet$musicName();
    public void realmSet$musicName(String value);
}
