/*
 * Runs the key exchange that gives the app an AES key for the lock. transmit reads a decimal lock
 * id, four hex fields, a hex value stored straight into the shared payload field, and the lock's
 * public key as raw bytes. buildPacket packs the four fields into 104 bytes, RSA-encrypts them
 * with that key, appends the ciphertext to a header declared with length 192 and XOR-masks the
 * 232-byte frame. getFrameType unmasks the reply, checks the status and length, decrypts the
 * 128-byte block at offset 72 with the user private key, and returns the first 16 decrypted bytes
 * with the 32 bytes at offset 40 as a LockIdAesKeyPacket.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.packet.LockIdAesKeyPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util.CmdUtil;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class SecureCommand extends PayloadFrameDecoder {

    private static final String TAG = SecureCommand.class.getSimpleName();

    @Override
    public final Object parseResponse(byte[] rawFrame) {
        return getFrameType(rawFrame);
    }

    @Override
    public final byte[] transmit(byte[] auk, byte[] alk, int fingerPrint, Object... args) {
        int lockId;
        byte[] macBytes;
        byte[] nameBytes;
        byte[] ownerPseudonymBuffer;
        byte[] devicePseudonymBuffer;
        byte[] resultPublicKey;

        try {
            // Seven args are expected; a missing arg, wrong type or bad hex or number all give
            // 0xE061.
            lockId = Integer.parseInt((String) args[0]);

            macBytes = HexUtil.hexToBytes((String) args[1]);
            nameBytes = HexUtil.hexToBytes((String) args[2]);
            ownerPseudonymBuffer = HexUtil.hexToBytes((String) args[3]);
            devicePseudonymBuffer = HexUtil.hexToBytes((String) args[4]);

            // payload is overwritten before any later check, and getFrameType reuses this array
            // when it is non-null, filling payload.length bytes from offset 40.
            payload = HexUtil.hexToBytes((String) args[5]);

            resultPublicKey = (byte[]) args[6];
        } catch (Exception e) {
            errorCode = 0xE061;
            return null;
        }
        // A null public key gives 0xD210.
        if (resultPublicKey == null) {
            errorCode = 0xD210;
            return null;
        } else {
            return buildPacket(lockId, fingerPrint, auk, alk, resultPublicKey, macBytes,
                    nameBytes, ownerPseudonymBuffer, devicePseudonymBuffer);
        }
    }

    private static byte[] buildPacket(int lockId, int fingerPrint, byte[] auk, byte[] alk,
            byte[] publicKey, byte[] mac, byte[] lockName, byte[] onwerPseudonym,
            byte[] devicePseudonym) {
        byte[] head = null;
        byte[] finalData = null;

        new FrameBuilder(auk, alk);
        if (FrameDecoder.errorCode == 0xE000) {
            // Command byte 0x02 with length 32 * 6 = 192 and the two flags set to 1, unlike the
            // key-upload frame.
            head = FrameBuilder.buildFrame((byte) 0x02, lockId, fingerPrint, 32 * 6,
                    1, 1, 0L);
            if (head != null) {
                byte[] bd2 = new byte[232];
                System.arraycopy(head, 0, bd2, 0, head.length);

                RSAPublicKey rsaPublicKey = RsaUtil.parsePublicKey(publicKey);
                // Bytes that do not parse as a public key give 0xD211.
                if (rsaPublicKey == null) {
                    errorCode = 0xD211;
                    return null;
                }
                // The four fields are packed back to back and the rest stays zero; their combined
                // length must not exceed 104 or arraycopy throws.
                byte[] keyData = new byte[104];

                System.arraycopy(mac, 0, keyData, 0, mac.length);
                System.arraycopy(lockName, 0, keyData, mac.length, lockName.length);
                System.arraycopy(onwerPseudonym, 0, keyData, mac.length + lockName.length,
                        onwerPseudonym.length);
                System.arraycopy(devicePseudonym, 0, keyData,
                        mac.length + lockName.length + onwerPseudonym.length,
                        devicePseudonym.length);

                byte[] encryData = RsaUtil.encrypt(rsaPublicKey, keyData);

                // The ciphertext goes right after the header; with a 104-byte header and a
                // 128-byte RSA result the 232-byte buffer is filled exactly.
                System.arraycopy(encryData, 0, bd2, head.length, encryData.length);
                finalData = CryptoUtil.xorWithSeed(bd2);
            } else {
                errorCode = 0xB000;
            }
        }
        return finalData;
    }

    public final Packet getFrameType(byte[] inBuf) {
        byte[] data = CryptoUtil.xorWithSeed(inBuf);
        // Byte 5 is the status byte, so at least 6 bytes are needed.
        if (data == null || data.length < 6) {
            errorCode = 0xD100;
            return null;
        }

        HexUtil.bytesToHex(data);

        if (data[5] != 0) {
            errorCode = data[5];
            return null;
        } else {
            byte[] mKey = data;
            // 200 bytes are needed to reach the end of the encrypted block at offsets 72 to 199.
            if (mKey.length < 200) {
                errorCode = 0xD100;
                return null;
            }

            final RSAPrivateKey priK = RsaKeyManager.loadUserPrivateKey();
            // A missing private key gives 0xD202 and no packet.
            if (priK == null) {
                errorCode = 0xD202;
                return null;
            } else {

                if (payload == null) {
                    payload = new byte[32];
                }

                System.arraycopy(mKey, 40, payload, 0, payload.length);

                byte[] eBuf = new byte[128];
                System.arraycopy(mKey, 72, eBuf, 0, 128);

                final byte[] rc2 = RsaUtil.decryptWithPrivateKey(priK, eBuf);

                // Only the first 16 decrypted bytes are used, the size of an AES-128 key.
                final byte[] aesData = CmdUtil.copyFirst16Bytes(rc2);

                return new LockIdAesKeyPacket(payload, aesData);
            }
        }
    }
}
