package com.garnotra.ehomeharbin.app;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * The schema version of the app's Realm files. The per-user files are rebuilt when it changes
 * (deleteRealmIfMigrationNeeded); the default file migrates through here, and version 1 is the
 * first schema, so there is no step to run yet.
 */
public class RealmVersionUpgradeSetting implements RealmMigration {
    public static final long version = 1;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
