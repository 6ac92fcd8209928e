/*
 * Wraps the user-centre requests. Each method puts its parameters in a HashMap, MapSort turns them
 * into the signed "json" parameter, and the SzAPI call returns an Observable of an Abs envelope.
 * unwrap strips the envelope through AbsFunc, so a status other than 1 reaches the subscriber's
 * onError as an ApiException. Login, register, SMS code and password reset go through mLoginApi,
 * which the constructor builds once. The other calls fetch UserService's API on each call, and its
 * signer variants add the stored user id. feedback and uploadFile do not go through unwrap.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.CityInfo;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.FamilyMemberRelation;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.bean.PersonalInfo;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.bean.UserCount;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.bean.VersionInfo;
import com.garnotra.ehomeharbin.data.exception.ApiException;
import com.garnotra.ehomeharbin.data.repo.UserDataSource;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ListPoint;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.data.source.remote.service.SzAPI;
import com.garnotra.ehomeharbin.data.source.remote.service.UserService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The remote user source: the account, profile, family, house and city calls of the user centre.
 * The calls made before sign-in (login, register, SMS code, password reset) use their own client,
 * since UserService reads the signed-in user when it is first built.
 */
public class UserRemoteDataSource implements UserDataSource {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static UserRemoteDataSource INSTANCE;

    /**
     * Built once from the shared Retrofit builder and never rebuilt, so it does not change when a
     * user signs in or out.
     */
    private final SzAPI mLoginApi;

