/*
 * Builds the butler and chat calls of the home REST server and hands each screen an RxJava
 * Observable. Each public method packs its arguments into a HashMap, turns the map into the single
 * json argument with one of the MapSort helpers, and calls the Retrofit interface that api()
 * builds on first use. Reads, and setVote, go through unwrap, which strips the Abs envelope, and
 * list reads then take the list out of ListPoint. Some writes go through checked, which turns a
 * failed answer into an ApiException, while the rest return the raw Abs. Every call is subscribed
 * on the io scheduler and delivers on the Android main thread.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.exception.ApiException;
import com.garnotra.ehomeharbin.data.bean.BindHouseInfo;
import com.garnotra.ehomeharbin.data.bean.BindRoomInfo;
import com.garnotra.ehomeharbin.data.bean.OTOMenu;
import com.garnotra.ehomeharbin.data.bean.PhoneRing;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.data.bean.VerifyHouseInfo;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;
import com.garnotra.ehomeharbin.data.bean.VotedetailMentInfo;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillDetailInfo;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillInfo;
import com.garnotra.ehomeharbin.data.bean.butler.notice.NoticeInfo;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorGroupInfo;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo;
import com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo;
import com.garnotra.ehomeharbin.data.bean.entrance.EntranceInfo;
import com.garnotra.ehomeharbin.data.bean.entrance.EntranceKey;
import com.garnotra.ehomeharbin.data.bean.im.Group;
import com.garnotra.ehomeharbin.data.bean.im.GroupInfoDetail;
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

import org.json.JSONArray;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The remote source of the butler (property services) and chat screens, on the home REST server:
 * repairs, services, notices, parking and visitors, bills, votes, house binding and door keys;
 * the chat token, friends and groups.
 */
public class ButlerDataSource {

    /** The butler calls of the home REST server. */
    public interface ButlerAPI {
        /**
         * Every endpoint takes one argument named json, built by a MapSort helper: GET and DELETE
         * calls carry it in the query string, and POST and PUT calls send it as a url-encoded form
         * field. Each path is relative, so it resolves against the base URL that api() chooses.
         */
        @GET("im/token.html")
        Observable<Abs<ImToken>> getImToken(@Query("json") String json);

        @GET("im/user.html")
        Observable<Abs<User>> getInfoByUserid(@Query("json") String json);

        @GET("butler/repair/type.html")
        Observable<Abs<RepairTypeInfo>> getRepairTypeList(@Query("json") String json);

        @GET("butler/repair/info.html")
        Observable<Abs<RepairInfo>> getRepairInfo(@Query("json") String json);

        /**
         * Write calls give Abs no payload type, so callers receive the envelope itself and can
         * read only what Abs offers, such as isSuccess and getMessage.
         */
        @POST("butler/repair/info.html")
        @FormUrlEncoded
        Observable<Abs> addRepairInfo(@Field("json") String json);

        @GET("butler/repair.html")
        Observable<Abs<ListPoint<List<RepairParentInfo>>>> getRepairList(@Query("json") String json);

        @GET("butler/oto/menu.html")
        Observable<Abs<ListPoint<List<OTOMenu>>>> getOTOMenu(@Query("json") String json);

        @GET("center/addFriends/groupfriends.html")
        Observable<Abs<ListPoint<List<User>>>> getFriendList(@Query("json") String json);

        @GET("center/addFriends/user.html")
        Observable<Abs<ListPoint<List<User>>>> getSearchFriends(@Query("json") String json);

        @GET("center/addFriends/apply.html")
        Observable<Abs<ListPoint<List<User>>>> getFriendRequests(@Query("json") String json);

        @PUT("center/addFriends/apply.html")
        @FormUrlEncoded
        Observable<Abs> agreeFriendRequest(@Field("json") String json);

        @POST("center/addFriends/user.html")
        @FormUrlEncoded
        Observable<Abs> sendFriendVerify(@Field("json") String json);

        @DELETE("center/addFriends.html")
        Observable<Abs> deleteFriend(@Query("json") String json);

