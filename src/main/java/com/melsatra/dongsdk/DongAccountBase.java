/*
 * Connects an account object from the native layer to an app callback. Requests such as login,
 * adding or deleting devices, renaming, managing device users, LAN exploration and tunnel data go
 * straight to an IMobUser. Its replies come back asynchronously through the IMobUserSink methods
 * further down. Each reply is packed into a Message (ints in arg1/arg2, strings, lists or bytes in
 * obj) and posted to a main-looper handler, which unpacks it and calls the matching callback
 * method. The callback and the device lists are static, so every instance shares them and the
 * latest constructor or setSink call decides where events go.
 */
package com.melsatra.dongsdk;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melsatra.jnisdk.IMobListCache;
import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoDeviceStatus;
import com.melsatra.jnisdk.InfoDownloadUrl;
import com.melsatra.jnisdk.InfoGroup;
import com.melsatra.jnisdk.InfoPush;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.MobClientSink;
import com.gViewerX.util.LogUtils;

import java.util.ArrayList;

class DongAccountBase implements MobClientSink.IMobUserSink {
	/**
	 * Shared by every instance. When null, each event method returns -1 without posting, and the
	 * handler drops any message still queued.
	 */
	private static DongCallback.DongAccountCallback mSink = null;
	/**
	 * Message codes. Each must be distinct and have a case in handleMessage; a posted code with no
	 * case is ignored without any error.
	 */
	private static final int CONNECT_WHAT = 0;
	private static final int AUTHENTICATE_WHAT = 1;
	private static final int NEW_LIST_INFO_WHAT = 2;
	private static final int ALARM_WHAT = 3;
	private static final int STOP_ALARM_WHAT = 4;
	private static final int ADD_DEVICE_WHAT = 5;
	private static final int DEL_DEVICE_WHAT = 6;
	private static final int SET_DEVICE_NAME_WHAT = 7;
	private static final int GET_DEVICE_USER_INFO_WHAT = 8;
	private static final int ADD_DEVICE_USER_WHAT = 9;
	private static final int ADD_DEVICE_USER2_WHAT = 10;
	private static final int LOGIN_OTHER_PLACE_WHAT = 11;
	private static final int SDK_TUNNEL_WHAT = 12;
	private static final int GET_DOWNLOAD_URLS_WHAT = 13;
	private static final int USER_ERROR_WHAT = 14;

	private static final int TUNNEL_UNLOCK_WHAT = 15;
	private static final int INDOOR_BINDER_DEVICE_WHAT = 16;

	IMobUser mIMobUser;
	/**
	 * Reused static lists that are cleared and refilled on each alarm, stop-alarm or cache read. A
	 * list already handed to the callback is the same object that the next refill changes.
	 */
	private static ArrayList<DeviceInfo> mAlarmDeviceList = new ArrayList<DeviceInfo>();
	private static ArrayList<DeviceInfo> mStopAlarmDeviceList = new ArrayList<DeviceInfo>();
	private static ArrayList<DeviceInfo> mCacheDeviceList = new ArrayList<DeviceInfo>();

