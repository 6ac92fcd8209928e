/*
 * Retrofit interface for the care endpoints. Every call goes to the same POSTFIX path under
 * BASE_URL and carries its whole request as one json string. The two GETs send it as a query
 * parameter and the POST sends it as a form field. Responses come wrapped in Abs, with the list
 * response nested inside ListPoint.
 */
package com.garnotra.ehomeharbin.ui.butler.look.http.service;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.ListPoint;
import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;
import com.garnotra.ehomeharbin.ui.butler.look.model.Pupillus;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LookApi {
    public String BASE_URL = "http://sz.smarthome.example/", POSTFIX = "property/api/index/index.html";

    @GET(POSTFIX)
    public Observable<Abs<ListPoint<List<Pupillus>>>> getPupillusList(@Query("json") String json);

    @GET(POSTFIX)
    public Observable<Abs<LookDetail>> getLookRecords(@Query("json") String json);

    @FormUrlEncoded
    @POST(POSTFIX)
    public Observable<Abs> setLook(@Field("json") String json);

}
