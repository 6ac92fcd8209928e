// Stand-in for Realm's io.realm.RealmResults (not served by Maven Central): the objects a query
// found when it ran (a snapshot, not a live view).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

public class RealmResults<E> extends ArrayList<E> {
    private final Class<E> clazz;

    RealmResults(Class<E> clazz, Collection<E> found) {
        super(found);
        this.clazz = clazz;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return true;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(clazz, this);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().findAllSorted(fieldName, sortOrder);
    }

    /**
     * Deletes every found object from its Realm and empties these results.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E object : this) {
            Realm.deleteObject((RealmModel) object);
        }
        clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        Realm.deleteObject((RealmModel) remove(0));
        return true;
    }

    public void deleteFromRealm(int location) {
        Realm.deleteObject((RealmModel) remove(location));
    }

    /**
     * Emits these results once; the stand-in has no change notifications.
     */
    public Observable<RealmResults<E>> asObservable() {
        return Observable.just(this);
    }
}
