/*
 * setUp starts a JDK HttpServer on a loopback port. Its /api handler records the method, path and
 * body into a queue and answers with a fixed song list. setUp then points the ehome.server
 * property at the server, and tearDown clears the property and stops it. The service is built from
 * a different base URL, so the request only arrives if the property takes precedence over the URL
 * given to createRetrofit. The test then checks both the JSON the search sent and how the answer
 * was parsed.
 */
package cn.alrevan.smarthome.smartlib.net;

import static org.junit.Assert.assertEquals;

import cn.alrevan.smarthome.smartlib.bean.net.response.music.SongResponse;
import cn.alrevan.smarthome.smartlib.model.common.RequestModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A music search as the music screens make it, with the server setting pointing at loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitFactoryTest {

    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the property.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            byte[] answer = ("{\"Cmd\":\"GetDeviceSongInfos\",\"Result\":\"Success\",\"Data\":{\"Total\":\"1\",\"DeviceId\":\"9\","
                    + "\"SongList\":[{\"Id\":\"s1\",\"Title\":\"晚风\",\"Artist\":\"某某\",\"Position\":\"4\"}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // Sending the exact length lets the client read a fixed-length body.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("ehome.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        System.clearProperty("ehome.server");
        server.stop(0);
    }

    @Test
    public void aSongSearchGoesToTheConfiguredServerAndItsAnswerIsRead() throws Exception {
        APIService service = RetrofitFactory.getInstance().createRetrofit("http://203.0.113.8:8088/").create(APIService.class);

        SongResponse response = service.searchSong(RequestModel.getInstance()
                .generateSearchSong("9", 1, 20, "晚风", "", "", false)).toBlocking().first();

        String request = received.take();
        // The recorded line starts with "POST /api " (10 characters), and the JSON body follows.
        assertEquals("POST /api ", request.substring(0, 10));
        JsonObject body = new JsonParser().parse(request.substring(10)).getAsJsonObject();
        assertEquals("GetDeviceSongInfos", body.get("Cmd").getAsString());
        assertEquals("晚风", body.getAsJsonObject("Data").get("SongName").getAsString());
        assertEquals("9", body.getAsJsonObject("Data").get("DeviceId").getAsString());
        assertEquals("Success", response.getResult());
        assertEquals("晚风", response.getData().getSongList().get(0).getTitle());
        assertEquals("4", response.getData().getSongList().get(0).getPosition());
    }
}
