/*
 * Builds a frame that sends a caller-supplied public key to the lock and checks the lock's answer.
 * transmit parses a decimal lock id and a hex key, and buildPacket appends the key bytes to a
 * header declared with length 96 before XOR-masking the whole buffer. getFrameType unmasks a
 * reply, reads the status at byte 5, copies 32 bytes from offset 40 into payload and
 * trial-decrypts a 128-byte RSA block with the stored user private key. It returns true only when
 * that decryption yields data, and reports each failure through errorCode.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPrivateKey;

public class KeyCheckCommand extends PayloadFrameDecoder {

    public static final String TAG = KeyCheckCommand.class.getSimpleName();

    @Override
    public final byte[] transmit(byte[] auk, byte[] alk, int fingerPrint, Object... args) {
        int lockId;
        byte[] userPublicKey;
        try {
            // Missing args, a non-String or a bad number or hex all return null here without
            // setting errorCode.
            lockId = Integer.parseInt((String) args[0]);
            userPublicKey = HexUtil.hexToBytes((String) args[1]);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return buildPacket(lockId, fingerPrint, auk, alk, userPublicKey);
    }

    private static byte[] buildPacket(int lockId, int fingerPrint, byte[] auk, byte[] alk,
            byte[] mPublic) {
        byte[] head = null;
        byte[] finalData = null;
        new FrameBuilder(auk, alk);
        if (FrameDecoder.errorCode == 0xE000) {
            // 32 * 3 = 96 is passed as the length, but the whole key is appended whatever its
            // size.
            head = FrameBuilder.buildFrame((byte) 0x00, lockId, fingerPrint,
                    32 * 3, 0, 1, 0L);
            if (head != null) {
                byte[] bytes = new byte[head.length + mPublic.length];
                System.arraycopy(head, 0, bytes, 0, head.length);
                System.arraycopy(mPublic, 0, bytes, head.length,
                        mPublic.length);
                finalData = CryptoUtil.xorWithSeed(bytes);
            } else {
                // A null header gives 0xB000 and a null frame.
                errorCode = 0xB000;
            }
        }
        return finalData;
    }

    private boolean getFrameType(byte[] auk) {
        byte[] data = CryptoUtil.xorWithSeed(auk);
        // Byte 5 holds the status, so at least 6 bytes are needed to read it.
        if (data != null && data.length > 5) {
            if (data[5] == 0) {
                // 200 bytes cover the 32 bytes at offset 40 and the 128-byte block at 72 to 199.
                if (data.length < 200) {
                    errorCode = 0xD100;
                    return false;
                }
                if (payload == null) {
                    payload = new byte[32];
                }
                System.arraycopy(data, 40, payload, 0, 32);
                byte[] eBuf = new byte[128];
                System.arraycopy(data, 72, eBuf, 0, 128);

                final RSAPrivateKey priK = RsaKeyManager.loadUserPrivateKey();
                if (priK == null) {
                    errorCode = 0xD201;
                    return false;
                } else {
                    // Only success is checked; the decrypted bytes are not kept.
                    final byte[] rc2 = RsaUtil.decryptWithPrivateKey(priK, eBuf);
                    if (rc2 == null) {
                        errorCode = 0xD202;
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                // The status byte is widened as signed, so values from 0x80 up arrive as negative
                // errorCodes.
                errorCode = data[5];
                return false;
            }
        } else {
            errorCode = 0xD100;
            return false;
        }
    }
}
