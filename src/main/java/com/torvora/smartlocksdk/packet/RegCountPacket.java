/*
 * Holds a lock's registration count as raw bytes and as an int, plus a can-register value in int
 * and boolean forms, and passes them between processes as an Android Parcelable. Only lockId,
 * lockRegCntBytes, lockRegCntInt and lockCanRegInt are written. The boolean is rebuilt from the
 * int on reading, and seq and lockIdStr are not carried.
 */
package com.torvora.smartlocksdk.packet;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.util.CryptoUtils;

public class RegCountPacket extends Packet implements Parcelable {
	private static final String TAG = RegCountPacket.class.getSimpleName();

	public RegCountPacket() {

	}

	public byte[] lockRegCntBytes;
	public int lockRegCntInt;
	public int lockCanRegInt;
	public boolean lockCanRegBoolean;

	/**
	 * Reads in the order writeToParcel writes: lockId, count bytes, count int, can-register int.
	 */
	protected RegCountPacket(Parcel in) {
		lockId = in.createByteArray();
		lockRegCntBytes = in.createByteArray();
		lockRegCntInt = in.readInt();
		lockCanRegInt = in.readInt();
		// Derived, not parcelled: 0 or any negative value gives true, and 3 gives false. A boolean
		// set through its setter does not survive a round trip; this rule replaces it.
		lockCanRegBoolean = lockCanRegInt <= 0 ? true : false;
	}

	@Override
	public final void dump() {
		try {
			new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("lockRegCntBytes:").append(CryptoUtils.bytesToHex(lockRegCntBytes));
			new StringBuilder("lockRegCntInt:").append(this.lockRegCntInt);
			new StringBuilder("lockCanRegInt:").append(lockCanRegInt);
			new StringBuilder("lockCanRegBoolean:").append(lockCanRegBoolean);
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}

	private byte[] getLockRegCntBytes() {
		return lockRegCntBytes;
	}

	private void setLockRegCntBytes(byte[] bLockRegCntBytes) {
		this.lockRegCntBytes = bLockRegCntBytes;
	}

	private int getLockRegCntInt() {
		return lockRegCntInt;
	}

	private void setLockRegCntInt(int iLockRegCntInt) {
		this.lockRegCntInt = iLockRegCntInt;
	}

	private int getLockCanRegInt() {
		return lockCanRegInt;
	}

	private void setLockCanRegInt(int iLockCanRegInt) {
		this.lockCanRegInt = iLockCanRegInt;
	}

	private boolean isLockCanRegBoolean() {
		return lockCanRegBoolean;
	}

	private void setLockCanRegBoolean(boolean bLockCanRegBoolean) {
		this.lockCanRegBoolean = bLockCanRegBoolean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel outParcel, int flags) {
		outParcel.writeByteArray(lockId);
		outParcel.writeByteArray(lockRegCntBytes);
		outParcel.writeInt(lockRegCntInt);
		outParcel.writeInt(lockCanRegInt);
	}

	/**
	 * Framework entry point for rebuilding instances; it must stay public static final and keep
	 * the name CREATOR.
	 */
	public static final Creator<RegCountPacket> CREATOR = new Creator<RegCountPacket>() {
		@Override
		public RegCountPacket createFromParcel(Parcel in) {
			return new RegCountPacket(in);
		}

		@Override
		public RegCountPacket[] newArray(int size) {
			return new RegCountPacket[size];
		}
	};

}
