package com.garnotra.ehomeharbin.support.widget.esptouch;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.garnotra.ehomeharbin.support.widget.esptouch.task.EsptouchGenerator;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Smart config: tells a new Wi-Fi device the network's password by broadcasting UDP packets whose
 * lengths carry it (see EsptouchGenerator), to port 7001, guide code and datum code in turn, until
 * enough devices have answered, the time is up or the task is interrupted. A device that has joined
 * answers on UDP port 18266 with 11 bytes: SSID plus password length, its BSSID (6 bytes), its IPv4
 * address (4 bytes). The packets go to the broadcast address; the server setting ehome.server (a
 * URL), when set, sends them to its host instead.
 */
public class EsptouchTask implements IEsptouchTask {
    public static final int TARGET_PORT = 7001;
    public static final int LISTEN_PORT = 18266;
    static final long GUIDE_MILLIS = 1000;
    static final long DATUM_MILLIS = 2000;
    static final long TIMEOUT_MILLIS = 58000;
    static final long INTERVAL_MILLIS = 8;

    private final EsptouchGenerator generator;
    private final int expectOneByte;
    private final Map<String, IEsptouchResult> results = new LinkedHashMap<>();
    private volatile boolean isCancelled;
    private volatile DatagramSocket sendSocket;
    private volatile DatagramSocket listenSocket;
    private IEsptouchListener esptouchListener;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, boolean isSsidHidden, Context context) {
        generator = new EsptouchGenerator(apSsid, parseBssid(apBssid), apPassword, localAddress(context), isSsidHidden);
        expectOneByte = (apSsid.getBytes(java.nio.charset.StandardCharsets.UTF_8).length
                + apPassword.getBytes(java.nio.charset.StandardCharsets.UTF_8).length) & 0xff;
    }

    @Override
    public void setEsptouchListener(IEsptouchListener esptouchListener) {
        this.esptouchListener = esptouchListener;
    }

    @Override
    public void interrupt() {
        isCancelled = true;
        closeSockets();
    }

    @Override
    public boolean isCancelled() {
        return isCancelled;
    }

    @Override
    public IEsptouchResult executeForResult() throws RuntimeException {
        return executeForResults(1).get(0);
    }

    /**
     * Runs the task on the calling thread until expectTaskResultCount devices answered (0: until the
     * time is up). Gives the devices that answered, or a single failed result.
     */
    @Override
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) throws RuntimeException {
        try {
            listenSocket = new DatagramSocket(null);
            listenSocket.setReuseAddress(true);
            listenSocket.bind(new java.net.InetSocketAddress(LISTEN_PORT));
            listenSocket.setSoTimeout(200);
            sendSocket = new DatagramSocket();
            sendSocket.setBroadcast(true);
        } catch (IOException e) {
            closeSockets();
            throw new RuntimeException(e);
        }
        Thread listener = new Thread(() -> listen(expectTaskResultCount), "esptouch-listen");
        listener.start();
        try {
            send(targetAddress(), expectTaskResultCount);
        } catch (IOException e) {
            if (!isCancelled) {
                throw new RuntimeException(e);
            }
        } finally {
            closeSockets();
            try {
                listener.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        List<IEsptouchResult> list;
        synchronized (results) {
            list = new ArrayList<>(results.values());
        }
        if (list.isEmpty()) {
            list.add(new EsptouchResult(false, null, null, isCancelled));
        }
        return list;
    }

    private boolean isDone(int expectTaskResultCount) {
        synchronized (results) {
            return isCancelled || (expectTaskResultCount > 0 && results.size() >= expectTaskResultCount);
        }
    }

    private void send(InetAddress target, int expectTaskResultCount) throws IOException {
        byte[][] guide = generator.getGCBytes2();
        byte[][] datum = generator.getDCBytes2();
        long start = System.currentTimeMillis();
        int datumAt = 0;
        while (!isDone(expectTaskResultCount) && System.currentTimeMillis() - start < TIMEOUT_MILLIS) {
            sendFor(target, guide, 0, GUIDE_MILLIS, expectTaskResultCount);
            datumAt = sendFor(target, datum, datumAt, DATUM_MILLIS, expectTaskResultCount);
        }
    }

    /**
     * Sends the blocks round and round for the given time, from block first on; gives the block
     * to go on from, so that a slow phone that gets through only part of them in one round sends
     * the rest in the next.
     */
    private int sendFor(InetAddress target, byte[][] blocks, int first, long millis, int expectTaskResultCount) throws IOException {
        long start = System.currentTimeMillis();
        int i = first;
        while (!isDone(expectTaskResultCount) && System.currentTimeMillis() - start < millis) {
            byte[] block = blocks[i++ % blocks.length];
            sendSocket.send(new DatagramPacket(block, block.length, target, TARGET_PORT));
            try {
                Thread.sleep(INTERVAL_MILLIS);
            } catch (InterruptedException e) {
                isCancelled = true;
                Thread.currentThread().interrupt();
            }
        }
        return i % blocks.length;
    }

    private void listen(int expectTaskResultCount) {
        byte[] buffer = new byte[64];
        while (!isDone(expectTaskResultCount)) {
            DatagramSocket socket = listenSocket;
            if (socket == null || socket.isClosed()) {
                return;
            }
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                continue;
            } catch (IOException e) {
                return;
            }
            if (packet.getLength() < 11 || (buffer[0] & 0xff) != expectOneByte) {
                continue;
            }
            StringBuilder bssid = new StringBuilder();
            for (int i = 1; i <= 6; i++) {
                bssid.append(String.format("%02x", buffer[i] & 0xff));
            }
            InetAddress address;
            try {
                address = InetAddress.getByAddress(new byte[]{buffer[7], buffer[8], buffer[9], buffer[10]});
            } catch (IOException e) {
                continue;
            }
            IEsptouchResult result = new EsptouchResult(true, bssid.toString(), address, false);
            boolean added;
            synchronized (results) {
                added = !results.containsKey(result.getBssid());
                if (added) {
                    results.put(result.getBssid(), result);
                }
            }
            if (added && esptouchListener != null) {
                esptouchListener.onEsptouchResultAdded(result);
            }
        }
    }

    private void closeSockets() {
        if (sendSocket != null) {
            sendSocket.close();
        }
        if (listenSocket != null) {
            listenSocket.close();
        }
    }

    private static InetAddress targetAddress() throws IOException {
        String server = System.getProperty("ehome.server");
        if (server != null && !server.isEmpty()) {
            String host = URI.create(server).getHost();
            return InetAddress.getByName(host != null ? host : server);
        }
        return InetAddress.getByName("255.255.255.255");
    }

    /** "aa:bb:cc:dd:ee:ff" as 6 bytes; anything else as zeros. */
    static byte[] parseBssid(String bssid) {
        byte[] bytes = new byte[6];
        if (bssid == null) {
            return bytes;
        }
        String[] parts = bssid.split(":");
        if (parts.length != 6) {
            return bytes;
        }
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            return new byte[6];
        }
        return bytes;
    }

    /** The phone's own IPv4 address on the Wi-Fi, for the device's answer; zeros if unknown. */
    private static byte[] localAddress(Context context) {
        int ip = 0;
        if (context != null) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
            ip = info == null ? 0 : info.getIpAddress();
        }
        return new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
    }
}
