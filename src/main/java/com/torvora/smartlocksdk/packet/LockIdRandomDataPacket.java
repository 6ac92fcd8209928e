/*
 * Holds a lock ID and random bytes, like LockIdRandomPacket, but extends Packet directly and keeps
 * its own public random field instead of inheriting one.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.util.CryptoUtils;

/** 主要需要用到 lockId，random **/
public class LockIdRandomDataPacket extends Packet {
	private static final String TAG = LockIdRandomDataPacket.class
			.getSimpleName();

	public LockIdRandomDataPacket(byte[] lockIdStr, byte[] random) {
		this.random = random;
		this.lockId = lockIdStr;
	}

	/**
	 * Public, so callers may read or replace it without going through the private getter.
	 */
	public byte[] random;

	private byte[] getRandom() {
		return random;
	}

	@Override
	public final byte[] getLockId() {
		return lockId;
	}

	@Override
	public final void dump() {
		try {
			new StringBuilder("lockIdBytes:").append(HexUtil.bytesToHex(lockId));
			new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
