// Stand-in for Realm's io.realm.RealmModel (not served by Maven Central): the marker of a stored class.
package io.realm;

public interface RealmModel {
}
