/*
 * Lazily created single instance that keeps a user repository and opens the default Realm when
 * asked.
 */
package com.garnotra.ehomeharbin.data.source.local;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.UserRepo;

import io.realm.Realm;

public class BulterLocalDataSource {

    private static BulterLocalDataSource INSTANCE;

    public static BulterLocalDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BulterLocalDataSource();
        }
        return INSTANCE;
    }

    /**
     * Resolved once, when the single instance is first built.
     */
    private UserRepo mUserRepo = Injection.provideUserRepo();
    private Realm mRealm;

    private Realm getRealm() {
        // Called before Realm is opened, and its result is not used here.
        mUserRepo.getRealmConfig();
        mRealm = Realm.getDefaultInstance();
        return mRealm;
    }
}
