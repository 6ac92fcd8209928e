package com.garnotra.ehomeharbin.data.bean;

/**
 * The newest release of the app: its version name, what is new, and where to get it.
 */
public class VersionInfo {
    private String version;
    private String desc;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
