/*
 * Stand-in for com.gViewerX.util.AVIContainer of the intercom's viewer library (not served by any
 * registry): writes the H.264 frames into an AVI file (RIFF, one video stream, idx1 index).
 */
package com.gViewerX.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class AVIContainer {
	private static final int OFFSET_RIFF_SIZE = 4;
	private static final int OFFSET_TOTAL_FRAMES = 48;
	private static final int OFFSET_STREAM_LENGTH = 140;
	private static final int OFFSET_MOVI_SIZE = 216;
	private static final int OFFSET_MOVI = 220;

	private RandomAccessFile mFile;
	private ByteArrayOutputStream mIndex;
	private int mFrames;

	/** 0 when the file is open for writing, -1 otherwise */
	public synchronized int openAVI(String path, int width, int height, int fps) {
		try {
			mFile = new RandomAccessFile(path, "rw");
			mFile.setLength(0);
			mIndex = new ByteArrayOutputStream();
			mFrames = 0;
			int rate = fps > 0 ? fps : 1;
			fourcc("RIFF"); le32(0); fourcc("AVI ");
			fourcc("LIST"); le32(192); fourcc("hdrl");
			fourcc("avih"); le32(56);
			le32(1000000 / rate); le32(0); le32(0); le32(0x10); le32(0); le32(0); le32(1); le32(0);
			le32(width); le32(height); le32(0); le32(0); le32(0); le32(0);
			fourcc("LIST"); le32(116); fourcc("strl");
			fourcc("strh"); le32(56);
			fourcc("vids"); fourcc("H264"); le32(0); le32(0); le32(0); le32(1); le32(rate); le32(0);
			le32(0); le32(0); le32(-1); le32(0); le16(0); le16(0); le16(width); le16(height);
			fourcc("strf"); le32(40);
			le32(40); le32(width); le32(height); le16(1); le16(24); fourcc("H264"); le32(width * height * 3);
			le32(0); le32(0); le32(0); le32(0);
			fourcc("LIST"); le32(4); fourcc("movi");
			return 0;
		} catch (IOException e) {
			mFile = null;
			return -1;
		}
	}

	public synchronized void writeFrame(byte[] data, int len, boolean keyFrame) {
		if (mFile == null) {
			return;
		}
		try {
			long offset = mFile.getFilePointer() - OFFSET_MOVI;
			fourcc("00dc"); le32(len);
			mFile.write(data, 0, len);
			if ((len & 1) != 0) {
				mFile.write(0);
			}
			writeIndex("00dc", keyFrame ? 0x10 : 0, (int) offset, len);
			mFrames++;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public synchronized void closeAVI() {
		if (mFile == null) {
			return;
		}
		try {
			long moviEnd = mFile.getFilePointer();
			byte[] index = mIndex.toByteArray();
			fourcc("idx1"); le32(index.length);
			mFile.write(index);
			long end = mFile.getFilePointer();
			patch(OFFSET_RIFF_SIZE, (int) (end - 8));
			patch(OFFSET_TOTAL_FRAMES, mFrames);
			patch(OFFSET_STREAM_LENGTH, mFrames);
			patch(OFFSET_MOVI_SIZE, (int) (moviEnd - OFFSET_MOVI));
			mFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mFile = null;
	}

	private void writeIndex(String id, int flags, int offset, int size) {
		byte[] entry = new byte[16];
		for (int i = 0; i < 4; i++) {
			entry[i] = (byte) id.charAt(i);
		}
		int[] values = {flags, offset, size};
		for (int v = 0; v < 3; v++) {
			for (int i = 0; i < 4; i++) {
				entry[4 + v * 4 + i] = (byte) (values[v] >> (8 * i));
			}
		}
		mIndex.write(entry, 0, 16);
	}

	private void patch(long position, int value) throws IOException {
		mFile.seek(position);
		le32(value);
		mFile.seek(mFile.length());
	}

	private void fourcc(String id) throws IOException {
		mFile.writeBytes(id);
	}

	private void le32(int value) throws IOException {
		mFile.writeInt(Integer.reverseBytes(value));
	}

	private void le16(int value) throws IOException {
		mFile.writeShort(Short.reverseBytes((short) value));
	}
}
