/*
 * Creates the YSAPI client once, at enum initialisation, from the shared Retrofit builder and
 * YSAPI.BASE_URL; getApi returns that single instance.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum YSService {
    INSTANCE;

    private YSAPI mTestAPI;

    YSService() {
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(YSAPI.BASE_URL).build();
        mTestAPI = retrofit.create(YSAPI.class);
    }

    public YSAPI getApi() {
        return mTestAPI;
    }
}
