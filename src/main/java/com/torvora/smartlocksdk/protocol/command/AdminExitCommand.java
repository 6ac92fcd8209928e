/*
 * Builds the admin exit request and reads its reply. transmit and encodeFrame assemble the same
 * message: a fresh type 0 FrameBuilder frame followed by the caller's bytes, with the whole run
 * passed through xorWithSeed. getFrameType decodes the reply through the inherited decodeFrame and
 * copies fields from it into the shared payload array. It returns a FlagPacket built from
 * checkHeader on the raw input.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.packet.FlagPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

/**
 * 管理员退出
 */
public class AdminExitCommand extends PayloadFrameDecoder {

    private static final String TAG = AdminExitCommand.class.getSimpleName();

    /**
     * 获取信息, 返回后解码
     */
    @Override
    public final Object parseResponse(byte[] data) {
        return getFrameType(data);
    }

    /**
     * 发送信息
     */
    @Override
    public final byte[] transmit(byte[] publicKey, byte[] encryptKey, int numberSequence, Object... params) {
        // params[0] must be a boxed Long and params[1] a byte array. A cast failure is caught
        // below and reported as 57441.
        if (null == params || params.length < 2) {
            errorCode = 57441;
            return null;
        }

        long lockId = 0;
        byte[] sendInfo =null;
        try {
            lockId = (long) params[0];
            sendInfo = (byte[]) params[1];
            new StringBuilder("sendInfo: ").append(sendInfo);
        } catch (Exception e) {
            new StringBuilder("Get aes key exception:").append(e.toString());
            errorCode = 57441;
            return null;
        }

        if (sendInfo == null) {
            errorCode = 49424;
        } else {
            /***************数据帧组帧***************/
            new FrameBuilder(publicKey, encryptKey);
            // Builds only if the constructor just accepted both keys; otherwise errorCode keeps
            // the constructor's code and null is returned.
            if(57344 == errorCode){
                // The version field carries the body size plus 64, so a 16-byte sendInfo gives 80.
                // lockId must be at least 16 for buildFrame to accept it as the reason field.
                byte[] bs = FrameBuilder.buildFrame((byte) 0, lockId, numberSequence, sendInfo.length + 64, 1, 1, 0);
                new StringBuilder("bs: ").append(bs);
                // The 104-byte frame followed by sendInfo, so a 16-byte sendInfo gives 120 bytes
                // before the xor.
                byte[] sendData = new byte[sendInfo.length + bs.length];
                System.arraycopy(bs, 0, sendData, 0, bs.length);
                System.arraycopy(sendInfo, 0, sendData, bs.length, sendInfo.length);
                sendData = CryptoUtil.xorWithSeed(sendData);
                return sendData;
            }
        }
        return null;
    }

    /**
     * Same steps as transmit after argument unpacking, with the values passed in directly.
     */
    private static byte[] encodeFrame(long lockId, int numberSequence, byte[] publicKey, byte[] encryptKey, byte[] sendInfo) {
        if (sendInfo == null) {
            errorCode = 49424;
        } else {
            /***************数据帧组帧***************/
            new FrameBuilder(publicKey, encryptKey);
            if(57344 == errorCode){
                byte[] bs = FrameBuilder.buildFrame((byte) 0, lockId, numberSequence, sendInfo.length + 64, 1, 1, 0);
                new StringBuilder("bs: ").append(bs);
                byte[] sendData = new byte[sendInfo.length + bs.length];
                System.arraycopy(bs, 0, sendData, 0, bs.length);
                System.arraycopy(sendInfo, 0, sendData, bs.length, sendInfo.length);
                sendData = CryptoUtil.xorWithSeed(sendData);
                return sendData;
            }
        }
        return null;
    }

    /**
     * 帧解码
     */
    public final Packet getFrameType(byte[] sendInfo) {
        FlagPacket base2 = null;
        byte[] decryInfo = decodeFrame(sendInfo, null);
        if (null == decryInfo) {
            new StringBuilder("admin exit 97 data:").append(HexUtil.bytesToHex(CryptoUtil.xorWithSeed(sendInfo)));
        } else {
            new StringBuilder("admin exit dec data: \n").append(HexUtil.bytesToHex(decryInfo));

            // The inherited payload array is created once and reused, so each decode overwrites
            // the previous reply's bytes.
            if (payload == null) {
                payload = new byte[32];
            }

            // Needs at least 72 decoded bytes here. The key copy below reads from offset 72 for up
            // to 32 more bytes.
            System.arraycopy(decryInfo, 40, payload, 0, payload.length);
            // This reads a little-endian 16-bit length from bytes 10..11, the version field
            // written by buildFrame, then takes away 32. Both bytes are read as unsigned values,
            // and a negative result gives an empty key.
            int length = ((decryInfo[11] & 0xFF) << 8 | (decryInfo[10] & 0xFF)) - 32;
            // Continuing the example, version 80 gives 48, which is capped at 32; version 40 would
            // give 8.
            byte[] eKey = new byte[Math.max(0, Math.min(length, 32))];
            System.arraycopy(decryInfo, 72, eKey, 0, eKey.length);

            // The returned packet depends only on checkHeader applied to the raw input, not on the
            // fields copied above.
            base2 = new FlagPacket(checkHeader(sendInfo));
        }
        return base2;
    }
}
