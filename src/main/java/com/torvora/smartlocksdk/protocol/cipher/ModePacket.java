/*
 * Builds an AES-mode key management command holding a kind byte, an option byte and two
 * variable-length values, each announced by a length byte. It parses the lock reply with the same
 * 16-byte key. The constructor validates, packs, stores the key and builds in one pass. parse
 * decodes only a successful reply.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.frame.response.LockReply;
import com.torvora.smartlocksdk.frame.response.Reply;

/**
 * 管理员钥匙管理
 */
public final class ModePacket extends PacketBuilder {

    public static final byte MODE_NONE = 0;
    public static final byte MODE_ONE = 1;
    public static final byte MODE_TWO = 2;
    public static final byte MODE_THREE = 3;
    public static final byte MODE_FOUR = 4;
    public static final byte MODE_FIVE = 5;
    public static final byte MODE_INVALID = -1;

    private static final int VERSION = 0x0507;

    public static final byte KIND_ONE = 1;

    public static final byte KIND_TWO = 2;

    public static final byte KIND_THREE = 3;

    public static final byte KIND_MAX = KIND_THREE;

    public static final byte OPTION_NONE = 0;
    public static final byte OPTION_ONE = 1;
    public static final byte OPTION_TWO = 2;

    public ModePacket(byte[] userId, byte[] adminId, byte[] deviceId, byte type, byte idValue,
                      byte[] valuePart0, byte[] valuePart1, byte[] dataKey) {
        super(userId, adminId, deviceId);

        // type must be 1..KIND_MAX (3) and idValue 0..2 (OPTION_NONE..OPTION_TWO). valuePart0 and
        // valuePart1 have no length check.
        if (type <= 0 || type > KIND_MAX
                || idValue < OPTION_NONE || idValue > OPTION_TWO
                || dataKey.length != 16) {
            throw new IllegalArgumentException("");
        }

        // The layout is IDs, type, idValue, both lengths, both values and a trailing zero byte: 69
        // bytes plus the two values. Each length is cast to a byte, so a 256-byte value is
        // recorded as 0. With 6- and 8-byte values the payload is 83 bytes, padded to 96.
        byte[] payload = concat(
                userId,
                adminId,
                new byte[]{type},
                new byte[]{idValue},
                new byte[]{(byte) valuePart0.length},
                new byte[]{(byte) valuePart1.length},
                valuePart0,
                valuePart1,
                new byte[]{0}

        );

        // 设置加密数据key
        this.key = dataKey;
        // 设置版本号
        setVersion(VERSION)
                // 设置数据采用AES加密
                .setMode(MODE_AES_KEY)
                // 设置标志位
                .enableFlag()
                // 设置载荷
                .setPayload(payload)
                // 协议包的构造
                .build();
    }

    @Override
    public final Reply parse(byte[] bin) {
        LockReply reply = new LockReply(bin);

        if (reply.isSuccess()) {
            // 数据解密
            byte[] data = reply.decode(bin, this.key);
            HexUtil.bytesToHex(data);

            // payload is the 32 bytes at 0x28 (40) of the decoded data. A failed reply is returned
            // without it.
            reply.payload = Reply.copyRange(data, 0x28, 32);
        }

        return reply;
    }

    // 与parse相同，返回具体的应答类型
    private LockReply parseLockReply(byte[] bin) {
        LockReply reply = new LockReply(bin);

        if (reply.isSuccess()) {
            byte[] data = reply.decode(bin, this.key);
            HexUtil.bytesToHex(data);

            reply.payload = Reply.copyRange(data, 0x28, 32);
        }

        return reply;
    }

}
