/*
 * Builds an AES-mode admin command that carries a new 32-byte admin key, salts, a token, a lock
 * code and a reserve field, and parses the key reply. Unlike most packets here, it also fills the
 * header, with a zero nonce at offset 16 and the 8-byte serial at offset 20. parse decodes with
 * the stored 16-byte key before it checks for success.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.frame.response.KeyReply;
import com.torvora.smartlocksdk.frame.response.Reply;

/**
 * 管理命令
 */
public final class LockAuthPacket extends PacketBuilder {

    public static final byte TYPE_ZERO = 0;
    public static final byte TYPE_ONE = 1;

    private static final int VERSION = 0x0520;

    private static final int KEY_LENGTH = 32;
    private static final int ID_LENGTH = 4;

    private static final int TOKEN_LENGTH = 8;
    private static final int SALT_LENGTH = 4;

    public LockAuthPacket(byte[] userId, byte[] adminId, byte[] deviceId, byte type, byte[] newAdminKey,
                          byte[] newSaltValue, byte[] token, byte[] salt, byte[] lockCode, byte[] reserveField,
                          byte fixedValue, byte[] serial, boolean flagEnable, byte[] dataKey) {
        super(userId, adminId, deviceId);

        // type must be 0 or 1. The lengths are mixed: salt and serial must be 8 (TOKEN_LENGTH),
        // lockCode must be 4 (ID_LENGTH), and newSaltValue and reserveField must be 4
        // (SALT_LENGTH).
        if (type < TYPE_ZERO || type > TYPE_ONE
                || newAdminKey.length != KEY_LENGTH
                || newSaltValue.length != SALT_LENGTH
                || token.length != TOKEN_LENGTH
                || salt.length != TOKEN_LENGTH
                || lockCode.length != ID_LENGTH
                || reserveField.length != SALT_LENGTH
                || serial.length != TOKEN_LENGTH
                || dataKey.length != 16) {
            throw new IllegalArgumentException("");
        }

        // type is widened to four bytes with three zero bytes after it. The total is
        // 32+32+32+4+4+8+8+4+4+1 = 129 bytes, which setPayload pads to 144.
        byte[] payload = concat(
                userId,
                adminId,
                newAdminKey,
                newSaltValue,
                new byte[]{type, 0, 0, 0},
                token,
                salt,
                lockCode,
                reserveField,
                new byte[]{fixedValue}
        );

        // 设置加密数据key
        this.key = dataKey;
        // 版本号
        setVersion(VERSION)
                // Nonce使用全0占位
                .setNonce(new byte[4])
                // 8字节串号
                .setSerial(serial)
                // 数据采用AES加密
                .setMode(MODE_AES_KEY)
                // 设置负载内容
                .setPayload(payload)
                // 完成数据包的构造
                .build();
    }

    @Override
    public final Reply parse(byte[] bin) {
        KeyReply reply = new KeyReply(bin);

        // 数据解密
        byte[] data = reply.decode(bin, this.key);
        HexUtil.bytesToHex(data);

        if (reply.isSuccess()) {
            reply.payload = Reply.copyRange(data, 0x28, 32);

            // On success, payload is the 32 bytes at 0x28 (40) and checksum is the 32 bytes at
            // 0x48 (72).
            reply.checksum = Reply.copyRange(data, 0x48, 32);
        }

        return reply;
    }

    // 与parse相同，返回具体的应答类型
    private KeyReply parseKeyReply(byte[] bin) {
        KeyReply reply = new KeyReply(bin);

        byte[] data = reply.decode(bin, this.key);
        HexUtil.bytesToHex(data);

        if (reply.isSuccess()) {
            reply.payload = Reply.copyRange(data, 0x28, 32);

            reply.checksum = Reply.copyRange(data, 0x48, 32);
        }

        return reply;
    }

}
