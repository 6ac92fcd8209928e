/*
 * Base for most packet types in this package. It holds a request sequence number, the lock ID
 * bytes and a lock ID string, and gives subclasses an overridable getLockId and dump.
 */
package com.torvora.smartlocksdk.packet;

public class Packet {
	// 请求序列号
	protected int seq;
	protected byte[] lockId; // 门锁ID
	protected String lockIdStr; // 门锁ID字符串

	/**
	 * Final, so every subclass shares one pair of seq accessors.
	 */
	public final int getSeq() {
		return seq;
	}

	public final void setSeq(int nSeq) {
		seq = nSeq;
	}

	public byte[] getLockId() {
		return lockId;
	}

	public final void setLockId(byte[] lockid) {
		lockId = lockid;
	}

	public void dump() {
	}

	private String getLockIdStr() {
		return lockIdStr;
	}

	private void setLockIdStr(String lockidStr) {
		lockIdStr = lockidStr;
	}
}
