package com.torvora.smartlocksdk.storage;

/**
 * 秘钥存储接口
 *
 */
public interface KeyStorage
{
	/**
	 * 保存数据
	 *
	 * @param name 键值
	 * @param data 数据
	 */
	boolean save(String name, byte[] data);

	/**
	 * 读出缓存数据
	 *
	 * @param name 键值
	 */
	byte[] load(String name);
}
