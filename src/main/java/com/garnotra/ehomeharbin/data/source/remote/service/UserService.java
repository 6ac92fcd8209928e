/*
 * Supplies one SzAPI client whose base URL is the stored user's centre URL, or a fixed default
 * when there is no user info or its URL is empty.
 */
package com.garnotra.ehomeharbin.data.source.remote.service;

import android.text.TextUtils;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;

import retrofit2.Retrofit;

public enum UserService {

    INSTANCE;

    private SzAPI mAPI;

    UserService() {
        String baseUrl = "https://home.example/api/";
        // The URL is chosen only once, when the enum initialises, so later changes to the stored
        // user info do not reach this client.
        UserInfo info = Injection.provideUserRepo().getUserInfo();
        if (info != null) {
            baseUrl = info.getCenterurl();
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = "https://home.example/api/";
            }
        }
        Retrofit retrofit = RetrofitClient.INSTANCE.getRetrofitBuilder()
                .baseUrl(baseUrl).build();

        mAPI = retrofit.create(SzAPI.class);
    }

    public SzAPI getApi() {
        return mAPI;
    }

}
