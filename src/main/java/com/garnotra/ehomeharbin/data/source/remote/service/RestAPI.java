/*
 * Defines the remote calls the app makes for home devices (visitors, doorbell, video records,
 * alarms, guardians), the social feed and its activities, messages and comments, and the shop:
 * addresses, goods, cart, orders, payment and booked services. Retrofit generates the
 * implementation from these annotations, and RestService creates it once. Every method takes one
 * string, built by the caller beforehand, sent as the query parameter named json on GET and DELETE
 * or as the form field named json on POST and PUT, which is why each POST and PUT is form-encoded.
 * Each call returns an rx Observable of Abs, typed with the payload where one is expected.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.bean.ActivitySignInfo;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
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
import com.garnotra.ehomeharbin.data.bean.community.BrandList;
import com.garnotra.ehomeharbin.data.bean.community.CommunityMod;
import com.garnotra.ehomeharbin.data.bean.community.CommunityTypeInfo;
import com.garnotra.ehomeharbin.data.bean.community.ExerciseBean;
import com.garnotra.ehomeharbin.data.bean.community.GoodInfo;
import com.garnotra.ehomeharbin.data.bean.community.GoodList;
import com.garnotra.ehomeharbin.data.bean.community.HomeRing;
import com.garnotra.ehomeharbin.data.bean.community.HomeRingList;
import com.garnotra.ehomeharbin.data.bean.community.Hot;
import com.garnotra.ehomeharbin.data.bean.community.LifeMarketList;
import com.garnotra.ehomeharbin.data.bean.community.LogList;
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
import com.garnotra.ehomeharbin.data.bean.community.SNSUserPer;
import com.garnotra.ehomeharbin.data.bean.community.SearGood;
import com.garnotra.ehomeharbin.data.bean.community.ServiceResultInfo;
import com.garnotra.ehomeharbin.data.bean.community.ServiceStoreEvalInfo;
import com.garnotra.ehomeharbin.data.bean.community.ShopGoodsInfo;
import com.garnotra.ehomeharbin.data.bean.community.ShopInfo;
import com.garnotra.ehomeharbin.data.bean.community.SystemNotificationMod;
import com.garnotra.ehomeharbin.data.bean.community.TuanGouList;
import com.garnotra.ehomeharbin.data.bean.community.VideoListEntity;
import com.garnotra.ehomeharbin.data.bean.community.VisitorListMod;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ListPoint;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Several paths serve more than one verb, and the verb picks the action: b2c/order/cart.html is
 * read with GET, added to with POST, changed with PUT and has items removed with DELETE. Some
 * paths also back two methods with different result types, such as sns/weibo.html, which yields a
 * list for getSocialList and a single SocialInfo for getSocialDetails, so the json sent must match
 * what the chosen method parses. Lists are wrapped as ListPoint of List, except in
 * getServiceUserList, searchServiceUser, searchService and getServiceTime30, which expect a bare
 * List. The Retrofit instance must carry an RxJava 1 call adapter and a converter that can produce
 * Abs.
 */
public interface RestAPI {

    /**
     * As an interface field this is implicitly public, static and final. None of the paths below
     * starts with a slash, so Retrofit appends each one to whatever base url the builder is given.
     * For example, home/visitor.html lands after the port and trailing slash here. A path starting
     * with a slash would instead replace any path segments of the base, such as the api/ segment
     * of the fallback in RestService.
     */
    String BASE_URL = "https://api.homeservice.example:1018/";

    /****
     * 获取文件配置信息
     *
     * @param map
     * @return
     */
    @GET("home/config.html")
    Observable<Abs> createConfigurationFile(@Query("json") String map);

    /**
     * 增加访客信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("home/visitor.html")
    Observable<Abs> createVisitorInfo(@Field("json") String map);

    /**
     * 获取访客授权列表
     *
     * @param map
     * @return
     */
    @GET("home/visitor.html")
    Observable<Abs<ListPoint<List<VisitorListMod>>>> getAuthorizationList(@Query("json") String map);

