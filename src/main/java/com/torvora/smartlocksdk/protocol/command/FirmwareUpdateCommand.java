/*
 * Builds one firmware-update frame per call, carrying a single 512-byte slice of the image, and
 * turns the lock's reply into a packet. transmit unpacks four args (lock id as Long, image bytes,
 * block index as Integer, flag as Integer) and passes them to buildPacket. buildPacket writes
 * header, offset, size, flag, block data and checksum, zero-pads the body to a multiple of 16 and
 * XOR-masks the frame with CryptoUtil.xorWithSeed. The static currentBlock records the last block
 * whose checksum computed and is shared by every instance. parseResponse delegates to
 * getFrameType, which decodes the reply and wraps 32 bytes from offset 40 in a LockIdBytesPacket.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.jni_java.CheckData;
import com.torvora.smartlocksdk.jni_java.CheckResult;
import com.torvora.smartlocksdk.packet.LockIdBytesPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util2.ByteWriter;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

public class FirmwareUpdateCommand extends PayloadFrameDecoder {

    private static final String TAG = FirmwareUpdateCommand.class.getSimpleName();

    private static final int BLOCK_SIZE = 512;
    /**
     * Static, so one value for all instances; stays -1 until a block passes the checksum step in
     * buildPacket and is not reset on later failures.
     */
    public static int currentBlock = -1; //当前要升级的块

    @Override
    public final Object parseResponse(byte[] rawFrame) {
        return getFrameType(rawFrame);
    }

    @Override
    public final byte[] transmit(byte[] auk, byte[] alk, int fingerPrint, Object... args) {
        // Fewer than four args sets errorCode 0xE061 and builds nothing.
        if (args == null || args.length < 4) {
            errorCode = 0xE061;
            return null;
        }
        final long lockId;
        final byte[] updateData;
        final int blockNum;
        final int flag;
        // A wrong type or a null Integer fails the cast or unboxing here and lands in the catch
        // with the same 0xE061.
        try {
            lockId = (Long) args[0];
            updateData = (byte[]) args[1];
            blockNum = (Integer) args[2];
            flag = (Integer) args[3];
        } catch (Exception e) {
            errorCode = 0xE061;
            if (ready) {
                new StringBuilder("Get args exception:").append(e.toString());
            }
            return null;
        }
        if (updateData == null) {
            errorCode = 0xC110;
            return null;
        } else {
            return buildPacket(lockId, fingerPrint, auk, alk, updateData, blockNum, flag);
        }
    }

    private static byte[] buildPacket(long lockId, int fingerPrint, byte[] auk, byte[] alk,
            byte[] update, int blockNum, int flag) {
        byte[] head = null;
        byte[] b = new byte[0];
        byte[] f = new byte[0];
        byte[] finalData = null;
        if (update == null) {
            errorCode = 0xC110;
            return null;
        }
        // The FrameBuilder result is read through the shared FrameDecoder.errorCode; only 0xE000
        // lets building go on, any other value returns null.
        new FrameBuilder(auk, alk);
        if (FrameDecoder.errorCode == 0xE000) {
            ByteWriter byteWriter = new ByteWriter();
            int totalLength = 0;
            // Precondition: blockNum * 512 must be below update.length, or the size goes negative.
            // Example: a 1300-byte image, block 2 gives offset 1024 and size min(512, 276) = 276.
            int currentBlockSize = (int) Math.min(BLOCK_SIZE, update.length - blockNum * BLOCK_SIZE); //最后一块有可能不够BLOCK_SIZE
            // The declared length adds 9 bytes to the block: 4 offset, 2 size, 1 flag, 2 checksum.
            head = FrameBuilder.buildFrame((byte) 0x00, lockId, fingerPrint, 64 + currentBlockSize + 9, 0, 1, 0L);
            // Frame: header, block offset (4), block size (2), flag (1), block data, checksum (2), zero padding
            b = new byte[currentBlockSize];
            System.arraycopy(update, blockNum * BLOCK_SIZE, b, 0, b.length);
            byteWriter.write(head);
            byteWriter.write(ByteUtils.longToBytes(blockNum * BLOCK_SIZE, 4));
            byteWriter.write(ByteUtils.longToBytes(currentBlockSize, 2));
            byteWriter.write(ByteUtils.longToBytes(flag, 1));
            totalLength = totalLength + head.length + b.length + 4 + 2 + 1;
            byteWriter.write(b);
            // If the checksum is not valid the frame is dropped and currentBlock keeps its old
            // value.
            CheckResult checkResult = CheckData.checkData(b, 1);
            if (checkResult.validate) {
                currentBlock = blockNum;
            } else {
                return null;
            }
            byteWriter.write(ByteUtils.longToBytes(checkResult.value, 2));
            totalLength = totalLength + 2;

            // The array returned by write(null) is compared with the running totalLength, so any
            // length mismatch returns null.
            if (totalLength != byteWriter.write((byte[]) null).length) {
                return null;
            }
            // Pads block plus 9 bytes up to a multiple of 16. Example: 276 + 9 = 285, 285 % 16 =
            // 13, so 3 zero bytes; a full block gives 521, so 7 bytes.
            if ((currentBlockSize + 9) % 16 > 0) {
                f = new byte[16 - ((currentBlockSize + 9) % 16)];
                totalLength = totalLength + f.length;
                byteWriter.write(f);
                // This check expects a 104-byte header and runs only when padding was added.
                if (byteWriter.write((byte[]) null).length != currentBlockSize + 104 + 9 + 16 - ((currentBlockSize + 9) % 16)) {
                    return null;
                }
            }

            if (totalLength != byteWriter.write((byte[]) null).length) {
                return null;
            }
            finalData = CryptoUtil.xorWithSeed(byteWriter.write((byte[]) null));
        }
        return finalData;
    }

    public final Packet getFrameType(final byte[] inBuf) {
        if (ready) {
            new StringBuilder("update firmware recv data(after decrypt): \n")
                    .append(HexUtil.bytesToHex(CryptoUtil.xorWithSeed(inBuf)));
        }
        Packet pkt = null;
        byte[] data = decodeFrame(inBuf, null);
        // 72 bytes are needed because the 32 copied bytes start at offset 40.
        if (data == null || data.length < 72) {
            if (ready) {
                new StringBuilder("update firmware ret 97 data:").append(HexUtil.bytesToHex(CryptoUtil.xorWithSeed(inBuf)));
            }
            return null;
        } else {
            if (payload == null) {
                payload = new byte[32];
            }
            System.arraycopy(data, 40, payload, 0, payload.length);
            pkt = new LockIdBytesPacket(payload);
            return pkt;
        }
    }
}
