/*
 * Pairs a lock ID with that lock's AES key, both fixed when constructed.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util2.HexUtil;
import com.torvora.smartlocksdk.util.CryptoUtils;

/** 主要字段：lockId **/
public class LockIdAesKeyPacket extends Packet {
	private static final String TAG = LockIdAesKeyPacket.class.getSimpleName();

	/**
	 * Stores references to both arrays without copying. The getLockId override returns the same
	 * lockId field that Packet already exposes.
	 */
	public LockIdAesKeyPacket(byte[] lockIdStr, byte[] bLockAesKey) {
		this.lockAesKey = bLockAesKey;
		this.lockId = lockIdStr;
	}

	public byte[] lockAesKey = null;

	private byte[] getLockAesKey() {
		return lockAesKey;
	}

	@Override
	public final byte[] getLockId() {
		return lockId;
	}

	@Override
	public final void dump() {
		try {
			new StringBuilder("lockIdBytes:").append(HexUtil.bytesToHex(lockId));
			new StringBuilder("lockAesKey:").append(CryptoUtils.bytesToHex(lockAesKey));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