    public static UserRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserRemoteDataSource();
        }
        return INSTANCE;
    }

    private UserRemoteDataSource() {
        // The shared builder brings the OkHttp client, whose interceptor may still swap scheme,
        // host and port when the ehome.server property is set; only the path comes from BASE_URL
        // then.
        mLoginApi = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(SzAPI.BASE_URL).build().create(SzAPI.class);
    }

    @Override
    public void getUserList() {

    }

    /**
     * Fetched on every call rather than cached here, so each request uses whatever API UserService
     * holds at that moment.
     */
    private static SzAPI api() {
        return UserService.INSTANCE.getApi();
    }

    /** Unwraps the answer on the io scheduler and delivers it on the main thread. */
    private static <T> Observable<T> unwrap(Observable<Abs<T>> observable) {
        // AbsFunc throws on a failed status, turning a server refusal into onError. subscribeOn
        // applies to the whole chain wherever it stands. unsubscribeOn moves the teardown of a
        // cancelled call, such as one from a cancelled progress dialog, off the main thread.
        return observable.map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * For paged answers the ListPoint holder is dropped after the envelope and only its list is
     * emitted; if the answer has no list field, Gson leaves it null and null is emitted.
     */
    private static <T> Observable<List<T>> unwrapList(Observable<Abs<ListPoint<List<T>>>> observable) {
        return unwrap(observable).map(ListPoint::getList);
    }

    @SuppressWarnings("unchecked")
    private static Observable<Object> unwrapRaw(Observable<Abs> observable) {
        // The double cast is needed because Java will not convert Observable<Abs> straight to
        // Observable<Abs<Object>>; the result is only ever handed on as Object.
        return unwrap((Observable<Abs<Object>>) (Observable<?>) observable);
    }

    public Observable<UserInfo> login(String phoneNum, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phoneNum);
        map.put("password", password);
        // The map is sorted, and time plus an MD5 sign are added. With username a and password b
        // the signed text is "password=b&time=T&username=a&". Unlike register, the user is not
        // saved here.
        return unwrap(mLoginApi.login(MapSort.getMD5PostResultMap(map)));
    }

    /**
     * type 1 of the SMS code: the code was asked for a new account. The new user is stored as a
     * login stores it, so the profile set right after (UserInfoSetActivity) edits it.
     */
    public Observable<UserInfo> register(String phoneNum, String password, String smsCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phoneNum);
        map.put("password", password);
        map.put("code", smsCode);
        map.put("type", 1);
        // doOnNext is chained after unwrap, so the save runs on the main thread just before the
        // subscriber's onNext; a failed registration saves nothing.
        return unwrap(mLoginApi.registerUser(MapSort.getMD5PostResultMap(map)))
                .doOnNext(userInfo -> Injection.provideUserRepo().saveUserInfo(userInfo));
    }

    /** type 1 for a new account, 2 for a forgotten password. */
    public Observable<Object> getSmsCode(String phoneNum, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phoneNum);
        map.put("type", type);
        // Signed with the plain variant, so no user id is added; none exists yet before sign-in.
        return unwrap(mLoginApi.getSmsCode(MapSort.getMD5GetResult(map)));
    }

    /** type 2 of the SMS code: the code was asked for a forgotten password. */
    public Observable<Object> resetPwd(String phone, String code, String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", password);
        map.put("code", code);
        map.put("type", 2);
        return unwrap(mLoginApi.resetPwd(MapSort.getMD5PostResultMap(map)));
    }

    public Observable<Object> editUserNick(int uid, String nickName, int sex, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("nickname", nickName);
        map.put("sex", sex);
        map.put("type", type);
        // The uid given here is kept, because withUser adds the stored id only when the map has no
        // uid key.
        return unwrap(api().editUserNick(MapSort.getLoginMD5PostMap(map)));
    }

    /** Sets one field (key) of the user's profile. */
    public Observable<Object> editUserInfo(int uid, String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("key", key);
        map.put("value", value);
        return unwrap(api().editUserInfo(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<PersonalInfo> getUserInfo(int uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return unwrap(api().getUserInfo(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<List<SystemImg>> getSystemImg() {
        // An empty map still goes out signed, so the JSON carries only time and sign.
        return unwrapList(api().getSystemImg(MapSort.getMD5GetResult(new HashMap<>())));
    }

    public Observable<List<FamilyMember>> getFamilyMemberList(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        // The key is userid, not uid, and the plain signer adds nothing more.
        map.put("userid", uid);
        return unwrapList(api().getFamilyMemberList(MapSort.getMD5GetResult(map)));
    }

    public Observable<List<FamilyMemberRelation>> getFamilyMemberRelation() {
        // With an empty map the request carries only the stored user id (when one is saved), time
        // and sign.
        return unwrapList(api().getFamilyMemberRelation(MapSort.getMD5GetUserResult(new HashMap<>())));
    }

    public Observable<Object> addFamilyMember(String uid, String username, int type, String nickname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("username", username);
        map.put("type", type);
        map.put("nickname", nickname);
        return unwrap(api().addFamilyMember(MapSort.getMD5PostResultMap(map)));
    }

    public Observable<Object> editFamilyMember(String name, String nickname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("nickname", nickname);
        // The map has no uid, so the stored user id is added as uid.
        return unwrap(api().editFamilyMember(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<Object> deleteFamilyMember(String hid, String ssoid, String pssoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("hid", hid);
        map.put("ssoid", ssoid);
        map.put("pssoid", pssoid);
        // A GET signed without the user, so only these three ids identify the member to remove.
        return unwrap(api().deleteFamilyMember(MapSort.getMD5GetResult(map)));
    }

    public Observable<Object> addDeviceShareMember(String eqmid, String uid, String fssoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        map.put("fssoid", fssoid);
        return unwrap(api().addDeviceShareMember(MapSort.getMD5PostResultMap(map)));
    }

    public Observable<Object> deleteDeviceShareMember(String eqmid, String uid, String fssoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        map.put("fssoid", fssoid);
        return unwrap(api().deleteDeviceShareMember(MapSort.getMD5GetResult(map)));
    }

    public Observable<VersionInfo> getVersion() {
        HashMap<String, Object> map = new HashMap<>();
        // The platform is fixed, so the answer describes the Android release.
        map.put("type", "android");
        return unwrap(api().getVersion(MapSort.getMD5GetResult(map)));
    }

    public Observable<Object> editPass(String uid, String password, String reNewPassword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("password", password);
        map.put("newpassword", reNewPassword);
        // reNewPassword goes out as newpassword. The given uid blocks the stored one, and
        // unwrapRaw is used because this API call returns the raw Abs type.
        return unwrapRaw(api().editPass(MapSort.getLoginMD5PostMap(map)));
    }

    /** The answer itself, so the caller reads its message. */
    public Observable<Abs> feedback(String uid, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("content", content);
        // Not unwrapped, so an answer with status other than 1 still arrives in onNext and the
        // caller must check isSuccess. No unsubscribeOn is set here.
        return api().feedback(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<UserCount> getUserCount(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return unwrap(api().getUserCount(MapSort.getMD5GetResult(map)));
    }

    public Observable<List<CityInfo>> getCity(int parentid, int membertype, int regions) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentid", parentid);
        map.put("membertype", membertype);
        map.put("regions", regions);
        return unwrapList(api().getCity(MapSort.getMD5GetResult(map)));
    }

    public Observable<UserInfo> setVillage(int wuyeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("wuyeid", wuyeid);
        // The UserInfo that comes back is handed on only; unlike register, it is not saved here.
        return unwrap(api().setVillage(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<List<HouseInfo>> getHouseList() {
        // Only the stored user id, time and sign go out, so the list is that of the signed-in
        // user.
        return unwrapList(api().getHouseList(MapSort.getMD5GetUserResult(new HashMap<>())));
    }

    public Observable<Object> addHouse(String housename) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("housename", housename);
        // The stored user id is added as uid, so the house is added for the signed-in user.
        return unwrap(api().addHouse(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<Object> editHouse(int houseid, String housename) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("houseid", houseid);
        map.put("housename", housename);
        return unwrap(api().editHouse(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<Object> deleteHouse(int houseid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("houseid", houseid);
        // Signed with the user variant as a GET, so the stored id rides along with houseid.
        return unwrap(api().deleteHouse(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<Object> changeHouse(int houseid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("houseid", houseid);
        // Switches the signed-in user's current house; the stored id is added as uid.
        return unwrap(api().changeHouse(MapSort.getLoginMD5PostMap(map)));
    }

    /** Uploads the files one after another and emits their addresses, in order. */
    public Observable<List<String>> uploadFile(List<String> paths) {
        // concatMap starts the next upload only after the previous one completes, so the order is
        // kept. One failure ends the whole list with onError and no partial list. An empty list of
        // paths emits an empty list.
        return Observable.from(paths).concatMap(this::uploadFile).toList();
    }

    /**
     * Uploads the file to the user centre ("upload.html", a multipart field "file") and emits the
     * address it is served at; an address (http or https) or an empty path (no picture) is
     * emitted as it is. The caller picks the schedulers.
     */
    public Observable<String> uploadFile(String path) {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            // already uploaded (a picture kept from before, a system picture), or none: as it is
            return Observable.just(path);
        }
        // fromCallable defers the file read and the network call until subscription, on the
        // caller's scheduler, and turns any exception thrown inside into onError.
        return Observable.fromCallable(() -> {
            File file = new File(path);
            // The centre URL comes from the saved user at subscription time and is joined without
            // a separator, so it must end with "/" for "upload.html" to land in the right path.
            String url = Injection.provideUserRepo().getUserInfo().getCenterurl() + "upload.html";
            // A single multipart form part named "file" carries the file's own name and raw bytes.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
            Request request = new Request.Builder().url(url).post(body).build();
            // Goes around Retrofit but uses the same OkHttp client, so the ehome.server redirect
            // applies here too. try-with-resources closes the response even when parsing throws.
            try (Response response = RetrofitClient.INSTANCE.getOkHttpClient().newCall(request).execute()) {
                // The TypeToken keeps the result typed as String; for an empty body Gson returns
                // null, which the next check catches.
                Abs<String> abs = new Gson().fromJson(response.body().string(), new TypeToken<Abs<String>>() {
                }.getType());
                // Only the envelope's status is checked, not the HTTP code. A null envelope gets
                // the fixed message, and otherwise the server's own message is used.
                if (abs == null || !abs.isSuccess()) {
                    throw new ApiException(abs == null ? "上传失败" : abs.getMessage());
                }
                // The address the server now serves the file at.
                return abs.getResult();
            }
        });
    }
}
