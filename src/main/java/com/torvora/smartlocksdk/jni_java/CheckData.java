package com.torvora.smartlocksdk.jni_java;

/**
 * JNI调用本地方法，实现数据的校验
 */
public class CheckData
{
	/**
	 * These are the values to pass as the type argument of checkData.
	 */
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;

	static
	{
		// The native library loads when the class is first used, and throws UnsatisfiedLinkError
		// if it is missing.
		System.loadLibrary("check_sc");
	}

	/**
	 * 校验数据是否正确
	 *
	 * @param data
	 *            需要校验的数据
	 * @param type
	 *            验证方式，目前有两种。
	 */
	public static native CheckResult checkData(byte[] data, int type);
}
