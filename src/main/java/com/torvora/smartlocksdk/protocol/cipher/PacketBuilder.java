/*
 * Assembles a command frame from an 8-byte control block, a 32-byte header and an optional payload
 * padded to 16-byte blocks. Subclass constructors call the protected setters, which write
 * little-endian fields at fixed offsets and raise the headerSet, modeSet, flagSet and payloadSet
 * flags, and then call build. build passes control through xorWithSeed, transforms header and
 * payload either the same way or with AES under key depending on mode, and concatenates the three
 * parts into result. Because build reads header, payload and key, every setter and the key
 * assignment must come before it.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.frame.response.Reply;

/**
 * 数据包构造
 */
public abstract class PacketBuilder {

    private static final int LENGTH_FIELD_SIZE = 2;
    private static final int WORD_LENGTH = 4;
    private static final int ID_LENGTH = 4;

    private static final int NONCE_LENGTH = 8;
    private static final int FLAG_INDEX = 9;
    private static final int SALT_OFFSET = 12;

    private static final int TIME_LENGTH = 4;
    private static final int BLOCK_SIZE = 16;
    private static final int COUNTER_LENGTH = 4;
    private static final int SERIAL_OFFSET = 20;
    private static final int SERIAL_LENGTH = 8;
    private static final int TAIL_OFFSET = SERIAL_OFFSET + SERIAL_LENGTH;

    private static final int HEADER_MARK = 0x3F;

    private static final int MODE_CLEAR = 0;     // 数据模式，明文
    private static final int MODE_AES = 1;       // 数据模式，AES模式

    public static final int OPTION_NONE = 0;
    public static final int OPTION_ONE = 1;

    public static final int OPTION_SET = 1;
    public static final int OPTION_CLEAR = 0;

    protected static final int MODE_PLAIN = 0; // 数据模式，明文
    protected static final int MODE_AES_KEY = 1; // 数据模式，AES模式 + key
    protected static final int MODE_MAX = 2; // 数据模式MAX

    public static final int FLAG_VALUE = 1;

    protected static final int KEY_LENGTH = 32;
    protected static final int DATA_KEY_LENGTH = 32;

    private static final int VERSION_LENGTH = WORD_LENGTH;
    private static final int TIMESTAMP_SHIFT = 5;

    private static final int ZERO_OFFSET = 0;
    private static final int PAYLOAD_LEN_OFFSET = 2;
    private static final int PAYLOAD_LEN_SIZE = 2;

    // 用于记录mode
    private int mode;
    // 记录组成命令的各字段的值
    protected byte[] control, header, payload;
    // 标识控制字段
    protected boolean modeSet, flagSet, payloadSet, headerSet;

    // 组包结果
    protected byte[] result;
    // mode=1时的AES加密秘钥
    protected byte[] key;

    /**
     * 构造函数
     *
     * @param userId   用户ID
     * @param adminKey 加密key
     * @param deviceId 设备ID
     */
    protected PacketBuilder(byte[] userId, byte[] adminKey, byte[] deviceId) {
        // userId and adminKey must be 32 bytes and deviceId 4. The device ID fills control bytes
        // 1..4, leaving byte 0 for setOptions and bytes 5..7 zero.
        if (userId.length != KEY_LENGTH
                || adminKey.length != KEY_LENGTH
                || deviceId.length != ID_LENGTH) {
            throw new IllegalArgumentException("");
        }

        // 控制字段
        control = new byte[8];

        // 协议头字段
        header = new byte[32];
        // Written little-endian at header bytes 4..7. Together with version at 0..1, payload
        // length at 2..3, the mark at 8, the flag at 9, salt at 12..15, nonce at 16..19 and serial
        // at 20..27, this makes up the header layout.
        final int tag = 0x01234567;
        // magic
        System.arraycopy(toBytes(tag, WORD_LENGTH), 0, header, WORD_LENGTH, WORD_LENGTH);
        header[8] = HEADER_MARK;

        // deviceId
        System.arraycopy(deviceId, 0, control, 1, ID_LENGTH);
    }