	/**
	 * Bound to the main looper, so every callback runs on the main thread whatever thread the
	 * native layer reports from. Being static, it lives as long as the process.
	 */
	@SuppressLint("HandlerLeak")
	private static Handler mHandler = new Handler(Looper.getMainLooper()) {
		@SuppressWarnings("unchecked")
		@Override
        public void handleMessage(Message msg) {
			// Checked again here because the callback can be cleared between posting a message and
			// handling it.
			if (mSink == null) return;
			switch (msg.what) {
			case CONNECT_WHAT:
				mSink.onConnect();
				break;
			case AUTHENTICATE_WHAT: {
				InfoUser infoUser = (InfoUser) msg.obj;
				mSink.onAuthenticate(infoUser);
				break;
			}
			case NEW_LIST_INFO_WHAT:
				mSink.onNewListInfo();
				break;
			case ALARM_WHAT: {
				// obj is the list that onAlarm received. It is iterated directly, so that list
				// must be non-null by the time this runs.
				ArrayList<InfoDevice> alarmList = (ArrayList<InfoDevice>) msg.obj;
				// Cleared first so the callback sees only the devices from this alarm, each
				// wrapped as a DeviceInfo.
				mAlarmDeviceList.clear();
				for (InfoDevice info : alarmList) {
					mAlarmDeviceList.add(new DeviceInfo(info));
				}
				LogUtils.e("DongAccountBase.clazz--->>>ALARM_WHAT onCall!!!");
				mSink.onCall(mAlarmDeviceList);
				break;
			}
			case STOP_ALARM_WHAT: {
				ArrayList<InfoDevice> stopAmList = (ArrayList<InfoDevice>) msg.obj;
				mStopAlarmDeviceList.clear();
				for (InfoDevice info : stopAmList) {
					mStopAlarmDeviceList.add(new DeviceInfo(info));
				}
				mSink.OnStopAlarm(mStopAlarmDeviceList);
				break;
			}
			case ADD_DEVICE_WHAT: {
				// This message carries the reason code in arg1 and the user name string in obj.
				int addReason = msg.arg1;
				String username = (String) msg.obj;
				mSink.onAddDevice(addReason, username);
				break;
			}
			case DEL_DEVICE_WHAT: {
				int deleteReason = msg.arg1;
				mSink.onDelDevice(deleteReason);
				break;
			}
			case SET_DEVICE_NAME_WHAT: {
				int setReason = msg.arg1;
				mSink.onSetDeviceName(setReason);
				break;
			}
			case GET_DEVICE_USER_INFO_WHAT: {
				ArrayList<InfoUser> getDevUsIn = (ArrayList<InfoUser>)msg.obj;
				mSink.onGetDeviceUserInfo(getDevUsIn);
				break;
			}
			case ADD_DEVICE_USER_WHAT: {
				int addUReason = msg.arg1;
				// arg2 carries the user id alongside the reason code in arg1.
				int addUserId = msg.arg2;
				mSink.onAddDeviceUser(addUReason, addUserId);
				break;
			}
			case ADD_DEVICE_USER2_WHAT: {
				int add2UReason = msg.arg1;
				mSink.onAddDeviceUser2(add2UReason);
				break;
			}
			case LOGIN_OTHER_PLACE_WHAT: {
				String  time = (String)msg.obj;
				mSink.onLoginOtherPlace(time);
				break;
			}
			case SDK_TUNNEL_WHAT:{
				int deviceId = msg.arg1;
				// The raw tunnel bytes are passed to the callback exactly as the native layer
				// supplied them, keyed by the device id in arg1.
				byte[] tunnelData =(byte[]) msg.obj;
				mSink.onSdkTunnel(deviceId, tunnelData);
				break;
			}
			case GET_DOWNLOAD_URLS_WHAT:
			{
				int getDownDeviceId =msg.arg1;
				ArrayList<InfoDownloadUrl> getDownDevices =(ArrayList<InfoDownloadUrl>)msg.obj;
				mSink.onGetDownloadUrls(getDownDeviceId, getDownDevices);
				break;
			}
			case USER_ERROR_WHAT:
			{
				int errorCode =msg.arg1;
				mSink.onUserError(errorCode);
				break;
			}
			case TUNNEL_UNLOCK_WHAT:		//tunnel unlock 
				{
					int result = msg.arg1;
					mSink.onTunnelUnlock(result);
				}
				break;
			case  INDOOR_BINDER_DEVICE_WHAT:  //绑定内机
				{
					int result = msg.arg1;
					mSink.onIndoorBindDevice(result);
				}
				break;
			}
		}
	};

	/**
	 * The shared callback is set before IMobUser is created with this instance as its sink. Any
	 * event the new IMobUser reports therefore finds a callback.
	 */
	DongAccountBase(DongCallback.DongAccountCallback sink) {
		mSink = sink;
		mIMobUser = new IMobUser(this);
	}

