package cn.alrevan.smarthome.smartlib.net;

import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for a server's base URL: JSON bodies through Gson, calls as Rx Observables.
 * The system property "ehome.server" (a URL), when set, replaces the scheme, host and port of
 * every base URL; the addresses the callers pass stay the defaults. The client keeps the cookies
 * the servers set (the music server's sign-in session) and sends them back with later calls.
 */
public class RetrofitFactory {

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .cookieJar(new JavaNetCookieJar(new CookieManager()))
            .build();

    public Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    static String serverUrl(String baseUrl) {
        String server = System.getProperty("ehome.server");
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl to = HttpUrl.parse(server);
        return HttpUrl.parse(baseUrl).newBuilder()
                .scheme(to.scheme()).host(to.host()).port(to.port())
                .build().toString();
    }

    private static class SingleTon {
        public static RetrofitFactory sInstance = new RetrofitFactory();
    }

    public static RetrofitFactory getInstance() {
        return SingleTon.sInstance;
    }
}
