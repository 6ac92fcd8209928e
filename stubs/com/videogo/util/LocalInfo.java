/*
 * Stand-in for the camera cloud SDK's LocalInfo (com.videogo): the SDK's one local-settings
 * object; the app only takes hold of it.
 */
package com.videogo.util;

public class LocalInfo {
    private static LocalInfo instance;

    private LocalInfo() {
    }

    public static synchronized LocalInfo getInstance() {
        if (instance == null) {
            instance = new LocalInfo();
        }
        return instance;
    }
}
