/*
 * Holds a lock ID and a random byte array, both kept by reference. LockIdRandomPacket and
 * LockIdStrRandomPacket extend it and fill the inherited random field themselves.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

/** 主要字段：lockId，random **/
public class BasePacket extends Packet {
	private static final String TAG = BasePacket.class.getSimpleName();
	
	/**
	 * Random bytes stored as given; null when the no-argument constructor is used.
	 */
	protected byte[] random;

	public BasePacket() {

	}
	
	public BasePacket(byte[] lockIdStr, byte[] random) {
		this.random = random;
		this.lockId = lockIdStr;
	}
	
	public byte[] getRandom() {
	    return random;
	}
	
	@Override
	public byte[] getLockId() {
	    return lockId;
	}
	
	
	@Override
	public void dump() {
		try {
			new StringBuilder("lockIdBytes:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
	

}
