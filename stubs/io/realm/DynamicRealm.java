// Stand-in for Realm's io.realm.DynamicRealm (not served by Maven Central): what a migration is
// handed; the in-memory store holds beans, so its schema only records the declared changes.
package io.realm;

public class DynamicRealm {
    private final RealmConfiguration configuration;
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public long getVersion() {
        return configuration.getSchemaVersion();
    }
}
