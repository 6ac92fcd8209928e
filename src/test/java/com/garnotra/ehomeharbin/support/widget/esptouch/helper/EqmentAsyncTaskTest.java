/*
 * Runs the Wi-Fi device setup end to end. A loopback UDP socket at TARGET_PORT plays the device
 * during smart config, and connectAndName plays the device after it joins the network, connecting
 * to port 8000 and sending its quoted fields. idleUntil idles the main looper until the wanted
 * number of steps is recorded or ten seconds pass. The final check compares the whole recorded
 * sequence, so both the order of the callbacks and their arguments matter.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.garnotra.ehomeharbin.support.widget.esptouch.EsptouchTask;
import com.garnotra.ehomeharbin.support.widget.esptouch.task.CallBackResultS;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Adding a Wi-Fi device (DeviceAddWifiConfigVM): the setup sends the network over smart config,
 * and once the device has answered it waits for the device to connect and name itself; a device
 * whose serial matches the scanned one finishes the setup with what it sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EqmentAsyncTaskTest {
    /**
     * Filled by the callbacks in call order; idleUntil polls its size.
     */
    private final List<String> steps = new ArrayList<>();

    @After
    public void tearDown() {
        System.clearProperty("ehome.server");
    }

    @Test
    public void deviceThatJoinsAndNamesItselfFinishesTheSetup() throws Exception {
        System.setProperty("ehome.server", "http://127.0.0.1");
        try (DatagramSocket device = new DatagramSocket(new InetSocketAddress("127.0.0.1", EsptouchTask.TARGET_PORT))) {
            device.setSoTimeout(5000);
            // AABBCC001122 is the scanned serial; the device later names itself with the same
            // value in lowercase, and the setup still finishes.
            EqmentAsyncTask.startUDPconfig(RuntimeEnvironment.getApplication(), "HomeNet", "aa:bb:cc:00:11:22",
                    "secret-88", "NO", "1", "AABBCC001122", new CallBackResultS() {
                        @Override
                        public void onStart(String orderName) {
                            steps.add("start");
                        }

                        @Override
                        public void onScan(String orderName) {
                            steps.add("scan");
                        }

                        @Override
                        public void onConfig(String orderName) {
                            steps.add("config");
                        }

                        @Override
                        public void onFail(String orderName) {
                            steps.add("fail " + orderName);
                        }

                        @Override
                        public void onFinish(String orderName, String IP, String netType, String BSSID) {
                            steps.add("finish " + orderName + " " + IP + " " + netType + " " + BSSID);
                        }
                    });

            // Receiving one packet shows smart config has started before the device answers.
            device.receive(new DatagramPacket(new byte[1500], 1500));
            byte[] answer = new byte[11];
            // Only the first byte is set: the SSID length plus the password length, 7 + 9 = 16;
            // the other ten bytes stay zero.
            answer[0] = (byte) ("HomeNet".length() + "secret-88".length());
            device.send(new DatagramPacket(answer, answer.length, InetAddress.getLoopbackAddress(), EsptouchTask.LISTEN_PORT));
            // Three steps (start, scan, config) are waited for before the device connects.
            idleUntil(3);

            String reply = connectAndName("\"user\":\"aabbcc001122\",\"password\":\"HomeNet\",\"type\":\"wifi\"");
            idleUntil(4);

            assertEquals("OK", reply);
            // onFinish receives the user, password and type fields in that order, with four as its
            // BSSID.
            assertEquals("[start, scan, config, finish aabbcc001122 HomeNet wifi four]", steps.toString());
        }
    }

    @Test
    public void aNameThatArrivesInTwoPartsIsReadWhole() throws Exception {
        // Starts the port 8000 listener directly with the serial to match, with no smart config
        // first.
        new ServerSocketS().serviceSingle(new Handler(Looper.getMainLooper()), "AABBCC001122");

        // The two parts arrive 300 ms apart; the listener still reads the whole name and answers
        // OK.
        assertEquals("OK", connectAndName("\"user\":\"aabbcc001122\",", "\"password\":\"HomeNet\",\"type\":\"wifi\""));
    }

    /**
     * What the device does once on the network: connects to the phone's port 8000 and names itself,
     * in one write or in parts a moment apart.
     */
    private static String connectAndName(String... parts) throws Exception {
        // The listener may not be bound yet, so refused connections are retried every 50 ms for up
        // to five seconds.
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 8000)) {
                OutputStream out = socket.getOutputStream();
                for (int i = 0; i < parts.length; i++) {
                    if (i > 0) {
                        Thread.sleep(300);
                    }
                    out.write(parts[i].getBytes(StandardCharsets.UTF_8));
                    out.flush();
                }
                InputStream in = socket.getInputStream();
                // A 16-byte read is enough for the short reply; end of stream gives an empty
                // string.
                byte[] buffer = new byte[16];
                int n = in.read(buffer);
                return n < 0 ? "" : new String(buffer, 0, n, StandardCharsets.UTF_8);
            } catch (java.net.ConnectException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
    }

    private void idleUntil(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Stops at the count or after ten seconds; the assertions then report any step that is
        // missing.
        while (steps.size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
