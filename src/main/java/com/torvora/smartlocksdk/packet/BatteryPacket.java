/*
 * Carries a lock ID, the raw bytes read from the lock and two battery readings, all fixed at
 * construction.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.CryptoUtils;

/** 主要字段：lockId**/

public class BatteryPacket extends Packet {
	private static final String TAG = BatteryPacket.class.getSimpleName();

	/**
	 * Stores both arrays by reference without copying, so later changes to the caller's arrays
	 * show through this packet.
	 */
	public BatteryPacket(byte[] lockIdStr, byte[] actReadContent, int battery1,
			int battery2) {
		this.actReadContent = actReadContent;
		this.lockId = lockIdStr;
		this.battery1 = battery1;
		this.battery2 = battery2;
	}

	private byte[] actReadContent;
	/**
	 * Public so callers read the readings directly; the getters are private and cannot be called
	 * from other classes.
	 */
	public int battery1;
	public int battery2;

	private byte[] getActReadContent() {
		return actReadContent;
	}

	@Override
	public final void dump() {
		try {
			new StringBuilder("lockIdBytes:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("actReadCont:").append(CryptoUtils.bytesToHex(actReadContent));
			new StringBuilder("battery1:").append(battery1);
			new StringBuilder("battery2:").append(battery2);
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}

	private int getBattery1() {
		return battery1;
	}

	private int getBattery2() {
		return battery2;
	}
}
