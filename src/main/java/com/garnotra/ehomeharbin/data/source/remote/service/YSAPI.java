/*
 * Declares one camera-cloud call: a form-encoded POST to the PTZ mirror path carrying access
 * token, device serial, channel number and command as form fields, returned as an AbsResult
 * Observable that sends nothing until subscribed.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.bean.camera.AbsResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface YSAPI {
    String BASE_URL = "https://open.ys7.com/";

    /**
     * 对云台镜像
     */
    @FormUrlEncoded
    @POST("api/lapp/device/ptz/mirror")
    Observable<AbsResult> deviceVedioMirror(@Field("accessToken") String accessToken,
                                            @Field("deviceSerial") String deviceSerial,
                                            @Field("channelNo") int channelNo,
                                            @Field("command") int command);

}
