/*
 * Builds an AES-encrypted unlock frame and reads the lock's reply into a BatteryPacket. transmit
 * takes four strings (decimal lock id, hex AES key, two hex pseudonyms) and stores the key in the
 * static field key. buildPacket splits the header: the first 8 bytes are transformed with
 * CryptoUtils.xorWithKey and sent in clear, and the rest, plus the pseudonyms, goes into a
 * 192-byte AES body. getFrameType decodes the reply with the same static key, so transmit must run
 * before parseResponse, and all instances share that key.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.packet.BatteryPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

public final class UnlockCommand extends PayloadFrameDecoder {

    private static final String TAG = "Unlock";
    /**
     * Written by transmit and read by getFrameType; static, so a later transmit replaces the key
     * used to decode an earlier command's reply.
     */
    private static byte[] key = null;

    @Override
    public final Object parseResponse(byte[] rawFrame) {
        return getFrameType(rawFrame);
    }

    @Override
    public final byte[] transmit(byte[] auk, byte[] alk, int fingerPrint, Object... args) {
        // Fewer than four args returns null without setting errorCode.
        if (args == null || args.length < 4) {
            return null;
        }
        int lockId;
        byte[] devicePseudonym1;
        byte[] devicePseudonym2;
        try {
            String lid = (String) args[0];
            String hex = (String) args[1];
            String ps1 = (String) args[2];
            String ps2 = (String) args[3];
            lockId = Integer.parseInt(lid);
            key = CryptoUtils.hexToBytes(hex);
            devicePseudonym1 = CryptoUtils.hexToBytes(ps1);
            devicePseudonym2 = CryptoUtils.hexToBytes(ps2);
        } catch (Exception e) {
            new StringBuilder("exception:").append(e.toString());
            return null;
        }
        // Only a 16-byte key is accepted; anything else, including an empty hex string, sets
        // 0xC110.
        if ((key != null) && (key.length == 16)) {
            // Current Unix time in seconds, passed into the header through buildFrame.
            long ts = System.currentTimeMillis() / 1000;
            return buildPacket(lockId, fingerPrint, auk, alk, ts, devicePseudonym1,
                    devicePseudonym2, key);
        }
        errorCode = 0xC110;
        return null;
    }

    private static byte[] buildPacket(int lockId, int fingerPrint, byte[] auk, byte[] alk,
            long ts, byte[] ps1, byte[] ps2, byte[] aesKey) {
        byte[] head = null;
        byte[] finalData = null;
        new FrameBuilder(auk, alk);
        if (FrameDecoder.errorCode == 0xE000) {
            // Command byte 1 with a declared length of 160 and both flags set to 1.
            head = FrameBuilder.buildFrame((byte) 1, lockId, fingerPrint, 160, 1, 1, ts);
            if (head == null) {
                errorCode = 0xB000;
            } else if (aesKey == null) {
                errorCode = 0xD304;
            } else {
                byte[] headEX = new byte[8];
                System.arraycopy(head, 0, headEX, 0, 8);
                byte[] noH = new byte[head.length - 8];
                System.arraycopy(head, 8, noH, 0, noH.length);
                // Only these first 8 bytes get the key-based XOR; the remaining header bytes are
                // AES-encrypted with the body.
                byte[] header = CryptoUtils.xorWithKey(headEX);

                if (header == null) {
                    errorCode = 0xD100;
                } else {
                    byte[] bd2 = new byte[192];
                    System.arraycopy(head, 8, bd2, 0, head.length - 8);
                    System.arraycopy(ps1, 0, bd2, head.length - 8, ps1.length);
                    // ps2 starts 32 bytes after the end of ps1, leaving a zero gap. Example with a
                    // 104-byte header and 32-byte pseudonyms: header tail at 0 to 95, ps1 at 96 to
                    // 127, gap at 128 to 159, ps2 at 160 to 191.
                    System.arraycopy(ps2, 0, bd2, head.length - 8 + ps1.length + 32, ps2.length);
                    byte[] enc = AesUtil.encrypt(bd2, aesKey);
                    if (enc != null) {
                        finalData = new byte[header.length + enc.length];
                        System.arraycopy(header, 0, finalData, 0, header.length);
                        System.arraycopy(enc, 0, finalData, header.length, enc.length);
                    } else {
                        // 0xB000, 0xD304, 0xD100 and 0xD303 mark, in order, a missing header, a
                        // null key, a failed XOR step and failed encryption.
                        errorCode = 0xD303;
                    }
                }
            }
        }
        return finalData;
    }

    public final Packet getFrameType(byte[] inBuf) {
        byte[] data = decodeFrame(inBuf, key);
        Packet pkt = null;
        // 72 bytes are needed to copy 32 bytes from offset 40.
        if (data == null || data.length < 72) {
            new StringBuilder("recv data:").append(HexUtil.bytesToHex(CryptoUtil.xorWithSeed(inBuf)));
            return null;
        } else {
            new StringBuilder("decData:").append(HexUtil.bytesToHex(data));
            if (payload == null) {
                payload = new byte[32];
            }
            System.arraycopy(data, 40, payload, 0, payload.length);
            byte[] t = new byte[32];
            // Bytes 36 and 37 are passed as unsigned values from 0 to 255, and the second argument
            // is a zero-filled 32-byte array.
            pkt = new BatteryPacket(payload, t, data[36] & 0xff, data[37] & 0xff);
            return pkt;
        }
    }
}
