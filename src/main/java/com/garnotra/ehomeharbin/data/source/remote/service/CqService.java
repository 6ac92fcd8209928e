package com.garnotra.ehomeharbin.data.source.remote.service;

import com.garnotra.ehomeharbin.data.bean.ProductInfo;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client.RetrofitClient;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The product catalogue service (the smart products the app sells), apart from the home servers.
 */
public enum CqService {

    INSTANCE;

    public interface CqAPI {
        String BASE_URL = "http://cq.service-host.example/api/";

        @GET("product/list.html")
        Observable<Abs<List<ProductInfo>>> getProductList(@Query("json") String json);
    }

    private final CqAPI mAPI;

    CqService() {
        mAPI = RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl(CqAPI.BASE_URL).build().create(CqAPI.class);
    }

    public CqAPI getApi() {
        return mAPI;
    }

    /** The signed "json" parameter of this service's requests. */
    public String getKey(Map<String, Object> params) {
        return MapSort.getMD5GetResult(params);
    }
}