    /**
     * 设置数据模式
     *
     * @param mode 数据模式
     */
    protected final PacketBuilder setMode(int mode) {
        return setOptions(OPTION_NONE, mode);
    }

    /**
     * 设置数据模式
     */
    protected final PacketBuilder setOptions(int keyIdHandle, int mode) {
        // keyIdHandle must be 0 or 1 and mode 0..2. The bits are OR-ed into control[0], so a
        // second call can add bits but never clear them, while this.mode is simply replaced. For
        // example, setOptions(1, MODE_AES_KEY) stores 1<<2|0|1 = 0x05, and setMode(MODE_AES_KEY)
        // stores 0x01.
        if (keyIdHandle < OPTION_CLEAR || keyIdHandle > OPTION_ONE
                || mode < MODE_CLEAR || mode > MODE_MAX) {
            throw new IllegalArgumentException("");
        }

        this.mode = mode;

        // keyIdHandle + mode
        control[ZERO_OFFSET] |= keyIdHandle << 2 | ZERO_OFFSET | mode;

        // flag
        modeSet = true;

        return this;
    }

    /**
     * Repeats setOptions' checks and bit update under a private name.
     */
    private PacketBuilder applyOptions(int keyIdHandle, int mode) {
        if (keyIdHandle < OPTION_CLEAR || keyIdHandle > OPTION_ONE
                || mode < MODE_CLEAR || mode > MODE_MAX) {
            throw new IllegalArgumentException("");
        }

        this.mode = mode;

        // keyIdHandle + mode
        control[ZERO_OFFSET] |= keyIdHandle << 2 | ZERO_OFFSET | mode;

        // flag
        modeSet = true;

        return this;
    }

    private PacketBuilder setKeyId(byte[] deviceId) {
        System.arraycopy(deviceId, 0, control, 1, ID_LENGTH);
        return this;
    }

    /**
     * 往header中设置nonce值
     *
     * @param nonce 随机数
     */
    protected final PacketBuilder setNonce(byte[] nonce) {
        // Copies only the first 4 bytes of nonce, into header bytes 16..19. A shorter array makes
        // System.arraycopy throw.
        System.arraycopy(nonce, 0, header, 16, ID_LENGTH);
        return this;
    }

    /**
     * 设置串号
     *
     * @param serial 8字节串号
     */
    protected final PacketBuilder setSerial(byte[] serial) {
        // Copies exactly 8 bytes to header bytes 20..27, so serial must hold at least 8.
        System.arraycopy(serial, 0, header, SERIAL_OFFSET, SERIAL_LENGTH);
        return this;
    }

    /**
     * 往header中设置salt值
     *
     * @param salt 随机数
     */
    protected final PacketBuilder setSalt(byte[] salt) {
        // Copies 4 bytes of salt to header bytes 12..15.
        System.arraycopy(salt, 0, header, SALT_OFFSET, WORD_LENGTH);
        return this;
    }

    /**
     * 标志位使能
     */
    public final PacketBuilder enableFlag() {
        header[FLAG_INDEX] = FLAG_VALUE;
        flagSet = true;
        return this;
    }

    /**
     * 设置载荷
     *
     * @param payload 负载
     */
    protected final PacketBuilder setPayload(byte[] payload) {
        // The header length field stores the padded length in 2 little-endian bytes. 80 becomes
        // 0x50 0x00, and lengths above 65535 lose their high bits.
        int length;
        // AES block size align
        if (payload.length % BLOCK_SIZE != 0) {
            // Rounds up to the next multiple of 16 with zero bytes, so 70 bytes become 70+16-6 =
            // 80. An already aligned array is kept by reference, not copied.
            length = payload.length + BLOCK_SIZE - payload.length % BLOCK_SIZE;
            byte[] tmp = new byte[length];
            System.arraycopy(payload, 0, tmp, 0, payload.length);
            this.payload = tmp;
        } else {
            length = payload.length;
            this.payload = payload;
        }
        // 设置payload长度
        System.arraycopy(toBytes(length, LENGTH_FIELD_SIZE), 0, header, PAYLOAD_LEN_OFFSET, PAYLOAD_LEN_SIZE);

        payloadSet = true;

        return this;
    }

