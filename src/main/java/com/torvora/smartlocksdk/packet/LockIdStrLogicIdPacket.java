/*
 * Pairs a lock ID, whose bytes can also be read as text, with a logic ID byte array; both are
 * fixed at construction and held by reference.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class LockIdStrLogicIdPacket extends Packet {
	private static final String TAG = LockIdStrLogicIdPacket.class
			.getSimpleName();

	public LockIdStrLogicIdPacket(byte[] lockIdStr, byte[] logicId) {
		this.logicId = logicId;
		this.lockId = lockIdStr;
	}

	private byte[] getLogicId() {
		return logicId;
	}

	@Override
	public final byte[] getLockId() {
		return lockId;
	}

	private byte[] logicId;

	@Override
	public final void dump() {
		try {
			// Decodes the lock ID as default-charset text; trim drops leading and trailing
			// characters up to U+0020, including zero padding.
			new StringBuilder("lockIdStr:").append(new String(lockId).trim());
			new StringBuilder("lockIdBytes:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("logicId:").append(CryptoUtils.bytesToHex(logicId));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
