/*
 * Holds one LookApi proxy. It is built once, when the enum constant is first used, from the shared
 * RetrofitClient builder with LookApi.BASE_URL as its base.
 */
package com.garnotra.ehomeharbin.ui.butler.look.http.service;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

public enum LookService {
    INSTANCE;

    private LookApi mApi;

    LookService() {
        RetrofitClient mClient = RetrofitClient.INSTANCE;
        mApi = mClient.getRetrofitBuilder()
                .baseUrl(LookApi.BASE_URL)
                .build()
                .create(LookApi.class);
    }

    public LookApi getApi() {
        return mApi;
    }
}
