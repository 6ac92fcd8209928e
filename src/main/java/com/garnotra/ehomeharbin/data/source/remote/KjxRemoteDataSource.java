/*
 * Wraps the lock cloud's calls as Observables. Each public method fills a HashMap with its
 * parameters and hands it to the matching call on TtServiece.INSTANCE.getApi(). The work runs on
 * the io scheduler and results are delivered on the Android main thread. Every method except oAuth
 * passes its map through signed, which adds the access token stored in Hawk and the current time.
 * Calls that answer with a plain result are mapped into ApiResult; list, sync and password calls
 * emit the response type unchanged. lockInit and sendEKey instead serialise the map to a JSON
 * string and post it to a full URL.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ApiResult;
import com.garnotra.ehomeharbin.data.source.remote.service.TtApi;
import com.garnotra.ehomeharbin.data.source.remote.service.TtServiece;
import com.garnotra.ehomeharbin.ui.product.ttlock.support.constant.ConstantKey;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.KeyResult;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Record;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The remote source of the lock repo: the lock cloud's calls. Each request carries the access
 * token of the cloud sign-in and the time it is made.
 */
public class KjxRemoteDataSource {

    /**
     * One shared Gson used both to serialise a Key for lockData and to turn whole parameter maps
     * into the JSON bodies of lockInit and sendEKey.
     */
    private static final Gson GSON = new Gson();

    private static KjxRemoteDataSource INSTANCE;

