/*
 * Builds storage locations under the external storage root for camera snapshots and recordings.
 * Two static directory fields are shared state: captureAccess sets both the image and video
 * directories from the folder name, captureOnePicture sets only the image directory, and
 * recordAccess reuses whatever video directory was set last. Each method returns null when storage
 * is not mounted, a required input is null, or the directory cannot be created.
 */
package com.melsatra.viewsdk;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SDOperation {
	/* SD卡的根目录 */
	private static final String ROOT_PATH = Environment
			.getExternalStorageDirectory().getPath();
	/* 图片文件的存储目录 */
	private static String DIRECTORY_CAPTURE;
	/* 视频文件的存储目录 */
	private static String DIRECTORY_RECORD;


	/**
	 * 功能：图片存储到 SDCard 参数：文件存储位置、摄像头名称和图片类容 返回值：默认返回存储的文件名
	 */
	public static String captureAccess(String fileFolderName,
			String cameraName, Bitmap bitmap) throws IOException {
		// The folder name given here also decides where later recordAccess paths go.
		DIRECTORY_CAPTURE = ROOT_PATH + "/" + fileFolderName + "/image/";
		DIRECTORY_RECORD = ROOT_PATH + "/" + fileFolderName + "/video/";
		// 如果sd卡不存在或无法使用
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()))
			return null;

		// 如果输入参数为NULL或比为空
		if (null == cameraName || null == bitmap)
			return null;

		// 目录是否存在，如果不存在则创建目录
		File file = new File(DIRECTORY_CAPTURE);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				return null;
			}
		}

		// 获取当前日期
		SimpleDateFormat fmtDate = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.getDefault());
		// Names follow cameraName_yyyyMMddHHmmss.jpg, so a camera called cam1 gets cam1_ plus 14
		// digits. Two captures in the same second share a name, and the later one overwrites the
		// earlier.
		String fileName = cameraName + "_" + fmtDate.format(new Date())
				+ ".jpg";
		try {
			FileOutputStream fos = new FileOutputStream(DIRECTORY_CAPTURE
					+ fileName);
			// Written as JPEG at quality 100. Only FileNotFoundException becomes a null result;
			// other IOExceptions reach the caller, and the value returned is the bare file name,
			// not the path.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			fileName = null;
		}

		return fileName;
	}

	public static String captureOnePicture(String fileFolderName,
			String cameraName, Bitmap bitmap) throws IOException {
		DIRECTORY_CAPTURE = ROOT_PATH + "/" + fileFolderName + "/image/";
		// 如果sd卡不存在或无法使用
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()))
			return null;

		// 如果输入参数为NULL或比为空
		if (null == cameraName || null == bitmap)
			return null;

		// 目录是否存在，如果不存在则创建目录
		File file = new File(DIRECTORY_CAPTURE);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				return null;
			}
		}

		// The fixed name cameraName.jpg means each call replaces the previous snapshot for that
		// camera.
		String fileName = cameraName + ".jpg";
		try {
			FileOutputStream fos = new FileOutputStream(DIRECTORY_CAPTURE
					+ fileName);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			fileName = null;
		}

		return fileName;
	}

	/**
	 * 功能：录像存储到 SDCard 参数：摄像头名称 返回值：默认返回存储的文件路径及名称
	 */
	public static String recordAccess(String cameraName) throws IOException {
		// DIRECTORY_RECORD is set only by captureAccess; before that, no path is returned.
		String recordPath = null;
		// 如果sd卡不存在或无法使用
		if (!Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()))
			return null;

		// 如果输入参数为NULL或比为空
		if (null == cameraName || null == DIRECTORY_RECORD)
			return null;

		// 目录是否存在，如果不存在则创建目录
		File file = new File(DIRECTORY_RECORD);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				return null;
			}
		}

		// 获取当前日期
		SimpleDateFormat fmtDate = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.getDefault());
		String fileName = fmtDate.format(new Date()) + ".avi";
		// Only the path string is built, as DIRECTORY_RECORD plus cameraName_yyyyMMddHHmmss.avi;
		// no file is created here.
		recordPath = DIRECTORY_RECORD + cameraName + "_" + fileName;

		return recordPath;
	}

}
