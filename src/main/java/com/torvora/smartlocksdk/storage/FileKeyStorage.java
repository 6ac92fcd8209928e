/*
 * Stores and reads key bytes in app-private files, one file per name, each named RSA_KEY_PREFIX
 * followed by the name. save writes through Context.openFileOutput and load reads through
 * openFileInput. Errors are swallowed, so callers see them only as false from save or null from
 * load.
 */
package com.torvora.smartlocksdk.storage;

import android.content.Context;

import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util.GlobalConfig;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 本地文件存取秘钥，rsa公私钥存储
 *
 */
public final class FileKeyStorage extends StreamUtil implements KeyStorage
{
	@Override
	public final boolean save(String name, byte[] data)
	{
		// Stays false unless the write finishes; null data skips the file and returns false.
		boolean saved = false;
		if (data != null)
		{
			FileOutputStream fileOutputStream = null;
			try
			{
				// MODE_PRIVATE truncates an existing file, so a save replaces its old bytes.
				fileOutputStream = GlobalConfig.getAppContext().openFileOutput(StorageConstants.RSA_KEY_PREFIX + name, Context.MODE_PRIVATE);
				try
				{
					fileOutputStream.write(data);

					saved = true;

					new StringBuilder("write file ok. data.length=").append(data.length);
					new StringBuilder("write file content=").append(CryptoUtils.bytesToHex(data));
				}
				catch (IOException ignored)
				{
				}
			}
			catch (FileNotFoundException ignored)
			{
			}
			finally
			{
				try
				{
					fileOutputStream.close();
				}
				catch (Exception ignored)
				{
				}
			}
		}
		return saved;
	}

	@Override
	public final byte[] load(String name)
	{
		byte[] content = null;
		if (name != null && name.length() > 0)
		{
			try
			{
				FileInputStream fileInputStream = GlobalConfig.getAppContext().openFileInput(StorageConstants.RSA_KEY_PREFIX + name);
				// One read into this buffer, so at most 2048 bytes are returned however long the
				// file is.
				byte[] buffer = new byte[2048];
				try
				{
					int byteCount = fileInputStream.read(buffer);
					try
					{
						fileInputStream.close();
					}
					catch (Exception ignored)
					{
					}
					// read returns -1 for an empty file, which yields an empty array here.
					content = new byte[Math.max(byteCount, 0)];
					System.arraycopy(buffer, 0, content, 0, content.length);

					new StringBuilder("return content:").append(CryptoUtils.bytesToHex(content));
				}
				catch (IOException e)
				{
					try
					{
						fileInputStream.close();
					}
					catch (Exception ignored)
					{
					}
				}
			}
			catch (FileNotFoundException ignored)
			{
			}
		}
		return content;
	}
}
