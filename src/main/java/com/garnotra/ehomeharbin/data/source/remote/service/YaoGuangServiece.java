/*
 * Holds a single YaoGuangApi client, built once at enum initialisation from the shared Retrofit
 * builder with YaoGuangApi.BASE_URL and returned unchanged by every getApi call.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum YaoGuangServiece {
    INSTANCE;

    private YaoGuangApi mApi;

    YaoGuangServiece() {
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(YaoGuangApi.BASE_URL)
                .build();

        mApi = retrofit.create(YaoGuangApi.class);
    }

    public YaoGuangApi getApi() {
        return mApi;
    }
}