	/**
	 * Replaces the callback for every instance and registers this instance again as the IMobUser
	 * sink.
	 */
	void setSink(DongCallback.DongAccountCallback sink) {
		mSink = sink;
		mIMobUser.setSink(this);
	}

	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		destroy();
	}

	/**
	 * Can be reached both by an explicit call and again from finalize.
	 */
	public void destroy() {
		mIMobUser.destroy();
	}

	/**
	 * Sends the platform request and then fetches the list cache. It returns 0 whatever the
	 * request returned, so failures are not reported here.
	 */
	int getDeviceListFromPlatform() {
		mIMobUser.getDeviceListFromPlatform();
		getListCache();
		return 0;
	}

	ArrayList<DeviceInfo> getDeviceListFromCache() {
		mCacheDeviceList.clear();
		// Reads the cache and wraps each InfoDevice as a DeviceInfo. The returned list is the
		// shared static one, so the next call empties and refills it.
		ArrayList<InfoDevice> cacheList = getListCache().getDeviceListFromCache(0, 0, false);
		for (InfoDevice Infodevice : cacheList) {
			mCacheDeviceList.add(new DeviceInfo(Infodevice));
		}
		return mCacheDeviceList;
	}

	private IMobListCache getListCache() {
		return mIMobUser.getListCache();
	}

	public int login(String ip, int port, String userName, String password, int nType, String cid) {
		// The cid is wrapped in a PushInfo with type 0, and only its InfoPush is passed to the
		// native login together with nType.
		return mIMobUser.login(ip, port, userName, password, nType, new PushInfo(0, cid).mInfoPush);
	}

	int sdkTunnel(int dwDeviceID,byte[] data)
	{
		return mIMobUser.sdkTunnel(dwDeviceID, data);
	}
	
	int getDownloadUrls(int dwDeviceID)
	{
		return mIMobUser.getDownloadUrls(dwDeviceID);
	}
	
	int getDownloadUrlsWithParams(int deviceID, int startIndex, int getCount)
	{
		return mIMobUser.getDownloadUrlsWithParams(deviceID,startIndex,getCount);
	}
	
	int setPushInfo(int nType, InfoPush push) {
		return mIMobUser.setPushInfo(nType, push);
	}

	int addDevice(String devName, String sn, String password) {
		return mIMobUser.addDevice(devName, sn, password);
	}

	int setDeviceName(int deviceId, String devName) {
		return mIMobUser.setDeviceName(deviceId, devName);
	}


	int getDeviceUserInfo(int deviceId) {
		return mIMobUser.getDeviceUserInfo(deviceId);
	}


	int addDeviceUser(String user, int deviceId) {
		return mIMobUser.addDeviceUser(user, deviceId);
	}


	int addDeviceUser2(String user, int deviceId, String room) {
		return mIMobUser.addDeviceUser2(user, deviceId, room);
	}
	
	
	int delDevice(int userId, int deviceId) {
		return mIMobUser.delDevice(userId, deviceId);
	}
	
	int lanExploreLogin(int dwDeviceID, String userName, String password)
	{
		return mIMobUser.lanExploreLogin(dwDeviceID, userName, password);
	}
	
	int lanExploreStart()
	{
		return mIMobUser.lanExploreStart();
	}
	
	int lanExploreStop()
	{
		return mIMobUser.lanExploreStop();
	}
	
	int lanExploreFlush()
	{
		return mIMobUser.lanExploreFlush();
	}
	
	public int indoorBindDevice(int bindCount, String bindInfo)
	{
		return mIMobUser.indoorBindDevice(bindCount, bindInfo);
	}

	/**
	 * Event methods follow one pattern: return -1 when no callback is set, otherwise post the
	 * event and return 0. Delivery happens later on the main thread.
	 */
	@Override
	public int onConnect(IMobUser user) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, CONNECT_WHAT);
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAuthenticate(IMobUser user, InfoUser tInfo) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, AUTHENTICATE_WHAT);
		// The InfoUser object itself rides in obj and reaches onAuthenticate unchanged.
		msg.obj = tInfo;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAlarm(IMobUser user, ArrayList<InfoDevice> list) {
		LogUtils.i("DongAccountBase.clazz--->>>onAlarm mSink:"+mSink);
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, ALARM_WHAT);
		// The native list is posted as is and only converted to DeviceInfo objects on the main
		// thread.
		msg.obj = list;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onStopAlarm(IMobUser user, ArrayList<InfoDevice> list) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, STOP_ALARM_WHAT);
		msg.obj = list;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onDeviceList(IMobUser user, ArrayList<InfoDevice> list) {
		// Device, group and device-status lists are not forwarded. These methods only report
		// whether a callback is set.
		if (mSink == null) {
			return -1;
		}
		return 0;
	}

	@Override
	public int onGroupList(IMobUser user, ArrayList<InfoGroup> list) {
		if (mSink == null) {
			return -1;
		}
		return 0;
	}

	@Override
	public int onNewListInfo(IMobUser user) {
		if (mSink == null) {
			return -1;
		}
		// Carries no data; the callback is only told that new list information exists.
		Message msg = Message.obtain(mHandler, NEW_LIST_INFO_WHAT);
		mHandler.sendMessage(msg);

		return 0;
	}

	@Override
	public int onDeviceStatusList(IMobUser user, ArrayList<InfoDeviceStatus> list) {
		if (mSink == null) {
			return -1;
		}
		return 0;
	}

	@Override
	public int onAddDevice(IMobUser user, int nReason, String username) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, ADD_DEVICE_WHAT);
		// Reason in arg1 and user name in obj, matching the ADD_DEVICE_WHAT case.
		msg.arg1 = nReason;
		msg.obj = username;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onDelDevice(IMobUser user, int nReason) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, DEL_DEVICE_WHAT);
		msg.arg1 = nReason;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onSetDeviceName(IMobUser user, int nReason) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, SET_DEVICE_NAME_WHAT);
		msg.arg1 = nReason;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onGetDeviceUserInfo(IMobUser user, ArrayList<InfoUser> infoUsers) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, GET_DEVICE_USER_INFO_WHAT);
		msg.obj = infoUsers;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAddDeviceUser(IMobUser user, int nReason, int userId) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, ADD_DEVICE_USER_WHAT);
		msg.arg1 = nReason;
		// userId goes in arg2 so it travels alongside the reason in arg1.
		msg.arg2 = userId;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onAddDeviceUser2(IMobUser user, int nReason) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, ADD_DEVICE_USER2_WHAT);
		msg.arg1 = nReason;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onLoginOtherPlace(IMobUser user, int nDeviceType, String time) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, LOGIN_OTHER_PLACE_WHAT);
		msg.obj = time;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onSdkTunnel(IMobUser user, int dwDeviceID, byte[] sdkDatas) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, SDK_TUNNEL_WHAT);
		msg.arg1 = dwDeviceID;
		msg.obj = sdkDatas;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onSetPushInfo(IMobUser user) {
		// Push-info confirmation is never posted, so the callback hears nothing for it.
		if (mSink == null) {
			return -1;
		}
		return 0;
	}

	@Override
	public int onGetDownloadUrls(IMobUser user, int dwDeviceID, ArrayList<InfoDownloadUrl> lstUrl) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, GET_DOWNLOAD_URLS_WHAT);
		// The device id in arg1 and the URL list in obj let the callback match the URLs to their
		// device.
		msg.arg1 = dwDeviceID;
		msg.obj = lstUrl;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onUserError(IMobUser user, int nErrNo) {
		if (mSink == null) {
			return -1;
		}
		
		Message msg = Message.obtain(mHandler, USER_ERROR_WHAT);
		// The error code travels in arg1 and reaches onUserError unchanged.
		msg.arg1 = nErrNo;
		mHandler.sendMessage(msg);
		return 0;
	}

	@Override
	public int onTunnelUnlock(IMobUser user, int dwResult) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, TUNNEL_UNLOCK_WHAT);
		// The unlock result goes in arg1 and is handed to onTunnelUnlock unchanged.
		msg.arg1 = dwResult;
		mHandler.sendMessage(msg);
		return 0;		
	}

	@Override
	public int onIndoorBindDevice(IMobUser user, int dwResult) {
		if (mSink == null) {
			return -1;
		}
		Message msg = Message.obtain(mHandler, INDOOR_BINDER_DEVICE_WHAT);
		// The bind result travels in arg1 and is handled by the INDOOR_BINDER_DEVICE_WHAT case.
		msg.arg1 = dwResult;
		mHandler.sendMessage(msg);
		return 0;			
	}

}
