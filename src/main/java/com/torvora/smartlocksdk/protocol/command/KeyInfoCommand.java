/*
 * Requests key information from the lock and parses the reply into a LockIdStrLogicIdPacket.
 * Unlike the other commands, the reply is decoded here with CryptoUtils.xorWithKey rather than
 * decodeFrame. A nonzero status byte at offset 5 or a failed XOR step leaves the packet null and
 * records the cause in the inherited errorCode. Callers therefore check for null before reading
 * errorCode.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.LockIdStrLogicIdPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.util.CryptoUtils;

public class KeyInfoCommand extends PayloadFrameDecoder {
    private static final String TAG = KeyInfoCommand.class.getSimpleName();

    private static final int ID_LENGTH = 4;


    @Override
    public final Object parseResponse(byte[] response) {
        return getFrameType(response);
    }

    @Override
    public final byte[] transmit(byte[] userId, byte[] ctrlId, int seq, Object... args) {
        return buildPacket(userId, ctrlId, seq);
    }

    private static byte[] buildPacket(byte[] userId, byte[] ctrlId, int seq) {
        new FrameBuilder(userId, ctrlId);
        if (FrameDecoder.errorCode == 57344) {
            byte[] frame = FrameBuilder.buildFrame((byte) 0, 16L, seq, 64, 0, 1, 0);
            return CryptoUtils.xorWithKey(frame);
        }
        return null;
    }


    public final Packet getFrameType(byte[] data) {
        LockIdStrLogicIdPacket packet = null;
        byte[] info = CryptoUtils.xorWithKey(data);
        if (info != null) {
            // Byte 5 is the status; it is stored as a signed value, so 0xF0 becomes -16 in
            // errorCode.
            if (info[5] != 0) {
                super.errorCode = info[5];
            } else {
                // The payload array is reused across parses once allocated, so its contents are
                // overwritten in place.
                if (payload == null) payload = new byte[32];
                System.arraycopy(info, 40, payload, 0, 32);
                final byte[] logicId = new byte[ID_LENGTH];
                // The 4-byte logic id comes from bytes 72 to 75, so the reply must be at least 76
                // bytes long.
                System.arraycopy(info, 72, logicId, 0, ID_LENGTH);

                packet = new LockIdStrLogicIdPacket(payload, logicId);


            }
        } else {
            // Reached only when the XOR step returns null.
            super.errorCode = 53504;
        }
        return packet;
    }
}
