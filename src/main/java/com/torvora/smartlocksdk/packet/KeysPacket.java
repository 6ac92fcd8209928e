/*
 * Groups the keys tied to one lock, namely an RSA public key, an AES key and a hash value,
 * alongside the lock ID. The public no-argument constructor leaves all of them null for callers to
 * fill through the public fields.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class KeysPacket extends Packet {
    private static final String TAG = KeysPacket.class.getSimpleName();

	/** 主要字段：lockId，以及门锁密钥 **/
	public KeysPacket() {
	}

	/**
	 * Private, so outside code builds instances only through the no-argument constructor and
	 * direct field writes.
	 */
	private KeysPacket(byte[] scLockIdStr, byte[] bRsaPubKey,
			byte[] bLockAesKey, byte[] bHashUL) {
		this.lockId = scLockIdStr;
		this.lockRsaPubKey = bRsaPubKey;
		this.lockAesKey = bLockAesKey;
		this.hashUL = bHashUL;
	}

	/**
	 * All three stay null until assigned, so readers must handle null.
	 */
	public byte[] lockRsaPubKey = null;
	public byte[] lockAesKey = null;
	public byte[] hashUL = null;

	private static String getTag() {
		return TAG;
	}

	private byte[] getHashUL() {
		return hashUL;
	}

	private void setHashUL(byte[] baHashUL) {
		this.hashUL = baHashUL;
	}

	private byte[] getLockRsaPubKey() {
		return lockRsaPubKey;
	}

	private void setLockRsaPubKey(byte[] bLockRsaPubKey) {
		this.lockRsaPubKey = bLockRsaPubKey;
	}

	private byte[] getLockAesKey() {
		return lockAesKey;
	}

	private void setLockAesKey(byte[] bLockAesKey) {
		this.lockAesKey = bLockAesKey;
	}

	@Override
	public final void dump() {
		new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
		new StringBuilder("lockAesKey:").append(CryptoUtils.bytesToHex(lockAesKey));
		new StringBuilder("lockRsaPubKey:").append(CryptoUtils.bytesToHex(lockRsaPubKey));
		new StringBuilder("hashUL:").append(CryptoUtils.bytesToHex(hashUL));
	}
}
