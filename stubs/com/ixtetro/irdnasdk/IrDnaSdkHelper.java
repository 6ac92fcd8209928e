/*
 * Stand-in for the infrared remote SDK's IrDnaSdkHelper (com.ixtetro, not served by a registry):
 * turns a frame's code bytes into the pulse timings the IR blaster plays. Output: the carrier in
 * kHz (one byte), then mark and space durations in microseconds (two bytes each, big-endian): a
 * 9000/4500 leader, each bit least significant first as a 560 mark and a 560 (0) or 1690 (1)
 * space, and a closing 560 mark.
 */
package com.ixtetro.irdnasdk;

import java.io.ByteArrayOutputStream;

public class IrDnaSdkHelper {
    private static final int LEADER_MARK = 9000;
    private static final int LEADER_SPACE = 4500;
    private static final int BIT_MARK = 560;
    private static final int ZERO_SPACE = 560;
    private static final int ONE_SPACE = 1690;

    public static byte[] getIrCode(int freq, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(freq / 1000);
        writeDuration(out, LEADER_MARK);
        writeDuration(out, LEADER_SPACE);
        for (byte b : data) {
            for (int bit = 0; bit < 8; bit++) {
                writeDuration(out, BIT_MARK);
                writeDuration(out, ((b >> bit) & 1) == 1 ? ONE_SPACE : ZERO_SPACE);
            }
        }
        writeDuration(out, BIT_MARK);
        return out.toByteArray();
    }

    private static void writeDuration(ByteArrayOutputStream out, int micros) {
        out.write(micros >> 8);
        out.write(micros);
    }
}