    /**
     * 获取留影记录
     *
     * @param map
     * @return
     */
    @GET("home/video.html")
    Observable<Abs<VideoListEntity>> getVideoList(@Query("json") String map);

    /**
     * 删除报警信息
     *
     * @param map
     * @return
     */
    @DELETE("home/alarm/alarmmannage.html")
    Observable<Abs> deleteAlarm(@Query("json") String map);

    /**
     * 修改留影记录图片
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("home/video.html")
    Observable<Abs> updateVideoImage(@Field("json") String map);

    /**
     * 获取倒计时时间
     *
     * @param map
     * @return
     */
    @GET("home/timer/countdown.html")
    Observable<Abs<String>> queryCountdownTime(@Query("json") String map);

    /**
     * 获取监护人
     *
     * @param map
     * @return
     */
    @GET("home/family.html")
    Observable<Abs<ListPoint<List<OldAndChildCarePerson>>>> getOldAndChildPerson(@Query("json") String map);

    /**
     * 添加监护人
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("home/family.html")
    Observable<Abs<OldAndChildCarePerson>> addCarePerson(@Field("json") String map);

    /**
     * 修改监护人信息
     *
     * @param map
     * @return
     */
    @PUT("home/family.html")
    @FormUrlEncoded
    Observable<Abs<OldAndChildCarePerson>> setPersonInfor(@Field("json") String map);

    /**
     * 删除监护人
     *
     * @param map
     * @return
     */
    @DELETE("home/family.html")
    Observable<Abs> fireCarePerson(@Query("json") String map);

    /**
     * 修改监护人角色
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("home/family/setrole.html")
    Observable<Abs<ListPoint<List<FamilyMember>>>> setPersonCareState(@Field("json") String map);

    /**
     * 设置门铃
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("home/doorbell.html")
    Observable<Abs> editRing(@Field("json") String map);

    /**
     * 获取门铃记录列表
     *
     * @param map
     * @return
     */
    @GET("home/doorbell/getlog.html")
    Observable<Abs<ListPoint<List<HomeRing>>>> getRingDetail(@Query("json") String map);

    /**
     * 获取门铃
     *
     * @param map
     * @return
     */
    @GET("home/doorbell.html")
    Observable<Abs<HomeRingList>> getRing(@Query("json") String map);

    /**
     * 获取生活社区列表
     *
     * @param map
     * @return
     */
    @GET("sns/user/msg.html")
    Observable<Abs<ListPoint<List<CommunityMod>>>> getCommunityList(@Query("json") String map);

    /**
     * 获取微博列表
     *
     * @param map
     * @return
     */
    @GET("sns/weibo.html")
    Observable<Abs<ListPoint<List<SocialInfo>>>> getSocialList(@Query("json") String map);

    /**
     * 获取微博详情
     *
     * @param map
     * @return
     */
    @GET("sns/weibo.html")
    Observable<Abs<SocialInfo>> getSocialDetails(@Query("json") String map);

    /**
     * 发表微博
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sns/weibo.html")
    Observable<Abs<SocialInfo>> postSocail(@Field("json") String map);

    /**
     * 发表微博评论
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sns/weibo/reply.html")
    Observable<Abs> commentSns(@Field("json") String map);

    /**
     * 删除微博
     *
     * @param map
     * @return
     */
    @DELETE("sns/weibo.html")
    Observable<Abs> deleteSns(@Query("json") String map);

    /**
     * 赞微博
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sns/weibo/support.html")
    Observable<Abs<Object>> praiseSns(@Field("json") String map);

    /**
     * 根据微博类型获取微博列表
     *
     * @param map
     * @return
     */
    @GET("sns/weibo/typeweibo.html")
    Observable<Abs<ListPoint<List<SocialInfo>>>> getWeiBoListClass(@Query("json") String map);


    /**
     * 获取一条微博评论
     *
     * @param map
     * @return
     */
    @GET("sns/weibo/reply.html")
    Observable<Abs<ListPoint<List<FamilyMember>>>> getSNSComment(@Query("json") String map);

