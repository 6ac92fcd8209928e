/*
 * Requests a key id from the lock and parses the reply into a RegCountPacket. Frames are built the
 * same way as the other commands here but encoded with CryptoUtils.xorWithKey. getFrameType
 * decodes the reply, takes a 32-byte payload at offset 40, a 4-byte key id at 72 and a flag byte
 * at 76, and stores the key id and flag in public static fields, so the last successful parse is
 * visible through the class to all callers.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.packet.RegCountPacket;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.CryptoUtils;

public class KeyIdCommand extends PayloadFrameDecoder {
    private static final String TAG = KeyIdCommand.class.getSimpleName();

    private static final int KEY_ID_LENGTH = 4;

    /**
     * Replaced with a new array on every successful parse; the packet built in the same parse
     * holds a reference to this same array, not a copy.
     */
    public static byte[] keyId;
    /**
     * True when byte 76 of the decoded reply is nonzero.
     */
    public static boolean enabled;


    @Override
    public final Object parseResponse(byte[] response) {
        return getFrameType(response);
    }


    private static byte[] buildPacket(int seq, byte[] userId, byte[] ctrlId) {
        new FrameBuilder(userId, ctrlId);
        byte[] frame;
        if (FrameDecoder.errorCode == 57344) {
            frame = FrameBuilder.buildFrame((byte) 0, 16L, seq, 64, 0, 1, 0);
            return CryptoUtils.xorWithKey(frame);
        }
        return null;
    }

    @Override
    public final byte[] transmit(byte[] userId, byte[] ctrlId, int seq, Object... args) {
        return buildPacket(seq, userId, ctrlId);
    }

    public final Packet getFrameType(byte[] data) {
        final RegCountPacket packet = new RegCountPacket();
        final byte[] info = decodeFrame(data, null);
        if (info == null) {
            packet.setSeq(PayloadFrameDecoder.errorCode);
        } else {
            // A fresh array each parse, so a packet from an earlier parse keeps its own lock id.
            payload = new byte[32];
            System.arraycopy(info, 40, payload, 0, payload.length);
            //b72-b75
            keyId = new byte[KEY_ID_LENGTH];
            System.arraycopy(info, 72, keyId, 0, keyId.length);
            //b76
            enabled = info[76] != 0;
            packet.setLockId(payload);
            packet.lockRegCntBytes = KeyIdCommand.keyId;
            // The 4 key-id bytes are widened to a long and then cast to int.
            packet.lockRegCntInt = (int) ByteUtils.bytesToLong(KeyIdCommand.keyId);//4个字节
            // The byte is signed, so values 0x80 to 0xFF become negative here: 0x80 gives -128 and
            // lockCanRegBoolean false, while enabled above is true for the same byte.
            packet.lockCanRegInt = info[76];
            packet.lockCanRegBoolean = packet.lockCanRegInt > 0;
            packet.setSeq(0);
        }
        return packet;
    }
}
