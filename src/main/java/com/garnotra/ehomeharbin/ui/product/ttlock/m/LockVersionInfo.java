/*
 * A Realm-stored block of seven version and display values that a Key links to; each public getter
 * and setter goes through its realmGet$/realmSet$ pair, which on an unmanaged instance reads or
 * writes the plain field and on a Realm-managed one is served by Realm's generated proxy. It is
 * not Parcelable; Key carries it across Parcels as Gson JSON built from these fields.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.m;

import io.realm.LockVersionInfoRealmProxyInterface;
import io.realm.RealmObject;

/**
 * The version block a lock reports when it is added; parsed from the SDK's JSON and kept on the Key.
 */
public class LockVersionInfo extends RealmObject implements LockVersionInfoRealmProxyInterface {
    /**
     * Field names double as the JSON keys that Key's default Gson writes and reads in a Parcel, so
     * renaming one here changes that JSON on both sides at once.
     */
    private int protocolType;
    private int protocolVersion;
    private int scene;
    private int groupId;
    private int orgId;
    private String logoUrl;
    /**
     * All fields start at Java defaults: ints 0, logoUrl null, the flag false.
     */
    private boolean showAdminKbpwdFlag;

    /**
     * Setters on a Realm-managed instance must run inside a Realm write transaction, like those of
     * Key.
     */
    public int getProtocolType() {
        return realmGet$protocolType();
    }

    public void setProtocolType(int protocolType) {
        realmSet$protocolType(protocolType);
    }

    public int getProtocolVersion() {
        return realmGet$protocolVersion();
    }

    public void setProtocolVersion(int protocolVersion) {
        realmSet$protocolVersion(protocolVersion);
    }

    public int getScene() {
        return realmGet$scene();
    }

    public void setScene(int scene) {
        realmSet$scene(scene);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public void setGroupId(int groupId) {
        realmSet$groupId(groupId);
    }

    public int getOrgId() {
        return realmGet$orgId();
    }

    public void setOrgId(int orgId) {
        realmSet$orgId(orgId);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public boolean getShowAdminKbpwdFlag() {
        return realmGet$showAdminKbpwdFlag();
    }

    public void setShowAdminKbpwdFlag(boolean showAdminKbpwdFlag) {
        realmSet$showAdminKbpwdFlag(showAdminKbpwdFlag);
    }

    /**
     * The realmGet$/realmSet$ pairs implement LockVersionInfoRealmProxyInterface and are the only
     * methods here that touch the fields.
     */
    @Override
    public int realmGet$protocolType() {
        return protocolType;
    }

    @Override
    public void realmSet$protocolType(int value) {
        this.protocolType = value;
    }

    @Override
    public int realmGet$protocolVersion() {
        return protocolVersion;
    }

    @Override
    public void realmSet$protocolVersion(int value) {
        this.protocolVersion = value;
    }

    @Override
    public int realmGet$scene() {
        return scene;
    }

    @Override
    public void realmSet$scene(int value) {
        this.scene = value;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public void realmSet$groupId(int value) {
        this.groupId = value;
    }

    @Override
    public int realmGet$orgId() {
        return orgId;
    }

    @Override
    public void realmSet$orgId(int value) {
        this.orgId = value;
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    @Override
    public void realmSet$logoUrl(String value) {
        this.logoUrl = value;
    }

    @Override
    public boolean realmGet$showAdminKbpwdFlag() {
        return showAdminKbpwdFlag;
    }

    @Override
    public void realmSet$showAdminKbpwdFlag(boolean value) {
        this.showAdminKbpwdFlag = value;
    }
}
