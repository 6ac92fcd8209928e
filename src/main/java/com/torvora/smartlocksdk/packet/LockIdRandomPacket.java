/*
 * BasePacket subtype that sets the inherited lock ID and random fields and makes their getters
 * final.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class LockIdRandomPacket extends BasePacket {
	private static final String TAG = LockIdRandomPacket.class.getSimpleName();

	/**
	 * Fills the inherited fields directly; the implicit super() call runs BasePacket's empty
	 * constructor first.
	 */
	public LockIdRandomPacket(byte[] lockIdStr, byte[] random) {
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
			new StringBuilder("lockIdBytes:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
	

}
