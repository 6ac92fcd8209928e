// Stand-in for the air between the phone and a hub's own access point (ApBoxStandIn), on
// Robolectric's Wi-Fi shadows, so on the tests' class path: the box's network and the home's are in
// the phone's scan results; a network the phone enables is joined only with its password (the box's
// with dudu_ap_box, the home's as WifiDeviceStandIn.joinsHome has it), and then the phone has an
// address and the network's gateway (where the box listens) is this machine's loopback, and Android
// tells the apps that the network changed. The air answers on the phone's main thread, from a radio
// thread of its own that looks five times a second while the box's network is up near that phone.
package com.garnotra.ehomeharbin.server;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

public final class ApBoxAir implements Consumer<String> {

    private static final String SECURED = "[WPA2-PSK-CCMP][ESS]";
    /** The network the phone enabled last that the air answered. */
    private static Pair<Integer, Boolean> answered;
    private static Thread radio;
    /** The box's network is up a minute after its key is pressed, as long as it waits for the phone. */
    private static final long UP_MILLIS = 60000;
    private static volatile long until;
    /** The phone the box's network is up near (another test's phone is another). */
    private static volatile Application phone;

    @Override
    public void accept(String boxNetwork) {
        ShadowWifiManager wifi = shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class));
        wifi.setScanResults(Arrays.asList(ShadowScanResult.newInstance(WifiDeviceStandIn.NETWORK, "", SECURED, -40, 2412),
                ShadowScanResult.newInstance(boxNetwork, "", SECURED, -50, 2437)));
        synchronized (ApBoxAir.class) {
            answered = wifi.getLastEnabledNetwork();
            phone = RuntimeEnvironment.getApplication();
            until = System.currentTimeMillis() + UP_MILLIS;
            if (radio == null) {
                Handler main = new Handler(Looper.getMainLooper());
                radio = new Thread(() -> {
                    while (System.currentTimeMillis() < until && RuntimeEnvironment.getApplication() == phone) {
                        main.post(ApBoxAir::answer);
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    synchronized (ApBoxAir.class) {
                        radio = null;
                    }
                }, "stand-in AP box air");
                radio.setDaemon(true);
                radio.start();
            }
        }
    }

    /** The phone enabled a network (and its WifiManager connected it): joined with its password, else not. */
    private static synchronized void answer() {
        if (RuntimeEnvironment.getApplication() != phone) {
            return;
        }
        WifiManager manager = phone.getSystemService(WifiManager.class);
        ShadowWifiManager wifi = shadowOf(manager);
        Pair<Integer, Boolean> enabled = wifi.getLastEnabledNetwork();
        if (enabled == null || Objects.equals(enabled, answered)) {
            return;
        }
        answered = enabled;
        WifiConfiguration config = wifi.getWifiConfiguration(enabled.first);
        String network = unquote(config.SSID);
        String password = unquote(config.preSharedKey);
        boolean joins = ApBoxStandIn.NETWORK.equals(network) ? ApBoxStandIn.PASSWORD.equals(password)
                : WifiDeviceStandIn.joinsHome(network, password);
        if (!joins) {
            wifi.setConnectionInfo(ShadowWifiInfo.newInstance());
            System.out.println("[stand-in AP box air] the phone cannot join " + network + " with that password");
            return;
        }
        WifiInfo info = manager.getConnectionInfo();
        InetAddress here = InetAddress.getLoopbackAddress();
        ((ShadowWifiInfo) shadowOf(info)).setInetAddress(here);
        DhcpInfo dhcp = new DhcpInfo();
        byte[] address = here.getAddress();
        // Android keeps an IPv4 address in an int with its first byte lowest
        dhcp.ipAddress = (address[0] & 0xff) | (address[1] & 0xff) << 8 | (address[2] & 0xff) << 16 | (address[3] & 0xff) << 24;
        dhcp.gateway = dhcp.ipAddress;
        dhcp.serverAddress = dhcp.ipAddress;
        wifi.setDhcpInfo(dhcp);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true);
        phone.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected).putExtra(WifiManager.EXTRA_WIFI_INFO, info));
        System.out.println("[stand-in AP box air] the phone joined " + network);
    }

    private static String unquote(String text) {
        return text != null && text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }
}
