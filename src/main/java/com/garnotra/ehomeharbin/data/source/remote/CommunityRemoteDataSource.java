/*
 * Turns app calls for shopping, services, door rings, care cards, social posts, friends and groups
 * into signed HTTP requests, returned as RxJava 1 Observables. A caller takes the single instance
 * from getInstance, calls a method and subscribes. Each request method fills a new HashMap, passes
 * it to one of the MapSort signing helpers, and hands the result to an interface method of either
 * RestService or SzService. Most replies then go through AbsFunc, and paged ones through getList
 * as well, while calls typed as a bare Abs leave the envelope for the subscriber to read. The only
 * shared state is the static instance, which close clears.
 */
package com.garnotra.ehomeharbin.data.source.remote;

import com.garnotra.ehomeharbin.data.bean.ActivitySignInfo;
import com.garnotra.ehomeharbin.data.bean.CityWeather;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.data.bean.SystemImg;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;
import com.garnotra.ehomeharbin.data.bean.community.ActivityUserList;
import com.garnotra.ehomeharbin.data.bean.community.AddressMod;
import com.garnotra.ehomeharbin.data.bean.community.AtType;
import com.garnotra.ehomeharbin.data.bean.community.B2cCollection;
import com.garnotra.ehomeharbin.data.bean.community.B2cComment;
import com.garnotra.ehomeharbin.data.bean.community.B2cCommentList;
import com.garnotra.ehomeharbin.data.bean.community.B2cFirst;
import com.garnotra.ehomeharbin.data.bean.community.B2cFirstNew;
import com.garnotra.ehomeharbin.data.bean.community.BTCOrder;
import com.garnotra.ehomeharbin.data.bean.community.BTCOrderDetail;
import com.garnotra.ehomeharbin.data.bean.community.BalanceDetailMod;
import com.garnotra.ehomeharbin.data.bean.community.BrandList;
import com.garnotra.ehomeharbin.data.bean.community.BurseMod;
import com.garnotra.ehomeharbin.data.bean.community.CommunityMod;
import com.garnotra.ehomeharbin.data.bean.community.CommunityTypeInfo;
import com.garnotra.ehomeharbin.data.bean.community.ExerciseBean;
import com.garnotra.ehomeharbin.data.bean.community.Friend;
import com.garnotra.ehomeharbin.data.bean.community.FriendInfo;
import com.garnotra.ehomeharbin.data.bean.community.GoodInfo;
import com.garnotra.ehomeharbin.data.bean.community.GoodList;
import com.garnotra.ehomeharbin.data.bean.community.Goods;
import com.garnotra.ehomeharbin.data.bean.community.GroupBaseInfo;
import com.garnotra.ehomeharbin.data.bean.community.HomeRing;
import com.garnotra.ehomeharbin.data.bean.community.HomeRingList;
import com.garnotra.ehomeharbin.data.bean.community.Hot;
import com.garnotra.ehomeharbin.data.bean.community.House;
import com.garnotra.ehomeharbin.data.bean.community.HuiHuaMod;
import com.garnotra.ehomeharbin.data.bean.community.ImUser;
import com.garnotra.ehomeharbin.data.bean.community.LifeMarketList;
import com.garnotra.ehomeharbin.data.bean.community.LogList;
import com.garnotra.ehomeharbin.data.bean.community.MemberBean;
import com.garnotra.ehomeharbin.data.bean.community.MyOrderMod;
import com.garnotra.ehomeharbin.data.bean.community.NewShopDetailInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewShoppingOrderInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewStGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewStoreAndCategoryInfo;
import com.garnotra.ehomeharbin.data.bean.community.NewStoreGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOMenu;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceDetailInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceDetailInfoCommentList;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceTimeInfo;
import com.garnotra.ehomeharbin.data.bean.community.OTOServiceUserDetailInfo;
import com.garnotra.ehomeharbin.data.bean.community.OldAndChildCarePerson;
import com.garnotra.ehomeharbin.data.bean.community.OrderMsg;
import com.garnotra.ehomeharbin.data.bean.community.PicPer;
import com.garnotra.ehomeharbin.data.bean.community.Placebean;
import com.garnotra.ehomeharbin.data.bean.community.SNSACPicture;
import com.garnotra.ehomeharbin.data.bean.community.SNSFriend;
import com.garnotra.ehomeharbin.data.bean.community.SNSRoot;
import com.garnotra.ehomeharbin.data.bean.community.SNSUserPer;
import com.garnotra.ehomeharbin.data.bean.community.SearGood;
import com.garnotra.ehomeharbin.data.bean.community.ServiceResultInfo;
import com.garnotra.ehomeharbin.data.bean.community.ServiceStoreEvalInfo;
import com.garnotra.ehomeharbin.data.bean.community.ShopGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.ShopInfo;
import com.garnotra.ehomeharbin.data.bean.community.SubOrder;
import com.garnotra.ehomeharbin.data.bean.community.SystemNotificationMod;
import com.garnotra.ehomeharbin.data.bean.community.TuanGouList;
import com.garnotra.ehomeharbin.data.bean.community.UserInfoFinish;
import com.garnotra.ehomeharbin.data.bean.community.VideoListEntity;
import com.garnotra.ehomeharbin.data.bean.community.VisitorListMod;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.exception.ApiException;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomeharbin.data.source.remote.service.RestService;
import com.garnotra.ehomeharbin.data.source.remote.service.SzService;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The remote source of the community repo: the shop, services, social, group and account calls.
 * Each builds its parameter map, signs it with MapSort and unwraps the answer with AbsFunc (a
 * paged answer to its list), on the io scheduler, delivered on the main thread.
 */
public class CommunityRemoteDataSource {

    /**
     * The one instance that getInstance hands out. It is static, so it outlives any screen and
     * stays until close sets it back to null.
     */
    private static CommunityRemoteDataSource INSTANCE;

    /**
     * Builds the instance on the first call and returns that same object afterwards. Once close
     * has run, the next call builds a fresh one.
     */
    public static CommunityRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CommunityRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Private, so within this class getInstance is the only place an instance is made. There are
     * no instance fields, so construction has nothing to set up.
     */
    private CommunityRemoteDataSource() {
    }

