// Stand-in for Realm's io.realm.FieldAttribute (not served by Maven Central).
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
