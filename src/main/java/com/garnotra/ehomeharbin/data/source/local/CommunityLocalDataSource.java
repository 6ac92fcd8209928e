/*
 * Lazily created single instance with no state or behavior beyond its own access point.
 */
package com.garnotra.ehomeharbin.data.source.local;

public class CommunityLocalDataSource {
    private static CommunityLocalDataSource INSTANCE;

    public static CommunityLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CommunityLocalDataSource();
        }
        return INSTANCE;
    }
}
