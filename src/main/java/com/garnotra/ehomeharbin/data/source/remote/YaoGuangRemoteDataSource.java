/*
 * Builds requests to the lock server's HTTP API for tokens, lock registration, lock details and
 * settings, user and password entries, and cancel tokens, and returns each request as an rx
 * Observable. Most methods put a "method" name and its parameters into a HashMap, pass the map
 * through a MapSort helper, and give the result to the matching call on
 * YaoGuangServiece.INSTANCE.getApi(). getServiceKey instead passes a fixed address. Where AbsFunc
 * is applied, the raw response is converted into the declared result type; otherwise the caller
 * receives Abs and checks it. Every Observable subscribes and unsubscribes on the io scheduler and
 * delivers on the Android main thread, so callers can subscribe from UI code and handle results
 * there.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import com.garnotra.ehomeharbin.data.bean.f300.LockDetail;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;
import com.garnotra.ehomeharbin.data.bean.f300.ServerKey;
import com.garnotra.ehomeharbin.data.bean.f300.Token;
import com.garnotra.ehomeharbin.data.source.local.UserLocalDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.data.source.remote.service.YaoGuangServiece;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class YaoGuangRemoteDataSource {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static YaoGuangRemoteDataSource INSTANCE;

    private YaoGuangRemoteDataSource() {

    }

    public static YaoGuangRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new YaoGuangRemoteDataSource();
        }
        return INSTANCE;
    }


    public Observable<Token> getToken() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.token.info");
        map.put("phone", UserLocalDataSource.getInstance().getPhoneNum());
        // Only this request goes through getMD5GetResult instead of getMD5PostResultMap; the phone
        // number is read at call time, so the token belongs to whoever is signed in then.
        return YaoGuangServiece.INSTANCE.getApi().getToken(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<ServerKey> getServiceKey() {
        // There is no parameter map and no AbsFunc step: the API receives a full fixed address,
        // and its ServerKey response passes through unchanged.
        return YaoGuangServiece.INSTANCE.getApi().getServiceKey("https://www.iyaoguang.com:8080/App/iyaoguang/getServerKey")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Abs> addLock(String lockName, String wifiName, String lockInfo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "register.yg.lock");
        map.put("phone", UserLocalDataSource.getInstance().getPhoneNum());
        // The lock data goes under "lock", lockName under "title" and wifiName under "wifi".
        map.put("lock", lockInfo);
        map.put("userid", UserLocalDataSource.getInstance().getUid());
        map.put("title", lockName);
        map.put("wifi", wifiName);
        map.put("deviceversion", "1.0");
        // The house info is looked up with the same user id sent under "userid", so both come from
        // one UserLocalDataSource state.
        map.put("houseid", UserLocalDataSource.getInstance().getHouseInfo(UserLocalDataSource.getInstance().getUid()));
        // The result is left as Abs, so the caller must check it for success.
        return YaoGuangServiece.INSTANCE.getApi().addLock(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<LockDetail> getLockDetail(String eqmid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.yg.lockinfo");
        map.put("eqmid", eqmid);
        return YaoGuangServiece.INSTANCE.getApi().getLockDetail(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }


    public Observable<Abs> deleteLock(String eqmid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "del.yg.lock");
        map.put("eqmid", eqmid);
        // The current user's id is sent along with eqmid.
        map.put("userid", UserLocalDataSource.getInstance().getUid());
        return YaoGuangServiece.INSTANCE.getApi().deleteLock(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Abs> addPwdUser(Boolean isPwd, String eqmid, String phone, Long btime, Long etime, String week, String hashui, String nickname, String password, String passwordseq) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "add.user.info");
        map.put("eqmid", eqmid);
        map.put("phone", phone);
        // true gives level 1 and false gives level 2; a null Boolean would throw
        // NullPointerException when unboxed here.
        map.put("level", isPwd ? 1 : 2);
        map.put("btime", btime);
        map.put("etime", etime);
        map.put("week", week);
        map.put("hashui", hashui);
        map.put("nickname", nickname);
        map.put("password", password);
        map.put("passwordseq", passwordseq);
        // All ten arguments go into the map under the names shown, and the response is returned as
        // Abs.
        return YaoGuangServiece.INSTANCE.getApi().addPwdUser(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Abs> deletePwdUser(String eqmid, String seq, Boolean isPwdUesr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "del.user.info");
        map.put("eqmid", eqmid);
        map.put("seq", seq);
        // The flag is turned into a level the same way as in addPwdUser (true 1, false 2), and seq
        // selects which entry to remove.
        map.put("level", isPwdUesr ? 1 : 2);
        return YaoGuangServiece.INSTANCE.getApi().deletePwdUser(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<PwdUser> getPwdUsers(String eqmid, Boolean isPwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.user.list");
        map.put("eqmid", eqmid);
        map.put("level", isPwd ? 1 : 2);
        // Because map comes after observeOn, the AbsFunc conversion runs on the main thread, while
        // the network call still runs on io.
        return YaoGuangServiece.INSTANCE.getApi().getPwdUsers(MapSort.getMD5PostResultMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new AbsFunc<>())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * key and val are sent as given, so this one request can change any lock setting by name.
     */
    public Observable<Abs> configLock(String eqmid, String key, String val) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "set.yg.lockinfo");
        map.put("eqmid", eqmid);
        map.put("key", key);
        map.put("val", val);
        return YaoGuangServiece.INSTANCE.getApi().configLock(MapSort.getMD5PostResultMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<String> getDeleteToken(String eqmid, String hashui) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "get.cancel.token");
        map.put("eqmid", eqmid);
        map.put("hashui", hashui);
        // AbsFunc reduces the response to a String; here it is placed before the scheduler
        // operators, so it runs on the io thread.
        return YaoGuangServiece.INSTANCE.getApi().getDeleteToken(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<String> getTempPwd(String eqmid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "set.once.pwd");
        map.put("eqmid", eqmid);
        // The request sends only eqmid, and AbsFunc turns the response into the String the caller
        // receives.
        return YaoGuangServiece.INSTANCE.getApi().getTempPwd(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io());
    }
}
