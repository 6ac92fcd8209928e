package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client;

import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one HTTP client of the app's services: each service takes the builder and sets its own base
 * URL. The server setting, the system property {@code ehome.server} (e.g.
 * {@code http://127.0.0.1:8090/}), sends every request to that server instead, path kept; without
 * it the services' own addresses are used.
 */
public enum RetrofitClient {

    INSTANCE;

    public static final String SERVER_SETTING = "ehome.server";

    private final OkHttpClient mOkHttpClient;

    RetrofitClient() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(toServer(chain.request())))
                .build();
    }

    private static Request toServer(Request request) {
        String setting = System.getProperty(SERVER_SETTING);
        HttpUrl server = setting == null ? null : HttpUrl.parse(setting);
        if (server == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return request.newBuilder().url(url).build();
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .client(mOkHttpClient)
                // a String answer (the lock cloud's keyboard password) is read as its raw text
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
