/*
 * Base class for response frames. The constructor keeps the raw frame and reads a type byte from
 * the header array that CryptoUtil.xorWithSeedLength returns. decode then builds a plain frame
 * according to a one-byte direction. Direction 0 passes the whole frame through xorWithSeed.
 * Direction 1 keeps an 8-byte header and AES-decrypts the rest with AesUtil. Direction 2 is an
 * acknowledgement with no body. Each attempt's status lands in lastCode, a static field shared by
 * all instances.
 */
package com.torvora.smartlocksdk.frame.response;

import java.util.Arrays;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.DataUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 响应帧协议层
 */
public abstract class Reply {

    /* 状态码，是对应于 主动或被动 解析HEX使用
     * 是相对于 通讯层的状态码 */
    /** 帧长度 太短 */
    private static final int CODE_TOO_SHORT = 0xFF;
    /** 帧类型 未知 */
    private static final int CODE_UNKNOWN_TYPE = 0xFE;
    /** 明文 不解密  */
    private static final int CODE_PLAIN = 0xFD;
    /** 没有AES密钥 */
    private static final int CODE_NO_KEY = 0xFC;
    /** 解密失败 */
    private static final int CODE_DECRYPT_FAILED = 0xFB;
    /** 帧格式 不正确 */
    private static final int CODE_BAD_FORMAT = 0xFA;
    /** 确认帧 */
    private static final int CODE_ACK = 0x01;
    /** 成功 */
    private static final int CODE_SUCCESS = 0x00;

    /** 类型字节偏移 */
    public static final int TYPE_OFFSET = 5;
    /** 解码模式：明文 */
    public static final int MODE_PLAIN = 0;
    /** 掩码 */
    public static final int PATTERN = 0x01010101;

    /** 协议帧 */
    protected byte[] frame;
    /** 帧 状态码/类型 */
    public int type;
    /** 目标帧的序列号 */
    private int sequence;
    /** 目标帧的 已读序列号 */
    private int ackSequence;

    /** 最近一次 解析帧的 状态码 ，用于主动的 缓存暂存 */
    public static int lastCode = 0;

    public Reply(byte[] frame) {
        this.frame = frame;
        this.type = readType(frame);
    }

    /**
     * AES 解密算法
     * @param res 响应帧
     * @param aesKey AES密钥
     * @return 解密后的帧
     */
    public final byte[] decode(byte[] res, byte[] aesKey) {
        if (res == null || res.length < 40) {
            lastCode = CODE_TOO_SHORT;
            return null;
        }
        // This local type shadows the field, so decode never updates the type the constructor
        // read, and isSuccess keeps using the constructor's value.
        int type = readTypeByte(res); // 取帧类型
        byte[] dec = null;
        switch (type) { // 分流处理，解密方式各不同
            // 明文不解密
            case 0 :
                lastCode = CODE_PLAIN;
                dec = CryptoUtil.xorWithSeed(res);
                break;
            // AES解密
            case 1 :
                if (aesKey == null) {
                    lastCode = CODE_NO_KEY;
                    dec = null;
                } else {
                    new StringBuilder("aes:").append(HexUtil.bytesToHex(aesKey));
                    byte[] head = new byte[8];
                    System.arraycopy(res, 0, head, 0, head.length);
                    // Everything after the 8-byte header is ciphertext. AesUtil.decrypt zero-fills
                    // it to a 16-byte multiple first, so 44 remaining bytes, for example, decrypt
                    // as 48.
                    byte[] aesEnc = new byte[res.length - 8];
                    new StringBuilder("aesEnc.length:").append(aesEnc.length);
                    System.arraycopy(res, 8, aesEnc, 0, aesEnc.length);
                    new StringBuilder("aesEnc content:").append(HexUtil.bytesToHexSpacedParts(aesEnc));
                    dec = AesUtil.decrypt(aesEnc, aesKey);
                    if (dec == null) {
                        lastCode = CODE_DECRYPT_FAILED;
                    } else {
                        new StringBuilder("************dec-aesEnc:").append(HexUtil.bytesToHexSpacedParts(dec));
                        // The header goes through xorWithSeed, while the decrypted body does not.
                        // The rejoined array keeps the header at bytes 0 to 7, so the offsets
                        // match the plain case. A successful AES decode leaves lastCode as the
                        // previous frame set it.
                        dec = DataUtil.concatBytes(CryptoUtil.xorWithSeed(head), dec);
                    }
                }
                break;
            // ACK解析
            case 2 :
                // An ACK leaves dec null, so decode returns null here too. Callers can tell an ACK
                // from a failure only through lastCode.
                lastCode = CODE_ACK;
                break;
            default :
                lastCode = CODE_UNKNOWN_TYPE;
                break;
        }
        if (dec != null) {
            // The & 0xFF maps signed bytes into 0 to 255, so byte -1 becomes 255.
            sequence = dec[36] & 0xFF;
            ackSequence = dec[37] & 0xFF;
        }
        return dec;
    }

    /**
     * 获取H数据头中的 帧类型 （字节）
     * @param frameHex 响应帧
     * @return 帧类型
     */
    private static int readType(byte[] frameHex) {
        // The byte at TYPE_OFFSET is widened with its sign, so values from 0x80 upward come back
        // negative; 0xFE, for example, gives -2. isSuccess only matches 0.
        byte type = CryptoUtil.xorWithSeedLength(frameHex, 8)[TYPE_OFFSET];
        HexUtil.bytesToHex(CryptoUtil.xorWithSeedLength(frameHex, 8));
        return type;
    }

    /**
     * 获取 1字节的 帧类型（又叫方向）
     * @param frameHex 响应帧
     * @return 帧类型
     */
    private static int readTypeByte(byte[] frameHex) {
        CryptoUtil.xorWithSeedLength(frameHex, 8);
        return CryptoUtil.xorWithSeedLength(frameHex, 1)[0];
    }

    public static byte[] copyRange(byte[] frame, int from, int length) {
        byte[] dest = new byte[length];
        // System.arraycopy throws IndexOutOfBoundsException when from + length passes the end of
        // frame.
        System.arraycopy(frame, from, dest, 0, length);
        return dest;
    }

    private void readSequences(byte[] dec) {
        sequence = dec[36] & 0xFF;
        ackSequence = dec[37] & 0xFF;
    }

    /** 判断 回复帧协议层状态 */
    public final boolean isSuccess() {
        return type == CODE_SUCCESS;
    }

    private int getSequence() {
        return sequence;
    }

    private int getAckSequence() {
        return ackSequence;
    }

    private static byte[] sliceSerial(byte[] dec) {
        // These helpers read the decoded-frame layout: serial at bytes 1 to 4, token at 24 to 27,
        // and nonce at 28 to 35, followed by sequence at 36 and ack at 37.
        byte[] serialNumber = Arrays.copyOfRange(dec, 1, 5);
        return serialNumber;
    }

    private static byte[] sliceToken(byte[] dec) {
        byte[] token = Arrays.copyOfRange(dec, 24, 28);
        return token;
    }

    private static byte[] sliceNonce(byte[] dec) {
        byte[] nonce = Arrays.copyOfRange(dec, 28, 36);
        return nonce;
    }
}
