/*
 * Keeps lock keys for the current user in two local stores. One is a list under the Hawk key
 * "localKey", which saveKeyList writes and the token-and-MAC lookup searches. The other is the
 * Realm Key table, which getKey reads and the update and delete methods change. The two stores are
 * not linked: a list saved to Hawk does not appear in getKey, and Realm deletes leave the Hawk
 * list unchanged. Every Realm call goes through getRealm.
 */
package com.garnotra.ehomeharbin.data.source.local;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.KJXDataSource;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;

public class KjxLocalDataSource implements KJXDataSource {

    private static KjxLocalDataSource INSTANCE;
    private final UserRepo mUserRepo;
    private Realm mRealm;

    private KjxLocalDataSource() {
        mUserRepo = Injection.provideUserRepo();
    }

    public static KjxLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new KjxLocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Runs the user repository's configuration step before opening the default instance. Repeated
     * calls on one thread return Realm's cached instance for that thread, which is why
     * beginTransaction and commitTransaction on separate getRealm calls act on the same Realm.
     */
    private Realm getRealm() {
        mUserRepo.getRealmConfig();
        mRealm = Realm.getDefaultInstance();
        return mRealm;
    }

    public Observable<List<Key>> getKey() {
        RealmResults<Key> brandRealmResults = getRealm().where(Key.class).findAll();
        // copyFromRealm returns detached objects, so the emitted list can be read after the Realm
        // closes or on another thread.
        return Observable.just(getRealm().copyFromRealm(brandRealmResults));
    }


    public void saveKeyList(List<Key> data) {

        Hawk.put("localKey",data);

    }

    public Key getKeyByAccessTokenAndLockmac(String accessToken, String lockmac) {

        List<Key> localKey = Hawk.get("localKey");
        Key k = null;
        if (localKey == null) {
            return k;
        }
        // The loop does not stop at a match, so if several keys share both token and MAC, the last
        // one wins. The result stays null when nothing was saved or nothing matches.
        for(Key key : localKey) {

            if(key.getAccessToken().equals(accessToken) && key.getLockMac().equals(lockmac))k = key;

        }

        return k;
    }

    public void deleteAllKey() {
        // Clears only the Realm table; the Hawk list under "localKey" is left as it was.
        getRealm().beginTransaction();
        getRealm().delete(Key.class);
        getRealm().commitTransaction();
    }

    public void updateKey(Key key) {
        getRealm().beginTransaction();
        // Inserts the key, or overwrites the stored key that has the same primary key.
        getRealm().copyToRealmOrUpdate(key);
        getRealm().commitTransaction();
    }

    public void deleteKey(Key k) {
        // The match is on lockid only. The lookup runs before the transaction, and the found
        // object is deleted inside it. A key the phone never stored (the list comes from the
        // cloud) has nothing to delete here.
        final RealmObject keys= getRealm().where(Key.class).equalTo("lockid", k.getLockid()).findFirst();
        if (keys == null) {
            return;
        }
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                keys.deleteFromRealm();
            }
        });
    }
}
