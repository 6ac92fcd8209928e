package cn.alrevan.smarthome.smartlib.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.alrevan.smarthome.smartlib.service.SocketService;
import cn.alrevan.smarthome.smartlib.util.SocketPacketUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The hub socket against a hub on loopback (the server setting points the socket there).
 */
@RunWith(RobolectricTestRunner.class)
public class HopeSocketTest {

    /**
     * EventBus fills this on whichever thread posts; the tests poll it with timeouts.
     */
    private final BlockingQueue<SocketResultEvent> events = new LinkedBlockingQueue<>();
    private ServerSocket hub;
    private Socket connection;

    @Subscribe
    public void onEvent(SocketResultEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        System.setProperty("ehome.server", "http://127.0.0.1");
        hub = new ServerSocket();
        // Address reuse lets each test rebind the fixed port right after the previous test closed
        // it.
        hub.setReuseAddress(true);
        hub.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 9898));
        // accept gives up after 10 s, so a client that never connects fails the test instead of
        // hanging it.
        hub.setSoTimeout(10000);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        System.clearProperty("ehome.server");
        if (connection != null) {
            connection.close();
        }
        hub.close();
    }

    /** Reads one packet as the hub gets it: the 7-byte head, then the length it gives. */
    private static byte[] readPacket(DataInputStream in) throws Exception {
        byte[] head = new byte[7];
        in.readFully(head);
        // Bytes 5 and 6 give the body length: 0x01 and 0x2C mean 300 body bytes, 307 in all.
        int length = ((head[5] & 0xFF) << 8) | (head[6] & 0xFF);
        byte[] packet = new byte[7 + length];
        System.arraycopy(head, 0, packet, 0, 7);
        // readFully keeps reading until every byte arrives, so a body split over several TCP reads
        // is still read whole.
        in.readFully(packet, 7, length);
        return packet;
    }

    private static String body(byte[] packet) {
        return new String(packet, 7, packet.length - 7, StandardCharsets.UTF_8);
    }

    @Test
    public void aCommandPostedToTheServiceReachesTheHubAndItsEchoComesBackAsTheSameEvent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocketService.class).putExtra("token", "tk1");
        SocketService service = Robolectric.buildService(SocketService.class, intent).create().get();
        // The service is created and bound before accept, which then waits for its socket to
        // connect.
        service.onBind(intent);
        connection = hub.accept();
        try {
            // Posting a request event hands the command to the service, which must write it to the
            // hub.
            EventBus.getDefault().post(new SocketRequestEvent(HopeSocketApi.musicPlay("17", "tk1")));

            byte[] packet = readPacket(new DataInputStream(connection.getInputStream()));
            JsonObject sent = new JsonParser().parse(body(packet)).getAsJsonObject();
            assertEquals("MusicPlay", sent.get("Cmd").getAsString());
            assertEquals("17", sent.getAsJsonObject("Data").get("DeviceId").getAsString());
            assertEquals("tk1", sent.getAsJsonObject("Data").get("Token").getAsString());

            OutputStream out = connection.getOutputStream();
            // Echoing the exact packet back means the reply carries the same Cmd and DeviceId, and
            // the event must show both.
            out.write(packet);
            out.flush();
            SocketResultEvent event = events.poll(10, TimeUnit.SECONDS);
            assertEquals("MusicPlay", event.getResponse().getCmd());
            assertEquals("17", event.getResponse().getData().get("DeviceId").getAsString());
        } finally {
            service.onUnbind(intent);
        }
    }

    @Test
    public void aPacketSplitAcrossReadsIsPutTogetherAndHeartTicksAndFailuresAreNotPosted() throws Exception {
        // Here HopeSocket is used on its own, without the service.
        HopeSocket socket = new HopeSocket(RuntimeEnvironment.getApplication());
        socket.startWork();
        connection = hub.accept();
        try {
            OutputStream out = connection.getOutputStream();
            out.write(SocketPacketUtil.sendPacket(HopeSocketApi.heartTick()).array());
            out.flush();
            out.write(SocketPacketUtil.sendPacket("{\"Cmd\":\"MusicPlay\",\"Result\":\"Fail\",\"Data\":{}}").array());
            out.flush();
            // The pause lets both packets be read and dropped before the next one starts, so any
            // later event can only come from MusicProgress.
            Thread.sleep(300);

            byte[] packet = SocketPacketUtil.sendPacket(
                    "{\"Cmd\":\"MusicProgress\",\"Result\":\"Success\",\"Data\":{\"DeviceId\":\"5\",\"Progress\":42,\"Title\":\"晚风\"}}").array();
            // in the head, then in the body, then the rest
            int[] cuts = {0, 3, 20, packet.length};
            // Cuts 0, 3, 20 and the end send bytes 0-2, then 3-19, then the rest, each flushed and
            // followed by a pause so they tend to arrive as separate reads.
            for (int i = 0; i + 1 < cuts.length; i++) {
                out.write(packet, cuts[i], cuts[i + 1] - cuts[i]);
                out.flush();
                Thread.sleep(300);
            }

            SocketResultEvent event = events.poll(10, TimeUnit.SECONDS);
            assertEquals("MusicProgress", event.getResponse().getCmd());
            assertEquals(42, event.getResponse().getData().get("Progress").getAsInt());
            assertEquals("晚风", event.getResponse().getData().get("Title").getAsString());
            // Nothing else may follow: the heart tick and the Fail reply must not have been
            // posted.
            assertNull(events.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            socket.close();
        }
    }

    @Test
    public void twoPacketsArrivingInOneReadAreBothPosted() throws Exception {
        HopeSocket socket = new HopeSocket(RuntimeEnvironment.getApplication());
        socket.startWork();
        connection = hub.accept();
        try {
            byte[] first = SocketPacketUtil.sendPacket("{\"Cmd\":\"MusicPlay\",\"Result\":\"Success\",\"Data\":{\"DeviceId\":\"5\"}}").array();
            byte[] second = SocketPacketUtil.sendPacket("{\"Cmd\":\"MusicProgress\",\"Result\":\"Success\",\"Data\":{\"DeviceId\":\"5\"}}").array();
            // Both packets go out in one write, so the reader has to split them by the length in
            // the first head.
            byte[] both = Arrays.copyOf(first, first.length + second.length);
            System.arraycopy(second, 0, both, first.length, second.length);
            connection.getOutputStream().write(both);
            connection.getOutputStream().flush();

            assertEquals("MusicPlay", events.poll(10, TimeUnit.SECONDS).getResponse().getCmd());
            // The second event shows that the bytes after the first packet were kept rather than
            // dropped.
            SocketResultEvent event = events.poll(10, TimeUnit.SECONDS);
            assertNotNull(event);
            assertEquals("MusicProgress", event.getResponse().getCmd());
        } finally {
            socket.close();
        }
    }

    @Test
    public void theHeartbeatGoesOnWhileTheConnectionIsIdle() throws Exception {
        HopeSocket socket = new HopeSocket(RuntimeEnvironment.getApplication());
        socket.initHeartBeat();
        socket.startWork();
        connection = hub.accept();
        // A read with no heartbeat fails after 10 s instead of blocking forever.
        connection.setSoTimeout(10000);
        try {
            // connected (STATE_CONNECT_SUCCESS)
            for (int i = 0; i < 100 && socket.getState() != 0x08; i++) {
                Thread.sleep(50);
            }
            DataInputStream in = new DataInputStream(connection.getInputStream());
            for (int beat = 0; beat < 2; beat++) {
                // The wait loop above gives the socket up to 100 × 50 ms = 5 s to reach state
                // 0x08. Advancing the Robolectric main looper by 10 s then runs the heartbeat
                // scheduled there, and each step must put one HeartTick packet on the wire.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
                assertEquals("HeartTick", new JsonParser().parse(body(readPacket(in))).getAsJsonObject().get("Cmd").getAsString());
            }
        } finally {
            socket.close();
        }
    }
}
