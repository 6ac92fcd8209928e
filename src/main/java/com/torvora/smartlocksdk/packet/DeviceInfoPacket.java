/*
 * Holds a lock's hardware version and power level, each with a backup value, and its production
 * time as both text and raw bytes, and moves the whole set between processes as an Android
 * Parcelable. writeToParcel and the Parcel constructor handle seven fields in one fixed order, and
 * CREATOR rebuilds an instance from that stream. The sequence number and lockIdStr from Packet are
 * not written, so a rebuilt packet has seq 0 and a null lockIdStr.
 */
package com.torvora.smartlocksdk.packet;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvora.smartlocksdk.util.CryptoUtils;

/** 主要字段：lockId，以及硬件版本、生产时间、电量 **/
public class DeviceInfoPacket extends Packet implements Parcelable {
	private static final String TAG = DeviceInfoPacket.class.getSimpleName();

	public DeviceInfoPacket() {

	}

	public String hwVersion; // 硬件版本
	public String hwVersionBack; // 硬件版本 备份
	public String madeTimeStr; // 生产时间
	/**
	 * Raw form of the production time; madeTimeStr holds the text form, and nothing in this class
	 * keeps the two in step.
	 */
	public byte[] madeTimeBytes; // 生产时间字节数组
	public String powerLevel1Str; // 电量
	public String powerLevel2Str; // 电量备份

	/**
	 * Private, so it can only be called inside this class; it leaves lockId null.
	 */
	private DeviceInfoPacket(String strHwVersion,
			String strHwVersionBack, String strMadeTimeStr,
			byte[] bMadeTimeBytes, String strPowerLevel1Str,
			String strPowerLevel2Str) {

		this.hwVersion = strHwVersion;
		this.hwVersionBack = strHwVersionBack;
		this.madeTimeStr = strMadeTimeStr;
		this.madeTimeBytes = bMadeTimeBytes;
		this.powerLevel1Str = strPowerLevel1Str;
		this.powerLevel2Str = strPowerLevel2Str;
	}

	/**
	 * Reads fields in the exact order writeToParcel writes them: lockId, hwVersion, hwVersionBack,
	 * madeTimeStr, madeTimeBytes, powerLevel1Str, powerLevel2Str. Reordering either side without
	 * the other shifts every later value into the wrong field.
	 */
	protected DeviceInfoPacket(Parcel in) {
		lockId = in.createByteArray();
		hwVersion = in.readString();
		hwVersionBack = in.readString();
		madeTimeStr = in.readString();
		madeTimeBytes = in.createByteArray();
		powerLevel1Str = in.readString();
		powerLevel2Str = in.readString();
	}

	private static Parcelable.Creator<DeviceInfoPacket> getCreator() {
		return CREATOR;
	}

	@Override
	public final void dump() {
		try {
			new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("hwVersion:").append(hwVersion);
			new StringBuilder("hwVersionBack:").append(this.hwVersionBack);
			new StringBuilder("madeTimeStr:").append(madeTimeStr);
			new StringBuilder("madeTimeBytes:").append(CryptoUtils.bytesToHex(madeTimeBytes));
			new StringBuilder("powerLevelStr1:").append(powerLevel1Str);
			new StringBuilder("powerLevelStr2:").append(powerLevel2Str);
		} catch (Exception exc) {
			new StringBuilder("exc:").append(exc.toString());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel outParcel, int flags) {
		outParcel.writeByteArray(lockId);
		outParcel.writeString(hwVersion);
		outParcel.writeString(hwVersionBack);
		outParcel.writeString(madeTimeStr);
		outParcel.writeByteArray(madeTimeBytes);
		outParcel.writeString(powerLevel1Str);
		outParcel.writeString(powerLevel2Str);
	}

	/**
	 * Android's Parcelable mechanism looks up this public static field by name to rebuild
	 * instances, so it must keep the name CREATOR.
	 */
	public static final Creator<DeviceInfoPacket> CREATOR = new Creator<DeviceInfoPacket>() {
		@Override
		public DeviceInfoPacket createFromParcel(Parcel in) {
			return new DeviceInfoPacket(in);
		}

		@Override
		public DeviceInfoPacket[] newArray(int size) {
			return new DeviceInfoPacket[size];
		}
	};

	private String getHwVersion() {
		return hwVersion;
	}

	private void setHwVersion(String sHwVersion) {
		hwVersion = sHwVersion;
	}

	private String getMadeTimeStr() {
		return madeTimeStr;
	}

	private void setMadeTimeStr(String sMadeTimeStr) {
		madeTimeStr = sMadeTimeStr;
	}

	private byte[] getMadeTimeBytes() {
		return madeTimeBytes;
	}

	private void setMadeTimeBytes(byte[] bMadeTimeBytes) {
		madeTimeBytes = bMadeTimeBytes;
	}

	private String getPowerLevel1Str() {
		return powerLevel1Str;
	}

	private void setPowerLevel1Str(String sPowerLevel1Str) {
		this.powerLevel1Str = sPowerLevel1Str;
	};

	private String getPowerLevel2Str() {
		return powerLevel2Str;
	}

	private void setPowerLevel2Str(String sPowerLevel2Str) {
		this.powerLevel2Str = sPowerLevel2Str;
	};

	private String getHwVersionBack() {
		return hwVersionBack;
	}

	private void setHwVersionBack(String sHwVersionBack) {
		this.hwVersionBack = sHwVersionBack;
	};

}
