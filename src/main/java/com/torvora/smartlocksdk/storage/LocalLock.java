/*
 * A LitePal DataSupport model for one locally kept lock record, tying a user id and lock id to the
 * lock's MAC address, an AES key with its time, and a hashUl string. All fields are plain strings
 * with bean accessors.
 */
package com.torvora.smartlocksdk.storage;

import org.litepal.crud.DataSupport;

/**
 * 锁信息数据库
 */
public class LocalLock extends DataSupport
{

	/**
	 * LitePal maps each field to a column by name, so renaming one changes the stored schema.
	 */
	private String userId;
	private String hashUl;
	private String lockId;
	private String macAddress;
	private String aesKey;
	private String aesTime;

	public String getLockId()
	{
		return lockId;
	}

	public void setLockId(String lockId)
	{
		this.lockId = lockId;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public String getAesKey()
	{
		return aesKey;
	}

	public void setAesKey(String aesKey)
	{
		this.aesKey = aesKey;
	}

	public String getAesTime()
	{
		return aesTime;
	}

	public void setAesTime(String aesTime)
	{
		this.aesTime = aesTime;
	}

	public String getHashUl()
	{
		return hashUl;
	}

	public void setHashUl(String hashUl)
	{
		this.hashUl = hashUl;
	}

	public String getMacAddress()
	{
		return macAddress;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}
}
