/*
 * Extracts two data segments, front and back, from a packet whose header gives each one a 3-byte
 * id, a 4-byte start offset and a 4-byte length at fixed positions. For each segment, isWithin
 * checks the region's bounds, and CheckData.checkData with type 1 checks its body without the
 * trailing 16 bytes. The low 16 bits of the id must equal the reported value, and only then are
 * the trailing 16 bytes copied in. parseSegments also checks the whole packet with type 2 and
 * returns a Segment only when both halves pass; parseFront and parseBack each read one half.
 */
package com.torvora.smartlocksdk.util2;

import com.torvora.smartlocksdk.jni_java.CheckData;
import com.torvora.smartlocksdk.jni_java.CheckResult;

public final class PacketParser
{
    private static final int SIGNATURE_LENGTH = 16;
    private static final int ID_FIELD_SIZE = 3;
    private static final int OFFSET_FIELD_SIZE = 4;
    private static final int LENGTH_FIELD_SIZE = 4;
    /**
     * Front header fields sit at bytes 9 to 11 (id), 16 to 19 (offset) and 20 to 23 (length).
     */
    private static final int FRONT_ID_POS = 9;
    private static final int FRONT_OFFSET_POS = 16;
    private static final int FRONT_LENGTH_POS = 20;
    /**
     * Back header fields sit at bytes 73 to 75, 80 to 83 and 84 to 87, so a packet needs at least
     * 88 bytes to hold them.
     */
    private static final int BACK_ID_POS = 73;
    private static final int BACK_OFFSET_POS = 80;
    private static final int BACK_LENGTH_POS = 84;

    /**
     * parseSegments fills both halves, while parseFront sets only the front fields and parseBack
     * only the back fields, leaving the others zero or null.
     */
    public static final class Segment
    {
        public long frontOffset;
        public long frontLength;
        public byte[] frontBytes;
        public long backOffset;
        public long backLength;
        public byte[] backBytes;

        private void logFront()
        {
            new StringBuilder("frontStartOffset: ").append(frontOffset).append("\nfrontDataLength: ").append(frontLength).append("\nfrontBytes: ").append(HexUtil.bytesToHex(frontBytes)).append("\n");
        }
    }

    private static boolean isWithin(final byte[] bytes, final long offset, final long length)
    {
        // The region must start inside the packet, be at least 16 bytes long so the split before
        // the trailing 16 bytes is never negative, and end by bytes.length. Example: with 200
        // bytes and offset 100, length 100 passes and length 101 fails.
        return offset >= 0 && length >= SIGNATURE_LENGTH && offset <= bytes.length && length <= bytes.length - offset;
    }

