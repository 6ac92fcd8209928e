/*
 * Reads and writes byte files in three places: the app's assets, a "zjzt" folder at the root of
 * external storage, and the app's private internal storage. Each external-storage call first
 * checks that storage is mounted read-write, then gets the folder from getAppDirectory, which
 * creates it on demand. Failures are swallowed: writers return false and readers return null.
 */
package com.torvora.smartlocksdk.util;

import android.content.Context;
import android.os.Environment;

import com.torvora.smartlocksdk.util2.ByteWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class FileUtils {
  private static byte[] readAssetBytes(Context context, String fileName) {
    if (fileName == null) {
      return null;
    }
    try {
      // The size comes from available() and is read in a single call; the buffer is returned only
      // if that call fills it, otherwise null.
      InputStream inputStream = context.getAssets().open(fileName);
      int length = inputStream.available();
      byte[] buffer = new byte[length];
      if (inputStream.read(buffer) == buffer.length) {
        return buffer;
      }
    } catch (IOException e) {
    }
    return null;
  }

  private static String getAppDirectory() {
    String state = Environment.getExternalStorageState();
    File appDir = new File(Environment.getExternalStorageDirectory() + File.separator + "zjzt");
    if (state.equals(Environment.MEDIA_MOUNTED)) {
      File uploadDir = new File(appDir.getAbsolutePath());
      // The folder is created on first use; null is returned when storage is not mounted
      // read-write or the folder cannot be made.
      if (uploadDir.exists() || uploadDir.mkdirs()) {
        return appDir.getAbsolutePath();
      }
    }
    return null;
  }


  /**
   * Checks if external storage is available for read and write
   */
  private static boolean isExternalStorageMounted() {
    String state = Environment.getExternalStorageState();
    return Environment.MEDIA_MOUNTED.equals(state);
  }

  /**
   * Checks if external storage is available to at least read
   */
  private static boolean isExternalStorageReadable() {
    String state = Environment.getExternalStorageState();
    return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
  }

  public static boolean writeExternalFile(String filename, byte[] data) {
    try {
      String state = Environment.getExternalStorageState();
      if (state.equals(Environment.MEDIA_MOUNTED)) {
        String appDir = getAppDirectory();
        if (appDir != null) {
          // FileOutputStream without append truncates, so an existing file is replaced.
          FileOutputStream fos = new FileOutputStream(appDir + File.separator + filename);
          fos.write(data);
          fos.close();
          return true;
        }
      }
    } catch (Exception e) {}
    return false;
  }

  private static boolean writeExternalFileOrAppend(String filename, byte[] data, boolean append) {

    if (!append) {
      return writeExternalFile(filename, data);
    }
    try {
      String state = Environment.getExternalStorageState();
      if (state.equals(Environment.MEDIA_MOUNTED)) {
        String appDir = getAppDirectory();
        if (appDir != null) {
          // Mode "rw" creates the file if it is absent; seeking to the current length places the
          // write after the existing content.
          RandomAccessFile fos = new RandomAccessFile(appDir + File.separator + filename, "rw");
          fos.seek(fos.length());
          fos.write(data);
          new StringBuilder(">>>>>>>>>length:").append(fos.length());
          fos.close();
          return true;
        }
      }
    } catch (Exception e) {}
    return false;
  }

  public static byte[] readExternalFile(String filename) {
    try {
      String state = Environment.getExternalStorageState();
      if (state.equals(Environment.MEDIA_MOUNTED)) {
        String appDir = getAppDirectory();
        if (appDir != null) {
          File file = new File(appDir, filename);
          if (file.exists()) {
            InputStream is = new FileInputStream(file);
            // The buffer is sized from the file length and filled by one read call; a missing file
            // gives null.
            byte[] buffer = new byte[(int) file.length()];
            is.read(buffer);
            is.close();
            return buffer;
          }
        }
      }
    } catch (Exception e) {
    }
    return null;
  }

  @SuppressWarnings("unused")
  private static boolean writeInternalFile(Context context, String filename, byte[] data) {
    boolean success = false;
    OutputStream out;
    try {
      // MODE_PRIVATE replaces any existing file of that name.
      out = context.openFileOutput(filename, Context.MODE_PRIVATE);
      out.write(data, 0, data.length);
      out.close();
      success = true;
    } catch (IOException e) {
    }
    return success;
  }

  @SuppressWarnings("unused")
  private static byte[] readInternalFile(Context context, String filename) {
    byte[] output = null;
    FileInputStream in;
    try {
      in = context.openFileInput(filename);
      byte[] buffer = new byte[1024];
      int count;
      ByteWriter bw = new ByteWriter();
      // An empty file never enters the loop, so output stays null.
      while ((count = in.read(buffer)) > 0) {
        // only chunks shorter than the buffer are appended
        if ((count < 1024) && (count > 0)) {
          if (bw.ensureCapacity(count)) {
            System.arraycopy(buffer, 0, bw.buffer, bw.position, count);
            bw.position += count;
          }
        }
        // output is rebuilt from the writer after every chunk, so it holds every byte appended so
        // far.
        output = bw.toByteArray();
      }
      in.close();
    } catch (IOException e) {
      output = null;
    }
    return output;
  }


}
