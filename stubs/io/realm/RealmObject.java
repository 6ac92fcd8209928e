// Stand-in for Realm's io.realm.RealmObject (not served by Maven Central): the base of the stored
// beans. Whether an object is stored and still there is kept by the in-memory Realm stand-in.
package io.realm;

import rx.Observable;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    public static boolean isValid(RealmModel object) {
        return Realm.isValidObject(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static boolean isManaged(RealmModel object) {
        return Realm.isManagedObject(object);
    }

    /**
     * The in-memory store answers at once, so an object is always loaded.
     */
    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static void deleteFromRealm(RealmModel object) {
        Realm.deleteObject(object);
    }

    /**
     * Emits this object once; the stand-in has no change notifications.
     */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        return Observable.just((E) this);
    }
}
