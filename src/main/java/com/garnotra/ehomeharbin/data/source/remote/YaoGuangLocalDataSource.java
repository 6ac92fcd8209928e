/*
 * Stores Lock and LockInfo records in a Realm database file chosen by the phone number from
 * UserLocalDataSource, and offers save, lookup and delete operations on them. Every operation
 * starts with getRealm, which opens a Realm using the configuration from getRealmConfig. That
 * configuration is rebuilt only when the current phone number gives a different file name, so a
 * change of phone number switches to another file. Saves run copyToRealmOrUpdate inside a
 * transaction, lookups return rx Observables, and deletes query first and then remove the matches
 * inside a transaction.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import com.garnotra.ehomeharbin.app.RealmVersionUpgradeSetting;
import com.garnotra.ehomeharbin.data.bean.f300.Lock;
import com.garnotra.ehomeharbin.data.bean.f300.LockInfo;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class YaoGuangLocalDataSource {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static YaoGuangLocalDataSource instance;

    /**
     * Holds the Realm opened most recently by getRealm; each call replaces it.
     */
    private Realm mRealm;
    /**
     * Cached configuration; getRealmConfig compares its file name with the current one on every
     * call.
     */
    private RealmConfiguration mConfig;


    private YaoGuangLocalDataSource() {

    }

    public static YaoGuangLocalDataSource getInstance() {
        if (instance == null) {
            instance = new YaoGuangLocalDataSource();
        }
        return instance;
    }

    /**
     * Opens a Realm for the current phone number's file on each call, so every public method acts
     * on the file for the phone number set at that moment.
     */
    private Realm getRealm() {
        mRealm = Realm.getInstance(getRealmConfig());
        mRealm.getConfiguration();
        return mRealm;
    }


    public RealmConfiguration getRealmConfig() {
        // For example, phone number "123" gives the file "123_yg_lock.realm".
        String name = UserLocalDataSource.getInstance().getPhoneNum() + "_yg_lock.realm";
        // The config is reused while the name matches and rebuilt otherwise;
        // deleteRealmIfMigrationNeeded means a schema version mismatch wipes the file instead of
        // migrating it.
        if (mConfig == null || !name.equals(mConfig.getRealmFileName())) {
            mConfig = new RealmConfiguration.Builder()
                    .name(name)
                    .schemaVersion(RealmVersionUpgradeSetting.version)
                    .deleteRealmIfMigrationNeeded()
                    .build();
        }
        return mConfig;
    }

    public void addLocks(final List<Lock> lockList) {
        // copyToRealmOrUpdate inserts new records and overwrites any record whose primary key is
        // already stored.
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(lockList));
    }

    public void addUserLockLocal(final Lock lock) {
        getRealm().executeTransaction(realm -> {
            Lock userLock = realm.copyToRealmOrUpdate(lock);
        });
    }

    public Observable<Lock> findLock(final String lockId) {
        // findFirstAsync returns at once and loads in the background; asObservable emits the
        // object once it loads and again when it changes.
        Lock lock = getRealm().where(Lock.class).equalTo("lockId", lockId).findFirstAsync();
        return lock.asObservable();
    }

    public void deleteLock(final String lockId) {
        // Results are fetched before the transaction and deleted inside it, because Realm only
        // allows deletes in a write transaction; an id with no match leaves nothing to delete.
        final RealmResults<Lock> results = getRealm().where(Lock.class).equalTo("lockId", lockId).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void deleteLocks() {
        final RealmResults<Lock> results = getRealm().where(Lock.class).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void addLockInfos(final List<LockInfo> lockList) {
        getRealm().executeTransaction(realm -> realm.copyToRealmOrUpdate(lockList));
    }

    public void addLockInfo(final LockInfo lock) {
        getRealm().executeTransaction(realm -> {
            LockInfo userLockInfo = realm.copyToRealmOrUpdate(lock);
        });
    }

    public Observable<LockInfo> findLockInfo(final String ManufacturerId) {
        // The query runs only when someone subscribes, on the subscriber's thread.
        return Observable.create((Subscriber<? super LockInfo> subscriber) -> {
            try {
                // The argument is matched against lockSerialNumber; when nothing matches,
                // findFirst gives null and that null is emitted.
                LockInfo lockInfo = getRealm().where(LockInfo.class).equalTo("lockSerialNumber", ManufacturerId).findFirst();
                subscriber.onNext(lockInfo);
                subscriber.onCompleted();
                getRealm().close();
            } catch (Exception e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        });
    }

    public void deleteLockInfo(final String ManufacturerId) {
        final RealmResults<LockInfo> results = getRealm().where(LockInfo.class).equalTo("lockSerialNumber", ManufacturerId).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void deleteLockInfos() {
        final RealmResults<LockInfo> results = getRealm().where(LockInfo.class).findAll();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                results.deleteAllFromRealm();
            }
        });
    }

    public void deleteAll() {
        // Runs on a background thread and removes every object of every type in this user's file,
        // not just locks; the method returns before the delete finishes.
        getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }
}
