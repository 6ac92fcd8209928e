/*
 * Builds one TtApi client from the shared Retrofit builder pointed at TT_BASE_URL, once at enum
 * initialisation, and hands that same client to every getApi caller.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum TtServiece {

    INSTANCE;

    private TtApi mTestAPI;

    TtServiece() {
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(TtApi.TT_BASE_URL)
                .build();
        mTestAPI = retrofit.create(TtApi.class);
    }

    public TtApi getApi() {
        return mTestAPI;
    }
}
