// Stand-in for a hub put on the home network over its own access point (the box of serial
// 94A1A2893E70, which DeviceAddWifiSetVM sends to DeviceAddAPConfigFragment), which cannot be had:
// its key pressed (StandInServer.raise apbox), it puts up its network DUDU_AP_BOX (password
// dudu_ap_box) and listens on this machine's port 4477, the address of the network's gateway, for
// the phone's /wifi?wifiname=…&wifipwd=…; it joins only the home's network with its password
// (WifiDeviceStandIn.joinsHome), then it is online to the hub's channel, so queryApResult answers.
// The phone's side of the network (scan results, joining, the gateway's address) is ApBoxAir, on
// Robolectric's Wi-Fi shadows, on the tests' class path.
package com.garnotra.ehomeharbin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

public final class ApBoxStandIn {

    /** The box's own network and its password. */
    public static final String NETWORK = "DUDU_AP_BOX";
    public static final String PASSWORD = "dudu_ap_box";
    private static final int PORT = 4477;
    /** The air the box's network is reached through: Robolectric's Wi-Fi, on the tests' class path only. */
    private static final String AIR = "com.garnotra.ehomeharbin.server.ApBoxAir";
    private static HttpServer listening;
    private static String serial;

    private ApBoxStandIn() {
    }

    /** The box with this serial puts up its access point and waits for the home network's name and password. */
    @SuppressWarnings("unchecked")
    static synchronized void putUp(String boxSerial) throws IOException {
        serial = boxSerial;
        if (listening == null) {
            listening = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            listening.createContext("/wifi", ApBoxStandIn::wifi);
            listening.start();
        }
        try {
            ((Consumer<String>) Class.forName(AIR).getDeclaredConstructor().newInstance()).accept(NETWORK);
        } catch (ReflectiveOperationException noAir) {
            throw new IllegalStateException("the box's access point is reached through Robolectric's Wi-Fi (stubs-test/)", noAir);
        }
        System.out.println("[stand-in AP box] " + boxSerial + " puts up " + NETWORK);
    }

    /** The phone sends the home network: the box answers that it has it, then joins it if it can. */
    private static void wifi(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        String network = query.get("wifiname");
        if (!WifiDeviceStandIn.joinsHome(network, query.get("wifipwd"))) {
            System.out.println("[stand-in AP box] " + serial + " cannot join " + network + " with that password");
            return;
        }
        WifiDeviceStandIn.online(serial);
        System.out.println("[stand-in AP box] " + serial + " joined " + network);
    }
}
