/*
 * Builds an AES-mode init packet whose payload is only the 64 bytes of user and admin IDs, a
 * multiple of 16, so no padding is added. setOptions(OPTION_SET, MODE_AES_KEY) stores 1<<2|1 =
 * 0x05 in control byte 0. The dataKey length is not checked, and parse returns null.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.frame.response.Reply;

/**
 * 初始化包
 */
public final class InitPacket extends PacketBuilder {

    private static final int VERSION = 0x0400;

    private InitPacket(byte[] userId, byte[] adminId, byte[] deviceId, byte[] dataKey) {
        super(userId, adminId, deviceId);

        byte[] payload = concat(
                userId,
                adminId
        );

        // 设置加密数据key
        this.key = dataKey;
        // 设置版本号
        setVersion(VERSION)
                // 设置钥匙ID、AES模式
                .setOptions(OPTION_SET, MODE_AES_KEY)
                // 设置标志位
                .enableFlag()
                // 设置载荷
                .setPayload(payload)
                // 协议包的构造
                .build();
    }

    @Override
    protected final PacketBuilder build() {
        if (!headerSet || !modeSet || !payloadSet) {
            throw new IllegalArgumentException("参数设置不完全");
        }
        return super.build();
    }

    @Override
    public final Reply parse(byte[] bin) {
        return null;
    }

}