    /** Drops this source at a forced logout; the next user gets a new one. */
    public void close() {
        // Only the static reference is cleared. Observables already returned keep working, because
        // no request method reads instance state; each reaches its service through that service's
        // own INSTANCE.
        INSTANCE = null;
    }

    /**
     * Sent to SzService, not RestService, as a signed POST body. The two ints are boxed to
     * Integer, so a communityid of 7 goes into the map as Integer 7 under the key "communityid".
     */
    public Observable<UserInfoFinish> finishVillageList(String uid, String communityname, int communityid, int userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("communityname", communityname);
        map.put("communityid", communityid);
        map.put("userid", userid);
        // The signing helper runs when this method is called, not at subscription, so subscribing
        // twice repeats the request with the same signed map. The AbsFunc map sits before
        // observeOn, so unwrapping runs on the io thread and only the result moves to the main
        // thread. subscribeOn(io) applies wherever it appears in the chain, and unsubscribeOn(io)
        // keeps the cancellation of the call off the main thread.
        return SzService.INSTANCE.getApi().finishVillageList(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map, so the request carries only what getMD5GetResult adds by itself. The
     * reply is a page object, and the second map emits the value of its getList.
     */
    public Observable<List<OTOMenu>> getOTOMenu() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getOTOMenu(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * All eleven filters go into the map whatever their values. A null String is stored as a null
     * value, which HashMap allows, and what is sent for it is up to MapSort. page is an int and is
     * boxed, while pagesize arrives as a String.
     */
    public Observable<List<OTOServiceInfo>> getServicelist(String typeid, String orderby, String price, String minprice, String maxprice, String type, String keyword, int page, String pagesize, String lat, String lng) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeid", typeid);
        map.put("orderby", orderby);
        map.put("price", price);
        map.put("minprice", minprice);
        map.put("maxprice", maxprice);
        map.put("type", type);
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("lat", lat);
        map.put("lng", lng);
        // The service list comes back wrapped in a page, so after AbsFunc the chain takes getList.
        // Compare getServiceUserList, where no such step exists.
        return RestService.INSTANCE.getApi().getServicelist(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the raw Abs envelope with no AbsFunc step, so the subscriber reads whatever status
     * or message it carries. The request is a signed POST.
     */
    public Observable<Abs> setServiceInfoFavorite(String uid, int service_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("service_id", service_id);
        return RestService.INSTANCE.getApi().setServiceInfoFavorite(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same two keys as setServiceInfoFavorite, but signed as a GET and unwrapped to a single
     * OTOServiceDetailInfo instead of being left as an envelope.
     */
    public Observable<OTOServiceDetailInfo> getServiceInfoDetail(String uid, int service_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("service_id", service_id);
        return RestService.INSTANCE.getApi().getServiceInfoDetail(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes the same eleven filters as getServicelist and builds an identical map, but calls a
     * different endpoint and has no getList step. Here the value AbsFunc yields must already be
     * the List itself, not a page holding one.
     */
    public Observable<List<OTOServiceInfo>> getServiceUserList(String typeid, String orderby, String price, String minprice, String maxprice, String type, String keyword, int page, String pagesize, String lat, String lng) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeid", typeid);
        map.put("orderby", orderby);
        map.put("price", price);
        map.put("minprice", minprice);
        map.put("maxprice", maxprice);
        map.put("type", type);
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pagesize", pagesize);
        map.put("lat", lat);
        map.put("lng", lng);
        return RestService.INSTANCE.getApi().getServiceUserList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the staff id under the key "servicetaff_id", the same key that
     * setServiceUserInfoFavorite uses.
     */
    public Observable<OTOServiceUserDetailInfo> getServiceUserInfoDetail(String uid, int servicetaff_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("servicetaff_id", servicetaff_id);
        return RestService.INSTANCE.getApi().getServiceUserInfoDetail(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * POST counterpart of getServiceUserInfoDetail with the same two keys. The Abs envelope is
     * returned unmapped.
     */
    public Observable<Abs> setServiceUserInfoFavorite(String uid, int servicetaff_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("servicetaff_id", servicetaff_id);
        return RestService.INSTANCE.getApi().setServiceUserInfoFavorite(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only four keys. Unlike getServicelist there is no pagesize, so the page length is
     * whatever the server applies. AbsFunc's result is used directly as the list.
     */
    public Observable<List<OTOServiceInfo>> searchService(String keyword, String lat, String lng, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("page", page);
        return RestService.INSTANCE.getApi().searchService(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Matches searchService key for key but calls the searchServiceUser endpoint, and yields the
     * same direct list.
     */
    public Observable<List<OTOServiceInfo>> searchServiceUser(String keyword, String lat, String lng, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("page", page);
        return RestService.INSTANCE.getApi().searchServiceUser(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * service_id and lastid are Strings here while otocommentcount is an int, so the map mixes
     * String and Integer values. The reply is one OTOServiceDetailInfoCommentList object rather
     * than a bare list.
     */
    public Observable<OTOServiceDetailInfoCommentList> getServiceInfoReply(String service_id, String lastid, int otocommentcount) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("service_id", service_id);
        map.put("lastid", lastid);
        map.put("otocommentcount", otocommentcount);
        return RestService.INSTANCE.getApi().getServiceInfoReply(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Both ids are ints and are boxed. The value from AbsFunc is taken as the list of time entries
     * with no getList step.
     */
    public Observable<List<OTOServiceTimeInfo>> getServiceTime30(int service_id, int typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("service_id", service_id);
        map.put("typeid", typeid);
        return RestService.INSTANCE.getApi().getServiceTime30(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * book_time is sent exactly as the caller formatted it; nothing here parses or checks it.
     * serviceid, shippingid and payid are boxed ints, and the order reply is unwrapped to a
     * MyOrderMod.
     */
    public Observable<MyOrderMod> subServiceOrder(String uid, int serviceid, int shippingid, String book_time, int payid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("serviceid", serviceid);
        map.put("shippingid", shippingid);
        map.put("book_time", book_time);
        map.put("payid", payid);
        return RestService.INSTANCE.getApi().subServiceOrder(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends page and snsid together. The reply is a page object, and its list is what the
     * subscriber receives.
     */
    public Observable<List<SocialInfo>> getSocialList(String uid, int page, int snsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("page", page);
        map.put("snsid", snsid);
        return RestService.INSTANCE.getApi().getSocialList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the same uid and snsid keys as getSocialList, without page, and is answered with one
     * SocialInfo.
     */
    public Observable<SocialInfo> getSocialDetails(String uid, int snsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("snsid", snsid);
        return RestService.INSTANCE.getApi().getSocialDetails(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A signed POST to SzService. The return type keeps the Abs wrapper around its OrderMsg
     * payload, so the subscriber takes the payload out of the envelope itself. deposit is a String
     * and is sent in whatever text form the caller gives.
     */
    public Observable<Abs<OrderMsg>> generateOrder(String uid, String deposit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("deposit", deposit);
        return SzService.INSTANCE.getApi().generateOrder(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * arg2 is declared as Object and stored as given. How a non-String value becomes a request
     * field depends on getMD5PostResultMap. The reply is unwrapped to the SocialInfo the server
     * returns.
     */
    public Observable<SocialInfo> postSocail(String uid, String content, Object arg2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("content", content);
        map.put("arg2", arg2);
        return RestService.INSTANCE.getApi().postSocail(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A delete sent as a signed GET rather than a POST. The envelope is returned unmapped.
     */
    public Observable<Abs> deleteSns(int snsid, String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("snsid", snsid);
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().deleteSns(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Calls the API method praiseSns. The unwrapped value is typed as Object, so the subscriber
     * gets whatever AbsFunc yields, with no fixed type.
     */
    public Observable<Object> piareSNS(String uid, int snsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("snsid", snsid);
        return RestService.INSTANCE.getApi().praiseSns(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * snsid is a String here, though getSocialList and getSocialDetails take it as an int; either
     * way it goes into the map under "snsid". replyto is an int and is boxed.
     */
    public Observable<Abs> commentSns(String uid, String snsid, String content, int replyto) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("snsid", snsid);
        map.put("content", content);
        map.put("replyto", replyto);
        return RestService.INSTANCE.getApi().commentSns(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Comments come back as FamilyMember entries taken from the page's list. snsid and lastid are
     * both boxed ints sent as given.
     */
    public Observable<List<FamilyMember>> getSNSComment(int snsid, int lastid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("snsid", snsid);
        map.put("lastid", lastid);
        return RestService.INSTANCE.getApi().getSNSComment(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * timelinemin is a String while snsid and minid are ints. All three go into one GET-signed
     * map.
     */
    public Observable<SNSUserPer> getSNSPersonal(String timelinemin, int snsid, int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("timelinemin", timelinemin);
        map.put("snsid", snsid);
        map.put("minid", minid);
        return RestService.INSTANCE.getApi().getSNSPersonal(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Signed with getMD5GetUserResult rather than getMD5GetResult. getSnsSignup and
     * getActivityDetail use the same helper. The list is paged by lastid.
     */
    public Observable<List<ActivityList>> getActivityList(int lastid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastid", lastid);
        return RestService.INSTANCE.getApi().getActivityList(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /** No endpoint of the services serves this call; it ends in an error the screen shows. */
    public Observable<List<SNSACPicture>> getSNSPicture(int event_id, int minid) {
        // Observable.error calls onError as soon as it is subscribed, on the subscribing thread.
        // No scheduler is applied, so unlike the network calls the error does not move to the main
        // thread.
        return Observable.error(new ApiException("暂不支持该功能"));
    }

    /** No endpoint of the services serves this call; it ends in an error the screen shows. */
    public Observable<PicPer> joinActivity(String uid, String event_id, String imgurl, String body) {
        // Fails in the same immediate way as getSNSPicture, with the same ApiException message.
        return Observable.error(new ApiException("暂不支持该功能"));
    }

    /**
     * The argument named snsid is sent under the key "event_id"; for example, getSNSUser(42) sends
     * event_id=42. The reply's list holds ActivityUserList entries.
     */
    public Observable<List<ActivityUserList>> getSNSUser(int snsid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", snsid);
        return RestService.INSTANCE.getApi().getSNSUser(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty parameter map to SzService and emits the reply page's list of SNSRoot
     * entries.
     */
    public Observable<List<SNSRoot>> getSNSFriends() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().getSNSFriends(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * All four fields are Strings. The unwrapped reply is also a String, and it is the only value
     * this call emits.
     */
    public Observable<String> createFoForum(String group_name, String avatar_url, String nick, String owner) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_name", group_name);
        map.put("avatar_url", avatar_url);
        map.put("nick", nick);
        map.put("owner", owner);
        return SzService.INSTANCE.getApi().createFoForum(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A signed POST to SzService with just nick and content. The envelope is returned unmapped.
     */
    public Observable<Abs> addlyFoForum(String nick, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nick", nick);
        map.put("content", content);
        return SzService.INSTANCE.getApi().addlyFoForum(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A removal sent as a GET with the gid and uid keys. The subscriber receives the bare
     * envelope.
     */
    public Observable<Abs> removelyFoForum(String gid, String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("uid", uid);
        return SzService.INSTANCE.getApi().removelyFoForum(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only a phone number. The call is GET-signed and returns the envelope.
     */
    public Observable<Abs> removeGroup(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return SzService.INSTANCE.getApi().removeGroup(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the same "phone" key and FriendInfo list as getMyFriendInfo, against a different
     * SzService endpoint.
     */
    public Observable<List<FriendInfo>> getGroupMemmber(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return SzService.INSTANCE.getApi().getGroupMemmber(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same map and result shape as getGroupMemmber, but calls the getMyFriendInfo endpoint.
     */
    public Observable<List<FriendInfo>> getMyFriendInfo(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        return SzService.INSTANCE.getApi().getMyFriendInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * isgroup is boxed to Boolean. It is the only boolean that any method here puts into a map.
     */
    public Observable<List<GroupBaseInfo>> getGroupParticipation(boolean isgroup) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("isgroup", isgroup);
        return SzService.INSTANCE.getApi().getGroupParticipation(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the camel-case key "groupId", as getGroupNickName, modifyGroupNickName and
     * modifyGroupMessages do. The reply's list holds MemberBean entries.
     */
    public Observable<List<MemberBean>> getGroupMember(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        return SzService.INSTANCE.getApi().getGroupMember(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Reads one Placebean for the group, with no getList step.
     */
    public Observable<Placebean> getGroupNickName(String groupId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        return SzService.INSTANCE.getApi().getGroupNickName(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the new group name under "newName" in a signed POST. The envelope is returned
     * unmapped.
     */
    public Observable<Abs> modifyGroupNickName(String groupId, String newName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("newName", newName);
        return SzService.INSTANCE.getApi().modifyGroupNickName(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends groupId, name and descript together in one POST, so both text fields are replaced in a
     * single request.
     */
    public Observable<Abs> modifyGroupMessages(String groupId, String name, String descript) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("name", name);
        map.put("descript", descript);
        return SzService.INSTANCE.getApi().modifyGroupMessages(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * timestamp is a String passed through unchanged. The reply page's list of SNSFriend entries
     * is emitted.
     */
    public Observable<List<SNSFriend>> getFriendsList(String timestamp) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("timestamp", timestamp);
        return SzService.INSTANCE.getApi().getFriendsList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A delete sent as a signed GET to SzService, keyed by "name" and "touser".
     */
    public Observable<Abs> deleteFriend(String name, String touser) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("touser", touser);
        return SzService.INSTANCE.getApi().deleteFriend(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Searches by "key" and emits the reply page's list of ImUser entries.
     */
    public Observable<List<ImUser>> getIMUsers(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        return SzService.INSTANCE.getApi().getIMUsers(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same key and result type as getIMUsers; only the SzService endpoint differs.
     */
    public Observable<List<ImUser>> getIMUsersForSearch(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        return SzService.INSTANCE.getApi().getIMUsersForSearch(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Looks up one SNSFriend by "name", unwrapped with no list step.
     */
    public Observable<SNSFriend> getFriendInfo(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        return SzService.INSTANCE.getApi().getFriendInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A generic update: the field to change and its new value are sent as "key" and "value", next
     * to the friend's "name".
     */
    public Observable<Abs> changeFriendInfo(String name, String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("key", key);
        map.put("value", value);
        return SzService.INSTANCE.getApi().changeFriendInfo(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A signed POST whose unwrapped reply is a String.
     */
    public Observable<String> addFriend(String uid, String name, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("name", name);
        map.put("content", content);
        return SzService.INSTANCE.getApi().addFriend(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Emits a single Friend for the key, not a list.
     */
    public Observable<Friend> searchFriend(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        return SzService.INSTANCE.getApi().searchFriend(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map and emits the reply page's list of Friend entries.
     */
    public Observable<List<Friend>> queryNewFriend() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().queryNewFriend(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Although it is a POST that changes state, its reply is a page, and the Friend list inside it
     * is what gets emitted.
     */
    public Observable<List<Friend>> changeState(String from, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", from);
        map.put("type", type);
        return SzService.INSTANCE.getApi().changeState(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The keys "myNmae" and "youName" are sent exactly as written. groupid is a boxed int.
     */
    public Observable<Abs> addFriends(String myNmae, String youName, int groupid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("myNmae", myNmae);
        map.put("youName", youName);
        map.put("groupid", groupid);
        return SzService.INSTANCE.getApi().addFriends(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map and unwraps the reply to one VideoListEntity.
     */
    public Observable<VideoListEntity> getVideoList() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getVideoList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * type is a boxed int, while imgurl and user are Strings. The envelope is returned unmapped.
     */
    public Observable<Abs> updateVideoImage(int type, String imgurl, String user) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("imgurl", imgurl);
        map.put("user", user);
        return RestService.INSTANCE.getApi().updateVideoImage(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * cityid is a boxed int. The reply page's list of CommunityMod is emitted.
     */
    public Observable<List<CommunityMod>> getCommunityList(String uid, int cityid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("cityid", cityid);
        return RestService.INSTANCE.getApi().getCommunityList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Reads notices from RestService paged by minid. getSystemNotice reads a similar list from
     * SzService.
     */
    public Observable<List<SystemNotificationMod>> getMessageList(int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("minid", minid);
        return RestService.INSTANCE.getApi().getMessageList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET to SzService, unwrapped to one BurseMod.
     */
    public Observable<BurseMod> getBurse(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return SzService.INSTANCE.getApi().getBurse(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The new password string goes into the map unchanged; what happens to it next is up to
     * MapSort. The envelope is returned unmapped.
     */
    public Observable<Abs> updatePassword(String uid, String newpwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("newpwd", newpwd);
        return SzService.INSTANCE.getApi().updatePassword(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The return type keeps the Abs wrapper around a list of BalanceDetailMod, so the subscriber
     * unwraps it itself.
     */
    public Observable<Abs<List<BalanceDetailMod>>> getBalanceDetail(String uid, int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("minid", minid);
        return SzService.INSTANCE.getApi().getBalanceDetail(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sent as a GET, so pwd travels as a query-signed parameter. Only the envelope comes back.
     */
    public Observable<Abs> validatePassword(String uid, String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pwd", pwd);
        return SzService.INSTANCE.getApi().validatePassword(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Both "mindi" and "minid" are sent, each from its own argument, alongside uid and type.
     */
    public Observable<List<SystemNotificationMod>> getSystemNotice(String uid, int type, int mindi, int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("mindi", mindi);
        map.put("minid", minid);
        return SzService.INSTANCE.getApi().getSystemNotice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A deletion sent as a GET with the single key "sysid".
     */
    public Observable<Abs> deletaMessage(int sysid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sysid", sysid);
        return RestService.INSTANCE.getApi().deletaMessage(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unwraps to one HomeRingList object rather than a list.
     */
    public Observable<HomeRingList> getRing(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().getRing(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Emits the reply page's list of AddressMod entries.
     */
    public Observable<List<AddressMod>> getAllAddress(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().getAllAddress(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Eight String fields go into one signed POST. type is a String here, unlike the int type used
     * elsewhere in this class.
     */
    public Observable<Abs> saveAddress(String uid, String address, String phone, String linkman, String place, String type, String className, String codeNumb) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("address", address);
        map.put("phone", phone);
        map.put("linkman", linkman);
        map.put("place", place);
        map.put("type", type);
        map.put("className", className);
        map.put("codeNumb", codeNumb);
        return RestService.INSTANCE.getApi().saveAddress(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The address id goes under the key "addres_id" and is_default is a String. All nine values
     * are Strings.
     */
    public Observable<Abs> updateAddress(String uid, String consignee, String mobile, String address, String is_default, String province, String city, String district, String addres_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("consignee", consignee);
        map.put("mobile", mobile);
        map.put("address", address);
        map.put("is_default", is_default);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        map.put("addres_id", addres_id);
        return RestService.INSTANCE.getApi().updateAddress(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The address id is sent under the key "addID" in a GET.
     */
    public Observable<Abs> deleteAddress(String uid, String addID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("addID", addID);
        return RestService.INSTANCE.getApi().deleteAddress(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * doorid is a boxed int, and nick and memo are Strings. The envelope is returned unmapped.
     */
    public Observable<Abs> editRing(String uid, int doorid, String nick, String memo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("doorid", doorid);
        map.put("nick", nick);
        map.put("memo", memo);
        return RestService.INSTANCE.getApi().editRing(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * doorid, doorlogid and count are boxed ints. The reply page's list of HomeRing entries is
     * emitted.
     */
    public Observable<List<HomeRing>> getRingDetail(String uid, int doorid, int doorlogid, int count) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("doorid", doorid);
        map.put("doorlogid", doorlogid);
        map.put("count", count);
        return RestService.INSTANCE.getApi().getRingDetail(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A POST to SzService, not RestService, with linkphone and usersex as Strings.
     */
    public Observable<Abs> setUserInfo(String uid, String linkphone, String usersex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("linkphone", linkphone);
        map.put("usersex", usersex);
        return SzService.INSTANCE.getApi().setUserInfo(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Eleven keys go into one signed POST. Seven of them, from auth_timegroup to opentype, are
     * boxed ints, and start_time and verifycode are passed as given.
     */
    public Observable<Abs> createVisitorInfo(String uid, String auth_user, String auth_phone, int auth_timegroup, int auth_doorlockid, int auth_timetype, int auth_accesstype, int shiroserialnumber, String start_time, int opentype, String verifycode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("auth_user", auth_user);
        map.put("auth_phone", auth_phone);
        map.put("auth_timegroup", auth_timegroup);
        map.put("auth_doorlockid", auth_doorlockid);
        map.put("auth_timetype", auth_timetype);
        map.put("auth_accesstype", auth_accesstype);
        map.put("shiroserialnumber", shiroserialnumber);
        map.put("start_time", start_time);
        map.put("opentype", opentype);
        map.put("verifycode", verifycode);
        return RestService.INSTANCE.getApi().createVisitorInfo(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Emits the reply page's list of VisitorListMod entries.
     */
    public Observable<List<VisitorListMod>> getAuthorizationList(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().getAuthorizationList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET to SzService, unwrapped to one CityWeather.
     */
    public Observable<CityWeather> getWeather(String uid, String cityName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("cityName", cityName);
        return SzService.INSTANCE.getApi().getWeather(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Emits the reply page's list of OldAndChildCarePerson entries.
     */
    public Observable<List<OldAndChildCarePerson>> getOldAndChildPerson(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().getOldAndChildPerson(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Puts the whole OldAndChildCarePerson object into the map next to the separate fields. How
     * that object is encoded is decided by getMD5PostResultMap. The reply is unwrapped to one
     * person.
     */
    public Observable<OldAndChildCarePerson> addCarePerson(String uid, OldAndChildCarePerson person, int sex, String name, String phone, String startime, String endtime, String birthdate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("person", person);
        map.put("sex", sex);
        map.put("name", name);
        map.put("phone", phone);
        map.put("startime", startime);
        map.put("endtime", endtime);
        map.put("birthdate", birthdate);
        return RestService.INSTANCE.getApi().addCarePerson(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends no uid, only the person object and three fields. The reply is unwrapped to one
     * OldAndChildCarePerson.
     */
    public Observable<OldAndChildCarePerson> setPersonInfor(OldAndChildCarePerson person, int sex, String nname, String nicon) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("person", person);
        map.put("sex", sex);
        map.put("nname", nname);
        map.put("nicon", nicon);
        return RestService.INSTANCE.getApi().setPersonInfor(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Keyed by "cardnumb" and sent as a GET. The envelope is returned unmapped.
     */
    public Observable<Abs> fireCarePerson(String uid, String cardnumb) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("cardnumb", cardnumb);
        return RestService.INSTANCE.getApi().fireCarePerson(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A POST whose reply is a page, and the FamilyMember list inside it is what gets emitted.
     */
    public Observable<List<FamilyMember>> setPersonCareState(String cardnumb, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cardnumb", cardnumb);
        map.put("type", type);
        return RestService.INSTANCE.getApi().setPersonCareState(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The card number goes under the key "gaurdcardnumber", and logid is a boxed int.
     */
    public Observable<List<LogList>> getPersonCareHistory(int logid, String gaurdcardnumber) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("logid", logid);
        map.put("gaurdcardnumber", gaurdcardnumber);
        return RestService.INSTANCE.getApi().getPersonCareHistory(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET to SzService that emits the reply page's list of House entries.
     */
    public Observable<List<House>> getUserAddressList(String uid, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        return SzService.INSTANCE.getApi().getUserAddressList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * type is a String and minid a boxed int. The reply page's list of B2cCollection entries is
     * emitted.
     */
    public Observable<List<B2cCollection>> getCollection(String uid, int minid, String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("minid", minid);
        map.put("type", type);
        return RestService.INSTANCE.getApi().getCollection(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map. Compare getB2CShopFirstNew, which adds uid and expects a different
     * result type.
     */
    public Observable<B2cFirst> getB2CShopFirst() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getB2CShopFirst(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends uid and unwraps the reply to one B2cFirstNew.
     */
    public Observable<B2cFirstNew> getB2CShopFirstNew(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().getB2CShopFirstNew(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same keys as getNewGoodInfo but a different endpoint, unwrapped to GoodInfo.
     */
    public Observable<GoodInfo> getGoodInfo(String uid, int miaosha_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("miaosha_id", miaosha_id);
        return RestService.INSTANCE.getApi().getGoodInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the same uid and miaosha_id as getGoodInfo, but unwraps to NewShopDetailInfo.
     */
    public Observable<NewShopDetailInfo> getNewGoodInfo(String uid, int miaosha_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("miaosha_id", miaosha_id);
        return RestService.INSTANCE.getApi().getNewGoodInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Six keys, with op and page as boxed ints. The reply is one NewStGoodsInfo, not a list.
     */
    public Observable<NewStGoodsInfo> getNewStoreGoodInfo(String suppileId, int op, int page, String orderBy, String orderVal, String fragName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("suppileId", suppileId);
        map.put("op", op);
        map.put("page", page);
        map.put("orderBy", orderBy);
        map.put("orderVal", orderVal);
        map.put("fragName", fragName);
        return RestService.INSTANCE.getApi().getNewStoreGoodInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * keyId is a String. The reply is unwrapped to one NewStoreAndCategoryInfo.
     */
    public Observable<NewStoreAndCategoryInfo> getNewStoreInfo(String uid, String keyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("keyId", keyId);
        return RestService.INSTANCE.getApi().getNewStoreInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * supplierid is a boxed int. The reply is one ShopInfo.
     */
    public Observable<ShopInfo> getShopInfo(String uid, int supplierid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("supplierid", supplierid);
        return RestService.INSTANCE.getApi().getShopInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<List<B2cComment>> getShopComment(int supplierId, int supplierminid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("supplierId", supplierId);
        map.put("supplierminid", supplierminid);
        return RestService.INSTANCE.getApi().getShopComment(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * goodsid and typeid are boxed ints. The reply page's list of B2cComment is emitted.
     */
    public Observable<List<B2cComment>> getGoodComment(int goodsid, int typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsid", goodsid);
        map.put("typeid", typeid);
        return RestService.INSTANCE.getApi().getGoodComment(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Despite the "get" prefix this is a signed POST. The envelope is returned unmapped.
     */
    public Observable<Abs> getShopCollectInfo(String uid, int prodid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("prodid", prodid);
        return RestService.INSTANCE.getApi().getShopCollectInfo(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * lastid is a String, while parent_reply_id and suppileid are boxed ints.
     */
    public Observable<List<B2cCommentList>> getAllComment(String uid, String lastid, int parent_reply_id, int suppileid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("lastid", lastid);
        map.put("parent_reply_id", parent_reply_id);
        map.put("suppileid", suppileid);
        return RestService.INSTANCE.getApi().getAllComment(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * gid is a String and minid a boxed int. The reply page's list of SearGood is emitted.
     */
    public Observable<List<SearGood>> getGoods(String gid, int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("gid", gid);
        map.put("minid", minid);
        return RestService.INSTANCE.getApi().getGoods(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the same catid, keyword and type keys as getGoodsType, which adds catid1 and orderby.
     */
    public Observable<List<SearGood>> getGoodSearch(String catid, String keyword, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("catid", catid);
        map.put("keyword", keyword);
        map.put("type", type);
        return RestService.INSTANCE.getApi().getGoodSearch(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The supplier key is spelled "suppileid" and keywords is plural.
     */
    public Observable<List<NewStoreGoodsInfo>> searchGoods(String suppileid, String keywords, int page, String orderBy, String match) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("suppileid", suppileid);
        map.put("keywords", keywords);
        map.put("page", page);
        map.put("orderBy", orderBy);
        map.put("match", match);
        return RestService.INSTANCE.getApi().searchGoods(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * This overload takes Strings and calls getGoodsByCatlist, yielding one NewStGoodsInfo. For
     * example, getGoodsByCat("12", "3", 1) lands here because its arguments are Strings.
     */
    public Observable<NewStGoodsInfo> getGoodsByCat(String suppiler_id, String id, int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("suppiler_id", suppiler_id);
        map.put("id", id);
        map.put("page", page);
        return RestService.INSTANCE.getApi().getGoodsByCatlist(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A superset of getGoodSearch's keys that also sends catid1 and orderby.
     */
    public Observable<List<SearGood>> getGoodsType(String catid, String keyword, int type, String catid1, String orderby) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("catid", catid);
        map.put("keyword", keyword);
        map.put("type", type);
        map.put("catid1", catid1);
        map.put("orderby", orderby);
        return RestService.INSTANCE.getApi().getGoodsType(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends one keyword and emits the reply page's list of GoodList.
     */
    public Observable<List<GoodList>> getStoreSearch(String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        return RestService.INSTANCE.getApi().getStoreSearch(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * This int overload calls the getGoodsByCat endpoint and emits a list. For example,
     * getGoodsByCat(12, 3, 0) resolves here because its arguments are ints.
     */
    public Observable<List<ShopGoodsInfo>> getGoodsByCat(int supplierid, int catid, int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("supplierid", supplierid);
        map.put("catid", catid);
        map.put("minid", minid);
        return RestService.INSTANCE.getApi().getGoodsByCat(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * number is an int here, while newGoodAddToCart and newShopping take it as a String. The reply
     * page's list is emitted.
     */
    public Observable<List<GoodList>> getGoodAddToCart(String uid, int goodsid, String goodsatt, String attrname, int number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("goodsid", goodsid);
        map.put("goodsatt", goodsatt);
        map.put("attrname", attrname);
        map.put("number", number);
        return RestService.INSTANCE.getApi().getGoodAddToCart(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the same five keys as getGoodAddToCart, but number is a String and the envelope is
     * returned unmapped.
     */
    public Observable<Abs> newGoodAddToCart(String uid, int goodsid, String goodsatt, String attrname, String number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("goodsid", goodsid);
        map.put("goodsatt", goodsatt);
        map.put("attrname", attrname);
        map.put("number", number);
        return RestService.INSTANCE.getApi().newGoodAddToCart(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same map as newGoodAddToCart, sent to newShopping and unwrapped to NewShoppingOrderInfo.
     */
    public Observable<NewShoppingOrderInfo> newShopping(String uid, int goodsid, String goodsatt, String attrname, String number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("goodsid", goodsid);
        map.put("goodsatt", goodsatt);
        map.put("attrname", attrname);
        map.put("number", number);
        return RestService.INSTANCE.getApi().newShopping(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Thirteen keys. total_price and discount are Strings, so the caller chooses their format, and
     * the other ids and counts are boxed ints.
     */
    public Observable<MyOrderMod> instantShopping(String uid, int shipping, int goods_id, int goods_number, int supplier_id, int goods_attr_id, String postscript, int pay_id, String note, int addressid, String total_price, String discount, int coupon_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("shipping", shipping);
        map.put("goods_id", goods_id);
        map.put("goods_number", goods_number);
        map.put("supplier_id", supplier_id);
        map.put("goods_attr_id", goods_attr_id);
        map.put("postscript", postscript);
        map.put("pay_id", pay_id);
        map.put("note", note);
        map.put("addressid", addressid);
        map.put("total_price", total_price);
        map.put("discount", discount);
        map.put("coupon_id", coupon_id);
        return RestService.INSTANCE.getApi().instantShopping(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * carids is one String passed as given, in a GET.
     */
    public Observable<NewShoppingOrderInfo> settleShopping(String uid, String carids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("carids", carids);
        return RestService.INSTANCE.getApi().settleShopping(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Emits the reply page's list of GoodList entries for the user's cart.
     */
    public Observable<List<GoodList>> getShoppingCar(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return RestService.INSTANCE.getApi().getShoppingCar(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The return type keeps the Abs wrapper around an Object payload.
     */
    public Observable<Abs<Object>> changeCarNum(String uid, String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("content", content);
        return RestService.INSTANCE.getApi().changeCarNum(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A delete sent as a GET, with recid passed as one String.
     */
    public Observable<Abs<Object>> deleteShoppingCar(String uid, String recid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("recid", recid);
        return RestService.INSTANCE.getApi().deleteShoppingCar(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET with prodid as a String and type as a boxed int.
     */
    public Observable<Abs<Object>> deleteBatchCollection(String uid, String prodid, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("prodid", prodid);
        map.put("type", type);
        return RestService.INSTANCE.getApi().deleteBatchCollection(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Despite the "get" prefix this is a POST carrying ids as one String.
     */
    public Observable<Abs<Object>> getBatchCollection(String uid, String ids) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("ids", ids);
        return RestService.INSTANCE.getApi().getBatchCollection(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends no uid. postdata is a List of SubOrder stored in the map as is, and
     * getMD5PostResultMap decides how it is encoded.
     */
    public Observable<MyOrderMod> getSubmitOrder(int addressid, List<SubOrder> postdata, int commit) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressid", addressid);
        map.put("postdata", postdata);
        map.put("commit", commit);
        return RestService.INSTANCE.getApi().getSubmitOrder(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * minid is a boxed int. The reply is one TuanGouList.
     */
    public Observable<TuanGouList> getGroupPurchase(int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("minid", minid);
        return RestService.INSTANCE.getApi().getGroupPurchase(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Paged by "pagekey" and unwrapped to one LifeMarketList.
     */
    public Observable<LifeMarketList> lifeMarket(int pagekey) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pagekey", pagekey);
        return RestService.INSTANCE.getApi().lifeMarket(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map and unwraps the reply to one BrandList.
     */
    public Observable<BrandList> getBrand() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getBrand(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * pagekey and catid are boxed ints and bid is a String. The reply page's list of Hot is
     * emitted.
     */
    public Observable<List<Hot>> getMoreBrand(int pagekey, String bid, int catid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pagekey", pagekey);
        map.put("bid", bid);
        map.put("catid", catid);
        return RestService.INSTANCE.getApi().getMoreBrand(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map and emits the reply page's list of Hot entries.
     */
    public Observable<List<Hot>> getBrandSort() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getBrandSort(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * ostatus and minid are boxed ints. The reply page's list of BTCOrder is emitted.
     */
    public Observable<List<BTCOrder>> order(String uid, int minid, int ostatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("minid", minid);
        map.put("ostatus", ostatus);
        return RestService.INSTANCE.getApi().order(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A delete sent as a GET and keyed by "order_sn".
     */
    public Observable<Abs> deleteOrder(String uid, String order_sn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("order_sn", order_sn);
        return RestService.INSTANCE.getApi().deleteOrder(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * The key "messgeContent" is sent as written, in a POST.
     */
    public Observable<Abs> sendMessageforsugresstion(String uid, String messgeContent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("messgeContent", messgeContent);
        return RestService.INSTANCE.getApi().sendMessageforsugresstion(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Looks up by "order_sn". getServiceOrderDetail returns the same BTCOrderDetail type keyed by
     * "order_id".
     */
    public Observable<BTCOrderDetail> getorderDetail(String order_sn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_sn", order_sn);
        return RestService.INSTANCE.getApi().getorderDetail(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Keyed by "order_id" rather than "order_sn", but yields the same BTCOrderDetail type.
     */
    public Observable<BTCOrderDetail> getServiceOrderDetail(String order_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        return RestService.INSTANCE.getApi().getServiceOrderDetail(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A POST keyed by "ordersn" (no underscore). The envelope is returned unmapped.
     */
    public Observable<Abs> yuEPay(String uid, String ordersn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("ordersn", ordersn);
        return RestService.INSTANCE.getApi().yuEPay(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET carrying signData and payMode as Strings. The reply is unwrapped to a MyOrderMod.
     */
    public Observable<MyOrderMod> getPayType(String uid, String signData, String payMode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("signData", signData);
        map.put("payMode", payMode);
        return RestService.INSTANCE.getApi().getPayType(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET to SzService that emits the reply page's list of HuiHuaMod entries.
     */
    public Observable<List<HuiHuaMod>> getConversation(String key) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", key);
        return SzService.INSTANCE.getApi().getConversation(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * good is a List of Goods stored in the map as is, and imgs is one String. The envelope is
     * returned unmapped.
     */
    public Observable<Abs<Object>> comment(String uid, int comment_type, List<Goods> good, int id_value, String imgs) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("comment_type", comment_type);
        map.put("good", good);
        map.put("id_value", id_value);
        map.put("imgs", imgs);
        return RestService.INSTANCE.getApi().comment(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends both the String "uid" and the int "uid2", together with type, rec_id and rank.
     */
    public Observable<Abs<Object>> commentService(String uid, int type, int rec_id, int rank, String content, String img, int uid2) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        map.put("rec_id", rec_id);
        map.put("rank", rank);
        map.put("content", content);
        map.put("img", img);
        map.put("uid2", uid2);
        return RestService.INSTANCE.getApi().commentService(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A POST with orderid as a boxed int. The envelope is returned unmapped.
     */
    public Observable<Abs> cancleOrder(String uid, int orderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("orderid", orderid);
        return RestService.INSTANCE.getApi().cancleOrder(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same two keys as cancleOrder, sent to the sureGetGood endpoint.
     */
    public Observable<Abs> sureGetGood(String uid, int orderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("orderid", orderid);
        return RestService.INSTANCE.getApi().sureGetGood(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Four keys, three of them boxed ints. The reply is one ExerciseBean.
     */
    public Observable<ExerciseBean> getMessageListForActivities(String uid, int id, int typeid, int minid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("typeid", typeid);
        map.put("minid", minid);
        return RestService.INSTANCE.getApi().getMessageListForActivities(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Abs> sendMessageForActivity(String uid, int id, String body, int tag, int qid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("body", body);
        map.put("tag", tag);
        map.put("qid", qid);
        // Hands the API Observable to ButlerDataSource.checked instead of adding the scheduler
        // chain used above, so threading and any handling of the reply come from that method.
        return ButlerDataSource.checked(RestService.INSTANCE.getApi().sendMessageForActivity(MapSort.getMD5PostResultMap(map)));
    }

    public Observable<ActivitySignInfo> getSnsSignup(int eventid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", eventid);
        // Puts eventid under "event_id" and signs with getMD5GetUserResult.
        return RestService.INSTANCE.getApi().getSnsSignup(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /** The sign-up form's fields, in the order the sign-up screen hands them on. */
    public Observable<Abs> postSnsSignup(int eventId, String roomnumber, String nickname, String remark, String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", eventId);
        map.put("roomnumber", roomnumber);
        map.put("nickname", nickname);
        map.put("remark", remark);
        map.put("phone", phone);
        // The only call here signed with getLoginMD5PostMap. Its result also goes through
        // ButlerDataSource.checked.
        return ButlerDataSource.checked(RestService.INSTANCE.getApi().postSnsSignup(MapSort.getLoginMD5PostMap(map)));
    }

    /**
     * A POST with id and tag as boxed ints. The envelope is returned unmapped.
     */
    public Observable<Abs> sendMessagePort(String uid, int id, int tag) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("tag", tag);
        return RestService.INSTANCE.getApi().sendMessagePort(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * A GET carrying pay_id and order_sn. The envelope is returned unmapped.
     */
    public Observable<Abs> callPay(String uid, int pay_id, String order_sn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pay_id", pay_id);
        map.put("order_sn", order_sn);
        return RestService.INSTANCE.getApi().callPay(MapSort.getMD5GetResult(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map to SzService and emits the reply page's list of SystemImg.
     */
    public Observable<List<SystemImg>> getSystemImg() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().getSystemImg(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * lastid is a boxed int. The reply is one ServiceResultInfo.
     */
    public Observable<ServiceResultInfo> getNewStoreServiceInfo(String uid, int lastid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("lastid", lastid);
        return RestService.INSTANCE.getApi().getNewStoreServiceInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Same keys as getNewStoreServiceInfo, unwrapped to ServiceStoreEvalInfo.
     */
    public Observable<ServiceStoreEvalInfo> getNewStoreEvaluateInfo(String uid, int lastid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("lastid", lastid);
        return RestService.INSTANCE.getApi().getNewStoreEvaluateInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map and emits the reply page's list of CommunityTypeInfo.
     */
    public Observable<List<CommunityTypeInfo>> getWeiboType() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getWeiboType(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * minid and type are boxed ints. The reply page's list of SocialInfo is emitted.
     */
    public Observable<List<SocialInfo>> getWeiBoListClass(String uid, int minid, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("minid", minid);
        map.put("type", type);
        return RestService.INSTANCE.getApi().getWeiBoListClass(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty map and emits the reply page's list of AtType.
     */
    public Observable<List<AtType>> getAtType() {
        HashMap<String, Object> map = new HashMap<>();
        return RestService.INSTANCE.getApi().getAtType(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listPoint -> listPoint.getList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * uid is an int here, unlike the String uid elsewhere in this class. Thirteen keys are sent,
     * with limit, roomNum and price as boxed ints and the rest as Strings.
     */
    public Observable<Abs> publishAt(int uid, String imgurl, int limit, String content, String roomType, String startTime, String endTime, String cutoffTime, int roomNum, int price, String address, String desc, String showCommunity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("imgurl", imgurl);
        map.put("limit", limit);
        map.put("content", content);
        map.put("roomType", roomType);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("cutoffTime", cutoffTime);
        map.put("roomNum", roomNum);
        map.put("price", price);
        map.put("address", address);
        map.put("desc", desc);
        map.put("showCommunity", showCommunity);
        return RestService.INSTANCE.getApi().publishAt(MapSort.getMD5PostResultMap(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Goes through AbsFunc, yet the result is typed as Abs.
     */
    public Observable<Abs> newJoinActivity(String uid, int eid, String note, String imgurl, int typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("eid", eid);
        map.put("note", note);
        map.put("imgurl", imgurl);
        map.put("typeid", typeid);
        return RestService.INSTANCE.getApi().newJoinActivity(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * aid is sent under the key "event_id" and signed with getMD5GetUserResult. The reply is one
     * ActivityList.
     */
    public Observable<ActivityList> getActivityDetail(int aid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_id", aid);
        return RestService.INSTANCE.getApi().getActivityDetail(MapSort.getMD5GetUserResult(map))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Abs> deleteActivity(String uid, int event_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("event_id", event_id);
        // A GET delete with its result passed through ButlerDataSource.checked, as in
        // sendMessageForActivity.
        return ButlerDataSource.checked(RestService.INSTANCE.getApi().deleteActivity(MapSort.getMD5GetResult(map)));
    }
}