    /**
     * 获取个人社区
     *
     * @param map
     * @return
     */
    @GET("sns/weibo/myweibo.html")
    Observable<Abs<SNSUserPer>> getSNSPersonal(@Query("json") String map);

    /**
     * 获取微博类型
     *
     * @param map
     * @return
     */
    @GET("sns/weibo/type.html")
    Observable<Abs<ListPoint<List<CommunityTypeInfo>>>> getWeiboType(@Query("json") String map);

    /**
     * 获取@类型
     *
     * @param map
     * @return
     */
    @GET("sns/weiboevent/type.html")
    Observable<Abs<ListPoint<List<AtType>>>> getAtType(@Query("json") String map);

    /**
     * publish  @
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sns/weiboevent/index.html")
    Observable<Abs> publishAt(@Field("json") String map);

    /**
     * 获取系统通知
     *
     * @param map
     * @return
     */
    @GET("shop/users/usermsg")
    Observable<Abs<ListPoint<List<SystemNotificationMod>>>> getMessageList(@Query("json") String map);

    /**
     * 获取我的收藏
     *
     * @param map
     * @return
     */
    @GET("shop/Users/collect")
    Observable<Abs<ListPoint<List<B2cCollection>>>> getCollection(@Query("json") String map);

    /**
     * 设置经理电话
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("sns/eventmessage.html")
    Observable<Abs> sendMessagePort(@Field("json") String map);

    /**
     * 获取全部评论
     *
     * @param map
     * @return
     */
    @GET("shop/users/comment")
    Observable<Abs<ListPoint<List<B2cCommentList>>>> getAllComment(@Query("json") String map);

    /**
     * 评论
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/comment")
    Observable<Abs<Object>> comment(@Field("json") String map);

    /**
     * 评论服务
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("shop/comment")
    Observable<Abs<Object>> commentService(@Field("json") String map);

    /**
     * 删除系统通知接口
     *
     * @param map
     * @return
     */
    @DELETE("shop/users/usermsg")
    Observable<Abs> deletaMessage(@Query("json") String map);

    /**
     * 发表意见建议
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("center/sms/proposal.html")
    Observable<Abs> sendMessageforsugresstion(@Field("json") String map);

    /**
     * 获取商城地址列表
     *
     * @param map
     * @return
     */
    @GET("b2c/order/shipping.html")
    Observable<Abs<ListPoint<List<AddressMod>>>> getAllAddress(@Query("json") String map);

    /**
     * 添加地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/shipping.html")
    Observable<Abs> saveAddress(@Field("json") String map);

    /**
     * 修改地址
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("b2c/order/shipping.html")
    Observable<Abs> updateAddress(@Field("json") String map);

    /**
     * 删除地址
     *
     * @param map
     * @return
     */
    @DELETE("b2c/order/shipping.html")
    Observable<Abs> deleteAddress(@Query("json") String map);

    /**
     * 获取商城一级页面信息
     *
     * @param map
     * @return
     */
    @GET("b2c/index.html")
    Observable<Abs<B2cFirst>> getB2CShopFirst(@Query("json") String map);

    /**
     * 获取商城一级页面信息
     *
     * @param map
     * @return
     */
    @GET("b2c/index/newindex.html")
    Observable<Abs<B2cFirstNew>> getB2CShopFirstNew(@Query("json") String map);

    /**
     * 获取商城二级页面信息
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/newindex.html")
    Observable<Abs<NewStoreAndCategoryInfo>> getNewStoreInfo(@Query("json") String map);

    /**
     * 获取店铺商品
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/goods.html")
    Observable<Abs<NewStGoodsInfo>> getNewStoreGoodInfo(@Query("json") String map);

    /**
     * 获取服务商家信息
     *
     * @param map
     * @return
     */
    @GET("b2c/servicenew/userinfo.html")
    Observable<Abs<ServiceResultInfo>> getNewStoreServiceInfo(@Query("json") String map);

