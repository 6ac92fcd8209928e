/*
 * Keeps one TCP connection to the hub on port 9898, sending queued byte packets and turning
 * incoming frames into EventBus events. startWork or reconn starts a Conn thread that connects,
 * retrying every 15 s while the network is up. On success Conn starts one Send thread, which
 * drains requestQueen, and one Rec thread, which reassembles frames and hands each to parsingData.
 * Send and the Send thread meet through the static lock, and the state field is read by all three
 * threads. close tears everything down and reconn rebuilds it, at most once per 2 s, while
 * initHeartBeat queues a heartbeat every 10 s on the Handler's thread.
 */
package cn.alrevan.smarthome.smartlib.socket;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.alrevan.smarthome.smartlib.util.NetworkUtil;
import cn.alrevan.smarthome.smartlib.util.SocketPacketUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

public class HopeSocket {

    // static
    private static final String LOGTAG = HopeSocket.class.getSimpleName();

    // status
    private final int STATE_OPEN = 0x01;

    private final int STATE_CLOSE = 0x02;

    private final int STATE_CONNECT_START = 0x04;

    private final int STATE_CONNECT_SUCCESS = 0x08;

    private final int STATE_CONNECT_FAILED = 0x10;

    private final int STATE_CONNECT_WAIT = 0x20;

    /**
     * Value until the first startWork. close sets STATE_CLOSE, reconn sets STATE_OPEN, and Conn
     * moves through the connect states; the Send and Rec loops run only while it equals
     * STATE_CONNECT_SUCCESS.
     */
    private int state = STATE_CONNECT_START;


    // publics
    public static Object lock = new Object();


    // privates
    private Context ctx;


    // config
    private static final String HOPE_IP = "203.0.113.10";
    // config
    private static final int HOPE_PORT = 9898;


    /**
     * Size of each read chunk in Rec; the frame buffer is at least this large.
     */
    private static final int BUFFER_SIZE = 32768;

    // The server setting "ehome.server" (a URL), when set, gives the hub's host; HOPE_IP is the default
    private static String hubHost() {
        String server = System.getProperty("ehome.server");
        // Only the host part of the URL is used; the port always comes from HOPE_PORT.
        return (server == null || server.isEmpty()) ? HOPE_IP : HttpUrl.parse(server).host();
    }

    /**
     * Milliseconds between heartbeat runs, here 10 000.
     */
    private int HEART_BEAT_RATE = 10 * 1000;

    // Socket
    private Socket socket = null;

    private OutputStream outStream = null;
    private InputStream inStream = null;

    private String token = "";
    /**
     * Rec sets this false while a frame is only partly received, and true after a whole frame is
     * handled or the buffer is discarded.
     */
    public boolean flag = true;

    /**
     * Safe to call from any thread. The packet is queued first and the notify follows under the
     * lock, so a Send thread that checks isEmpty under the same lock cannot miss it. With no live
     * connection, packets wait in the queue until the next close clears them.
     */
    public void Send(byte[] mess) {
        requestQueen.add(mess);
        synchronized (HopeSocket.lock) {
            HopeSocket.lock.notifyAll();
        }
    }

    // Queue(Send &Rec)
    private LinkedBlockingQueue<byte[]> requestQueen = new LinkedBlockingQueue<byte[]>();

    // threads
    private Thread conn = null;

    private Thread send = null;

    private Thread rec = null;


    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs
     * HopeSocket, and that thread must have one.
     */
    private Handler outHandler = new Handler();


