/*
 * Round-trips lock frames through the SDK's builders and decoders under Robolectric. Commands and
 * CardPacket build byte frames. FrameDecoder, the command's own getFrameType, the packet's parse
 * or LockSession.parseResponse then read them back, and the tests check which bytes survive at
 * which offsets. Refusals are checked through the static FrameDecoder.errorCode, which
 * FrameBuilder's range checks also set. Each assertion on it must therefore come right after the
 * call that failed, since a later call writes a new value.
 */
package com.torvora.smartlocksdk.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torvora.smartlocksdk.frame.response.UnlockReply;
import com.torvora.smartlocksdk.packet.BatteryPacket;
import com.torvora.smartlocksdk.packet.DeviceInfoPacket;
import com.torvora.smartlocksdk.protocol.cipher.CardPacket;
import com.torvora.smartlocksdk.protocol.command.DeviceInfoCommand;
import com.torvora.smartlocksdk.protocol.command.UnlockCommand;
import com.torvora.smartlocksdk.protocol2.LockException;
import com.torvora.smartlocksdk.protocol2.LockSession;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util2.CryptoUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameCodecTest {

    /**
     * Gives 32 consecutive byte values starting at first, so a slice copied back out can be
     * matched exactly and keys from different seeds differ. key32(1) is 1..32; key32(100) passes
     * 127 and wraps to negative bytes.
     */
    private static byte[] key32(int first) {
        byte[] key = new byte[32];
        for (int i = 0; i < key.length; i++) {
            key[i] = (byte) (first + i);
        }
        return key;
    }

    @Test
    public void commandFrameDecodesBackToItsCommandAndPayload() {
        byte[] userKey = key32(1);
        byte[] ctrlKey = key32(100);

        byte[] sent = new DeviceInfoCommand().transmit(userKey, ctrlKey, 7);
        byte[] plain = FrameDecoder.decodeFrame(sent, null);

        // The decoded frame is 104 bytes. The sequence 7 passed to transmit comes back at bytes
        // 8..10, and 64, the size of the two 32-byte keys, at 10..12. The keys themselves follow
        // at 40..72 and 72..104.
        assertEquals(104, plain.length);
        assertEquals(0, plain[0]);
        assertEquals(16, ByteUtils.bytesToLong(Arrays.copyOfRange(plain, 1, 5)));
        assertEquals(7, ByteUtils.bytesToLong(Arrays.copyOfRange(plain, 8, 10)));
        assertEquals(64, ByteUtils.bytesToLong(Arrays.copyOfRange(plain, 10, 12)));
        assertArrayEquals(userKey, Arrays.copyOfRange(plain, 40, 72));
        assertArrayEquals(ctrlKey, Arrays.copyOfRange(plain, 72, 104));
    }

    @Test
    public void aesFrameDecodesWithTheKeyItWasSentWith() {
        byte[] userKey = key32(1);
        String aesKey = "00112233445566778899AABBCCDDEEFF";

        byte[] sent = new UnlockCommand().transmit(userKey, key32(100), 3, "4660", aesKey,
                CryptoUtils.bytesToHex(key32(50)), CryptoUtils.bytesToHex(new byte[20]));
        // UnlockCommand reads the frame with the AES key it was built with, so its reply carries
        // userKey as the lock id.
        BatteryPacket reply = (BatteryPacket) new UnlockCommand().getFrameType(sent);

        assertArrayEquals(userKey, reply.getLockId());
        // without the key the encrypted frame is refused
        assertNull(FrameDecoder.decodeFrame(sent, null));
        // errorCode is static and holds the code of this last refusal only.
        assertEquals(252, FrameDecoder.errorCode);
    }

    @Test
    public void cipherPacketParsesBackThroughItsReply() {
        byte[] userKey = key32(1);
        byte[] cardNumber = Arrays.copyOf("123456".getBytes(), 10);
        CardPacket packet = new CardPacket(userKey, key32(100), ByteUtils.longToBytes(4660, 4), key32(50),
                3, 0, 6, cardNumber, new byte[8], new byte[8], new byte[4], new byte[4], (byte) 1,
                CryptoUtils.hexToBytes("00112233445566778899AABBCCDDEEFF"));
        byte[] sent = packet.getResult();

        UnlockReply reply = (UnlockReply) packet.parse(sent);
        assertTrue(reply.isSuccess());
        assertArrayEquals(userKey, reply.payload);

        byte[] refused = sent.clone();
        // Flipping byte 5 with 0x03 turns the successful reply into one of type 3 that carries no
        // payload.
        refused[5] ^= 0x03;
        reply = (UnlockReply) packet.parse(refused);
        assertEquals(3, reply.type);
        assertNull(reply.payload);
    }

    @Test
    public void lockReplyIsReadIntoDeviceInfo() throws LockException {
        LockSession session = new LockSession(1234, "00112233445566778899AABBCCDDEEFF");
        // parseResponse reads this reply as a DeviceInfoPacket after dispatch(1).
        session.dispatch(1);
        byte[] reply = new byte[104];
        reply[1] = 4; reply[2] = 3; reply[3] = 2; reply[4] = 1;
        reply[24] = 9; reply[25] = 8; reply[26] = 7; reply[27] = 6;
        reply[36] = (byte) 200;
        reply[37] = 55;
        byte[] lockId = key32(60);
        System.arraycopy(lockId, 0, reply, 40, 32);

        // The test scrambles the plain reply with xorWithSeed and expects parseResponse to undo it
        // before reading fields.
        DeviceInfoPacket info = (DeviceInfoPacket) session.parseResponse(CryptoUtil.xorWithSeed(reply));

        assertEquals("1.2.3.4", info.hwVersion);
        assertEquals("6.7.8.9", info.hwVersionBack);
        assertEquals("200", info.powerLevel1Str);
        assertEquals("55", info.powerLevel2Str);
        assertArrayEquals(lockId, info.getLockId());
    }

    @Test
    public void damagedOrShortFramesAreRefused() {
        byte[] sent = new DeviceInfoCommand().transmit(key32(1), key32(100), 7);

        byte[] damaged = sent.clone();
        // The damaged frame is refused with code 0x10. getFrameType still returns a
        // DeviceInfoPacket, and that code shows up as its seq.
        damaged[5] ^= 0x10;
        assertNull(FrameDecoder.decodeFrame(damaged, null));
        assertEquals(0x10, FrameDecoder.errorCode);
        assertEquals(0x10, ((DeviceInfoPacket) new DeviceInfoCommand().getFrameType(damaged)).getSeq());

        // A 39-byte frame is refused with 255 as too short.
        assertNull(FrameDecoder.decodeFrame(Arrays.copyOf(sent, 39), null));
        assertEquals(255, FrameDecoder.errorCode);

        byte[] unknownType = sent.clone();
        // Changing byte 0 gives a frame type the decoder refuses with code 1.
        unknownType[0] ^= 0x02;
        assertNull(FrameDecoder.decodeFrame(unknownType, null));
        assertEquals(1, FrameDecoder.errorCode);
    }

    @Test
    public void sessionTurnsARefusedReplyIntoLockException() {
        LockSession session = new LockSession(1234, "00112233445566778899AABBCCDDEEFF");
        session.dispatch(1);
        try {
            // A 10-byte reply is refused through a LockException rather than a null, and its
            // message is checked verbatim.
            session.parseResponse(new byte[10]);
            throw new AssertionError("a short reply was accepted");
        } catch (LockException e) {
            assertEquals("数据帧长度不足", e.getMessage());
        }
    }

    @Test
    public void frameFieldsOutOfRangeAreNotBuilt() {
        // The builder is created only for its effect on the static buildFrame calls below, and the
        // instance is dropped.
        new FrameBuilder(key32(1), key32(100));
        // Each call puts one argument out of range (15 in place of 16, then 0 in place of 1, then
        // 0 in place of 64), and each gets its own errorCode. The final call with all three in
        // range builds a frame.
        assertNull(FrameBuilder.buildFrame((byte) 0, 15, 1, 64, 0, 1, 0));
        assertEquals(57393, FrameDecoder.errorCode);
        assertNull(FrameBuilder.buildFrame((byte) 0, 16, 0, 64, 0, 1, 0));
        assertEquals(57409, FrameDecoder.errorCode);
        assertNull(FrameBuilder.buildFrame((byte) 0, 16, 1, 0, 0, 1, 0));
        assertEquals(57425, FrameDecoder.errorCode);
        assertNotNull(FrameBuilder.buildFrame((byte) 0, 16, 1, 64, 0, 1, 0));
    }
}
