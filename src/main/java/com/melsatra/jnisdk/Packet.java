package com.melsatra.jnisdk;

import java.nio.ByteBuffer;

/**
 * Builds the requests an account sends to a device through the SDK tunnel: a 2-byte magic, a
 * 2-byte command and a 2-byte payload length (big-endian), then the payload.
 */
public class Packet {
	public static final short MAGIC = 0x444B;
	public static final short CMD_UNLOCK = 1;

	/** 远程开锁 */
	public byte[] packetUnlock() {
		return packet(CMD_UNLOCK, new byte[0]);
	}

	private byte[] packet(short command, byte[] payload) {
		ByteBuffer buffer = ByteBuffer.allocate(6 + payload.length);
		buffer.putShort(MAGIC).putShort(command).putShort((short) payload.length).put(payload);
		return buffer.array();
	}
}
