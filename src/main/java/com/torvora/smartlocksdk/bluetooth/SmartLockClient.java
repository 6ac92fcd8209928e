/*
 * Turns the asynchronous GattTransport into blocking calls. connect waits on responseLock until
 * the transport reports ready, a failure or the timeout. send starts a worker thread that writes
 * 20-byte packets one at a time, each waiting on packetLock for a write acknowledgement, while the
 * caller waits on responseLock for the reply. Incoming notifications are reassembled into
 * packetBuffer, and the completed buffer becomes the return value of send. The Bluetooth callbacks
 * wake the waiting thread while holding the matching lock.
 */
package com.torvora.smartlocksdk.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.torvora.smartlocksdk.util2.HexUtil;

public class SmartLockClient {

    private static final String LOCK = SmartLockClient.class.getSimpleName();

    private static SmartLockClient instance;

    /**
     * Milliseconds that connect and send wait.
     */
    private static final int DEFAULT_TIMEOUT = 30000;

    /**
     * Shared transport singleton; every client built from a context uses the same one.
     */
    private GattTransport gatt;
    protected DisconnectListener disconnectListener;
    protected ConnectListener connectListener;

    private PacketBuffer packetBuffer;

    private Thread worker;
    private boolean sendFailed;
    /**
     * Set by disconnect and connection-failure callbacks; send reads it to choose
     * BluetoothDisconnectException.
     */
    private boolean disconnected;
    /**
     * True only between onReady and the next disconnect; connect checks it after waking.
     */
    private boolean writeReady;
    /**
     * Set by onWriteComplete under packetLock; sendPackets clears it before each packet.
     */
    private boolean packetAcked;

    private byte[] response;
    private final Object packetLock = new Object();
    private final Object responseLock = new Object();
    private String connectedMac;
    /**
     * Read at each wait, so a change applies to the next connect or send.
     */
    public int timeout = DEFAULT_TIMEOUT;
    /**
     * Publishes the reassembled buffer as the reply and wakes send. The array keeps the last
     * packet's padding, so its length is a multiple of 18.
     */
    private PacketBuffer.PacketBufferListener packetListener = new PacketBuffer.PacketBufferListener() {
        @Override
        public final void onComplete() {
            synchronized (responseLock) {
                response = packetBuffer.buffer;
                responseLock.notify();
            }
        }
    };
    private GattTransport.GattTransportListener gattListener = new GattTransport.GattTransportListener() {
        @Override
        public final void onDisconnected() {
            // Wakes a pending connect or send, which then fails with the matching exception.
            synchronized (responseLock) {
                writeReady = false;
                disconnected = true;
                connectedMac = null;

                responseLock.notify();
            }
        }

        @Override
        public final void onReady() {
            synchronized (responseLock) {
                writeReady = true;

                responseLock.notify();
            }
        }


        @Override
        public final void onConnectFailed() {
            // Leaves writeReady untouched; connect clears it beforehand, so a failure during
            // connect reads as not ready.
            synchronized (responseLock) {
                disconnected = true;
                connectedMac = null;
                responseLock.notify();
            }
        }

        @Override
        public final void onData(byte[] data) {
            // Applies the same steps as PacketBuffer.accept directly to the buffer fields: the
            // next expected index is copied to index × 18, and the last index triggers onComplete;
            // any other packet is dropped silently.
            PacketBuffer buffer = packetBuffer;
            if (data != null && data.length == PacketBuffer.PACKET_LENGTH) {
                int size = data[0] & 0xFF;
                int sequence = data[1] & 0xFF;
                if (sequence < size && buffer.received == sequence) {
                    if (buffer.total != size) {
                        buffer.total = size;
                        buffer.buffer = new byte[buffer.total * PacketBuffer.CHUNK_SIZE];
                    }
                    System.arraycopy(data, 2, buffer.buffer, sequence * PacketBuffer.CHUNK_SIZE, PacketBuffer.CHUNK_SIZE);
                    buffer.received++;
                    if (size - 1 == sequence) {
                        buffer.listener.onComplete();
                    }
                }
            }
        }

        @Override
        public final void onWriteComplete() {
            synchronized (packetLock) {
                packetAcked = true;

                packetLock.notify();
            }
        }
    };

    protected SmartLockClient() {
    }

    public SmartLockClient(Context context, BluetoothAdapter adapter) {
        // Only the first client's context and adapter reach the transport, because getInstance
        // keeps its first instance.
        gatt = GattTransport.getInstance(context, adapter);
        packetBuffer = new PacketBuffer(packetListener);
    }

    private SmartLockClient(GattTransport transport) {
        this.gatt = transport;

        packetBuffer = new PacketBuffer(packetListener);
    }

