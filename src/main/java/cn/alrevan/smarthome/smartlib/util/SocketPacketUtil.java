package cn.alrevan.smarthome.smartlib.util;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Frames a message for the hub socket: a 7-byte head, then the message in UTF-8. The head is the
 * marker "HOPE", one reserved zero byte, and the message length in two bytes, high byte first
 * (what HopeSocket's reader takes from bytes 5 and 6).
 */
public class SocketPacketUtil {

    private static final byte[] MARKER = {'H', 'O', 'P', 'E', 0};

    /**
     * The framed packet; its backing array is exactly the packet, ready to write.
     */
    public static ByteBuffer sendPacket(String message) {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        if (body.length > 0xFFFF) {
            throw new IllegalArgumentException("message longer than a packet holds: " + body.length);
        }
        ByteBuffer packet = ByteBuffer.allocate(MARKER.length + 2 + body.length);
        packet.put(MARKER);
        packet.putShort((short) body.length);
        packet.put(body);
        return packet;
    }
}
