/*
 * Runs EsptouchTask against a UDP socket bound on loopback at TARGET_PORT, which plays the device.
 * receivePassword decodes the packet lengths the task sends, and the test then answers on
 * LISTEN_PORT to end the task. Setting ehome.server to the loopback address is what steers the
 * packets there; tearDown clears it and stops the executor so neither carries into other tests.
 * The task runs on the single-thread executor, so the test thread can play the device, or
 * interrupt the task, while executeForResults blocks.
 */
package com.garnotra.ehomeharbin.support.widget.esptouch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnotra.ehomeharbin.support.widget.esptouch.task.EsptouchGenerator;

import org.junit.After;
import org.junit.Test;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The Wi-Fi device's network setup (step two of adding a Wi-Fi device): the smart-config packets
 * reach the device (here a listener on loopback, where the server setting points them) and carry
 * the password in their lengths; the device's answer ends the task with the device's BSSID and
 * address, and an interrupted task reports itself cancelled.
 */
public class EsptouchTaskTest {
    /**
     * One background thread runs the blocking executeForResults call; shutdownNow in tearDown
     * interrupts it if a test fails before the call returns.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        executor.shutdownNow();
        System.clearProperty("ehome.server");
    }

    @Test
    public void devicePicksThePasswordOutOfThePacketLengthsAndItsAnswerEndsTheTask() throws Exception {
        System.setProperty("ehome.server", "http://127.0.0.1");
        final String ssid = "HomeNet";
        final String password = "secret-88";
        // The device port is bound before the task starts, so the socket is already listening when
        // the first packet is sent.
        try (DatagramSocket device = new DatagramSocket(new InetSocketAddress("127.0.0.1", EsptouchTask.TARGET_PORT))) {
            // The five-second receive timeout makes a stalled task fail the test instead of
            // hanging it.
            device.setSoTimeout(5000);
            EsptouchTask task = new EsptouchTask(ssid, "aa:bb:cc:00:11:22", password, false, null);
            Future<List<IEsptouchResult>> running = executor.submit(() -> task.executeForResults(1));

            assertEquals(password, receivePassword(device));

            // The answer is 11 bytes: a first byte equal to the SSID length plus the password
            // length (7 + 9 = 16 here), six BSSID bytes, then four IPv4 address bytes.
            byte[] answer = new byte[11];
            answer[0] = (byte) (ssid.length() + password.length());
            byte[] bssid = {0x18, (byte) 0xfe, 0x34, 0x01, 0x02, 0x03};
            System.arraycopy(bssid, 0, answer, 1, 6);
            System.arraycopy(new byte[]{(byte) 192, (byte) 168, 1, 50}, 0, answer, 7, 4);
            device.send(new DatagramPacket(answer, answer.length, InetAddress.getLoopbackAddress(), EsptouchTask.LISTEN_PORT));

            List<IEsptouchResult> results = running.get(10, TimeUnit.SECONDS);
            assertEquals(1, results.size());
            assertTrue(results.get(0).isSuc());
            // The BSSID comes back as lowercase hex of the six answer bytes, with no separators.
            assertEquals("18fe34010203", results.get(0).getBssid());
            assertEquals(InetAddress.getByName("192.168.1.50"), results.get(0).getInetAddress());
        }
    }

    @Test
    public void interruptedTaskGivesACancelledFailure() throws Exception {
        System.setProperty("ehome.server", "http://127.0.0.1");
        EsptouchTask task = new EsptouchTask("HomeNet", "aa:bb:cc:00:11:22", "secret-88", false, null);
        Future<List<IEsptouchResult>> running = executor.submit(() -> task.executeForResults(1));
        // The pause lets the task start sending before it is interrupted.
        Thread.sleep(300);
        task.interrupt();

        List<IEsptouchResult> results = running.get(5, TimeUnit.SECONDS);
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuc());
        assertTrue(results.get(0).isCancelled());
    }

    /** What the device does: waits for the guide code, then rebuilds the data from the datum code. */
    private static String receivePassword(DatagramSocket device) throws Exception {
        byte[] buffer = new byte[1500];
        int guideSeen = 0;
        // Guide packets come as a fixed sequence of lengths. guideSeen counts how many have
        // matched in order; on a mismatch it falls back to 1 if the packet matches the first
        // length and to 0 otherwise, so only an unbroken run of the sequence ends the loop.
        while (guideSeen < EsptouchGenerator.GUIDE_LENGTHS.length) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            device.receive(packet);
            guideSeen = packet.getLength() == EsptouchGenerator.GUIDE_LENGTHS[guideSeen] ? guideSeen + 1
                    : packet.getLength() == EsptouchGenerator.GUIDE_LENGTHS[0] ? 1 : 0;
        }
        byte[] data = new byte[256];
        boolean[] got = new boolean[256];
        int total = -1;
        int index = -1, high = -1;
        // total stays -1 until byte 0, which holds the data length, has been decoded.
        while (total < 0 || !allGot(got, total)) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            device.receive(packet);
            // A datum packet's length minus the fixed extra carries a value: 0x100 to 0x1ff gives
            // the index of the next byte, and values below 0x100 come in pairs for that byte.
            int value = packet.getLength() - EsptouchGenerator.EXTRA_LENGTH;
            if (value >= 0x100 && value < 0x200) {
                index = value - 0x100;
                high = -1;
            } else if (value >= 0 && value < 0x100 && index >= 0) {
                if (high < 0) {
                    high = value;
                } else {
                    // Of the pair, the low nibbles make the data byte and the high nibbles its
                    // crc; for example, high 0x5A and value 0x3C give byte 0xAC and crc 0x53.
                    int b = ((high & 0x0f) << 4) | (value & 0x0f);
                    int crc = (high & 0xf0) | (value >> 4);
                    // The crc covers the byte together with its index. A pair that fails the check
                    // is dropped, and index is reset either way, so only a fresh index packet
                    // starts the next byte.
                    if ((EsptouchGenerator.crc8(new byte[]{(byte) b, (byte) index}) & 0xff) == crc) {
                        data[index] = (byte) b;
                        got[index] = true;
                        if (index == 0) {
                            total = b;
                        }
                    }
                    index = -1;
                }
            }
        }
        // Byte 1 is the password length, byte 2 is the crc8 of the SSID, and the password starts
        // at byte 8.
        int passwordLength = data[1];
        assertEquals(EsptouchGenerator.crc8("HomeNet".getBytes(StandardCharsets.UTF_8)), data[2]);
        return new String(data, 8, passwordLength, StandardCharsets.UTF_8);
    }

    private static boolean allGot(boolean[] got, int total) {
        for (int i = 0; i < total; i++) {
            if (!got[i]) {
                return false;
            }
        }
        return true;
    }
}
