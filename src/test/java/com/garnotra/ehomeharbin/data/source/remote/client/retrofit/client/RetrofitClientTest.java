/*
 * Points RetrofitClient at StandInServer through a system property and sends an SMS-code request
 * addressed to a host the test never runs. It then checks the HTTP answer and that the server
 * recorded a code for the phone number. The property is cleared after each test so the setting
 * cannot leak into other tests.
 */
package com.garnotra.ehomeharbin.data.source.remote.client.retrofit.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garnotra.ehomeharbin.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomeharbin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server setting: a request for the code's own server address reaches the server the setting
 * names (the stand-in on loopback).
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.SERVER_SETTING);
    }

    @Test
    public void aRequestForTheCodesOwnAddressGoesToTheConfiguredServer() throws Exception {
        // The property is set before the client is used, and the request's host is left as
        // written, so only the client's handling of the setting can route the call to the started
        // server.
        System.setProperty(RetrofitClient.SERVER_SETTING, StandInServer.start(0));
        HashMap<String, Object> params = new HashMap<>();
        params.put("username", "13900139000");
        params.put("type", 1);
        // The parameters travel as one json query parameter built by MapSort.getMD5GetResult.
        HttpUrl url = HttpUrl.parse("http://home.example/api/center/sms/smscode.html").newBuilder()
                .addQueryParameter("json", MapSort.getMD5GetResult(params)).build();

        // try-with-resources closes the response and releases its connection even when an assert
        // fails.
        try (Response response = RetrofitClient.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("\"status\":1"));
        }
        // A recorded code for this username shows the server actually received the request and
        // read the json parameter.
        assertNotNull(StandInServer.lastSmsCode("13900139000"));
    }
}
