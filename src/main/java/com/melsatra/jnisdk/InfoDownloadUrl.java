/*
 * A serializable description of one recorded file, either a picture or a video, with its device,
 * room, size, reason, type, timestamp and URL. IMobView's onGetDownloadUrls callback delivers
 * these in a list.
 */
package com.melsatra.jnisdk;

import java.io.Serializable;

/**
 * android 同步 InfoDownloadUrl 此类
 **/
public class InfoDownloadUrl implements Serializable {

	private static final long serialVersionUID = -3901008564589523121L;
	
	public String deviceName;
	public String roomValue;
	public int nSize;
	public int nRecReason;
	public int nFileType;
	public String timeStamp;
	public String url;

	//录像原因
	public static final int REC_REASON_UNKNOWN		= 0;//未知
	public static final int REC_REASON_UNLOCK_MOB	= 1;//开锁-手机触发
	public static final int REC_REASON_UNLOCK_CARD	= 2;//开锁-刷卡触发
	public static final int REC_REASON_UNLOCK_WIFI	= 3;//开锁-wifi触发
	
	//nfileType
	public static final int FileType_jpg = 1;//jpg文件，图片
	public static final int FileType_mp4 = 11;//mp4文件，视频录像
	public static final int FileType_avi = 12;//avi文件，视频录像

	/**
	 * 1<<2 equals 4, so the reason codes defined here are 0 to 5 and 10. They all share the one
	 * nRecReason value space and are compared as whole numbers.
	 */
	public static final int RecReason_Unlock_TmpPwd	= 1<<2;//临时密码开锁
	public static final int RecReason_Unlock_Pwd	= 5;//密码开锁
	
	public static final int RecReason_Call_ing				= 10;//呼叫中
		
	public InfoDownloadUrl(String dev, String room, int mSize, int uRecReason, int nType, String time, String urls) {
		deviceName	= dev;
		roomValue	= room;
		nSize		= mSize;
		nRecReason	= uRecReason;
		nFileType 	= nType;
		timeStamp	= time;
		url			= urls;
	}

	@Override
	public String toString() {
		// Shows only deviceName, roomValue, url and nFileType; nSize, nRecReason and timeStamp are
		// left out.
		return "(deviceName:" + deviceName + ",roomValue:" + roomValue + ",url:" + url + ",nFileType:" + nFileType + ")";
	}
}
