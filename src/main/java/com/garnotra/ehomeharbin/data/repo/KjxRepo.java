/*
 * Singleton repository for door-lock data. Most methods pass straight through to the remote
 * source. Key lists come from local storage or the network, depending on connectivity, a force
 * flag and the GET_KEY_LIST cache window in DataStaleConstant. A remote key sync stamps the cache
 * time but does not store the keys; callers persist them through saveKeyList. Single-key lookups
 * and updates go to the local source.
 */
package com.garnotra.ehomeharbin.data.repo;

import android.support.annotation.NonNull;

import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.source.local.KjxLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.KjxRemoteDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ApiResult;
import com.garnotra.ehomeharbin.support.util.NetUtil;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Record;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import java.util.List;

import rx.Observable;

/**
 * 门锁仓库
 */

public class KjxRepo implements KJXDataSource {

    private static KjxRepo INSTANCE = null;

    /**
     * Static fields are set by the constructor, which runs only on the first getInstance call.
     */
    private static KjxRemoteDataSource kjxRemoteDataSource;

    private static KjxLocalDataSource kjxLocalDataSource;

    // Prevent direct instantiation.
    private KjxRepo(@NonNull KjxRemoteDataSource kjxRemoteDataSource, @NonNull KjxLocalDataSource localDataSource) {

        kjxLocalDataSource = localDataSource;

        KjxRepo.kjxRemoteDataSource = kjxRemoteDataSource;
    }

    /**
     * The first call's sources are kept; arguments passed on later calls are ignored.
     */
    public static KjxRepo getInstance(KjxRemoteDataSource kjxRemoteDataSource, KjxLocalDataSource userLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new KjxRepo(kjxRemoteDataSource, userLocalDataSource);
        }
        return INSTANCE;
    }

    public Observable<Token> oAuth(String username, String password) {
        return kjxRemoteDataSource.oAuth(username, password);
    }

    public Observable<List<Key>> syncData(long startDate, boolean force) {

        // The key list is extracted from the result, and the cache time is stamped as each list
        // passes, before any downstream operator sees it.
        Observable<List<Key>> remoteObservable = kjxRemoteDataSource.syncData(startDate)
                .map(keyResult -> keyResult.getKeyList())
                .doOnNext(keyList -> DataStaleConstant.updateCacheTime(DataStaleConstant.GET_KEY_LIST));

        // An empty local list is dropped, so the concat below falls through to the remote source
        // instead of serving nothing.
        Observable<List<Key>> localObservable = kjxLocalDataSource.getKey()
                .filter(data -> data.size() > 0);

        Observable<List<Key>> results;

        if (NetUtil.INSTANCE.isConnected()) {
            // A forced sync bypasses both local data and the cache-window check.
            if (force) {

                results = remoteObservable;

            } else {

                // The predicate ignores the list and only checks the GET_KEY_LIST window. Example:
                // local holds 3 keys and the last sync was 10 s ago, under the 30 s window, so the
                // local list is emitted and remote is never subscribed. If the sync was 40 s ago,
                // local is rejected and remote is subscribed. Its doOnNext then restamps the time
                // before the predicate runs, so the remote list passes. If nothing passes, first
                // ends with an error.
                results = Observable.concat(localObservable, remoteObservable)
                        .first(keyList -> DataStaleConstant.isUsable(DataStaleConstant.GET_KEY_LIST));

            }
        } else {

            // Offline, only local data is used, and an empty store completes without emitting a
            // list.
            results = localObservable;
        }
        return results;
    }

    public void saveKeyList(List<Key> keyList) {
        kjxLocalDataSource.saveKeyList(keyList);
    }

    public Observable<ApiResult> lockInit(Key param) {
        return kjxRemoteDataSource.lockInit(param);
    }

    public Observable<ApiResult> sendEKey(Key key, String receiverUsername, String keyName, String startDate, String endDate) {
        return kjxRemoteDataSource.sendEKey(key,  receiverUsername,  keyName,  startDate,  endDate);
    }

    public Observable<ApiResult> reName(String newLockName, int lockId) {
        return kjxRemoteDataSource.reName(newLockName, lockId);
    }

    public Observable<ApiResult> changeAdmKey(int lockId, String admKeyString) {
        return kjxRemoteDataSource.changeAdmKey(lockId, admKeyString);
    }

    /**
     * Synchronous lookup that returns the Key directly rather than an Observable.
     */
    public Key getKeyByAccessTokenAndLockmac(String accessToken, String lockMac) {
        return kjxLocalDataSource.getKeyByAccessTokenAndLockmac(accessToken, lockMac);
    }

    public void updateKey(Key key) {
        kjxLocalDataSource.updateKey(key);
    }

    public Observable<String> getKeyboardPwd(int lockId, int keyboardPwdVersion, int keyboardPwdType, long startDate, long endDate, Boolean isCreateKeyBoardPwd) {
        return kjxRemoteDataSource.getKeyboardPwd(lockId, keyboardPwdVersion, keyboardPwdType, startDate, endDate, isCreateKeyBoardPwd);
    }

    public Observable<UserKey> getListKey(int lockId, int pageNo) {
        return kjxRemoteDataSource.getListKey(lockId, pageNo);
    }

    public Observable<Pwd> getListKeyBoardPwd(int lockId, int pageNo) {
        return kjxRemoteDataSource.getListKeyBoardPwd(lockId, pageNo);
    }

    public Observable<ApiResult> freezeKey(int keyId) {
        return kjxRemoteDataSource.freezeKey(keyId);
    }

    public Observable<ApiResult> unfreezeKey(int keyId) {
        return kjxRemoteDataSource.unfreezeKey(keyId);
    }

    public Observable<ApiResult> deleteKey(int keyId) {
        return kjxRemoteDataSource.deleteKey(keyId);
    }

    public Observable<ApiResult> changePeriod(int keyId, long startDate, long endDate) {
        return kjxRemoteDataSource.changePeriod(keyId, startDate, endDate);
    }

    public Observable<ApiResult> deleteAllKey(int lockId) {
        return kjxRemoteDataSource.deleteAllKey(lockId);
    }

    public Observable<ApiResult> uploadRecord(int lockId, boolean isUnLockSuccess) {
        return kjxRemoteDataSource.uploadRecord(lockId, isUnLockSuccess);
    }

    public Observable<Record> listRecords(int lockId, int pageNo) {
        return kjxRemoteDataSource.listRecords(lockId, pageNo);
    }

    public Observable<ApiResult> deleteKeyboardPwd(int lockId, int keyboardPwdId) {
        return kjxRemoteDataSource.deleteKeyboardPwd(lockId, keyboardPwdId);
    }

    public Observable<ApiResult> register(String username, String password) {
        return kjxRemoteDataSource.register(username, password);
    }
}