    /**
     * 服务跟帖
     *
     * @param map
     * @return
     */
    @GET("b2c/servicenew/reply.html")
    Observable<Abs<ServiceStoreEvalInfo>> getNewStoreEvaluateInfo(@Query("json") String map);

    /**
     * 获取商城二级页面信息
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile.html")
    Observable<Abs<ShopInfo>> getShopInfo(@Query("json") String map);

    /**
     * 搜索商品
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/searchgoods.html")
    Observable<Abs<ListPoint<List<NewStoreGoodsInfo>>>> searchGoods(@Query("json") String map);

    /**
     * 收藏商家
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/suppile/favorite.html")
    Observable<Abs> getShopCollectInfo(@Field("json") String map);

    /**
     * 获取商家评论
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/reply.html")
    Observable<Abs<ListPoint<List<B2cComment>>>> getShopComment(@Query("json") String map);
    /**
     * 获取商品信息
     *
     * @param map
     * @return
     */
    @GET("b2c/goods.html")
    Observable<Abs<GoodInfo>> getGoodInfo(@Query("json") String map);

    /**
     * 获取新商品信息
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/newindex.html")
    Observable<Abs<NewShopDetailInfo>> getNewGoodInfo(@Query("json") String map);

    /**
     * 获取商品收藏信息
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/favorite.html")
    Observable<Abs> getGoodCollectInfo(@Query("json") String map);

    /**
     * 获取商品评论
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/reply.html")
    Observable<Abs<ListPoint<List<B2cComment>>>> getGoodComment(@Query("json") String map);

    /**
     * 立即购买
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/create.html")
    Observable<Abs<MyOrderMod>> instantShopping(@Field("json") String map);

    /**
     * 新版立即购买
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/newshopping.html")
    Observable<Abs<NewShoppingOrderInfo>> newShopping(@Field("json") String map);

    /**
     * 购物车结算
     *
     * @param map
     * @return
     */
    @GET("b2c/order/cartshopping.html")
    Observable<Abs<NewShoppingOrderInfo>> settleShopping(@Query("json") String map);

    /**
     * 进入购物车
     *
     * @param map
     * @return
     */
    @GET("b2c/order/cart.html")
    Observable<Abs<ListPoint<List<GoodList>>>> getShoppingCar(@Query("json") String map);

    /**
     * 商品修改购物车数量
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @PUT("b2c/order/cart.html")
    Observable<Abs<Object>> changeCarNum(@Field("json") String map);

    /**
     * 删除购物车商品
     *
     * @param map
     * @return
     */
    @DELETE("b2c/order/cart.html")
    Observable<Abs<Object>>  deleteShoppingCar(@Query("json") String map);

    /**
     * 加入购物车
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/cart.html")
    Observable<Abs<ListPoint<List<GoodList>>>> getGoodAddToCart(@Field("json") String map);

    /**
     * 提交订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/createorder.html")
    Observable<Abs<MyOrderMod>> getSubmitOrder(@Field("json") String map);

    /**
     * 加入购物车
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/newcart.html")
    Observable<Abs> newGoodAddToCart(@Field("json") String map);

    /**
     * 获取商品分类
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/catlist.html")
    Observable<Abs<ShopGoodsInfo>> getCatList(@Query("json") String map);

    /**
     * 获取商品
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/getGoodslist")
    Observable<Abs<ListPoint<List<SearGood>>>> getGoods(@Query("json") String map);

    /**
     * 获取商品
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/getcatlist.html")
    Observable<Abs<ListPoint<List<ShopGoodsInfo>>>> getGoodsByCat(@Query("json") String map);

    /**
     * 获取商品
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/getcatlist.html")
    Observable<Abs<NewStGoodsInfo>> getGoodsByCatlist(@Query("json") String map);

    /**
     * 获取生活商城里面UC下面的请求
     *
     * @param map
     * @return
     */
    @GET("b2c/order.html")
    Observable<Abs<ListPoint<List<BTCOrder>>>> order(@Query("json") String map);

    /**
     * 获取品牌信息

     * @param map
     * @return
     */
    @GET("b2c/suppile/brand.html")
    Observable<Abs<BrandList>> getBrand(@Query("json") String map);

