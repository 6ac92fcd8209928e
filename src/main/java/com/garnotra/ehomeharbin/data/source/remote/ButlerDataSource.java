package com.garnotra.ehomeharbin.data.source.remote;

import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.OTOMenu;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairParentInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeInfo;
import com.garnotra.ehomeharbin.data.bean.im.ImToken;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ListPoint;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;
import com.garnotra.ehomeharbin.data.source.remote.service.SzAPI;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The remote source of the butler (property services) screens and of the chat account: repairs,
 * the services menu, the IM token and the user's chat profile, on the home REST server.
 */
public class ButlerDataSource {

    /** The butler calls of the home REST server. */
    public interface ButlerAPI {
        @GET("im/token.html")
        Observable<Abs<ImToken>> getImToken(@Query("json") String json);

        @GET("im/user.html")
        Observable<Abs<User>> getInfoByUserid(@Query("json") String json);

        @GET("butler/repair/type.html")
        Observable<Abs<RepairTypeInfo>> getRepairTypeList(@Query("json") String json);

        @GET("butler/repair/info.html")
        Observable<Abs<RepairInfo>> getRepairInfo(@Query("json") String json);

        @POST("butler/repair/info.html")
        @FormUrlEncoded
        Observable<Abs> addRepairInfo(@Field("json") String json);

        @GET("butler/repair.html")
        Observable<Abs<ListPoint<List<RepairParentInfo>>>> getRepairList(@Query("json") String json);

        @GET("butler/oto/menu.html")
        Observable<Abs<ListPoint<List<OTOMenu>>>> getOTOMenu(@Query("json") String json);
    }

    private static ButlerDataSource INSTANCE;

    private ButlerAPI mAPI;

    public static ButlerDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ButlerDataSource();
        }
        return INSTANCE;
    }

    private ButlerDataSource() {
    }

    /** Built on first use, on the signed-in user's REST address, as RestService is. */
    private ButlerAPI api() {
        if (mAPI == null) {
            String url = Injection.provideUserRepo().getUserInfo().getResturl();
            if (TextUtils.isEmpty(url)) {
                url = SzAPI.BASE_URL;
            }
            mAPI = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(url).build().create(ButlerAPI.class);
        }
        return mAPI;
    }

    private static <T> Observable<T> unwrap(Observable<Abs<T>> observable) {
        return observable.map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<ImToken> getImToken() {
        return unwrap(api().getImToken(MapSort.getMD5GetUserResult(new HashMap<>())));
    }

    public Observable<User> getInfoByUserid(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return unwrap(api().getInfoByUserid(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<RepairTypeInfo> getRepairTypeList(String uid, int report_id, String renovation_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("report_id", report_id);
        map.put("renovation_type", renovation_type);
        return unwrap(api().getRepairTypeList(MapSort.getMD5GetResult(map)));
    }

    public Observable<RepairInfo> getRepairInfo(String uid, int report_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("report_id", report_id);
        return unwrap(api().getRepairInfo(MapSort.getMD5GetResult(map)));
    }

    /** The answer itself, so the screen reads its message. */
    public Observable<Abs> addRepairInfo(String uid, String report_phone, String repair_content, List<String> report_images,
                                         String report_renovation_typeid, String report_renovation_name, String topic_typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("report_phone", report_phone);
        map.put("repair_content", repair_content);
        map.put("report_images", report_images);
        map.put("report_renovation_typeid", report_renovation_typeid);
        map.put("report_renovation_name", report_renovation_name);
        map.put("topic_typeid", topic_typeid);
        return api().addRepairInfo(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<RepairParentInfo>> getRepairList(String uid, int report_id, String typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("report_id", report_id);
        map.put("typeid", typeid);
        return unwrap(api().getRepairList(MapSort.getMD5GetResult(map))).map(ListPoint::getList);
    }

    public Observable<List<OTOMenu>> getOTOMenu() {
        return unwrap(api().getOTOMenu(MapSort.getMD5GetResult(new HashMap<>())))
                .map(ListPoint::getList);
    }
}