    private static Segment parseSegments(final byte[] bytes)
    {
        Segment segment = null;
        if (bytes != null)
        {
            final CheckResult headerCheck = CheckData.checkData(bytes, 2);
            headerCheck.logFields();
            // The whole packet must pass checkData with type 2 and value 0, and be long enough for
            // every header field, before any field is read.
            if (headerCheck.validate && headerCheck.value == 0 && bytes.length >= BACK_LENGTH_POS + LENGTH_FIELD_SIZE)
            {
                final byte[] frontIdBytes = new byte[3];
                System.arraycopy(bytes,
                                 FRONT_ID_POS,
                                 frontIdBytes,
                                 0,
                                 frontIdBytes.length);
                final long frontId = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(frontIdBytes);

                final byte[] frontStartOffBytes = new byte[4];
                System.arraycopy(bytes, FRONT_OFFSET_POS, frontStartOffBytes, 0, frontStartOffBytes.length);
                final long frontStartOffset = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(frontStartOffBytes);

                final byte[] frontDataLengthBytes = new byte[4];
                System.arraycopy(bytes, FRONT_LENGTH_POS, frontDataLengthBytes, 0, frontDataLengthBytes.length);
                final long frontDataLength = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(frontDataLengthBytes);
                new StringBuilder("frontStartOff:").append((int) frontStartOffset);
                // This check also bounds offset and length by bytes.length, so the int casts below
                // keep their values.
                if (!isWithin(bytes, frontStartOffset, frontDataLength))
                {
                    return null;
                }
                final byte[] frontBytes = new byte[(int) frontDataLength];
                // Only the body is copied at first, so the last 16 bytes of frontBytes stay zero
                // while checkData runs on it.
                System.arraycopy(bytes, (int) frontStartOffset, frontBytes, 0, frontBytes.length - SIGNATURE_LENGTH);
                final CheckResult frontCheck = CheckData.checkData(frontBytes, 1);
                frontCheck.logFields();
                // The mask keeps the low 16 bits of the 3-byte id, so an id of 0x012345 must match
                // a check value of 0x2345.
                if (1 == frontCheck.type && frontCheck.validate && (frontId & 0x0000FFFF) == frontCheck.value)
                {
                    // Once the check passes, the actual trailing 16 bytes are copied in, so the
                    // returned array equals the packet region.
                    System.arraycopy(bytes, (int) (frontStartOffset + frontBytes.length - SIGNATURE_LENGTH), frontBytes, frontBytes.length - SIGNATURE_LENGTH, SIGNATURE_LENGTH);
                    final Segment front = new Segment();
                    front.frontOffset = frontStartOffset;
                    front.frontLength = frontDataLength;
                    front.frontBytes = frontBytes;
                    segment = front;
                }
                // The back half is parsed only if the front half passed; a failure in either
                // returns null, never a partial Segment.
                if (segment != null)
                {
                    final byte[] backIdBytes = new byte[3];
                    System.arraycopy(bytes,
                                     BACK_ID_POS,
                                     backIdBytes,
                                     0,
                                     backIdBytes.length);
                    final long backId = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(backIdBytes);

                    final byte[] backStartOffBytes = new byte[4];
                    System.arraycopy(bytes, BACK_OFFSET_POS, backStartOffBytes, 0, backStartOffBytes.length);
                    final long backStartOffset = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(backStartOffBytes);

                    final byte[] backDataLengthBytes = new byte[4];
                    System.arraycopy(bytes, BACK_LENGTH_POS, backDataLengthBytes, 0, backDataLengthBytes.length);
                    final long backDataLength = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(backDataLengthBytes);
                    new StringBuilder("backStartOff:").append((int) backStartOffset);
                    if (!isWithin(bytes, backStartOffset, backDataLength))
                    {
                        return null;
                    }
                    final byte[] backBytes = new byte[(int) backDataLength];
                    System.arraycopy(bytes, (int) backStartOffset, backBytes, 0, backBytes.length - SIGNATURE_LENGTH);
                    final CheckResult backCheck = CheckData.checkData(backBytes, 1);
                    backCheck.logFields();
                    final Segment back;
                    if (1 == backCheck.type && backCheck.validate && (backId & 0x0000FFFF) == backCheck.value)
                    {
                        System.arraycopy(bytes, (int) (backStartOffset + backBytes.length - SIGNATURE_LENGTH), backBytes, backBytes.length - SIGNATURE_LENGTH, SIGNATURE_LENGTH);
                        back = new Segment();
                        back.backOffset = backStartOffset;
                        back.backLength = backDataLength;
                        back.backBytes = backBytes;
                    }
                    else
                    {
                        back = null;
                    }
                    if (back == null)
                    {
                        segment = null;
                    }
                    else
                    {
                        // The back fields are merged into the front Segment so that one object
                        // carries both halves.
                        segment.backOffset = back.backOffset;
                        segment.backLength = back.backLength;
                        segment.backBytes = back.backBytes;
                    }
                }
            }
        }
        return segment;
    }