    /**
     * 获取团购
     *
     * @param map
     * @return
     */
    @GET("Shop/GroupBuy")
    Observable<Abs<TuanGouList>> getGroupPurchase(@Query("json") String map);

    /**
     * 微生活
     *
     * @param map
     * @return
     */
    @GET("b2c/category/nav.html")
    Observable<Abs<LifeMarketList>> lifeMarket(@Query("json") String map);

    /**
     * 获取字母分类品牌
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/all.html")
    Observable<Abs<ListPoint<List<Hot>>>> getBrandSort(@Query("json") String map);

    /**
     * 更多品牌
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/more.html")
    Observable<Abs<ListPoint<List<Hot>>>> getMoreBrand(@Query("json") String map);

    /**
     * 收藏商品
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/goods/favoriteall.html")
    Observable<Abs<Object>> getBatchCollection(@Field("json") String map);

    /**
     * 删除收藏商品
     *
     * @param map
     * @return
     */
    @DELETE("b2c/goods/favoriteall.html")
    Observable<Abs<Object>> deleteBatchCollection(@Query("json") String map);

    /**
     * 获取商品
     *
     * @param map
     * @return
     */
    @GET("b2c/suppile/searchgoods.html")
    Observable<Abs<ListPoint<List<SearGood>>>> getGoodsType(@Query("json") String map);

    /**
     * 模糊搜索商城商品
     *
     * @param map
     * @return
     */
    @GET("shop/goods/searchGoods")
    Observable<Abs<ListPoint<List<SearGood>>>> getGoodSearch(@Query("json") String map);

    /**
     * 获取商城里面二级页面的类目
     *
     * @param map
     * @return
     */
    @GET("b2c/category.html")
    Observable<Abs<ListPoint<List<OTOMenu>>>> getOTOMenu(@Query("json") String map);

    /**
     * 模糊搜索商标商品信息
     *
     * @param map
     * @return
     */
    @GET("shop/store/searchStore")
    Observable<Abs<ListPoint<List<GoodList>>>> getStoreSearch(@Query("json") String map);

    /**
     * 获取服务列表
     *
     * @param map
     * @return
     */
    @GET("b2c/service/getServicelist")
    Observable<Abs<ListPoint<List<OTOServiceInfo>>>> getServicelist(@Query("json") String map);

    /**
     * 获取服务商家信息
     *
     * @param map
     * @return
     */
    @GET("b2c/service/serviceUserInfo")
    Observable<Abs<OTOServiceUserDetailInfo>> getServiceUserInfoDetail(@Query("json") String map);

    /**
     * 获取服务详情
     *
     * @param map
     * @return
     */
    @GET("b2c/service/info.html")
    Observable<Abs<OTOServiceDetailInfo>> getServiceInfoDetail(@Query("json") String map);

    /**
     * 获取服务评论
     *
     * @param map
     * @return
     */
    @GET("b2c/goods/reply.html")
    Observable<Abs<OTOServiceDetailInfoCommentList>> getServiceInfoReply(@Query("json") String map);

    /**
     * 收藏服务
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/service/favorite.html")
    Observable<Abs> setServiceInfoFavorite(@Field("json") String map);

    /**
     * 收藏服务商家
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/service/favoriteUser.html")
    Observable<Abs> setServiceUserInfoFavorite(@Field("json") String map);

    /**
     * 获取商家的服务列表
     *
     * @param map
     * @return
     */
    @GET("b2c/service/getServiceUserList")
    Observable<Abs<List<OTOServiceInfo>>> getServiceUserList(@Query("json") String map);

    /**
     * 搜索商家的服务列表
     *
     * @param map
     * @return
     */
    @GET("b2c/service/searchServiceUser")
    Observable<Abs<List<OTOServiceInfo>>> searchServiceUser(@Query("json") String map);

    /**
     * 搜索服务
     *
     * @param map
     * @return
     */
    @GET("b2c/service/searchService")
    Observable<Abs<List<OTOServiceInfo>>> searchService(@Query("json") String map);

