/*
 * Builds the RestAPI proxy once, in the enum singleton's constructor, against the user's REST url
 * or a fallback; getApi returns that same proxy, so a url changed later is not picked up.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

public enum RestService {
    INSTANCE;

    private RestAPI mRestAPI;

    RestService() {
        // If the user info is null, url stays null and the fallback below applies.
        String url = Injection.provideUserRepo().getUserInfo() == null ? null
                : Injection.provideUserRepo().getUserInfo().getResturl();
        // Fall back to the default endpoint when the user has no REST url configured
        if (TextUtils.isEmpty(url)) {
            url = "https://sz.homeservice.example/api/";
        }
        mRestAPI = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(url).build().create(RestAPI.class);
    }

    public RestAPI getApi() {
        return mRestAPI;
    }
}
