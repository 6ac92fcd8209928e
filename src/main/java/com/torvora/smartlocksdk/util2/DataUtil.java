/*
 * Byte and date helpers. Each date method builds a new SimpleDateFormat in the default locale, so
 * no two calls share a formatter.
 */
package com.torvora.smartlocksdk.util2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DataUtil
{
	/**
	 * 合并两个byte数组
	 * 项目中的字节数组最多就两个。
	 *
	 * @param bytes 前两个数组参与合并，不能为空
	 */
	public static byte[] concatBytes(byte[]... bytes)
	{
		int length = 0;
		
		// Only bytes[0] and bytes[1] are read: fewer arguments throw
		// ArrayIndexOutOfBoundsException and extra ones are ignored. For example, {1,2} and {3}
		// give {1,2,3}.
		for (int i = 0; i < 2; i++)
		{
			byte[] b = bytes[i];
			if (b != null)
			{
				length += b.length;
			}
			else
			{
				throw new IllegalArgumentException("参数不能为空");
			}
		}
		
		byte[] concatBytes = new byte[length];
		
		int index = 0;
		for (int i = 0; i < 2; i++)
		{
			byte[] b = bytes[i];
			System.arraycopy(b, 0, concatBytes, index, b.length);
			index += b.length;
		}
		
		return concatBytes;
	}
	
	public static SimpleDateFormat dateTimeFormat()
	{
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	}
	
	public static SimpleDateFormat dateFormat()
	{
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	}
	
	public static String currentDateTime()
	{
		return dateTimeFormat().format(new Date());
	}
}