        @PUT("center/addFriends/user.html")
        @FormUrlEncoded
        Observable<Abs> changeMyNick(@Field("json") String json);

        @GET("center/friendsGroups/joinedgroups.html")
        Observable<Abs<ListPoint<List<Group>>>> getMyGroups(@Query("json") String json);

        @POST("center/friendsGroups.html")
        @FormUrlEncoded
        Observable<Abs> createGroup(@Field("json") String json);

        @POST("center/friendsGroups/members.html")
        @FormUrlEncoded
        Observable<Abs> joinGroup(@Field("json") String json);

        @DELETE("center/friendsGroups/members.html")
        Observable<Abs> quitGroup(@Query("json") String json);

        @PUT("center/friendsGroups.html")
        @FormUrlEncoded
        Observable<Abs> changeGroupName(@Field("json") String json);

        @POST("center/friendsGroups/nickname.html")
        @FormUrlEncoded
        Observable<Abs> changeMyNickInGroup(@Field("json") String json);

        @GET("center/friendsGroups/users.html")
        Observable<Abs<GroupInfoDetail>> getGroupInfoDetail(@Query("json") String json);

        /**
         * The notice payload has no bean type; unwrap passes it on as whatever Object the
         * converter produced, and the caller has to interpret it.
         */
        @GET("butler/notice/info.html")
        Observable<Abs<Object>> queryGGByID(@Query("json") String json);

        @GET("butler/notice.html")
        Observable<Abs<ListPoint<List<NoticeInfo>>>> getNoticeList(@Query("json") String json);

        @GET("butler/culture.html")
        Observable<Abs<ListPoint<List<PublicNotificationModeList>>>> getPublicNotification(@Query("json") String json);

        @GET("butler/phone.html")
        Observable<Abs<ListPoint<List<PhoneRing>>>> getPhone(@Query("json") String json);

        @GET("butler/service/schedule.html")
        Observable<Abs<ListPoint<List<ServiceScheduleInfo>>>> queryMySendServer(@Query("json") String json);

        @GET("butler/parking/car.html")
        Observable<Abs<ListPoint<List<VisitorGroupInfo>>>> getCarbarnParking(@Query("json") String json);

        @POST("butler/parking/car.html")
        @FormUrlEncoded
        Observable<Abs> setCarbarnParking(@Field("json") String json);

        @GET("butler/parking/door.html")
        Observable<Abs<ListPoint<List<VisitorDoorGroupInfo>>>> getBoorbarnParking(@Query("json") String json);

        @GET("butler/parking/doormachine.html")
        Observable<Abs<ListPoint<List<VisitorInfo>>>> getDoorMachine(@Query("json") String json);

        @POST("butler/parking/door.html")
        @FormUrlEncoded
        Observable<Abs> setDoorParking(@Field("json") String json);

        @GET("butler/bill.html")
        Observable<Abs<UtilityBillInfo>> getUtilityBill(@Query("json") String json);

        @GET("butler/bill/info.html")
        Observable<Abs<UtilityBillDetailInfo>> getUtilityBillDetail(@Query("json") String json);

        @GET("butler/vote.html")
        Observable<Abs<ListPoint<List<VoteInfo>>>> getVoteList(@Query("json") String json);

        @GET("butler/vote/info.html")
        Observable<Abs<VotedetailMentInfo>> getVoteDetailList(@Query("json") String json);

        /**
         * Unlike the other writes, this one is typed Abs<Object>, so ButlerDataSource.setVote runs
         * it through unwrap and returns the payload rather than the envelope.
         */
        @POST("butler/vote.html")
        @FormUrlEncoded
        Observable<Abs<Object>> setVote(@Field("json") String json);

        @GET("butler/house.html")
        Observable<Abs<ListPoint<List<BindHouseInfo>>>> getHouseList(@Query("json") String json);

        @GET("butler/house/room.html")
        Observable<Abs<ListPoint<List<BindRoomInfo>>>> getRoomList(@Query("json") String json);

