// Stand-in for Realm's io.realm.RealmList (not served by Maven Central): a plain list; the Realm
// stand-in copies its elements when the owning object is stored.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        for (E object : objects) {
            add(object);
        }
    }

    public boolean isManaged() {
        return !isEmpty() && get(0) instanceof RealmModel && Realm.isManagedObject((RealmModel) get(0));
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }

    /**
     * Deletes every element from the Realm that holds it and empties the list.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E object : this) {
            if (object instanceof RealmModel) {
                Realm.deleteObject((RealmModel) object);
            }
        }
        clear();
        return true;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        return new RealmQuery<>((Class<E>) (isEmpty() ? Object.class : get(0).getClass()), (Collection<E>) this);
    }
}
