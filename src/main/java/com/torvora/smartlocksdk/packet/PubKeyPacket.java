/*
 * Carries random bytes and a lock public key, plus the lock ID. The public no-argument constructor
 * leaves all three null, and callers fill the public fields.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class PubKeyPacket extends Packet {
	private static final String TAG = PubKeyPacket.class.getSimpleName();

	/** 主要字段：random **/
	public PubKeyPacket() {

	}

	/**
	 * Argument order differs from the other packets here: random comes first and the lock ID last.
	 */
	private PubKeyPacket(byte[] random, byte[] bLockPubKey, byte[] scLockIdStr) {
		this.random = random;
		this.lockPubKey = bLockPubKey;
		this.lockId = scLockIdStr;
	}

	/**
	 * Public fields; the private getters and setters cannot be called from other classes.
	 */
	public byte[] random;
	public byte[] lockPubKey;

	private byte[] getRandom() {
		return random;
	}

	private void setRandom(byte[] bRandom) {
		random = bRandom;
	}

	private byte[] getLockPubKey() {
		return lockPubKey;
	}

	private void setLockPubKey(byte[] bLockPubKey) {
		lockPubKey = bLockPubKey;
	}

	@Override
	public final void dump() {
		new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
		new StringBuilder("lockPubKey:").append(CryptoUtils.bytesToHex(lockPubKey));
		new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
	}
}
