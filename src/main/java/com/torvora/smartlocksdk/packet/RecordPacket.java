/*
 * Decodes one fixed-layout lock record into a sequence number, a formatted time, a decimal user ID
 * and a method code. Bytes 0 to 3 hold the sequence, 4 to 11 the time in seconds, 12 to 27 the
 * user ID and byte 28 the method; bytes 29 to 31 are not read. The public constructor and
 * parseRecord apply the same steps, but only parseRecord checks the length first.
 */
package com.torvora.smartlocksdk.packet;

import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util.DateUtils;

import java.util.Arrays;

public class RecordPacket {
	private final String TAG = RecordPacket.class.getSimpleName();

	/** Lock sequence number */
	public int sequence;
	/** Time when the operation was performed */
	public String time;
	/**
	 * ID of the user who performed the operation
	 */
	public String userId; // User ID
	/** Lock ID */
	public String lockId;
	/** Operation method, record byte 28 */
	public int method;

	/**
	 * Package-private, so RecordListPacket reads it directly in its dump.
	 */
	byte[] random;

	public RecordPacket() {

	}

	private RecordPacket(int nSeq, String strTime, String strUserId,
			String strLockIdStr, int nMethod) {

		this.sequence = nSeq;
		this.time = strTime;
		this.userId = strUserId;
		this.lockId = strLockIdStr;
		this.method = nMethod;
	}

	/**
	 * Needs a record of at least 29 bytes: a shorter one makes System.arraycopy or the index at 28
	 * throw, and null throws NullPointerException. lockId is the caller's text and is not read
	 * from the record.
	 */
	public RecordPacket(byte[] record, String strLockIdStr, byte[] random) {
		this.lockId = strLockIdStr;
		this.random = random;
		new StringBuilder("data:").append(CryptoUtils.bytesToHex(record));

		byte[] seqByte = new byte[4];
		System.arraycopy(record, 0, seqByte, 0, 4);
		// Four bytes go through a long conversion and are then narrowed to int, so any bits above
		// 32 are dropped.
		this.sequence = (int) ByteUtils.bytesToLong(seqByte);

		byte[] TimeSecond = new byte[8];
		System.arraycopy(record, 4, TimeSecond, 0, 8);
		long lTimeSecond = ByteUtils.bytesToLong(TimeSecond);
		new StringBuilder("TimeSecond:").append(CryptoUtils.bytesToHex(TimeSecond));
		this.time = DateUtils.formatSecondsTimestamp(lTimeSecond);

		byte[] userIdByte = new byte[16];
		// Bytes 12 to 27 hold the user ID; its low 8 bytes are read as a number and the result is
		// stored as decimal text.
		System.arraycopy(record, 12, userIdByte, 0, 16);
		new StringBuilder("userId:").append(CryptoUtils.bytesToHex(userIdByte));
		this.userId = Long.toString(ByteUtils.bytesToLong(Arrays.copyOf(userIdByte, 8)));
		new StringBuilder("userId:").append(this.userId);

		// The byte is signed, so 0x7F gives 127 but 0xFF gives -1.
		this.method = record[28];
	}

	private int getSequence() {
		return sequence;
	}

	private String getTime() {
		return time;
	}

	private String getUserId() {
		return userId;
	}

	private String getLockId() {
		return lockId;
	}

	private int getMethod() {
		return method;
	}

	private void parseRecord(byte[] record) {
		// Any length other than exactly 32 bytes leaves every field as it was.
		if (record == null || record.length != 32) {
			return;
		}

		new StringBuilder("data:").append(CryptoUtils.bytesToHex(record));

		byte[] seqByte = new byte[4];
		System.arraycopy(record, 0, seqByte, 0, 4);
		this.sequence = (int) ByteUtils.bytesToLong(seqByte);

		byte[] TimeSecond = new byte[8];
		System.arraycopy(record, 4, TimeSecond, 0, 8);
		long lTimeSecond = ByteUtils.bytesToLong(TimeSecond);
		new StringBuilder("TimeSecond:").append(CryptoUtils.bytesToHex(TimeSecond));
		this.time = DateUtils.formatSecondsTimestamp(lTimeSecond);

		byte[] userIdByte = new byte[16];
		System.arraycopy(record, 12, userIdByte, 0, 16);
		new StringBuilder("userId:").append(CryptoUtils.bytesToHex(userIdByte));
		this.userId = Long.toString(ByteUtils.bytesToLong(Arrays.copyOf(userIdByte, 8)));
		new StringBuilder("userId:").append(this.userId);

		this.method = record[28];
	}

	private void dump() {
		try {
			new StringBuilder("lockId:").append(this.lockId);
			new StringBuilder("userId:").append(this.userId);
			new StringBuilder("random:").append(CryptoUtils.bytesToHex(random));
			new StringBuilder("Seq number:").append(Integer.toString(this.sequence));
			new StringBuilder("time:").append(this.time);
			new StringBuilder("method:").append(this.method);
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}
}
