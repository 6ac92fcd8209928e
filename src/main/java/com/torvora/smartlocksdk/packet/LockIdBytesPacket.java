/*
 * Carries only a raw lock ID byte array, stored by reference.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util2.HexUtil;

/** 主要字段：lockId **/
public class LockIdBytesPacket extends Packet {
	private static final String TAG = LockIdBytesPacket.class.getSimpleName();

	public LockIdBytesPacket(byte[] lockIdBytes) {
		this.lockId = lockIdBytes;
	}

	/**
	 * Returns the same field as Packet's version; because it is final, subclasses cannot change
	 * it.
	 */
	@Override
	public final byte[] getLockId() {
		return lockId;
	}
	
	
	@Override
	public final void dump() {
		try {
			new StringBuilder("lockIdBytes:").append(HexUtil.bytesToHex(this.lockId));
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
