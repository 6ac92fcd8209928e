/*
 * Shared storage names. FileKeyStorage puts RSA_KEY_PREFIX in front of every file name it uses,
 * the .pem constants are key file names, PREFERENCE_FILE_NAME names a preferences file, and the
 * remaining strings are key names.
 */
package com.torvora.smartlocksdk.storage;

public final class StorageConstants
{
	/** 秘钥存储文件前缀 */
	public static final String RSA_KEY_PREFIX = "rsa_key_";

	/** RSA用户私钥存储文件名 */
	public static final String U_PRIVATE_KEY_FILE = "u_private.pem";

	/** RSA用户公钥存储文件名 */
	public static final String U_PUBLIC_KEY_FILE = "u_public.pem";

	/** 服务器公钥存储文件名 */
	public static final String S_PUBLIC_KEY_FILE = "s_public.pem";

	public static final String PREFERENCE_FILE_NAME = "share_preference_file";

	public static final String UID_KEY = "setting_uid_key";
	public static final String CID_KEY = "setting_cid_key";
	public static final String NEED_SYNC_KEY = "setting_need_syn_key";
	public static final String PASSWORD_KEY = "setting_password_key";
	public static final String MOBILE_KEY = "setting_mobile_key";

	public static final String UPDATE_FIRMWARE_POS_KEY = "update_lock_firmware_pos";
}
