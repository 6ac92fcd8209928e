/*
 * A serializable record of one device entry, built from positional constructor arguments. It is
 * carried in the device, alarm and stop-alarm lists of IMobUser callbacks. The nested enums name
 * device, alarm, group and hardware types, but the matching fields are plain ints and shorts.
 */
package com.melsatra.jnisdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InfoDevice implements Serializable {
	/**
	 * A fixed serialVersionUID keeps stored or transferred copies readable as long as field
	 * changes stay compatible.
	 */
	private static final long serialVersionUID = -7060210544600464481L;

	/**
	 * Ordinal offsets differ between groups: SERVER_NVR is 4 places after SERVER, but LOCAL_NVR is
	 * 3 after LOCAL, because LOCAL_NVR comes before LOCAL_NETWORK.
	 */
	public enum DeviceType {
    	SERVER, SERVER_SD, SERVER_NAS, SERVER_NETWORK, SERVER_NVR,
    	LOCAL, LOCAL_SD, LOCAL_NAS, LOCAL_NVR,LOCAL_NETWORK,
    	DIRECT, DIRECT_SD, DIRECT_NAS, DIRECT_NVR, DIRECT_NETWORK
    }
	
	public enum AlarmType_e {
		AlarmType_NONE,
		AlarmType_DI1,
		AlarmType_DI2,
		AlarmType_DI3,
		AlarmType_BTNE,
		AlarmType_BTNB,
		AlarmType_ONLINE,
		AlarmType_OFFLINE,
		AlarmType_CALL,
		AlarmType_BODY
	}
	
    public enum GroupType_e {
    	GroupType_Normal,
    	GroupType_Link
    }
    
    public enum DeviceTypeMain_e {
    	DeviceTypeMain_GM8126,
    	DeviceTypeMain_AK3918
    }
    
    public enum DeviceTypeSub_e {
    	DeviceTypeSub_Alarm,
    	DeviceTypeSub_Link,
    	DeviceTypeSub_IPC
    }
	
	public int dwDeviceID;		//device ID
	public int tid;
	public int dwParentID;		//group ID
	public int dwStatus;		//device status, alarm..
	public boolean isOnline;
	public String deviceName;	//device name
	public String deviceSerialNO;
	public byte[] devicePwd;
	public String apSSID;
	public String statusMsg;
	public int dwGroupType;		//group type, normal, smartlink..
	public int dwAlarmType;		//device alarm type
	public short wDeviceMainType;
	public short wDeviceSubType;
	public int dwCapacity;


	public List<String> mRoomList;
	
	
	/**
	 * Arguments do not map to fields by position. lanip goes to apSSID, user to statusMsg, and
	 * upnpStat and upnpType to wDeviceMainType and wDeviceSubType. weith and room are stored by
	 * reference, not copied.
	 */
	public InfoDevice(int id, int sid, int pid, int stat, boolean isonline, String name, String deviceNO, byte[] weith, String lanip, int groupType,
			int alarmType, short upnpStat, short upnpType, int cap, String user, ArrayList<String> room) {
		dwDeviceID = id;
		dwParentID = pid;
		dwStatus = stat;
		tid = sid;
		isOnline = isonline;
		deviceName = name;
		deviceSerialNO = deviceNO;
		devicePwd = weith;
		apSSID = lanip;
		dwGroupType = groupType;
		statusMsg = user;
		dwAlarmType = alarmType;
		wDeviceMainType = upnpStat;
		wDeviceSubType = upnpType;
		dwCapacity = cap;
		mRoomList = room;
	}
}