    private static SmartLockClient getInstance(GattTransport transport) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SmartLockClient(transport);
                }
            }
        }
        return instance;
    }

    /**
     * 连接
     */
    public final synchronized SmartLockClient connect(String macAddress) throws BluetoothConnectException {

        // The transport is shared, so the client that connects last receives every callback.
        gatt.listener = gattListener;

        // Returns at once when already connected to the same address, compared ignoring case.
        if (connectedMac != null && connectedMac.equalsIgnoreCase(macAddress)) {
            return this;
        }

        // The callbacks need responseLock to notify, so holding it while the connection starts
        // keeps them from signalling before wait releases it.
        synchronized (responseLock) {
            disconnected = false;
            writeReady = false;
            if (gatt.connect(macAddress)) {
                try {
                    responseLock.wait(timeout);
                    // Any notify ends the wait, so this tells readiness apart from a failure or a
                    // timeout.
                    if (!writeReady) {
                        disconnect();
                        throw new BluetoothConnectException();
                    }
                } catch (InterruptedException e) {

                }
                connectedMac = macAddress;
            } else {
                throw new BluetoothConnectException();
            }
        }
        return this;
    }

    /**
     * Blocks up to timeout ms for the reply. Without a reply, a disconnect is reported first, then
     * a failed write, otherwise a timeout. Example: a 25-byte reply arrives as 2 packets and is
     * returned as a 36-byte array.
     */
    public final synchronized byte[] send(final byte[] data) throws BluetoothTimeoutException, BluetoothDisconnectException, BluetoothSendException {

        if (data == null) {
            throw new BluetoothSendException();
        }

        // Clears the previous call's state so an old reply or flag cannot satisfy this call; total
        // 0 makes the first packet allocate a fresh buffer.
        disconnected = false;
        sendFailed = false;

        response = null;
        PacketBuffer buffer = packetBuffer;
        buffer.buffer = null;
        buffer.total = 0;
        buffer.received = 0;

        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                if (!sendPackets(data)) {
                    sendFailed = true;

                    synchronized (responseLock) {
                        responseLock.notify();
                    }
                }
            }
        });

        // Starting the worker under responseLock keeps its failure notify from running before the
        // wait begins.
        synchronized (responseLock) {

            worker.start();

            try {
                responseLock.wait(timeout);
                if (response == null) {
                    if (disconnected) {
                        throw new BluetoothDisconnectException();
                    }
                    if (sendFailed) {
                        throw new BluetoothSendException();
                    }
                    throw new BluetoothTimeoutException();
                }
            } catch (InterruptedException e) {

            }
        }

        return response;
    }

    /**
     * Like send, but the worker stores a one-byte marker once every packet is acknowledged, so the
     * wait ends on delivery rather than on a reply.
     */
    private synchronized boolean sendWithoutResponse(final byte[] data) throws BluetoothTimeoutException, BluetoothDisconnectException, BluetoothSendException {

        if (data == null) {
            throw new BluetoothSendException();
        }

        disconnected = false;
        sendFailed = false;

        response = null;

        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                if (!sendPackets(data)) {
                    sendFailed = true;
                } else {
                    response = new byte[1];
                }

                synchronized (responseLock) {
                    responseLock.notify();
                }
            }
        });

        synchronized (responseLock) {

            worker.start();

            try {
                responseLock.wait(timeout);
                if (response == null) {
                    if (disconnected) {
                        throw new BluetoothDisconnectException();
                    }
                    if (sendFailed) {
                        throw new BluetoothSendException();
                    }
                    throw new BluetoothTimeoutException();
                }
            } catch (InterruptedException e) {

            }
        }

        return true;
    }

    private void resetTimeout() {
        timeout = DEFAULT_TIMEOUT;
    }

    private void setTimeout(int t) {
        timeout = t;
    }

    /**
     * Interrupting the worker ends its acknowledgement wait, so sendPackets stops and returns
     * false.
     */
    public final synchronized void disconnect() {
        if (worker != null && worker.isAlive()) {
            worker.interrupt();
            worker = null;
        }

        gatt.disconnect();

        connectedMac = null;
    }

    private void setDisconnectListener(DisconnectListener l) {
        disconnectListener = l;
    }

    private void setConnectListener(ConnectListener l) {
        connectListener = l;
    }

    /**
     * Splits data as PacketSplitter.split does and writes one packet at a time. It returns true
     * only if every packet was accepted and acknowledged within 2000 ms, and false for null or
     * empty data.
     */
    protected final boolean sendPackets(byte[] data) {

        boolean result = false;
        final byte[][] packets;
        if (data != null && data.length > 0) {
            int full = data.length / PacketBuffer.CHUNK_SIZE;
            int extra = data.length % PacketBuffer.CHUNK_SIZE > 0 ? 1 : 0;
            int chunks = full + extra;
            packets = new byte[chunks][PacketBuffer.PACKET_LENGTH];
            for (int j = 0; j < packets.length; j++) {
                packets[j][0] = (byte) chunks;
                packets[j][1] = (byte) j;
                System.arraycopy(data, j * PacketBuffer.CHUNK_SIZE, packets[j], 2, Math.min(data.length - j * PacketBuffer.CHUNK_SIZE, PacketBuffer.CHUNK_SIZE));
            }
        } else {
            packets = null;
        }
        if (packets == null) {
            return result;
        }

        int i;
        for (i = 0; i < packets.length; i++) {

            // packetLock is held across the write so onWriteComplete cannot notify before the wait
            // starts.
            synchronized (packetLock) {
                packetAcked = false;
                new StringBuilder("package: \n").append(HexUtil.bytesToHexSpacedParts(packets[i]));
                if (gatt.write(packets[i])) {
                    try {
                        packetLock.wait(2000);
                        if (packetAcked) {
                            continue;
                        } else {
                            break;
                        }
                    } catch (InterruptedException ex) {

                    }
                }
                // Reached when the write is refused or the wait is interrupted; either way the
                // remaining packets are skipped.
                break;
            }
        }

        // Example: with 3 packets, a missing acknowledgement on the second stops the loop at i =
        // 1, so the result is false.
        if (i == packets.length) {
            result = true;
        }

        return result;
    }

    public interface DisconnectListener {
        void onDisconnected();
    }

    public interface ConnectListener {
        void onConnected();
    }

}
