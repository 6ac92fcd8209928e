/*
 * Builds the encrypted request for unlock log records and splits the reply into a record list.
 * transmit checks and parses its arguments into static key fields and the instance's unlockTime,
 * then buildUnlockPacket XORs the first 8 frame bytes and AES-encrypts the rest together with r1
 * and a 4-byte read id. getFrameType decodes the reply with the aesKey left by the latest
 * transmit, so a transmit must come before parsing. The reply yields a 32-byte payload, a 32-byte
 * r1 and a list made of whole 32-byte records.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.packet.RecordListPacket;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util2.HexUtil;
import java.util.Date;

public final class UnlockLogCommand extends PayloadFrameDecoder {

    private static final String COMMAND_NAME = "GetUnlockLog";


    /**
     * Static, so shared by every instance; set by transmit and read by getFrameType to decode the
     * reply.
     */
    private static byte[] aesKey = null;
    private static byte[] sessionKey;
    private long unlockTime;


    @Override
    public final Object parseResponse(byte[] response) {
        return getFrameType(response);
    }

    @Override
    public final byte[] transmit(byte[] userId, byte[] ctrlId, int seq, Object... args) {
        if (args == null || args.length < 4) {
            return null;
        }

        final int lid;
        final int maxReadId;
        // args[0] is the lock id, args[1] the AES key in hex, args[2] r1 in hex, args[3] the read
        // id and args[4] a Long time in milliseconds; any missing or mistyped entry throws inside
        // this try and returns null.
        try {
            String lockIdStr = (String) args[0];
            String aesKeyStr = (String) args[1];
            String r1Str = (String) args[2];
            String timeStr = (String) args[3];
            unlockTime = ((Long) args[4]);
            lid = Integer.parseInt(lockIdStr);
            maxReadId = Integer.parseInt(timeStr);
            aesKey = CryptoUtils.hexToBytes(aesKeyStr);
            sessionKey = CryptoUtils.hexToBytes(r1Str);
        } catch (Exception e) {
            new StringBuilder("exception:").append(e.toString());
            return null;
        }
        // r1 must decode to exactly 32 bytes and the key to exactly 16; the static fields are
        // already overwritten before these checks reject them.
        if (sessionKey == null || sessionKey.length != 32) {
            errorCode = 49424;
            return null;
        }

        if (aesKey == null || aesKey.length != 16) {
            errorCode = 49424;
            return null;
        }

        // Milliseconds to seconds, so 5000 becomes 5.
        final long timeStamp = unlockTime / 1000;

        return buildUnlockPacket(lid, seq, userId, ctrlId, timeStamp, sessionKey, maxReadId, aesKey);
    }

    private byte[] buildUnlockPacket(int lid, int seq, byte[] userId, byte[] cntlId, long timeStamp, byte[] mR1, int contId, byte[] mAesKey) {
        byte[] frame;
        byte[] aesData;
        new FrameBuilder(userId, cntlId);
        if (FrameDecoder.errorCode == 57344) {
            // The last flag is 1 only when unlockTime is 0, and 0 otherwise.
            frame = FrameBuilder.buildFrame((byte) 1, lid, seq, 0x80, 1, (int) ((unlockTime != 0) ? 0 : 1), timeStamp);

            if (frame == null) {
                errorCode = 45056;
                return null;
            }

            if (mAesKey == null) {
                errorCode = 54020;
                return null;
            }

            //将前8个字节用Xor加密
            byte[] frame8 = new byte[8];
            System.arraycopy(frame, 0, frame8, 0, 8);

            //将第8个字节之后的部分用aes加密
            byte[] frameAfter8 = new byte[frame.length - 8];
            System.arraycopy(frame, 8, frameAfter8, 0, frameAfter8.length);

            final byte[] xored = CryptoUtils.xorWithKey(frame8);
            if (xored == null) {
                errorCode = 53504;
                return null;
            }


            // The 160-byte buffer holds the frame after byte 8, then r1, then the 4-byte id, with
            // the rest left zero; this only fits when the frame is at most 132 bytes. For a
            // 48-byte frame, frame bytes fill 0 to 39, r1 fills 40 to 71 and the id fills 72 to
            // 75.
            aesData = new byte[160];
            System.arraycopy(frame, 8, aesData, 0, frame.length - 8);

            System.arraycopy(mR1, 0, aesData, frame.length - 8, mR1.length);

            byte[] maxIdBs = ByteUtils.longToBytes(contId, 4);
            // A null here returns without setting errorCode.
            if (maxIdBs == null) return null;
            System.arraycopy(maxIdBs, 0, aesData, frame.length - 8 + mR1.length, maxIdBs.length);

            new StringBuilder("b8-97:").append(HexUtil.bytesToHex(xored));
            new StringBuilder("user id:").append(HexUtil.bytesToHex(userId));
            new StringBuilder("cntl id:").append(HexUtil.bytesToHex(cntlId));
            new StringBuilder("r1 id:").append(HexUtil.bytesToHex(mR1));
            new StringBuilder("maxIdBs:").append(HexUtil.bytesToHex(maxIdBs));
            new StringBuilder("aesData:").append(HexUtil.bytesToHex(aesData));


            byte[] enced = AesUtil.encrypt(aesData, mAesKey);
            if (enced == null) {
                errorCode = 54019;
                return null;
            }

            // The request is the 8 XOR-encoded bytes followed directly by the AES ciphertext.
            byte[] result = new byte[xored.length + enced.length];
            System.arraycopy(xored, 0, result, 0, xored.length);
            System.arraycopy(enced, 0, result, xored.length, enced.length);

            byte[] cLogId = new byte[8];
            System.arraycopy(aesData, 20, cLogId, 0, 8);
            long time = ByteUtils.bytesToLong(cLogId);

            new StringBuilder("time : ").append(time).append("\n").append(new Date(time * 1000).toString());

            return result;


        } else return null;
    }


    public final Packet getFrameType(byte[] data) {
        RecordListPacket packet = null;
        try {
            byte[] info = decodeFrame(data, aesKey);
            if (info != null) {
                // Length is little-endian in bytes 10 and 11, so 0x40, 0x01 gives 320.
                int len = (info[10] & 0xff) | (info[11] & 0xff) << 8;

                if (payload == null) payload = new byte[32];
                System.arraycopy(info, 40, payload, 0, payload.length);
                byte[] r1 = new byte[32];
                System.arraycopy(info, (40 + payload.length), r1, 0, r1.length);
                // The 64 bytes of payload and r1 are excluded and the rest is rounded down to
                // whole 32-byte records: a length of 320 leaves 256 bytes, which is 8 records, and
                // 100 leaves 36, which becomes one record.
                int size = len - 64;
                int recordListSize = (size / 32) * 32;
                byte[] recordList = new byte[recordListSize];
                // Records begin at offset 104, after the header, payload and r1.
                System.arraycopy(info, (40 + payload.length + r1.length), recordList, 0, recordList.length);
                packet = new RecordListPacket(payload, r1, recordList);
            }
        } catch (Exception e) {
            // Any failure, such as a short buffer or a length of 10 that gives a negative array
            // size of -32, sets this code and returns null.
            errorCode = 57441;
        }
        return packet;
    }
}
