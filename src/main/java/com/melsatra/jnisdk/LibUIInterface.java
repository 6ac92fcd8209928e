/*
 * Lets MobClientSDK load and save its configuration XML as the file list.xml in a DeviceList
 * directory on external storage. The constructor fixes the directory path, then registers this
 * object through initUIInterface. javaUIGetConfigureXml reads the file back as a string, and
 * javaUISetConfigureXml overwrites it with the given bytes. Both catch their I/O errors, so a
 * failure shows up as an empty string or is only printed.
 */
package com.melsatra.jnisdk;

import android.os.Environment;

import com.gViewerX.util.LogUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class LibUIInterface {
	private final String xmlPath;

	public LibUIInterface() {
		// The path is set before registration, so it is ready for any callback that registration
		// triggers. It ends with a slash so file names can be appended directly.
		xmlPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DeviceList/";
		nativeInitUIInterface();
	}

	// The native client is not here: its stand-in MobClientSDK (stubs/) takes the interface.
	public void nativeInitUIInterface() { MobClientSDK.initUIInterface(this); }

	// 下面的函数供库回调接口使用
	/**
	 * @Name javaUIInterfaceInit
	 * @Description 初始化数据
	 * @return boolean always false
	 */
	public boolean javaUIInterfaceInit() {
		LogUtils.i("LibUIInterface.clazz--->>>javaUIInterfaceInit");
		return false;
	}

	/**
	 * @Name javaUIInterfaceFinish
	 * @Description 释放资源
	 */
	public void javaUIInterfaceFinish() {
		LogUtils.i("LibUIInterface.clazz--->>>javaUIInterfaceFinish");
	}

	/**
	 * @Name javaUIGetConfigureXml
	 * @Description 库要加载XML前，需要调用该接口
	 * @return String 返回表格数据
	 */
	public String javaUIGetConfigureXml() {

		// Stays empty when the file is missing or unreadable, because the assignment below runs
		// only after a complete read.
		String result = "";
		try {
			FileInputStream input;
			input = new FileInputStream(xmlPath + "list.xml");
			// Reads in 2048-byte chunks until read returns -1, so a file of any size is collected
			// whole.
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(2048);
			byte[] buf = new byte[2048];
			int len;
			while ((len = input.read(buf)) != -1) {
				byteArrayOutputStream.write(buf, 0, len);
			}
			input.close();
			byte[] bs = byteArrayOutputStream.toByteArray();
			// Decodes with the platform default charset.
			result = new String(bs);

		} catch (IOException e) {
			e.printStackTrace();
		}
		// 返回表格数据接口返回数据
		LogUtils.i("LibUIInterface.clazz--->>>javaUIGetConfigureXml result:" + result);
		return result;
	}

	/**
	 * @Name javaUISetConfigureXml
	 * @Description 这里需要保存数据
	 * @param tableBuff
	 *            需要保存的数据
	 * @param tableLen
	 *            数据长度
	 * @return boolean always true
	 */
	public boolean javaUISetConfigureXml(byte[] tableBuff, int tableLen) {
		// This string is built only for the log line below.
		String srt3 = new String(tableBuff);
		LogUtils.i("LibUIInterface.clazz--->>>javaUISetConfigureXml len:" + tableLen + ",srt3:" + srt3);
		BufferedOutputStream outputStream = null;
		try {

			File xmldire = new File(xmlPath);
			File xmlFile = new File(xmlPath + "list.xml");

			if (!xmldire.exists()) {
				// mkdir creates only the last path level and not any missing parents. Its result
				// is not checked, so a failure surfaces later as a write exception caught below.
				xmldire.mkdir();

			}

			// createNewFile returns false for an existing file, which only skips the log line; the
			// FileOutputStream below truncates the file either way.
			if (xmlFile.createNewFile()) {
				LogUtils.i("LibUIInterface.clazz--->>>javaUISetConfigureXml createNewFile success");
			}

			FileOutputStream out;
			out = new FileOutputStream(xmlFile);
			outputStream = new BufferedOutputStream(out);
			// Writes all of tableBuff; tableLen appears only in the log.
			outputStream.write(tableBuff);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (outputStream != null) {
				try {
					// Closing the buffered stream flushes its buffer and closes the file stream
					// beneath it.
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Exceptions above are printed and swallowed, so this true does not show whether the save
		// succeeded.
		return true;
	}

}