    // socket
    public HopeSocket(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Runs at most once per 2000 ms; a call within 2 s of the last accepted one does nothing. It
     * closes the old connection and sets STATE_OPEN so the new Conn loop does not exit at once.
     * Both Send and Rec call it after a failed connection.
     */
    public synchronized void reconn() {
        if ((System.currentTimeMillis() - lastConnTime) >= 2000) {
            lastConnTime = System.currentTimeMillis();
            close();
            this.state = STATE_OPEN;
            conn = new Thread(new Conn());
            conn.start();
        }
    }

    /**
     * Teardown runs only when not already closed. Each resource is closed or interrupted in its
     * own try, so one failure does not skip the rest, and each field is nulled either way. The
     * queue is cleared on every call, so packets queued before a reconnect are dropped.
     */
    public synchronized void close() {
        try {
            if (this.state != STATE_CLOSE) {

                try {
                    if (this.socket != null) {

                        this.socket.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    this.socket = null;
                }

                try {
                    if (this.outStream != null) {

                        this.outStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    this.outStream = null;
                }

                try {
                    if (this.inStream != null) {

                        this.inStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    this.inStream = null;
                }

                try {
                    if ((this.conn != null) && (this.conn.isAlive())) {
                        this.conn.interrupt();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    this.conn = null;
                }

                // Interrupting the Send thread breaks it out of lock.wait or its 50 ms sleep, and
                // it ends through its general catch.
                try {
                    if ((this.send != null) && (this.send.isAlive())) {
                        this.send.interrupt();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    this.send = null;
                }

                try {
                    if ((this.rec != null) && (this.rec.isAlive())) {
                        this.rec.interrupt();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    this.rec = null;
                }

                this.state = STATE_CLOSE;
            }
            this.requestQueen.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 链接
    private class Conn implements Runnable {
        public void run() {
            try {
                // reconn sets STATE_OPEN before starting this thread, so the loop runs until close
                // sets STATE_CLOSE or a break below.
                while (state != STATE_CLOSE) {

                    // Connect to server
                    Log.v(LOGTAG, "Conn :Start");
                    try {
                        state = STATE_CONNECT_START;
                        socket = new Socket();
                        InetSocketAddress isa = new InetSocketAddress(hubHost(), HOPE_PORT);
                        // Waits up to 15 s for the TCP handshake; a timeout or refusal lands in
                        // the catch and marks the attempt failed.
                        socket.connect(isa, 15000);
                        socket.setKeepAlive(true);
                        state = STATE_CONNECT_SUCCESS;
                    } catch (Exception e) {
                        e.printStackTrace();
                        state = STATE_CONNECT_FAILED;
                    }

                    // Check Status
                    if (state == STATE_CONNECT_SUCCESS) {
                        try {
                            // send & receive
                            outStream = socket.getOutputStream();
                            inStream = socket.getInputStream();
                        } catch (IOException e) {

                            e.printStackTrace();
                        }

                        // Fresh Send and Rec threads are made for each connection. Conn then
                        // exits, and any later recovery goes through reconn rather than this loop.
                        send = new Thread(new Send());
                        rec = new Thread(new Rec());
                        send.start();
                        rec.start();

                        break;
                    } else {
                        state = STATE_CONNECT_WAIT;
                        // Without network there is no point in retrying
                        if (!NetworkUtil.isNetworkAvailable(ctx)) {
                            break;
                        }
                        try {
                            // Retries after 15 s; an interrupt from close ends the loop instead.
                            Thread.sleep(15 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.v(LOGTAG, "Conn :End");
        }
    }

    // 发送
    private class Send implements Runnable {

        public void run() {
            Log.v(LOGTAG, "Send :Start");

            try {

                // Loops while connected. After the inner loop empties the queue, the thread waits
                // on the lock and checks the state again when woken.
                while ((state != STATE_CLOSE) && (state == STATE_CONNECT_SUCCESS) && (outStream != null)) {
                    byte[] mess;

                    // Each packet is written and flushed on its own, with a 50 ms pause between
                    // packets.
                    while ((mess = requestQueen.poll()) != null) {

                        outStream.write(mess);
                        outStream.flush();
                        Log.v(LOGTAG, "Send Success");
                        Thread.currentThread().sleep(50);
                    }

                    synchronized (HopeSocket.lock) {
                        // Checking for emptiness under the lock pairs with Send's notifyAll, so a
                        // packet added between the drain and the wait is not missed.
                        if (requestQueen.isEmpty()) {
                            HopeSocket.lock.wait();
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
                Log.v(LOGTAG, "send-reconn");
                reconn();
            } catch (final Exception e) {
                Log.v(LOGTAG, "Send ::Exception");
                e.printStackTrace();
            }

            Log.v(LOGTAG, "Send ::End");
        }
    }

    /**
     * Time of the last reconn that passed the 2 s check, from System.currentTimeMillis; the start
     * value 0 lets the first call through.
     */
    private long lastConnTime = 0;

    // 监听
    private class Rec implements Runnable {

        public void run() {
            Log.v(LOGTAG, "Rec :Start");

            try {
                if ((state != STATE_CLOSE) && (state == STATE_CONNECT_SUCCESS) && (inStream != null)) {
                    Log.v(LOGTAG, "Rec :---------");
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int len;
                    int lastpacketSize = 0;
                    int packetsize = 0;
                    // Capacity is 65542: 7 header bytes plus 65535, the largest 16-bit length, so
                    // any single frame fits.
                    ByteBuffer bufferpacket = ByteBuffer.allocate(Math.max(BUFFER_SIZE, 7 + 0xFFFF));
                    // read returns -1 at end of stream, which ends the loop and calls reconn
                    // below. A SocketException, such as one raised when close shuts the socket,
                    // ends the thread without reconnecting.
                    while ((len = inStream.read(buffer)) > 0) {
                        // When a chunk would overflow the buffer, both the buffered bytes and the
                        // new chunk are dropped, and framing restarts with the next read.
                        if (len > bufferpacket.remaining()) {
                            Log.v(LOGTAG, "Rec :packet exceeds buffer, discarded");
                            bufferpacket.clear();
                            packetsize = 0;
                            lastpacketSize = 0;
                            flag = true;
                            continue;
                        }
                        bufferpacket.put(buffer, 0, len);
                        packetsize += len;
                        // A frame is a 7-byte header whose bytes 5 and 6 give the payload length
                        // big-endian, followed by the payload. Several frames in one read are
                        // handled in turn; for example, bytes 0x01 and 0x2C give 300, so that
                        // frame needs 307 buffered bytes.
                        while (packetsize >= 7) {
                            int high = bufferpacket.get(5) & 0xFF;// 高八位
                            int low = bufferpacket.get(6) & 0xFF;// 底八位
                            int res = (high << 8) | low;// 合并高低位
                            lastpacketSize = res;

                            // The frame is incomplete, so its bytes stay put with position at
                            // packetsize, and the next put appends to them.
                            if (packetsize < (7+lastpacketSize)){
                                flag = false;
                                break;
                            }
                            parsingData(lastpacketSize, bufferpacket);
                            // These lines set position and limit themselves, whatever parsingData
                            // left behind, and compact moves the bytes after this frame to the
                            // front. For example, 320 bytes holding one 307-byte frame leave 13
                            // bytes at index 0 and packetsize 13.
                            bufferpacket.position(7 + lastpacketSize);
                            bufferpacket.limit(packetsize);
                            bufferpacket.compact();

                            packetsize -= 7 + lastpacketSize;
                            flag = true;
                        }
                    }

                    Log.v(LOGTAG, "rec-reconn");
                    reconn();
                }
            } catch (SocketException e) {
                Log.v(LOGTAG, "Rec :Socket closed");
                e.printStackTrace();
            } catch (final Exception e) {
                Log.v(LOGTAG, "Rec :Exception");
                e.printStackTrace();
            }

            Log.v(LOGTAG, "Rec :End");
        }

    }

    /**
     * Copies the payload, which starts at offset 7, decodes it with the platform default charset
     * and parses it as JSON into a SocketResultEvent. A Result that is neither null nor "Success"
     * is only logged. Otherwise the event is posted unless its Cmd is HeartTick, so heartbeat
     * replies never reach subscribers. Any exception is only logged, and Rec still drops the frame
     * afterwards.
     */
    private void parsingData(int lastpacketSize, ByteBuffer bufferpacket){
        try{
            byte[] resultData = new byte[lastpacketSize];
            bufferpacket.position(7);
            bufferpacket.get(resultData,0,lastpacketSize);
            String msg=new String(resultData);
            Log.d(LOGTAG, "实时接收数据:" + msg);
            SocketResultEvent resultEvent = new SocketResultEvent(msg);
            String errResult = resultEvent.getResponse().getResult();
            if (errResult != null && !errResult.equals("Success")){
                Log.v(LOGTAG, errResult);
                bufferpacket.clear();
                bufferpacket.position(0);
            } else{
                if(!resultEvent.getResponse().getCmd().equals("HeartTick"))
                    EventBus.getDefault().post(resultEvent);
                bufferpacket.clear();
                bufferpacket.position(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Schedules the first heartbeat 10 s later. The runnable reschedules itself after every run,
     * so each call to this method starts another repeating chain.
     */
    public void initHeartBeat() {
        outHandler.postDelayed(heartBeatRunable, HEART_BEAT_RATE);
    }

    public void startWork() {
        reconn();
    }

    private Runnable heartBeatRunable = new Runnable() {
        public void run() {
            // A heartbeat is queued only while connected, but the reschedule below runs every
            // time, so heartbeats resume on their own after a reconnect.
            if (state == STATE_CONNECT_SUCCESS) {
                ByteBuffer sendBuffer = SocketPacketUtil.sendPacket(HopeSocketApi.heartTick());
                Send(sendBuffer.array());
            }
            outHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public void setToken(String token) {
        this.token = token;
    }

    public int getState() {
        return state;
    }
}