    /**
     * Created lazily on the first call and reused afterwards; the private constructor leaves this
     * as the only way to get an instance.
     */
    public static KjxRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new KjxRemoteDataSource();
        }
        return INSTANCE;
    }

    private KjxRemoteDataSource() {
    }

    /**
     * Mutates and returns the same map, so callers can sign before or after adding their own keys.
     * A parameter already named accessToken or date would be overwritten. The token is read from
     * Hawk when the Observable is built, not when it is subscribed, and date is epoch milliseconds
     * of that same moment. If no token is stored, the Hawk default is sent.
     */
    private static HashMap<String, Object> signed(HashMap<String, Object> map) {
        map.put("accessToken", Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN, ""));
        map.put("date", System.currentTimeMillis());
        return map;
    }

    /**
     * Puts the whole Key under one entry as a JSON string. Once lockInit serialises the outer map,
     * lockData's value is a JSON string nested inside JSON, for example
     * {"lockData":"{...}","accessToken":...,"date":...}.
     */
    private static HashMap<String, Object> lockData(Key key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockData", GSON.toJson(key));
        return map;
    }

    /** Signs in to the lock cloud with the app's lock account. */
    public Observable<Token> oAuth(String username, String password) {
        // Not passed through signed, so this request carries no token or date. grant_type is fixed
        // to the password grant.
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        map.put("grant_type", "password");
        // subscribeOn places the request on io whatever its position in the chain; observeOn moves
        // emissions and errors to the main thread; unsubscribeOn keeps cancelling the call off the
        // main thread. The same three-step tail ends every method below.
        return TtServiece.INSTANCE.getApi().oauth(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * startDate is sent as the raw long it is given; the response type is KeyResult, with no
     * ApiResult mapping.
     */
    public Observable<KeyResult> syncData(long startDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("startDate", startDate);
        return TtServiece.INSTANCE.getApi().syncData(signed(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /** Registers a newly initialised lock with the lock cloud. */
    public Observable<ApiResult> lockInit(Key key) {
        // Unlike the map-based calls, the full URL is built here from TtApi.TT_BASE_URL and the
        // path. The body is the JSON text of the signed lockData map.
        return TtServiece.INSTANCE.getApi().lockInit(TtApi.TT_BASE_URL + "/v3/lock/init", GSON.toJson(signed(lockData(key))))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /** Sends the lock's key to another lock-cloud user for the given period. */
    public Observable<ApiResult> sendEKey(Key key, String receiverUsername, String keyName, String startDate, String endDate) {
        // Signs the empty map first and then adds the key's fields; since none clash with
        // accessToken or date, the order has no effect. Here startDate and endDate are Strings and
        // enter the JSON as strings, whereas changePeriod sends them as longs.
        HashMap<String, Object> map = signed(new HashMap<String, Object>());
        // Only the lock id is taken from the Key; its other fields are not sent.
        map.put("lockId", key.getLockid());
        map.put("receiverUsername", receiverUsername);
        map.put("keyName", keyName);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return TtServiece.INSTANCE.getApi().sendEKey(TtApi.TT_BASE_URL + "/v3/key/send", GSON.toJson(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The signed map itself is passed, so how it is encoded is decided by the TtApi declaration
     * rather than by Gson here.
     */
    public Observable<ApiResult> reName(String newLockName, int lockId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("newLockName", newLockName);
        map.put("lockId", lockId);
        return TtServiece.INSTANCE.getApi().reName(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> changeAdmKey(int lockId, String admKeyString) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("admKeyString", admKeyString);
        return TtServiece.INSTANCE.getApi().changeAdmKey(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * isCreateKeyBoardPwd is a boxed Boolean and goes into the map as given, including null. The
     * response is emitted as a raw String, not wrapped in ApiResult.
     */
    public Observable<String> getKeyboardPwd(int lockId, int keyboardPwdVersion, int keyboardPwdType, long startDate, long endDate, Boolean isCreateKeyBoardPwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("keyboardPwdVersion", keyboardPwdVersion);
        map.put("keyboardPwdType", keyboardPwdType);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        map.put("isCreateKeyBoardPwd", isCreateKeyBoardPwd);
        return TtServiece.INSTANCE.getApi().getKeyboardPwd(signed(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns one page of a lock's user keys; pageNo selects the page and is passed unchanged.
     */
    public Observable<UserKey> getListKey(int lockId, int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("pageNo", pageNo);
        return TtServiece.INSTANCE.getApi().getListKey(signed(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same paging parameters as getListKey, but the response is read as Pwd, keyboard passwords.
     */
    public Observable<Pwd> getListKeyBoardPwd(int lockId, int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("pageNo", pageNo);
        return TtServiece.INSTANCE.getApi().getListKeyBoardPwd(signed(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * freezeKey, unfreezeKey and deleteKey address a single key by keyId alone, with no lockId.
     */
    public Observable<ApiResult> freezeKey(int keyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyId", keyId);
        return TtServiece.INSTANCE.getApi().freezeKey(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> unfreezeKey(int keyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyId", keyId);
        return TtServiece.INSTANCE.getApi().unfreezeKey(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> deleteKey(int keyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyId", keyId);
        return TtServiece.INSTANCE.getApi().deleteKey(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The new period is given as two longs, passed unchanged next to the keyId.
     */
    public Observable<ApiResult> changePeriod(int keyId, long startDate, long endDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyId", keyId);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return TtServiece.INSTANCE.getApi().changePeriod(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Addressed by lockId rather than keyId, so it covers every key of that lock.
     */
    public Observable<ApiResult> deleteAllKey(int lockId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        return TtServiece.INSTANCE.getApi().deleteAllKey(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only the lock id and the unlock outcome. The only time it carries is the date that
     * signed adds when the Observable is built.
     */
    public Observable<ApiResult> uploadRecord(int lockId, boolean isUnLockSuccess) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("isUnLockSuccess", isUnLockSuccess);
        return TtServiece.INSTANCE.getApi().uploadRecord(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Paged like getListKey; the response is read as Record.
     */
    public Observable<Record> listRecords(int lockId, int pageNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("pageNo", pageNo);
        return TtServiece.INSTANCE.getApi().listRecords(signed(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Needs both the lock id and the password id.
     */
    public Observable<ApiResult> deleteKeyboardPwd(int lockId, int keyboardPwdId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lockId", lockId);
        map.put("keyboardPwdId", keyboardPwdId);
        return TtServiece.INSTANCE.getApi().deleteKeyboardPwd(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike oAuth, this request is signed, so it carries whatever token is stored in Hawk at the
     * time, or the default when none is stored.
     */
    public Observable<ApiResult> register(String username, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        return TtServiece.INSTANCE.getApi().register(signed(map))
                .map(ApiResult::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}