        @GET("butler/house/smscode.html")
        Observable<Abs<VerifyHouseInfo>> getSmsCode(@Query("json") String json);

        /**
         * Despite its name this is a form POST that binds the house; its wrapper below runs the
         * answer through checked.
         */
        @POST("butler/house/bind.html")
        @FormUrlEncoded
        Observable<Abs> getBindhouse(@Field("json") String json);

        @GET("butler/entrance.html")
        Observable<Abs<ListPoint<List<EntranceInfo>>>> getEntrance(@Query("json") String json);

        @GET("butler/entrance/key.html")
        Observable<Abs<ListPoint<List<EntranceKey>>>> getEntranceKey(@Query("json") String json);
    }

    /**
     * The one shared instance, created by the first getInstance call and then returned by every
     * later call.
     */
    private static ButlerDataSource INSTANCE;

    /**
     * Null until the first endpoint call runs api(); after that every call reuses this proxy and
     * its base URL.
     */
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
            // The address is read only on that first call, so if the user's REST address changes
            // later, this instance keeps the address it first saw.
            String url = Injection.provideUserRepo().getUserInfo().getResturl();
            // TextUtils.isEmpty is true for both null and "", so either falls back to the default
            // server address.
            if (TextUtils.isEmpty(url)) {
                url = SzAPI.BASE_URL;
            }
            // Retrofit's baseUrl rejects an address whose path does not end in a slash, so both
            // the user's address and the default must end with one.
            mAPI = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(url).build().create(ButlerAPI.class);
        }
        return mAPI;
    }

    /**
     * Strips the envelope: AbsFunc maps each Abs<T> to its T. For example, getImToken's
     * Abs<ImToken> answer reaches the subscriber as a bare ImToken.
     */
    private static <T> Observable<T> unwrap(Observable<Abs<T>> observable) {
        // The map comes before observeOn, so AbsFunc runs on the io thread, while any operator a
        // caller appends, such as the ListPoint::getList maps below, runs on the main thread.
        // unsubscribeOn moves the teardown onto an io thread; checked and the raw writes have no
        // such step.
        return observable.map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /** The answer itself, for screens that read its message; a failed answer is an error. */
    static Observable<Abs> checked(Observable<Abs> observable) {
        // A successful answer passes through unchanged. An answer whose isSuccess() is false and
        // whose message is m is thrown here on the io thread and reaches the subscriber's onError
        // as ApiException(m) on the main thread.
        return observable.map(abs -> {
            if (!abs.isSuccess()) {
                throw new ApiException(abs.getMessage());
            }
            return abs;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * An empty map: the token call sends no argument of its own, only what getMD5GetUserResult
     * builds from nothing.
     */
    public Observable<ImToken> getImToken() {
        return unwrap(api().getImToken(MapSort.getMD5GetUserResult(new HashMap<>())));
    }

    public Observable<User> getInfoByUserid(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return unwrap(api().getInfoByUserid(MapSort.getMD5GetUserResult(map)));
    }

    /**
     * The repair reads and getOTOMenu build their json with getMD5GetResult, while the other reads
     * here use getMD5GetUserResult. report_id goes into the map as an Integer, not a String.
     */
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

    /**
     * The only call in this class whose body is built with getMD5PostResultMap, rather than the
     * getLoginMD5PostMap that the other form writes use.
     */
    public Observable<Abs> addRepairInfo(String uid, String report_phone, String repair_content, List<String> report_images,
                                         String report_renovation_typeid, String report_renovation_name, String topic_typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("report_phone", report_phone);
        map.put("repair_content", repair_content);
        // The images go into the map as the List object itself, not as a joined string, just as
        // userids does in createGroup and joinGroup.
        map.put("report_images", report_images);
        map.put("report_renovation_typeid", report_renovation_typeid);
        map.put("report_renovation_name", report_renovation_name);
        map.put("topic_typeid", topic_typeid);
        // Through checked, a rejected report ends in onError, so onNext only receives answers
        // whose isSuccess() is true.
        return checked(api().addRepairInfo(MapSort.getMD5PostResultMap(map)));
    }

    public Observable<List<RepairParentInfo>> getRepairList(String uid, int report_id, String typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("report_id", report_id);
        map.put("typeid", typeid);
        // getList is applied after unwrap's observeOn, so it runs on the main thread and hands the
        // subscriber the bare list.
        return unwrap(api().getRepairList(MapSort.getMD5GetResult(map))).map(ListPoint::getList);
    }

    public Observable<List<OTOMenu>> getOTOMenu() {
        return unwrap(api().getOTOMenu(MapSort.getMD5GetResult(new HashMap<>())))
                .map(ListPoint::getList);
    }

    /**
     * The friend, group, notice, parking, bill, vote, house and entrance reads follow one pattern:
     * a map of filters, then getMD5GetUserResult, then unwrap, then ListPoint::getList for list
     * answers. An empty map means the call has no filter of its own.
     */
    public Observable<List<User>> getFriendList() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getFriendList(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<User>> getSearchFriends(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return unwrap(api().getSearchFriends(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<User>> getFriendRequests() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getFriendRequests(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    /**
     * A raw write: it only sets the schedulers, so an answer with isSuccess() false still arrives
     * through onNext as an Abs, and the caller must test it itself. The other writes that return
     * api() directly behave the same way.
     */
    public Observable<Abs> agreeFriendRequest(String userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        return api().agreeFriendRequest(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends the request to userid together with its message, and returns the envelope unchecked,
     * just as agreeFriendRequest does.
     */
    public Observable<Abs> sendFriendVerify(String userid, String message) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        map.put("message", message);
        return api().sendFriendVerify(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Abs> deleteFriend(String userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        // A DELETE carries json in the query, so this write builds it with getMD5GetUserResult, as
        // the reads do, rather than with getLoginMD5PostMap as the form writes do.
        return api().deleteFriend(MapSort.getMD5GetUserResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Sends three keys, fuserid, uid and nickname, and returns the envelope unchecked.
     */
    public Observable<Abs> changeMyNick(String fuserid, String uid, String nickname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fuserid", fuserid);
        map.put("uid", uid);
        map.put("nickname", nickname);
        return api().changeMyNick(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<List<Group>> getMyGroups() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getMyGroups(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    /**
     * Only the member id list is sent; no name is given here, and changeGroupName is the call in
     * this class that sets one.
     */
    public Observable<Abs> createGroup(List<String> userids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userids", userids);
        return api().createGroup(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Adds every id in userids to group_id in one request; an empty list is still sent as is.
     */
    public Observable<Abs> joinGroup(String group_id, List<String> userids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("userids", userids);
        return api().joinGroup(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * A DELETE, so json goes in the query, built with getMD5GetUserResult like deleteFriend.
     */
    public Observable<Abs> quitGroup(String group_id, String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("uid", uid);
        return api().quitGroup(MapSort.getMD5GetUserResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Abs> changeGroupName(String group_id, String groupname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("groupname", groupname);
        return api().changeGroupName(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Abs> changeMyNickInGroup(String group_id, String uid, String nickname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        map.put("uid", uid);
        map.put("nickname", nickname);
        return api().changeMyNickInGroup(MapSort.getLoginMD5PostMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns one GroupInfoDetail, not a list, so there is no ListPoint step; the members are
     * inside its Info.
     */
    public Observable<GroupInfoDetail> getGroupInfoDetail(String group_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", group_id);
        return unwrap(api().getGroupInfoDetail(MapSort.getMD5GetUserResult(map)));
    }

    /**
     * Returns the untyped payload of queryGGByID; the caller has to cast or inspect the Object it
     * gets.
     */
    public Observable<Object> queryGGByID(String topic_id, String typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("topic_id", topic_id);
        map.put("typeid", typeid);
        return unwrap(api().queryGGByID(MapSort.getMD5GetUserResult(map)));
    }

    /**
     * pagesize and topic_id go in as Integers, while most other ids in this class are Strings.
     */
    public Observable<List<NoticeInfo>> getNoticeList(int pagesize, int topic_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pagesize", pagesize);
        map.put("topic_id", topic_id);
        return unwrap(api().getNoticeList(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<PublicNotificationModeList>> getPublicNotification(String type, int topic_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("topic_id", topic_id);
        return unwrap(api().getPublicNotification(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<PhoneRing>> getPhone() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getPhone(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<ServiceScheduleInfo>> queryMySendServer(String log_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("log_id", log_id);
        return unwrap(api().queryMySendServer(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<VisitorGroupInfo>> getCarbarnParking(int packing_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("packing_id", packing_id);
        return unwrap(api().getCarbarnParking(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    /**
     * Through checked, a refused car registration becomes an ApiException. The keys are put in a
     * different order from the parameters, which changes nothing, since a HashMap keeps no
     * insertion order.
     */
    public Observable<Abs> setCarbarnParking(String name, String car_number, String phone, String begin_time, String end_time) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("car_number", car_number);
        map.put("begin_time", begin_time);
        map.put("end_time", end_time);
        return checked(api().setCarbarnParking(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<List<VisitorDoorGroupInfo>> getBoorbarnParking(int packing_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("packing_id", packing_id);
        return unwrap(api().getBoorbarnParking(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<VisitorInfo>> getDoorMachine() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getDoorMachine(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    /**
     * Sends seven keys for a visitor's door pass, covering the door, its device_code and the time
     * window, and checks the answer through checked.
     */
    public Observable<Abs> setDoorParking(String name, String phone, String doorid, String doorname, String begin_time, String end_time, String device_code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("doorid", doorid);
        map.put("doorname", doorname);
        map.put("begin_time", begin_time);
        map.put("end_time", end_time);
        map.put("device_code", device_code);
        return checked(api().setDoorParking(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<UtilityBillInfo> getUtilityBill(String orderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        return unwrap(api().getUtilityBill(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<UtilityBillDetailInfo> getUtilityBillDetail(String orderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        return unwrap(api().getUtilityBillDetail(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<List<VoteInfo>> getVoteList(String voteid, String total_vote_number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteid", voteid);
        map.put("total_vote_number", total_vote_number);
        return unwrap(api().getVoteList(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<VotedetailMentInfo> getVoteDetailList(String vote_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vote_id", vote_id);
        return unwrap(api().getVoteDetailList(MapSort.getMD5GetUserResult(map)));
    }

    /**
     * options is an org.json JSONArray stored in the map as is. Through unwrap the caller gets the
     * payload Object, not the envelope, so what happens on a failed answer is up to AbsFunc.
     */
    public Observable<Object> setVote(String vote_id, JSONArray options) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("vote_id", vote_id);
        map.put("options", options);
        return unwrap(api().setVote(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<List<BindHouseInfo>> getHouseList() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getHouseList(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    public Observable<List<BindRoomInfo>> getRoomList(String house_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("house_id", house_id);
        return unwrap(api().getRoomList(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    /**
     * Takes phone and roomid; getBindhouse takes the same roomid together with a code.
     */
    public Observable<VerifyHouseInfo> getSmsCode(String phone, String roomid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("roomid", roomid);
        return unwrap(api().getSmsCode(MapSort.getMD5GetUserResult(map)));
    }

    public Observable<Abs> getBindhouse(String roomid, String ownerid, String roomname, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomid", roomid);
        map.put("ownerid", ownerid);
        map.put("roomname", roomname);
        map.put("code", code);
        // Through checked, a failed bind becomes an ApiException, and onNext receives only
        // successful envelopes.
        return checked(api().getBindhouse(MapSort.getLoginMD5PostMap(map)));
    }

    public Observable<List<EntranceInfo>> getEntrance() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getEntrance(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }

    /**
     * Same pattern as getEntrance, but it returns EntranceKey records.
     */
    public Observable<List<EntranceKey>> getEntranceKey() {
        HashMap<String, Object> map = new HashMap<>();
        return unwrap(api().getEntranceKey(MapSort.getMD5GetUserResult(map))).map(ListPoint::getList);
    }
}
