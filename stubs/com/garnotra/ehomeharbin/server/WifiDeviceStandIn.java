// Stand-in for a Wi-Fi device of the home (a socket, a hub, an IR blaster, a mini gateway) being
// put on the home network by smart config, which cannot be had: once the hub's channel tells it to
// wait (pubSmartConfig, the device's serial as its QR code names it) or its own key is pressed
// (StandInServer.raise smartconfig: a mini gateway, its serial its hardware address in twelve hex
// digits), it listens on loopback for
// the phone's smart-config packets (UDP port 7001, EsptouchGenerator's lengths), reads the network's
// name and password from their lengths, answers on port 18266 as a device that joined does, then
// connects to the phone's port 8000 (ServerSocketS) and names itself with its serial. It stops
// listening once it has joined, or after a minute. A device joins only the home's network (NETWORK
// with PASSWORD), which the phone is on from the start (phoneJoinsHome, as its user joins it in
// Android's settings); so do the stand-in doorbell and the box added over its access point
// (ApBoxStandIn) (joinsHome).
package com.garnotra.ehomeharbin.server;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WifiDeviceStandIn {

    /** The home's Wi-Fi network and its password. */
    static final String NETWORK = "HomeWiFi";
    static final String PASSWORD = "12345678";
    private static final long LISTEN_MILLIS = 60000;
    /** Smart config: the phone's packets come to port 7001, a device that joined answers on 18266. */
    private static final int PACKETS_PORT = 7001;
    private static final int ANSWER_PORT = 18266;
    /** A datum packet's length is 40 more than the value it carries; the guide packets are longer. */
    private static final int EXTRA_LENGTH = 40;
    private static final int GUIDE_LENGTH = 997;
    private static final Set<String> JOINED = ConcurrentHashMap.newKeySet();
    private static DatagramSocket listening;

    private WifiDeviceStandIn() {
    }

    /** Whether a device given this network and password joins the home's network. */
    public static boolean joinsHome(String network, String password) {
        return NETWORK.equals(network) && PASSWORD.equals(password);
    }

    /** The phone joins the home's network through Android's WifiManager (nothing when no app runs). */
    static void phoneJoinsHome() {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | LinkageError notAndroid) {
            return;
        }
        WifiManager wifi = context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiConfiguration home = new WifiConfiguration();
            home.SSID = "\"" + NETWORK + "\"";
            home.preSharedKey = "\"" + PASSWORD + "\"";
            wifi.enableNetwork(wifi.addNetwork(home), true);
            wifi.reconnect();
            // as Android tells the apps that the network changed
            context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /** The device with this serial waits for the phone's packets; false if it cannot listen. */
    static synchronized boolean expect(String serial) {
        if (listening != null) {
            listening.close();
        }
        try {
            DatagramSocket socket = bind();
            socket.setSoTimeout(500);
            listening = socket;
            Thread device = new Thread(() -> listen(socket, serial), "stand-in Wi-Fi device " + serial);
            device.setDaemon(true);
            device.start();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The packets' port; a socket closed while its device waits in receive lets go of it only
     * when that thread wakes, so a few seconds are given to it.
     */
    private static DatagramSocket bind() throws IOException {
        long until = System.currentTimeMillis() + 5000;
        while (true) {
            try {
                return new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), PACKETS_PORT));
            } catch (BindException stillHeld) {
                if (System.currentTimeMillis() > until) {
                    throw stillHeld;
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw stillHeld;
                }
            }
        }
    }

    /** The device with this serial joined the home's network: the hub's channel knows it online. */
    static void online(String serial) {
        JOINED.add(serial);
        DeviceHub.online(serial);
    }

    /** Whether the device with this serial joined the network. */
    static boolean joined(String serial) {
        return JOINED.contains(serial);
    }

    private static void listen(DatagramSocket socket, String serial) {
        long until = System.currentTimeMillis() + LISTEN_MILLIS;
        int[] data = new int[256];
        boolean[] seen = new boolean[256];
        int index = -1;
        int[] halves = new int[2];
        int half = 0;
        try {
            while (System.currentTimeMillis() < until) {
                DatagramPacket packet = new DatagramPacket(new byte[1600], 1600);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException quiet) {
                    continue;
                }
                int value = packet.getLength() - EXTRA_LENGTH;
                if (value < 0 || packet.getLength() >= GUIDE_LENGTH) {
                    continue;
                }
                if ((value & 0x100) != 0) {
                    index = value & 0xff;
                    half = 0;
                } else if (index >= 0 && half < 2) {
                    halves[half++] = value;
                    if (half == 2) {
                        int b = ((halves[0] & 0x0f) << 4) | (halves[1] & 0x0f);
                        int crc = (halves[0] & 0xf0) | ((halves[1] & 0xf0) >> 4);
                        if ((crc8(new byte[]{(byte) b, (byte) index}) & 0xff) == crc) {
                            data[index] = b;
                            seen[index] = true;
                        }
                        index = -1;
                    }
                }
                if (seen[0] && complete(seen, data[0])) {
                    socket.close();
                    join(packet.getAddress(), serial, data);
                    return;
                }
            }
        } catch (IOException closed) {
            // a newer device took the port, or it was closed
        } finally {
            socket.close();
        }
    }

    /** CRC-8, polynomial x^8 + x^5 + x^4 + 1 (0x31), initial value 0, as the packets carry it. */
    private static byte crc8(byte[] bytes) {
        int crc = 0;
        for (byte value : bytes) {
            crc ^= value & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x31) & 0xff : (crc << 1) & 0xff;
            }
        }
        return (byte) crc;
    }

    private static boolean complete(boolean[] seen, int length) {
        for (int i = 0; i < length; i++) {
            if (!seen[i]) {
                return false;
            }
        }
        return length >= 8;
    }

    /**
     * data: total length, password length, the CRCs of the name and of the access point, the phone's
     * address, the password, then the name when it is sent as a hidden network's.
     */
    private static void join(InetAddress phone, String serial, int[] data) throws IOException {
        int passwordLength = data[1];
        String password = text(data, 8, passwordLength);
        // a network sent hidden carries its name; else the device knows it by the name's CRC
        String network = data[0] > 8 + passwordLength ? text(data, 8 + passwordLength, data[0] - 8 - passwordLength)
                : (crc8(NETWORK.getBytes(StandardCharsets.UTF_8)) & 0xff) == data[2] ? NETWORK : "";
        if (!joinsHome(network, password)) {
            System.out.println("[stand-in Wi-Fi device] " + serial + " cannot join " + network + " with that password");
            return;
        }
        byte[] answer = new byte[11];
        answer[0] = (byte) (network.getBytes(StandardCharsets.UTF_8).length + password.getBytes(StandardCharsets.UTF_8).length);
        byte[] mac = serialBytes(serial);
        System.arraycopy(mac, 0, answer, 1, 6);
        System.arraycopy(InetAddress.getLoopbackAddress().getAddress(), 0, answer, 7, 4);
        try (DatagramSocket out = new DatagramSocket()) {
            for (int i = 0; i < 3; i++) {
                out.send(new DatagramPacket(answer, answer.length, phone, ANSWER_PORT));
            }
        }
        online(serial);
        System.out.println("[stand-in Wi-Fi device] " + serial + " joined " + network);
        String reply = nameItself(phone, "\"user\":\"" + serial + "\",\"password\":\"" + network + "\",\"type\":\"wifi\"");
        if (!reply.isEmpty()) {
            System.out.println("[stand-in Wi-Fi device] " + serial + " named itself to the phone: " + reply);
        }
    }

    /** Once on the network the device connects to the phone's port 8000 and names itself. */
    private static String nameItself(InetAddress phone, String body) throws IOException {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            try (Socket socket = new Socket(phone, 8000)) {
                OutputStream out = socket.getOutputStream();
                out.write(body.getBytes(StandardCharsets.UTF_8));
                out.flush();
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[16];
                int n = in.read(buffer);
                return n < 0 ? "" : new String(buffer, 0, n, StandardCharsets.UTF_8);
            } catch (java.net.ConnectException notYet) {
                if (System.currentTimeMillis() > deadline) {
                    return "";
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return "";
                }
            }
        }
    }

    private static String text(int[] data, int from, int length) {
        byte[] bytes = new byte[Math.max(0, length)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) data[from + i];
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The device's hardware address: the last twelve hex digits of its serial, else zeros. */
    private static byte[] serialBytes(String serial) {
        byte[] mac = new byte[6];
        String hex = serial.replaceAll("[^0-9A-Fa-f]", "");
        for (int i = 0; i < 6 && hex.length() >= 12; i++) {
            mac[i] = (byte) Integer.parseInt(hex.substring(hex.length() - 12 + 2 * i, hex.length() - 10 + 2 * i), 16);
        }
        return mac;
    }
}
