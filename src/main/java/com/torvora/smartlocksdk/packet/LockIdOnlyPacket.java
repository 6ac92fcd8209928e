/*
 * Final packet type that holds nothing but the lock ID passed to its constructor; no sequence
 * number is set, so seq stays 0.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.protocol.command.SetWifiCommand;
import com.torvora.smartlocksdk.util2.HexUtil;

public final class LockIdOnlyPacket extends Packet {
	private static final String TAG = SetWifiCommand.class.getSimpleName();

	public LockIdOnlyPacket(byte[] lockid) {
		lockId = lockid;
	}

	@Override
	public final void dump() {
		new StringBuilder("lockId:").append(HexUtil.bytesToHex(lockId));
	}
}
