/*
 * Splits one block of lock records into 32-byte RecordPacket objects and keeps them in order
 * alongside the lock ID and random bytes. Every record shares the same random array and the same
 * hex text of the lock ID.
 */
package com.torvora.smartlocksdk.packet;

import java.util.ArrayList;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class RecordListPacket extends Packet {
	private static final String TAG = RecordListPacket.class.getSimpleName();

	// 记录数据按每条 32 字节拆分
	public RecordListPacket(byte[] lockIdStr, byte[] random,
			byte[] recordDataContain) {
		this.random = random;
		this.lockId = lockIdStr;
		this.records = new ArrayList<RecordPacket>();

		// Computed once, outside the loop, and handed to every record.
		String strLockIdStr = CryptoUtils.bytesToHex(lockIdStr);
		// The input length must be a multiple of 32. With 96 bytes the loop makes three records at
		// offsets 0, 32 and 64. With 70 bytes the third pass copies from offset 64, and
		// System.arraycopy throws IndexOutOfBoundsException. An empty array gives an empty list,
		// and null throws NullPointerException.
		for (int i = 0; i < recordDataContain.length; i += 32) {
			byte[] record = new byte[32];
			System.arraycopy(recordDataContain, i, record, 0, 32);

			RecordPacket recordpacket = null;
			recordpacket = new RecordPacket(record, strLockIdStr, random);

			this.records.add(recordpacket);
		}
		new StringBuilder("record size:").append(this.records.size());
	}

	private byte[] random;
	public ArrayList<RecordPacket> records;

	private ArrayList<RecordPacket> getRecords() {
		return records;
	}

	private byte[] getRandom() {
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
			if (records != null) {
				for (RecordPacket recordPacket : records) {
					try {
						new StringBuilder("lockId:").append(recordPacket.lockId);
						new StringBuilder("userId:").append(recordPacket.userId);
						new StringBuilder("random:").append(CryptoUtils.bytesToHex(recordPacket.random));
						new StringBuilder("Seq number:").append(Integer.toString(recordPacket.sequence));
						new StringBuilder("time:").append(recordPacket.time);
						new StringBuilder("method:").append(recordPacket.method);
					} catch (Exception exc) {
						new StringBuilder("exc:").append(exc.toString());
					}
				}
			}

		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
