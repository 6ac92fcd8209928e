/*
 * Assembles one 104-byte outgoing frame in a single static buffer that every caller shares. The
 * constructor must run first. It checks the two 32-byte keys, zeroes the buffer, places the keys
 * at offsets 40 and 72, copies the seed bytes in from offset 12 and sets the ready flag.
 * buildFrame then writes header fields at fixed offsets and returns that same array. Every write
 * goes through copyField or putByte, which refuse to write until the flag is set and report
 * problems only through the inherited static errorCode.
 */
package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.ProtocolConstants;

/**
 * 通信协议打包
 */
public final class FrameBuilder extends FrameDecoder {
    /**
     * Each successful constructor call assigns a new array here. buildFrame, emptyString and
     * getFrame return this array itself, so a later build with no new construction in between
     * writes into a frame already handed out.
     */
    private static byte[] buffer = null;
    /**
     * Becomes true once a constructor passes both length checks, and nothing here sets it back to
     * false. copyField and putByte test it before every write.
     */
    private static boolean ready2 = false;

    /**
     * The null checks only record an error code. They do not stop execution, so a null key still
     * fails at the length check below. A wrong key length records its code and returns before the
     * buffer is built. On success the final line sets errorCode to 57344.
     */
    public FrameBuilder(byte[] localPublicKey, byte[] peerPublicKey) {
        if (localPublicKey == null) {
            errorCode = 57361;
        }

        if (peerPublicKey == null) {
            errorCode = 57377;
        }

        if (localPublicKey.length != 32) {
            errorCode = 57362;
            return;
        }

        if (peerPublicKey.length != 32) {
            errorCode = 57378;
            return;
        }

        buffer = new byte[104];
        // 初始化的第一件事 就是要把缓冲区置零
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }

        // The local key fills bytes 40..71 and the peer key fills 72..103, which ends exactly at
        // the buffer's size (40 + 32 + 32 = 104).
        System.arraycopy(localPublicKey, 0, buffer, 40, 32);
        System.arraycopy(peerPublicKey, 0, buffer, 72, 32);
        ready2 = true;
        // Must follow the zero fill, or the seed copied in from offset 12 would be cleared again.
        loadDefaults();
        // Commands read errorCode right after constructing and build a frame only when it equals
        // this value.
        errorCode = 57344;
    }

    /**
     * Writes the 4-byte encoding of 0 into bytes 24..27, the range buildFrame fills from its nonce
     * argument. If no constructor has succeeded, copyField only records 57442 and the field is
     * returned as it stands, null if it was never built.
     */
    public static byte[] emptyString() {
        byte[] reasonData = ByteUtils.longToBytes(0, 4);
        copyField(reasonData, 24, 4);
        return buffer;
    }

    /**
     * Fills the fields in order and stops at the first problem: type at byte 0, reason at 1..4,
     * sequence at 8..9, version at 10..11, a fixed byte at 16, mode at 17..18, nonce at 24..27 and
     * expires at 28..35. For example, reason 12 gives null with 57393, but byte 0 has already been
     * written.
     */
    public static byte[] buildFrame(byte type, long reason, int sequence, int version, int mode, int nonce,
                                    long expires) {
        if (ready2) {
            if (putByte(type, 0)) {
                if(reason < 16){
                    errorCode = 57393;
                }else{
                    if(copyField(ByteUtils.longToBytes(reason,4), 1, 4)){
                        if(sequence <= 0){
                            errorCode = 57409;
                        }else{
                            if(copyField(ByteUtils.longToBytes(sequence,2), 8, 2)){
                                if(version <= 0){
                                    errorCode = 57425;
                                }else{
                                    if(copyField(ByteUtils.longToBytes(version,2), 10, 2)){
                                        if(putByte((byte) 63, 16)){
                                            // A zero mode, nonce or expires skips its write, so
                                            // those bytes keep whatever the buffer already holds
                                            // there.
                                            if(mode == 0 || copyField(ByteUtils.longToBytes(mode,2), 17, 2)){
                                                if(nonce == 0 || copyField(ByteUtils.longToBytes(nonce,4), 24, 4)){
                                                    if(0L == expires || copyField(ByteUtils.longToBytes(expires,8), 28, 8)){
                                                        return buffer;
                                                    }else{
                                                        return null;
                                                    }
                                                }else{
                                                    return null;
                                                }
                                            }else{
                                                return null;
                                            }
                                        }else{
                                            return null;
                                        }
                                    }else{
                                        return null;
                                    }
                                }
                            }else{
                                return null;
                            }
                        }
                    }else{
                        return null;
                    }
                }
            } else {
                return null;
            }
        }else{
            return null;
        }
        // Reached only from the three range checks, whose branches record a code without
        // returning.
        return null;
    }

    /**
     * Each private setter wraps one fixed-offset write. setTimestamp (12..15), setChecksum
     * (20..23) and setTail (36..37) cover ranges that buildFrame never writes.
     */
    private static boolean setFlag(byte value) {
        return putByte(value, 0);
    }

    private static boolean setType(byte value) {
        return putByte(value, 16);
    }

    private static boolean setReason(byte[] src) {
        return copyField(src, 1, 4);
    }

    private static boolean setSequence(byte[] src) {
        return copyField(src, 8, 2);
    }

    private static boolean setVersion(byte[] src) {
        return copyField(src, 10, 2);
    }

    private static boolean setTimestamp(byte[] src) {
        return copyField(src, 12, 4);
    }

    private static boolean setPayloadSize(byte[] src) {
        return copyField(src, 17, 2);
    }

    private static boolean setChecksum(byte[] src) {
        return copyField(src, 20, 4);
    }

    /**
     * setCounter and setNonce write the same ranges that buildFrame fills from its nonce and
     * expires arguments.
     */
    private static boolean setCounter(byte[] src) {
        return copyField(src, 24, 4);
    }

    private static boolean setNonce(byte[] src) {
        return copyField(src, 28, 8);
    }

    private static boolean setTail(byte[] src) {
        return copyField(src, 36, 2);
    }

    /**
     * Writes only when the buffer is ready and data is exactly size bytes long. A null or
     * wrong-length array records 57441, an unready buffer records 57442, and in both cases nothing
     * is written. An offset plus size beyond 104 throws from System.arraycopy rather than
     * returning false.
     */
    private static boolean copyField(byte[] data, int offset, int size) {
        if( ready2 ){
            if(null != data && data.length == size){
                System.arraycopy(data, 0, buffer, offset, data.length);
                return true;
            }else{
                errorCode = 57441;
            }
        }else {
            errorCode = 57442;
        }
        return false;
    }

    /**
     * Does no range check of its own, so an offset outside 0..103 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static boolean putByte(byte value, int offset) {
        if(ready2){
            buffer[offset]=value;
            return true;
        }else {
            errorCode = 57442;
        }
        return false;
    }

    public static byte[] getFrame() {
        return buffer;
    }

    /**
     * The guard checks only that the buffer exists with the expected size. The seed is then copied
     * in full from offset 12.
     */
    private static void loadDefaults() {
        if (null != buffer && buffer.length == 104)
            System.arraycopy(ProtocolConstants.WORD_SEED_BYTES, 0, buffer, 12, ProtocolConstants.WORD_SEED_BYTES.length);
    }
}