    /**
     * o2o历史订单里面点击每一个条目的请求
     *
     * @param map
     * @return
     */
    @GET("b2c/service/orderinfo.html")
    Observable<Abs<BTCOrderDetail>> getServiceOrderDetail(@Query("json") String map);

    /**
     * 生活里面在支付界面点击提交订单
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/createService.html")
    Observable<Abs<MyOrderMod>> subServiceOrder(@Field("json") String map);

    /**
     * 微生活里面，立即付款da点击确定后跳出在新的界面进行网络请求
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/pay.html")
    Observable<Abs> yuEPay(@Field("json") String map);

    /**
     * 微生活淘宝立即支付
     *
     * @param map
     * @return
     */
    @GET("b2c/order/success.html")
    Observable<Abs> callPay(@Query("json") String map);

    /**
     * 获取服务可预约时间
     *
     * @param map
     * @return
     */
    @GET("b2c/service/previewTimes.html")
    Observable<Abs<List<OTOServiceTimeInfo>>> getServiceTime30(@Query("json") String map);

    /**
     * 取消订单
     *
     * @param map
     * @return
     */
    @PUT("b2c/order/info.html")
    @FormUrlEncoded
    Observable<Abs> cancleOrder(@Field("json") String map);

    /**
     * 生活微商里面获取订单列表详细信息
     *
     * @param map
     * @return
     */
    @GET("b2c/order/info.html")
    Observable<Abs<BTCOrderDetail>> getorderDetail(@Query("json") String map);

    /**
     * 删除订单
     *
     * @param map
     * @return
     */
    @DELETE("b2c/order.html")
    Observable<Abs> deleteOrder(@Query("json") String map);

    /**
     * 微商里面未付款详细页面确定收获
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("b2c/order/info.html")
    Observable<Abs> sureGetGood(@Field("json") String map);

    /**
     * 获取老人和小孩的报警历史记录
     *
     * @param map
     * @return
     */
    @GET("home/family/getlog.html")
    Observable<Abs<ListPoint<List<LogList>>>> getPersonCareHistory(@Query("json") String map);

    /**
     * 获取支付方式
     *
     * @param map
     * @return
     */
    @GET("b2c/order/repayment.html")
    Observable<Abs<MyOrderMod>> getPayType(@Query("json") String map);

    /**
     * 新参加活动的请求
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("sns/weiboevent/evetinfo.html")
    Observable<Abs<Abs>> newJoinActivity(@Field("json") String map);

    /**
     * 活动列表
     */
    @GET("sns/weiboevent/index.html")
    Observable<Abs<ListPoint<List<ActivityList>>>> getActivityList(@Query("json") String map);

    /**
     * 活动详情
     */
    @GET("sns/weiboevent/evetinfo.html")
    Observable<Abs<ActivityList>> getActivityDetail(@Query("json") String map);

    /**
     * 活动留言列表
     */
    @GET("sns/weiboevent/message.html")
    Observable<Abs<ExerciseBean>> getMessageListForActivities(@Query("json") String map);

    /**
     * 活动留言
     */
    @FormUrlEncoded
    @POST("sns/weiboevent/message.html")
    Observable<Abs> sendMessageForActivity(@Field("json") String map);

    /**
     * 活动报名信息
     */
    @GET("sns/weiboevent/signup.html")
    Observable<Abs<ActivitySignInfo>> getSnsSignup(@Query("json") String map);

    /**
     * 活动报名
     */
    @FormUrlEncoded
    @POST("sns/weiboevent/signup.html")
    Observable<Abs> postSnsSignup(@Field("json") String map);

    /**
     * 取消报名
     */
    @DELETE("sns/weiboevent/signup.html")
    Observable<Abs> deleteActivity(@Query("json") String map);

    /**
     * 活动报名用户
     */
    @GET("sns/weiboevent/user.html")
    Observable<Abs<ListPoint<List<ActivityUserList>>>> getSNSUser(@Query("json") String map);
}
