// Stand-in for Realm's io.realm.internal.RealmObjectProxy (not served by Maven Central). The
// in-memory stand-in makes no proxy subclasses, so no bean is ever an instance of it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