    private static Segment parseFront(final byte[] bytes)
    {
        // Only the front header fields are required (24 bytes), and unlike parseSegments, no
        // whole-packet check is made.
        if (bytes.length < FRONT_LENGTH_POS + LENGTH_FIELD_SIZE)
        {
            return null;
        }
        final byte[] frontIdBytes = new byte[3];
        System.arraycopy(bytes,
                         FRONT_ID_POS,
                         frontIdBytes,
                         0,
                         frontIdBytes.length);
        final long frontId = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(frontIdBytes);

        final byte[] frontStartOffBytes = new byte[4];
        System.arraycopy(bytes, FRONT_OFFSET_POS, frontStartOffBytes, 0, frontStartOffBytes.length);
        final long frontStartOffset = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(frontStartOffBytes);

        final byte[] frontDataLengthBytes = new byte[4];
        System.arraycopy(bytes, FRONT_LENGTH_POS, frontDataLengthBytes, 0, frontDataLengthBytes.length);
        final long frontDataLength = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(frontDataLengthBytes);
        new StringBuilder("frontStartOff:").append((int) frontStartOffset);
        if (!isWithin(bytes, frontStartOffset, frontDataLength))
        {
            return null;
        }
        final byte[] frontBytes = new byte[(int) frontDataLength];
        System.arraycopy(bytes, (int) frontStartOffset, frontBytes, 0, frontBytes.length - SIGNATURE_LENGTH);
        final CheckResult frontCheck = CheckData.checkData(frontBytes, 1);
        frontCheck.logFields();
        final Segment front;
        if (1 == frontCheck.type && frontCheck.validate && (frontId & 0x0000FFFF) == frontCheck.value)
        {
            System.arraycopy(bytes, (int) (frontStartOffset + frontBytes.length - SIGNATURE_LENGTH), frontBytes, frontBytes.length - SIGNATURE_LENGTH, SIGNATURE_LENGTH);
            front = new Segment();
            front.frontOffset = frontStartOffset;
            front.frontLength = frontDataLength;
            front.frontBytes = frontBytes;
        }
        else
        {
            front = null;
        }
        return front;
    }

    private static Segment parseBack(final byte[] bytes)
    {
        // Requires header bytes up to index 87 because the back fields follow the front ones; no
        // whole-packet check is made.
        if (bytes.length < BACK_LENGTH_POS + LENGTH_FIELD_SIZE)
        {
            return null;
        }
        final byte[] backIdBytes = new byte[3];
        System.arraycopy(bytes,
                         BACK_ID_POS,
                         backIdBytes,
                         0,
                         backIdBytes.length);
        final long backId = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(backIdBytes);

        final byte[] backStartOffBytes = new byte[4];
        System.arraycopy(bytes, BACK_OFFSET_POS, backStartOffBytes, 0, backStartOffBytes.length);
        final long backStartOffset = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(backStartOffBytes);

        final byte[] backDataLengthBytes = new byte[4];
        System.arraycopy(bytes, BACK_LENGTH_POS, backDataLengthBytes, 0, backDataLengthBytes.length);
        final long backDataLength = com.torvora.smartlocksdk.util.ByteUtils.bytesToLong(backDataLengthBytes);
        new StringBuilder("backStartOff:").append((int) backStartOffset);
        if (!isWithin(bytes, backStartOffset, backDataLength))
        {
            return null;
        }
        final byte[] backBytes = new byte[(int) backDataLength];
        System.arraycopy(bytes, (int) backStartOffset, backBytes, 0, backBytes.length - SIGNATURE_LENGTH);
        final CheckResult backCheck = CheckData.checkData(backBytes, 1);
        backCheck.logFields();
        final Segment back;
        // Same acceptance rule as the front half: type 1, validate set, and the low 16 bits of the
        // id equal to the check value.
        if (1 == backCheck.type && backCheck.validate && (backId & 0x0000FFFF) == backCheck.value)
        {
            System.arraycopy(bytes, (int) (backStartOffset + backBytes.length - SIGNATURE_LENGTH), backBytes, backBytes.length - SIGNATURE_LENGTH, SIGNATURE_LENGTH);
            back = new Segment();
            back.backOffset = backStartOffset;
            back.backLength = backDataLength;
            back.backBytes = backBytes;
        }
        else
        {
            back = null;
        }
        return back;
    }
}
