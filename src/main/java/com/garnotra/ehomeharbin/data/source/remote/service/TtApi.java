/*
 * Declares the Retrofit calls to a lock cloud service: fetching an OAuth token, registering users,
 * and managing electronic keys, keyboard passwords, lock data sync and lock records. Every call is
 * a form-encoded POST wrapped in an RxJava Observable, so no request is made until the caller
 * subscribes. Most calls take their parameters as one field map. sendEKey and lockInit instead
 * take a caller-given URL and a single form field named json. TtServiece builds the working client
 * from this interface.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.bean.kjxlock.Token;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abt;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.KeyResult;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Record;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Response types differ per call: commands return the shared Abt envelope, list and sync calls
 * return dedicated beans, and getKeyboardPwd returns the raw body as a String.
 */
public interface TtApi {
    /**
     * This URL has no path segment, so the relative paths below reach the host root whether or not
     * they start with a slash.
     */
    String TT_BASE_URL = "http://api.sciener.cn";

    /**
     * 取TOKEN
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Observable<Token> oauth(@FieldMap HashMap<String, Object> map);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v3/user/register")
    Observable<Abt> register(@FieldMap HashMap<String, Object> map);

    /**
     * 发送电子钥匙
     */
    @FormUrlEncoded
    @POST
    Observable<Abt> sendEKey(@Url String url, @Field("json") String obj);

    /**
     * 锁初始化
     */
    @FormUrlEncoded
    @POST
    Observable<Abt> lockInit(@Url String url, @Field("json") String obj);

    /**
     * 重置管理员密码
     */
    @FormUrlEncoded
    @POST("/v3/lock/changeAdminKeyboardPwd")
    Observable<Abt> changeAdmKey(@FieldMap HashMap<String, Object> map);

    /**
     * 重命名锁
     */
    @FormUrlEncoded
    @POST("/v3/lock/rename")
    Observable<Abt> reName(@FieldMap HashMap<String, Object> map);

    /**
     * 同步锁数据
     */

    @FormUrlEncoded
    @POST("/v3/key/syncData")
    Observable<KeyResult> syncData(@FieldMap HashMap<String, Object> map);

    /**
     * 删除密码
     */

    @FormUrlEncoded
    @POST("v3/keyboardPwd/delete")
    Observable<Abt> deleteKeyboardPwd(@FieldMap HashMap<String, Object> map);

    /**
     * 获取密码
     */
    @FormUrlEncoded
    @POST("/v3/keyboardPwd/get")
    Observable<String> getKeyboardPwd(@FieldMap HashMap<String, Object> map);
    /*删除键*/
    @FormUrlEncoded
    @POST("/v3/key/delete")
    Observable<Abt> deleteKey(@FieldMap HashMap<String, Object> map);

    /*冻结键*/
    @FormUrlEncoded
    @POST("/v3/key/freeze")
    Observable<Abt> freezeKey(@FieldMap HashMap<String, Object> map);

    /*解冻*/
    @FormUrlEncoded
    @POST("/v3/key/unfreeze")
    Observable<Abt> unfreezeKey(@FieldMap HashMap<String, Object> map);

    /*修改有效期*/
    @FormUrlEncoded
    @POST("/v3/key/changePeriod")
    Observable<Abt> changePeriod(@FieldMap HashMap<String, Object> map);

    /*清空所有*/
    @FormUrlEncoded
    @POST("/v3/lock/deleteAllKey")
    Observable<Abt> deleteAllKey(@FieldMap HashMap<String, Object> map);

    /*获取用户*/
    @FormUrlEncoded
    @POST("/v3/lock/listKey")
    Observable<UserKey> getListKey(@FieldMap HashMap<String, Object> map);

    /*获取密码列表/v3/lock/listKeyboardPwd*/
    @FormUrlEncoded
    @POST("/v3/lock/listKeyboardPwd")
    Observable<Pwd> getListKeyBoardPwd(@FieldMap HashMap<String, Object> map);

    /*记录列表*/
    @FormUrlEncoded
    @POST("/v2/lock/listRecords")
    Observable<Record> listRecords(@FieldMap HashMap<String, Object> map);

    /*提交记录*/
    @FormUrlEncoded
    @POST("/v2/lock/uploadRecord")
    Observable<Abt> uploadRecord(@FieldMap HashMap<String, Object> map);
}
