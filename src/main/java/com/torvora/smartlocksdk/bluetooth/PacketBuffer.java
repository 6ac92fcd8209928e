/*
 * Reassembles a message from 20-byte packets, each with a packet count in byte 0, its index in
 * byte 1 and 18 payload bytes. Packets must arrive in index order, and the listener is called once
 * the last index is stored.
 */
package com.torvora.smartlocksdk.bluetooth;

public class PacketBuffer {

    public static final int PACKET_LENGTH = 20;
    public static final int CHUNK_SIZE = PACKET_LENGTH - 2;
    private static String TAG = PacketBuffer.class
            .getSimpleName();
    byte[] buffer = null;
    int total = 0;
    int received = 0;
    PacketBufferListener listener;

    public PacketBuffer(PacketBufferListener listener) {
        this.listener = listener;
    }

    private void reset() {
        buffer = null;
        total = 0;
        received = 0;
    }

    private boolean accept(byte[] packet) {
        boolean result = false;
        int sequence, size;

        if (packet == null || packet.length != PACKET_LENGTH) {
            return result;
        }

        size = (int) packet[0] & 0xFF;
        sequence = (int) packet[1] & 0xFF;

        // Drops an out-of-range index or any packet other than the next expected one; later
        // packets are then dropped too, because received stays behind.
        if (sequence >= size || received != sequence) { // 丢包
            return result;
        }


        if (total != size) { // 新数据到来
            total = size;
            // Example: a count of 3 gives a 54-byte buffer, with payloads at offsets 0, 18 and 36.
            buffer = new byte[total * CHUNK_SIZE];
        }

        int srcPos = 2;
        int dstPos = sequence * CHUNK_SIZE;
        int copyLen = CHUNK_SIZE;

        System.arraycopy(packet, srcPos, buffer, dstPos, copyLen);

        received++;

        if (size - 1 == sequence) {
            listener.onComplete();
        }
        result = true;
        return result;
    }

    private byte[] getBuffer() {
        return buffer;
    }

    private void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public interface PacketBufferListener {
        void onComplete();
    }

}
