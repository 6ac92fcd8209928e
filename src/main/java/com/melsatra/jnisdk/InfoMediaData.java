/*
 * Holds one audio or video frame with its device ID, times, sequence numbers, flip flags and raw
 * bytes, as passed to IMobView's video and audio callbacks.
 */
package com.melsatra.jnisdk;

/**
 * android 同步 InfoMediaData 此类
 **/
public class InfoMediaData {
	public int dwID;		// device ID
	public int tDeviceTime;
	public int tMediaTime;
	public int nISeq;
	public int nSubSeq;

	public int nFlipType;
	public static final int FLIPTYPE_NONE = 0;
	public static final int FLIPTYPE_MIRRORH = 0x1;
	public static final int FLIPTYPE_MIRRORV = 0x10;
	/**
	 * 0x11 equals 0x1 | 0x10, so a bit test for either mirror also matches ROTATE; compare
	 * nFlipType with == to tell them apart.
	 */
	public static final int FLIPTYPE_ROTATE  = 0x11;

	public int nMediaFormat;
	public static final int MEDIAFMT_AUDIOGSM = 0;
	public static final int MEDIAFMT_VIDEOH264 = 1;

	/**
	 * Nothing in this class ties nRawLen to pRawData.length.
	 */
	public int nRawLen;		// len of raw data
	public byte[] pRawData;

	public InfoMediaData(int id, int deviceTime, int mediaTime, int iSeq, int subSeq, int flipType, int mediaFormat, int rawLen, byte[] data) {
		dwID = id;
		tDeviceTime = deviceTime;
		tMediaTime	= mediaTime;
		nISeq = iSeq;
		nSubSeq = subSeq;
		nFlipType = flipType;
		nMediaFormat = mediaFormat;
		nRawLen	= rawLen;
		pRawData = data;
	}
}