    /**
     * 设置长度字段
     *
     * @param length 长度
     */
    private void setLength(int length) {
        System.arraycopy(toBytes(length, LENGTH_FIELD_SIZE), 0, header, PAYLOAD_LEN_OFFSET, PAYLOAD_LEN_SIZE);
    }

    /**
     * 设置版本标识
     *
     * @param versionValue 版本号
     */
    protected final PacketBuilder setVersion(int versionValue) {
        // Version takes header bytes 0..1, little-endian, so 0x0522 is stored as 0x22 0x05.
        System.arraycopy(PacketBuilder.toBytes(versionValue, LENGTH_FIELD_SIZE), 0,
                header, ZERO_OFFSET, LENGTH_FIELD_SIZE);
        headerSet = true;
        return this;
    }

    /**
     * 编码数据包
     *
     * @return PacketBuilder
     */
    protected PacketBuilder build() {
        byte[] c, h, p = null;

        HexUtil.bytesToHex(control);
        HexUtil.bytesToHex(header);
        HexUtil.bytesToHex(payload);

        // In both handled modes, control goes through xorWithSeed. Only the header and payload
        // depend on mode, and AES mode needs key assigned before this call.
        switch (mode) {
            case MODE_PLAIN:
                c = CryptoUtil.xorWithSeed(control);
                h = CryptoUtil.xorWithSeed(header);
                if (payload != null)
                    p = CryptoUtil.xorWithSeed(payload);
                break;

            case MODE_AES_KEY:
                c = CryptoUtil.xorWithSeed(control);

                h = AesUtil.encrypt(header, key);
                // 若payload为空，则不需要加密
                if (payload != null) {
                    p = AesUtil.encrypt(payload, key);
                }

                break;
            // MODE_MAX (2) passes setOptions but lands here. c and h are null and p stays null,
            // and concat skips nulls, so result is an empty array.
            default:
                c = null;
                h = null;
                break;
        }

        result = concat(c, h, p);

        return this;
    }

    /**
     * @param num 任意正整数
     * @param len 需要转换的字节数
     * @return 小端序字节数组
     */
    private static byte[] toBytes(long num, int len) {
        // len must be positive. Values above 8 are cut to 8, the byte size of a long.
        if (len <= 0) {
            throw new IllegalArgumentException("");
        }

        // len between 1 & 8
        len = len < 9 ? len : 8;
        byte[] bytes = new byte[len];
        // The least significant byte comes first: num 0x0522 with len 2 gives {0x22, 0x05}. Bits
        // beyond len bytes are dropped.
        for (int i = 0; i < len; i++) {
            // 低位在前，高位在后
            bytes[i] = (byte) (num >> (i * 8));
        }

        return bytes;
    }

    /**
     * byte数组合并工具方法
     */
    protected static byte[] concat(byte[]... values) {
        // Null arguments are skipped in both passes, which lets build leave out a null payload.
        // The output is always a new array.
        int size = 0;
        for (byte[] val : values) {
            if (val != null) {
                size += val.length;
            }
        }

        byte[] ret = new byte[size];
        int start = 0;
        for (byte[] val : values) {
            if (val != null) {
                System.arraycopy(val, 0, ret, start, val.length);
                start += val.length;
            }
        }

        return ret;
    }

    private void storeResult(byte[] c, byte[] h, byte[] p) {
        result = concat(c, h, p);
    }

    /**
     * Returns the array stored by build itself, not a copy, so a caller that modifies it also
     * modifies this packet's result.
     */
    public final byte[] getResult() {
        HexUtil.bytesToHex(result);

        return result;
    }

    /**
     * 解析响应内容
     *
     * @param bin 二进制数据包
     * @return 返回基于Reply类的派生类
     */
    public abstract Reply parse(byte[] bin);

}
