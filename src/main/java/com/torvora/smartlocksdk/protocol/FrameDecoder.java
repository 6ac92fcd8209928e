/*
 * Turns a received frame into plain bytes and reports the outcome in the static errorCode, which
 * all instances and calls share, so it reflects only the most recent decodeFrame or checkHeader
 * call. decodeFrame rejects null or short frames, lets checkHeader test byte 5, then branches on a
 * type derived from byte 0. Type 0 sends the whole frame through CryptoUtil.xorWithSeed. Type 1
 * keeps an 8-byte header and decrypts the rest with AesUtil.decrypt and the given key. Any failure
 * returns null.
 */
package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.util2.ByteWriter;
import com.torvora.smartlocksdk.util2.CryptoUtil;

public class FrameDecoder {
    public static int errorCode;
    public static final int RETRY_LIMIT = 5;
    public static final int MODE_DEFAULT = 0;
    private static final int STATE_IDLE = 0;
    private static final int STATE_BUSY = 0;
    /**
     * These codes match the literals decodeFrame writes: 255 for a null or under-40-byte frame,
     * 254 for an unknown type, 253 on the type 0 path, 252 for a missing key and 251 for a
     * decryption failure.
     */
    private static final int ERR_NO_RESPONSE = 255;
    private static final int ERR_BAD_LENGTH = 254;
    private static final int ERR_CHECKSUM = 253;
    private static final int ERR_KEY = 252;
    private static final int ERR_DECRYPT = 251;
    private static final int ERR_PARAM = 250;
    private static final int FRAME_VERSION = 1;
    protected boolean ready = false;

    public FrameDecoder() {
        ready = true;
    }

    private static String emptyString() {
        return "";
    }

    /**
     * 发送数据
     */
    public byte[] transmit(final byte[] data, byte[] key, int mode, final Object... args) {
        return null;
    }

    /**
     * 解析响应
     */
    public Object parseResponse(final byte[] response) {
        return null;
    }

    /**
     * 通信协议解密
     *
     * @param sourceByte 原始帧
     * @param key        密钥
     * @return 解密后的数据，失败时为null
     */
    public static byte[] decodeFrame(final byte[] sourceByte, final byte[] key) {
        byte[] unWrap = null;
        // The 40-byte minimum also covers checkHeader's read of byte 5 and the 8-byte header copy
        // below.
        if (sourceByte != null && sourceByte.length >= 40) {
            if (checkHeader(sourceByte)) {
                // When checkHeader fails, errorCode keeps the non-zero value it computed and null
                // is returned.
                switch (getFrameType(sourceByte)) {
                    case 0: {
                        // errorCode is left at 253 on this path even though a result array is
                        // returned.
                        FrameDecoder.errorCode = 253;
                        unWrap = CryptoUtil.xorWithSeed(sourceByte);
                        break;
                    }
                    case 1: {
                        if (key == null) {
                            FrameDecoder.errorCode = 252;
                            break;
                        }
                        final byte[] header = new byte[8];
                        System.arraycopy(sourceByte, 0, header, 0, 8);
                        // 按16字节分组对齐的数据部分
                        final byte[] alignedBody = new byte[(sourceByte.length - 8) / 16 * 16];
                        System.arraycopy(sourceByte, 8, alignedBody, 0, alignedBody.length);
                        final byte[] decrypted = AesUtil.decrypt(alignedBody, key);
                        if (decrypted == null) {
                            FrameDecoder.errorCode = 251;
                            break;
                        }
                        // 完整数据部分也须能解密
                        final byte[] body = new byte[sourceByte.length - 8];
                        System.arraycopy(sourceByte, 8, body, 0, body.length);
                        // This result is only tested for null; the bytes returned come from the
                        // aligned decryption above.
                        if (AesUtil.decrypt(body, key) == null) {
                            FrameDecoder.errorCode = 251;
                            break;
                        }
                        // The result is the header passed through xorWithSeed, followed by the
                        // decrypted aligned body.
                        unWrap = new ByteWriter().writeParts(CryptoUtil.xorWithSeed(header), decrypted);
                        break;
                    }
                    case 2: {
                        FrameDecoder.errorCode = 1;
                        break;
                    }
                    default: {
                        FrameDecoder.errorCode = 254;
                        break;
                    }
                }
            }
        } else {
            FrameDecoder.errorCode = 255;
        }
        return unWrap;
    }

    public static boolean checkHeader(final byte[] frame) {
        boolean b = false;
        // Byte 5 is sign-extended before the XOR, so errorCode becomes 0 and the header passes
        // only when that byte is 0x7C; otherwise the non-zero value stays in errorCode.
        FrameDecoder.errorCode = (frame[5] ^ 0x7C);
        new StringBuilder("ErrorNumber: ").append(FrameDecoder.errorCode);
        if (FrameDecoder.errorCode == 0) {
            b = true;
        }
        return b;
    }

    private static int getFrameType(final byte[] frame) {
        // Byte 0 is sign-extended, so only bytes with the high bit set give a small non-negative
        // type: 0xB1 gives 0, 0xB0 gives 1 and 0xB3 gives 2. A byte below 0x80 gives a negative
        // number and falls to default.
        return frame[0] ^ 0xFFFFFFB1;
    }
}
