/*
 * Wraps a single boolean result, optionally with a lock ID and random bytes.
 */
package com.torvora.smartlocksdk.packet;

public class FlagPacket extends Packet {
	private static final String TAG = FlagPacket.class.getSimpleName();

	public FlagPacket() {
	}

	private FlagPacket(byte[] lockIdStr, byte[] random) {
		this.random = random;
		this.lockId = lockIdStr;
	}

	/**
	 * Sets only flag; lockId and random stay null.
	 */
	public FlagPacket(boolean flag) {
		this.flag = flag;
	}

	public boolean flag;

	private boolean isFlag() {
		return flag;
	}

	/**
	 * Declared here, separate from BasePacket's field of the same name.
	 */
	protected byte[] random;

	private byte[] getRandom() {
		return random;
	}

	@Override
	public final byte[] getLockId() {
		return lockId;
	}

	@Override
	public final void dump() {
	}

}
