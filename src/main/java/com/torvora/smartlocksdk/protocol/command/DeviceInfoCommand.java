/*
 * Builds the device-info request frame and turns the lock's reply into a DeviceInfoPacket.
 * transmit hands off to buildPacket, which produces an XOR-encoded frame only when the static
 * FrameDecoder.errorCode equals 57344 right after a FrameBuilder is created, and returns null
 * otherwise. parseResponse goes through getFrameType, which decodes the reply with the inherited
 * decodeFrame and copies fixed byte offsets into one DeviceInfoPacket owned by the instance, so
 * each parse overwrites the same object.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.DeviceInfoPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.util.DateUtils;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;
import java.util.Locale;

public class DeviceInfoCommand extends PayloadFrameDecoder {
    private static final String TAG = DeviceInfoCommand.class.getSimpleName();
    /**
     * Every parse returns this one object; on a failed decode only seq changes, so fields from an
     * earlier successful parse stay in place.
     */
    DeviceInfoPacket info = new DeviceInfoPacket();

    @Override
    public final Object parseResponse(byte[] response) {
        return getFrameType(response);
    }

    @Override
    public final byte[] transmit(byte[] userId, byte[] ctrlId, int seq, Object... args) {
        return buildPacket(seq, userId, ctrlId);
    }

    private static byte[] buildPacket(int seq, byte[] userId, byte[] ctrlId) {
        // The builder object is not kept; only the static state read on the next line decides
        // whether a frame is produced.
        new FrameBuilder(userId, ctrlId);
        byte[] frame;
        if (FrameDecoder.errorCode == 57344) {
            frame = FrameBuilder.buildFrame((byte) 0, 16L, seq, 64, 0, 1, 0);
            return CryptoUtil.xorWithSeed(frame);
        }
        return null;
    }

    public final Packet getFrameType(byte[] data) {
        byte[] decoded = decodeFrame(data, null);
        new StringBuilder("decryptData: \n").append(HexUtil.bytesToHex(decoded));

        if (decoded == null) {
            // Failure is reported through seq, which carries the inherited error code, while
            // success sets seq to 0 below.
            info.setSeq(PayloadFrameDecoder.errorCode);
        } else {
            if (payload == null) payload = new byte[32];
            // The decoded buffer must hold at least 72 bytes for this copy of bytes 40 to 71, or
            // arraycopy throws.
            System.arraycopy(decoded, 40, payload, 0, 32);

            // The same 32 bytes go into a separate array so the lock id does not share storage
            // with the inherited payload.
            final byte[] paySafeStateLockId = new byte[32];
            System.arraycopy(decoded, 40, paySafeStateLockId, 0, paySafeStateLockId.length);
            info.setLockId(paySafeStateLockId);

            final byte[] madeTime = new byte[8];
            System.arraycopy(decoded, 28, madeTime, 0, madeTime.length);
            info.madeTimeBytes = madeTime;
            info.madeTimeStr = DateUtils.formatTimestampBytes(madeTime);
            //电量1和电量2
            info.powerLevel1Str = Integer.toString(decoded[36] & 0xff);
            info.powerLevel2Str = Integer.toString(decoded[37] & 0xff);

            final String version = String.format(Locale.ENGLISH, "%d.%d.%d.%d", decoded[4] & 0xff, decoded[3] & 0xff, decoded[2] & 0xff, decoded[1] & 0xff);
            final String versionBack = String.format(Locale.ENGLISH, "%d.%d.%d.%d", decoded[27] & 0xff, decoded[26] & 0xff, decoded[25] & 0xff, decoded[24] & 0xff);
            info.hwVersion = version;
            info.hwVersionBack = versionBack;
            info.setSeq(0);
        }
        return info;
    }
}
