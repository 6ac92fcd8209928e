/*
 * Holds a lock ID together with a second byte array stored in a field named random. Its only
 * constructor is private, so instances can only be created inside this class.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class LockIdStrKeyPacket extends Packet {
	private static final String TAG = LockIdStrKeyPacket.class.getSimpleName();
	
	private LockIdStrKeyPacket(byte[] lockIdStr, byte[] random) {
	    this.random = random;
		this.lockId = lockIdStr;
	}
	
	private byte[] getRandom() {
	    return random;
	}
	
	@Override
	public final byte[] getLockId() {
		return lockId;
	}
	
	
	private byte[] random;
	
	@Override
	public final void dump() {
		try {
			// new String uses the platform default charset, and trim strips trailing NUL padding,
			// so the bytes 41 42 00 00 give AB.
			new StringBuilder("lockIdStr:").append(new String(lockId).trim());
			new StringBuilder("lockIdBytes:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
