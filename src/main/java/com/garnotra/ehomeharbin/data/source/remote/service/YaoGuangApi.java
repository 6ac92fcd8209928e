/*
 * Declares calls to one lock-service script. Ten methods share the same path and differ only in
 * verb: four post a form field named json, and six send it as a json query parameter. Because the
 * path is identical, the operation performed depends on the JSON the caller builds. Results come
 * in the Abs envelope, typed where data is returned; getServiceKey instead fetches a caller-given
 * URL and returns a ServerKey directly.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.bean.f300.LockDetail;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;
import com.garnotra.ehomeharbin.data.bean.f300.ServerKey;
import com.garnotra.ehomeharbin.data.bean.f300.Token;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface YaoGuangApi {
    String BASE_URL = "http://home.example";

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs> addLock(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs> deletePwdUser(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs> configLock(@Field("json") String json);

    @FormUrlEncoded
    @POST("/api/home/yguang/index.html")
    Observable<Abs<String>> getTempPwd(@Field("json") String json);

    /**
     * As a query parameter the JSON is URL-encoded into the request URL rather than sent in a
     * body.
     */
    @GET("/api/home/yguang/index.html")
    Observable<Abs> addPwdUser(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<Token>> getToken(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs> deleteLock(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<String>> getDeleteToken(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<LockDetail>> getLockDetail(@Query("json") String json);

    @GET("/api/home/yguang/index.html")
    Observable<Abs<PwdUser>> getPwdUsers(@Query("json") String json);

    @GET
    Observable<ServerKey> getServiceKey(@Url String url);
}
