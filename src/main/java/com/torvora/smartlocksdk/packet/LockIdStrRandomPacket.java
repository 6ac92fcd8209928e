/*
 * BasePacket subtype for a lock ID stored as text bytes plus random bytes. It sets the inherited
 * fields and makes both getters final.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class LockIdStrRandomPacket extends BasePacket {
	private static final String TAG = LockIdStrRandomPacket.class
			.getSimpleName();

	/**
	 * Writes the inherited protected fields directly instead of calling BasePacket's two-argument
	 * constructor; the resulting state is the same.
	 */
	public LockIdStrRandomPacket(byte[] lockIdStr, byte[] random) {
		this.random = random;
		this.lockId = lockIdStr;
	}

	@Override
	public final byte[] getRandom() {
		return random;
	}
	
	@Override
	public final byte[] getLockId() {
		return lockId;
	}
	

	@Override
	public final void dump() {
		try {
			new StringBuilder("lockIdStr:").append(new String(lockId).trim());
			new StringBuilder("lockIdBytes:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}

}
