/*
 * Collects the full description of one lock in a mutable bean. setHWInfo copies firmware versions,
 * production time and the two power levels from a DeviceInfoPacket. setBaseInfo copies name, MAC
 * address, manufacturer id and iBeacon uuid, major and minor from a LockBaseInfo. The lock id,
 * registration count, public key and AES lock time come only through their own setters. Several
 * accessor names differ from their fields: getLockVersion uses lockVerFront, getLockProductDate
 * uses productTime, getPublicKey uses puL and getBleUUID uses ibeaconUuId.
 */
package com.torvora.smartlocksdk.storage;

import com.torvora.smartlocksdk.LockBaseInfo;
import com.torvora.smartlocksdk.packet.DeviceInfoPacket;

public class FullLock
{
	// 锁名称
	private String lockName;

	// 锁ID
	private String lockId;

	// 固件前版本号
	private String lockVerFront;

	// 固件后版本号
	private String lockVerBack;

	// 前锁芯电量
	private float lockPowerLeft1;

	// 后锁芯电量
	private float lockPowerLeft2;

	// 锁注册次数
	private int regCnt;

	// 蓝牙MAC地址
	private String macAddress;

	// ibeacon minor
	private int ibeaconMinor;

	// 厂商id
	private String manufacturerId;

	// ibeacon major
	private int ibeaconMajor;

	// ibeacon uuid
	private String ibeaconUuId;

	// 锁生产日期
	private String productTime;

	// 公钥
	private String puL;

	// aes密钥当前锁时间
	private String aesLockTime;

	/**
	 * A null packet leaves every field unchanged; otherwise both versions and the production time
	 * are overwritten with whatever the packet holds.
	 */
	public void setHWInfo(DeviceInfoPacket packet)
	{
		if (packet != null)
		{
			this.lockVerFront = packet.hwVersion;
			this.lockVerBack = packet.hwVersionBack;
			this.productTime = packet.madeTimeStr;
			// Both floats parse in one try. If the first string is not a number, neither field
			// changes; if only the second fails, the first is already set. For example, "87.5" and
			// "x" give lockPowerLeft1 87.5 and keep the old lockPowerLeft2.
			try
			{
				this.lockPowerLeft1 = Float.parseFloat(packet.powerLevel1Str);
				this.lockPowerLeft2 = Float.parseFloat(packet.powerLevel2Str);
			}
			catch (NumberFormatException ignored)
			{
			}
		}
	}

	/**
	 * Null baseInfo is ignored; otherwise these six fields are overwritten, including any lockName
	 * or macAddress set earlier.
	 */
	public void setBaseInfo(LockBaseInfo baseInfo)
	{
		if (baseInfo != null)
		{
			this.lockName = baseInfo.getLockName();
			this.macAddress = baseInfo.getMacAddress();
			this.ibeaconUuId = baseInfo.getUuidStr();
			// Stored as the decimal string of the number, so 1234 becomes "1234".
			this.manufacturerId = Long.toString(baseInfo.getManufactureId());
			this.ibeaconMajor = baseInfo.getMajor();
			this.ibeaconMinor = baseInfo.getMinor();
		}
	}

	public String getLockId()
	{
		return lockId;
	}

	public void setLockId(String lockId)
	{
		this.lockId = lockId;
	}

	public String getLockName()
	{
		return lockName;
	}

	public void setLockName(String lockName)
	{
		this.lockName = lockName;
	}

	public int getMinor()
	{
		return ibeaconMinor;
	}

	public void setMinor(int minor)
	{
		this.ibeaconMinor = minor;
	}

	public float getLockPowerLeft1()
	{
		return lockPowerLeft1;
	}

	public void setLockPowerLeft1(float lockPowerLeft1)
	{
		this.lockPowerLeft1 = lockPowerLeft1;
	}

	public float getLockPowerLeft2()
	{
		return lockPowerLeft2;
	}

	public void setLockPowerLeft2(float lockPowerLeft2)
	{
		this.lockPowerLeft2 = lockPowerLeft2;
	}

	public String getLockProductDate()
	{
		return productTime;
	}

	public void setLockProductDate(String lockProductDate)
	{
		this.productTime = lockProductDate;
	}

	public String getPublicKey()
	{
		return puL;
	}

	public void setPublicKey(String publicKey)
	{
		this.puL = publicKey;
	}

	public String getMacAddress()
	{
		return macAddress;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}

	public String getManufacturerId()
	{
		return manufacturerId;
	}

	public void setManufacturerId(String manufacturerId)
	{
		this.manufacturerId = manufacturerId;
	}

	public String getLockVersion()
	{
		return lockVerFront;
	}

	public void setLockVersion(String lockVersion)
	{
		this.lockVerFront = lockVersion;
	}

	public int getMajor()
	{
		return ibeaconMajor;
	}

	public void setMajor(int major)
	{
		this.ibeaconMajor = major;
	}

	public int getRegCount()
	{
		return regCnt;
	}

	public void setRegCount(int regCount)
	{
		this.regCnt = regCount;
	}

	public String getLockVersionBack()
	{
		return lockVerBack;
	}

	public void setLockVersionBack(String lockVersionBack)
	{
		this.lockVerBack = lockVersionBack;
	}

	public String getAesLockTime()
	{
		return aesLockTime;
	}

	public void setAesLockTime(String aesLockTime)
	{
		this.aesLockTime = aesLockTime;
	}

	public String getBleUUID()
	{
		return ibeaconUuId;
	}

	public void setBleUUID(String bleUUID)
	{
		this.ibeaconUuId = bleUUID;
	}
}
