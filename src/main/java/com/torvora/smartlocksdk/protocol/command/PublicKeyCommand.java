/*
 * Sends the user's RSA public modulus to the lock and reads back two 32-byte fields. transmit
 * returns null unless RsaKeyManager reports usable keys and the modulus is exactly 128 bytes, then
 * parses a decimal lock id from args[0]. buildPacket copies a header declared with length 192 and
 * the modulus into a fixed 232-byte buffer and XOR-masks it. parseResponse delegates to
 * getFrameType, which unmasks the reply, checks the framing bits and the status byte, and returns
 * a LockIdRandomDataPacket holding the bytes at offsets 40 and 72.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.packet.LockIdRandomDataPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

public class PublicKeyCommand extends PayloadFrameDecoder {

    private static final String TAG = PublicKeyCommand.class.getSimpleName();

    @Override
    public final Object parseResponse(byte[] rawFrame) {
        return getFrameType(rawFrame);
    }

    @Override
    public final byte[] transmit(byte[] auk, byte[] alk, int fingerPrint, Object... args) {
        // No usable keys returns null without setting errorCode.
        if (!RsaKeyManager.hasUsableKeys()) {
            return null;
        }
        byte[] publicKey = RsaUtil.getModulusBytes(RsaKeyManager.loadUserPublicKey());
        // 128 bytes is a 1024-bit modulus; any other size sets 0xD210.
        if (publicKey == null || publicKey.length != 128) {
            errorCode = 0xD210;
            return null;
        }
        int lockId = 0;
        try {
            // A missing, non-String or non-numeric args[0] sets 0xE061.
            lockId = Integer.parseInt((String) args[0]);
        } catch (Exception e) {
            errorCode = 0xE061;
            return null;
        }
        return buildPacket(lockId, fingerPrint, auk, alk, publicKey);
    }

    private static byte[] buildPacket(int lockId, int fingerPrint, byte[] auk, byte[] alk,
            byte[] publicKey) {
        byte[] head;
        byte[] finalData = null;
        new FrameBuilder(auk, alk);
        if (FrameDecoder.errorCode == 0xE000) {
            head = FrameBuilder.buildFrame((byte) 0x00, lockId, fingerPrint,
                    32 * 6, 0, 1, 0L);
            if (head != null) {
                // 232 bytes hold the header plus the 128-byte modulus, so the header may be at
                // most 104 bytes; a 104-byte header fills the buffer exactly.
                byte[] bytes = new byte[232];
                System.arraycopy(head, 0, bytes, 0, head.length);
                System.arraycopy(publicKey, 0, bytes, head.length, publicKey.length);
                finalData = CryptoUtil.xorWithSeed(bytes);
            } else {
                errorCode = 0xB000;
            }
        }
        return finalData;
    }

    public final Packet getFrameType(byte[] inBuf) {
        byte[] data = CryptoUtil.xorWithSeed(inBuf);
        Packet pkt = null;
        // The two low bits of byte 0 must be zero; a short or unmasked-null reply also gets
        // 0xE003.
        if (data == null || data.length < 6 || (data[0] & 0x03) != 0) {
            errorCode = 0xE003;
            new StringBuilder("ErrorNumber:").append(errorCode);
            HexUtil.bytesToHex(inBuf);
            return null;
        } else {
            if (data[5] == 0) {
                // 104 bytes cover two 32-byte fields starting at offset 40: 40 to 71 and 72 to
                // 103.
                if (data.length < 104) {
                    errorCode = 0xE003;
                    return null;
                }
                if (payload == null) {
                    payload = new byte[32];
                }
                byte[] r = new byte[32];
                System.arraycopy(data, 40, payload, 0, payload.length);
                System.arraycopy(data, payload.length + 40, r, 0, 32);
                pkt = new LockIdRandomDataPacket(payload, r);
                return pkt;
            } else {
                // A nonzero status is stored as a signed byte, so values from 0x80 up become
                // negative.
                errorCode = data[5];
                new StringBuilder("ErrorNumber:").append(errorCode);
                HexUtil.bytesToHex(inBuf);
                return null;
            }
        }
    }
}
