/*
 * Holds the one SzAPI proxy. It is built once, when INSTANCE is first used, from the user's rest
 * URL or else SzAPI.BASE_URL. mAPI is never reassigned, so a later change of URL does not take
 * effect.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum SzService {
    INSTANCE;
    private SzAPI mAPI;

    SzService() {
        String url = Injection.provideUserRepo().getUserInfo() == null ? null
                : Injection.provideUserRepo().getUserInfo().getResturl();
        // A null or empty rest URL falls back, since Retrofit rejects both as a base URL.
        if (TextUtils.isEmpty(url)) {
            url = SzAPI.BASE_URL;
        }
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(url).build();
        mAPI = retrofit.create(SzAPI.class);
    }

    public SzAPI getApi() {
        return mAPI;
    }
}
