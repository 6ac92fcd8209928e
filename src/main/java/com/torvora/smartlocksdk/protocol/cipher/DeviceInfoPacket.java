/*
 * Builds a plain-mode device info query with no payload, and parses the reply into raw data, name,
 * model and version fields. The constructor writes a zero device ID and a zero nonce, puts the
 * serial into the header and builds at once. This class assigns no key, so parse passes the
 * inherited key field to decode as it stands.
 */
package com.torvora.smartlocksdk.protocol.cipher;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.frame.response.DeviceInfoReply;
import com.torvora.smartlocksdk.frame.response.Reply;
import com.torvora.smartlocksdk.util.DateUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * 设备信息
 */
public final class DeviceInfoPacket extends PacketBuilder {

    private static final int VERSION = 0x900;

    public DeviceInfoPacket(byte[] userId, byte[] adminId, byte[] serial, boolean execute) {

        // A fresh 4-byte array satisfies the base constructor's device ID length check.
        super(userId, adminId, new byte[4]);

        setVersion(VERSION);
        setNonce(new byte[4]);
        // serial needs at least 8 bytes, because setSerial copies 8 of them to header offset 20.
        setSerial(serial);
        setMode(MODE_PLAIN);
        // setPayload is never called, so payload stays null and the header length field stays 0.
        // build then emits only the transformed control and header.
        build();
    }

    /**
     * 解析响应数据包
     *
     * @param bin 响应的字节数组
     * @return DeviceInfoReply
     */
    @Override
    public final Reply parse(byte[] bin) {
        DeviceInfoReply reply = new DeviceInfoReply(bin);

        byte[] data = reply.decode(bin, this.key);
        HexUtil.bytesToHex(data);

        // On success, data takes 32 bytes from 0x28. name and model format bytes 4..1 and 27..24
        // as unsigned values, highest index first. version is formatted from bytes 28 to 35.
        if (reply.isSuccess()) {
            // data
            reply.data = Reply.copyRange(data, 0x28, 32);

            // name
            String name = String.format(Locale.ENGLISH, "",
                    data[4] & 0xFF,
                    data[3] & 0xFF,
                    data[2] & 0xFF,
                    data[1] & 0xFF);

            // model
            String model = String.format(Locale.ENGLISH, "",
                    data[27] & 0xFF,
                    data[26] & 0xFF,
                    data[25] & 0xFF,
                    data[24] & 0xFF);

            reply.name = name;
            reply.model = model;
            // version
            reply.version = DateUtils.formatTimestampBytes(Arrays.copyOfRange(data, 28, 36));
        }

        return reply;
    }

    // 与parse相同，返回具体的应答类型
    private DeviceInfoReply parseDeviceInfoReply(byte[] bin) {
        DeviceInfoReply reply = new DeviceInfoReply(bin);

        byte[] data = reply.decode(bin, this.key);
        HexUtil.bytesToHex(data);

        if (reply.isSuccess()) {
            reply.data = Reply.copyRange(data, 0x28, 32);

            String name = String.format(Locale.ENGLISH, "",
                    data[4] & 0xFF,
                    data[3] & 0xFF,
                    data[2] & 0xFF,
                    data[1] & 0xFF);

            String model = String.format(Locale.ENGLISH, "",
                    data[27] & 0xFF,
                    data[26] & 0xFF,
                    data[25] & 0xFF,
                    data[24] & 0xFF);

            reply.name = name;
            reply.model = model;
            reply.version = DateUtils.formatTimestampBytes(Arrays.copyOfRange(data, 28, 36));
        }

        return reply;
    }

}
