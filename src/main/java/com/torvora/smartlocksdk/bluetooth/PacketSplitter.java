/*
 * Splits a byte array into 20-byte packets, each holding a count and index header and 18 payload
 * bytes, the layout PacketBuffer reads.
 */
package com.torvora.smartlocksdk.bluetooth;

/**
 * 蓝牙分包
 */
public final class PacketSplitter {

    /**
     * 分包长度
     */
    private static final int CHUNK_SIZE = 18;

    /**
     * 分包
     */
    private static byte[][] split(byte[] data) {
        if (data == null || data.length <= 0) {
            return null;
        }

        // Example: 40 bytes give 2 full chunks plus 1 partial, so 3 packets, the last holding 4
        // data bytes followed by 14 zero bytes.
        int full = data.length / CHUNK_SIZE;
        int extra = data.length % CHUNK_SIZE > 0 ? 1 : 0;

        int chunks = full + extra;

        byte[][] packets = new byte[chunks][20];
        int srcPos;

        for (int i = 0; i < packets.length; i++) {
            packets[i][0] = (byte) chunks;
            packets[i][1] = (byte) i;

            srcPos = i * CHUNK_SIZE;

            System.arraycopy(data, srcPos, packets[i], 2, Math.min(data.length - i * CHUNK_SIZE, CHUNK_SIZE));
        }

        return packets;
    }

    /**
     * Writes the header and src into row total of packets; src must fit in the 18 bytes after the
     * header.
     */
    private static byte[][] fillPacket(byte[] src, byte[][] packets, int size, int sequence, int total) {

        int srcPos = 0;
        int destPos = 2;
        packets[total][0] = (byte) size;
        packets[total][1] = (byte) sequence;
        System.arraycopy(src, srcPos, packets[total], destPos, src.length);
        return packets;
    }

}
