/*
 * Stand-in for the intercom's native client library (the JNI face MobClientSDK and the natives of
 * IMobUser, IMobView, IMobSetup, IMobRegister, IMobListCache and LibUIInterface; the library is not
 * here). The intercom cloud and its door stations are not reached: this keeps, in memory, the
 * accounts, devices and device settings the SDK gives it and answers each request through the
 * object's callbacks, on the calling thread, from that store. requests() reports what was asked.
 *
 * Accounts: one the cloud has not seen is taken on at its first login (or by setSecret after an
 * smsAuth) with the password given; a later login must give the same one. Devices added by an
 * account are online; the stand-in stations have no camera, microphone or recordings, so no media
 * and no playback follow. An account is logged in once on this client: a new login takes over
 * from the user object logged in before. The community's door stations the property puts up (putDoorStation, the
 * start command's put=doormachine) are on every account's list; one calls (callFrom,
 * the start command's raise=doorcall) each logged-in account through onAlarm and pushes the call
 * to the JPush registration IDs each account gave (setPushInfo) as a custom message
 * ({"message":…,"pushTime":…}) through JPush's cloud (PushCloud), and a door opened from the call
 * (doControl) is counted by the station (doorOpenings).
 */
package com.melsatra.jnisdk;

import cn.jpush.android.api.PushCloud;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MobClientSDK {
	/** Codes the app's error table knows */
	static final int ERR_PLATFORM_CONNECT = 10002;
	static final int ERR_DEVICE_CONNECT = 10003;
	static final int ERR_INVALID_USER = 20002;
	static final int ERR_INVALID_PASSWORD = 20003;
	static final int ERR_DEVICE_DISCONNECTED = 30002;
	private static final int FIRST_USER_ID = 1001;
	private static final int FIRST_DEVICE_ID = 0x1000001;
	private static final int LOOPBACK = 0x7f000001;
	/** The pushOS of a JPush registration */
	private static final int PUSH_OS_JPUSH = 7;

	private static boolean sInitialized;
	private static boolean sEverInitialized;
	private static String sPlatformHost = "";
	private static final List<String> sRequests = new ArrayList<String>();
	private static final Map<String, Account> sAccounts = new LinkedHashMap<String, Account>();
	private static final Map<Integer, Device> sDevices = new LinkedHashMap<Integer, Device>();
	private static final Set<String> sSmsCodes = new HashSet<String>();
	private static final Map<Integer, Session> sSessions = new HashMap<Integer, Session>();
	/** The community's door stations, on every account's list */
	private static final List<Integer> sDoorStations = new ArrayList<Integer>();
	private static int sNextHandle = 1;

	protected MobClientSDK() {
	}

	private static class Account {
		int userId;
		String name;
		String password;
		final List<Integer> deviceIds = new ArrayList<Integer>();
		final Map<Integer, InfoPush> pushes = new LinkedHashMap<Integer, InfoPush>();
	}

	private static class Device {
		int id;
		String name;
		String serial;
		String password;
		final ArrayList<String> rooms = new ArrayList<String>();
		final Map<Integer, Integer> quality = new HashMap<Integer, Integer>();
		int[] bchs = new int[4];
		short micVolume;
		short spkVolume;
		String registerServer;
		final List<InfoWifi> wifis = new ArrayList<InfoWifi>();
		String apSsid;
		int playTypes;
		int doorOpenings;

		InfoDevice info() {
			return new InfoDevice(id, 0, 0, 0, true, name, serial, password.getBytes(), apSsid, 0, 0,
					(short) 0, (short) 0, 0, "", rooms);
		}
	}

	/** One native object: a user (account login), a view on a device, its setup, or a register */
	private static class Session {
		Object owner;
		Session parent;
		Account account;
		Device viewing;
	}

	// ---------------------------------------------------------------- SDK (DongSDK)

	public static synchronized void initSO() {
		report("initSO");
	}

	public static synchronized boolean mobClientSDKInit(String host, int id) {
		report("mobClientSDKInit", host, id);
		sInitialized = host != null && !host.isEmpty();
		sEverInitialized |= sInitialized;
		sPlatformHost = host;
		return sInitialized;
	}

	/** 0 started, 1 the app id cannot be read (none given) */
	public static synchronized int mobClientSDKInitV2(String appId, String packageName) {
		report("mobClientSDKInitV2", appId, packageName);
		if (appId == null || appId.isEmpty()) {
			return 1;
		}
		sInitialized = true;
		sEverInitialized = true;
		return 0;
	}

	public static synchronized void mobClientSDKSetPlatform(int platform) {
		report("mobClientSDKSetPlatform", platform);
	}

	/** Restarts a client started before; every login is dropped. */
	public static synchronized boolean mobClientSDKReInit() {
		report("mobClientSDKReInit");
		logoutAll();
		sInitialized = sEverInitialized;
		return sInitialized;
	}

	public static synchronized void mobClientSDKFinish() {
		report("mobClientSDKFinish");
		logoutAll();
		sInitialized = false;
	}

	public static synchronized void mobClientSDKSetAuxiliaryParam(String auxiliaryParam) {
		report("mobClientSDKSetAuxiliaryParam", auxiliaryParam);
	}

	/** The type of a device the cloud knows by its serial number, else -1 */
	public static synchronized int mobGetDeviceTypeBySN(String serialNo) {
		report("mobGetDeviceTypeBySN", serialNo);
		for (Device device : sDevices.values()) {
			if (device.serial.equals(serialNo)) {
				return device.info().wDeviceMainType;
			}
		}
		return -1;
	}

	/** The property puts up a door station of the community: every account has it on its list. */
	public static synchronized void putDoorStation(String name, String serialNo) {
		Device device = deviceBySerial(serialNo);
		if (device == null) {
			device = new Device();
			device.id = FIRST_DEVICE_ID + sDevices.size();
			device.serial = serialNo;
			device.password = "";
			device.registerServer = sPlatformHost;
			sDevices.put(device.id, device);
		}
		device.name = name;
		if (!sDoorStations.contains(device.id)) {
			sDoorStations.add(device.id);
		}
		for (Account account : sAccounts.values()) {
			if (!account.deviceIds.contains(device.id)) {
				account.deviceIds.add(device.id);
			}
		}
	}

	/**
	 * Someone calls from the door station with this serial number: each logged-in account that has
	 * it hears the call (onAlarm with the station); false when none does.
	 */
	public static synchronized boolean callFrom(String serialNo) {
		report("callFrom", serialNo);
		Device device = deviceBySerial(serialNo);
		boolean heard = false;
		for (Session session : new ArrayList<Session>(sSessions.values())) {
			if (device != null && session.owner instanceof IMobUser && session.account != null
					&& session.account.deviceIds.contains(device.id)) {
				ArrayList<InfoDevice> calling = new ArrayList<InfoDevice>();
				calling.add(device.info());
				((IMobUser) session.owner).onAlarm((IMobUser) session.owner, calling);
				heard = true;
			}
		}
		for (Account account : sAccounts.values()) {
			InfoPush push = account.pushes.get(PUSH_OS_JPUSH);
			if (device != null && push != null && account.deviceIds.contains(device.id)) {
				String message = "{\"message\":" + JSONObject.quote(device.name + "呼叫") + ",\"pushTime\":\""
						+ new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + "\"}";
				PushCloud.pushMessage(push.token, message, "{}");
			}
		}
		return heard;
	}

	/** How often the door of the station with this serial number was opened from a call */
	public static synchronized int doorOpenings(String serialNo) {
		Device device = deviceBySerial(serialNo);
		return device == null ? 0 : device.doorOpenings;
	}

	/** Every request the SDK made, oldest first, as "name arg,arg" (passwords left out) */
	public static synchronized List<String> requests() {
		return new ArrayList<String>(sRequests);
	}

	// ---------------------------------------------------------------- natives of the IMob* objects

	static synchronized void initUIInterface(LibUIInterface uiInterface) {
		report("initUIInterface");
		uiInterface.javaUIInterfaceInit();
	}

	static synchronized int create(Object owner) {
		return create(owner, 0);
	}

	/** The parent is the user handle of a view, the view handle of a setup. */
	static synchronized int create(Object owner, int parentHandle) {
		Session session = new Session();
		session.owner = owner;
		session.parent = sSessions.get(parentHandle);
		int handle = sNextHandle++;
		sSessions.put(handle, session);
		report("create " + owner.getClass().getSimpleName(), parentHandle);
		return handle;
	}

	static synchronized int destroy(int handle) {
		report("destroy", handle);
		return sSessions.remove(handle) == null ? -1 : 0;
	}

	static synchronized ArrayList<InfoDevice> getDeviceList(int handle, int nListType, int dwParentID, boolean bOnlyChild) {
		report("getDeviceList", nListType, dwParentID, bOnlyChild);
		ArrayList<InfoDevice> list = new ArrayList<InfoDevice>();
		Session session = sSessions.get(handle);
		// A station calling is handed over with onAlarm itself, so the alarm list stays empty; all
		// devices are online and in the root group 0.
		if (session == null || session.account == null || nListType == IMobListCache.LIST_TYPE_ALARM
				|| dwParentID != 0) {
			return list;
		}
		for (int id : session.account.deviceIds) {
			list.add(sDevices.get(id).info());
		}
		return list;
	}

	/** The stand-in keeps no groups. */
	static synchronized ArrayList<InfoGroup> getGroupList(int handle, int nListType, int dwParentID, boolean bOnlyChild) {
		report("getGroupList", nListType, dwParentID, bOnlyChild);
		return new ArrayList<InfoGroup>();
	}

	static synchronized int request(int handle, String name, Object... args) {
		report(name, args);
		Session session = sSessions.get(handle);
		if (session == null) {
			return -1;
		}
		if (session.owner instanceof IMobUser) {
			return userRequest(session, (IMobUser) session.owner, name, args);
		} else if (session.owner instanceof IMobView) {
			return viewRequest(session, (IMobView) session.owner, name, args);
		} else if (session.owner instanceof IMobSetup) {
			return setupRequest(session, (IMobSetup) session.owner, name, args);
		}
		return registerRequest((IMobRegister) session.owner, name, args);
	}

	// ---------------------------------------------------------------- account

	private static int userRequest(Session session, IMobUser user, String name, Object[] args) {
		if (!sInitialized) {
			return -1;
		}
		if ("login".equals(name)) {
			return login(session, user, (String) args[2], (String) args[3], (Integer) args[6], (String) args[8]);
		}
		if ("getListCache".equals(name)) {
			return sessionHandle(session);
		}
		Account account = session.account;
		if (account == null) {
			user.onUserError(user, ERR_PLATFORM_CONNECT);
			return -1;
		}
		switch (name) {
		case "getList": {
			ArrayList<InfoDevice> list = new ArrayList<InfoDevice>();
			for (int id : account.deviceIds) {
				list.add(sDevices.get(id).info());
			}
			user.onDeviceList(user, list);
			user.onNewListInfo(user);
			return 0;
		}
		case "setPushInfo": {
			int type = (Integer) args[0];
			InfoPush push = new InfoPush((Integer) args[1], (Integer) args[2], (Integer) args[3], (String) args[4]);
			// Type 0 ends the pushes of that service for this account (logout).
			if (type == 0) {
				account.pushes.remove(push.pushOS);
			} else {
				account.pushes.put(push.pushOS, push);
			}
			user.onSetPushInfo(user);
			return 0;
		}
		case "addDevice": {
			Device device = deviceBySerial((String) args[1]);
			if (device == null) {
				device = new Device();
				device.id = FIRST_DEVICE_ID + sDevices.size();
				device.serial = (String) args[1];
				device.password = (String) args[2];
				device.registerServer = sPlatformHost;
				sDevices.put(device.id, device);
			}
			device.name = (String) args[0];
			if (!account.deviceIds.contains(device.id)) {
				account.deviceIds.add(device.id);
			}
			user.onAddDevice(user, 0, account.name);
			user.onNewListInfo(user);
			return 0;
		}
		case "setDeviceName": {
			Device device = ownDevice(account, (Integer) args[0]);
			if (device == null) {
				user.onSetDeviceName(user, ERR_DEVICE_CONNECT);
				return 0;
			}
			device.name = (String) args[1];
			user.onSetDeviceName(user, 0);
			user.onNewListInfo(user);
			return 0;
		}
		case "getDeviceUserInfo": {
			ArrayList<InfoUser> users = new ArrayList<InfoUser>();
			for (Account other : sAccounts.values()) {
				if (other.deviceIds.contains((Integer) args[0])) {
					users.add(new InfoUser(other.userId, other.name));
				}
			}
			user.onGetDeviceUserInfo(user, users);
			return 0;
		}
		case "addDeviceUser": {
			Account other = sAccounts.get((String) args[0]);
			Device device = ownDevice(account, (Integer) args[1]);
			if (other == null || device == null) {
				user.onAddDeviceUser(user, other == null ? ERR_INVALID_USER : ERR_DEVICE_CONNECT, 0);
				return 0;
			}
			if (!other.deviceIds.contains(device.id)) {
				other.deviceIds.add(device.id);
			}
			user.onAddDeviceUser(user, 0, other.userId);
			return 0;
		}
		case "addDeviceUser2": {
			Device device = sDevices.get((Integer) args[1]);
			if (device == null) {
				user.onUserError(user, ERR_DEVICE_CONNECT);
				return 0;
			}
			device.name = (String) args[0];
			if (!device.rooms.contains((String) args[2])) {
				device.rooms.add((String) args[2]);
			}
			if (!account.deviceIds.contains(device.id)) {
				account.deviceIds.add(device.id);
			}
			user.onAddDeviceUser2(user, device.id);
			user.onNewListInfo(user);
			return 0;
		}
		case "delDevice": {
			Account owner = accountById((Integer) args[0]);
			int deviceId = (Integer) args[1];
			if (owner == null || ownDevice(account, deviceId) == null) {
				user.onDelDevice(user, ERR_DEVICE_CONNECT);
				return 0;
			}
			owner.deviceIds.remove(Integer.valueOf(deviceId));
			user.onDelDevice(user, 0);
			user.onNewListInfo(user);
			return 0;
		}
		case "sdkTunnel": {
			byte[] data = (byte[]) args[1];
			if (ownDevice(account, (Integer) args[0]) == null) {
				return -1;
			}
			ByteBuffer packet = ByteBuffer.wrap(data);
			if (data.length >= 6 && packet.getShort() == Packet.MAGIC && packet.getShort() == Packet.CMD_UNLOCK) {
				user.onTunnelUnlock(user, 0);
			}
			return 0;
		}
		case "getDownloadUrls":
		case "getDownloadUrlsWithParams":
			user.onGetDownloadUrls(user, (Integer) args[0], new ArrayList<InfoDownloadUrl>());
			return 0;
		case "lanExploreLogin":
			// No door station answers on the LAN.
			user.onUserError(user, ERR_DEVICE_CONNECT);
			return 0;
		case "indoorBindDevice":
			user.onIndoorBindDevice(user, 0);
			return 0;
		default:
			// lanExploreStart, lanExploreStop, lanExploreFlush: a search that finds nothing
			return 0;
		}
	}

	private static int login(Session session, IMobUser user, String userName, String password, int pushOS, String token) {
		user.onConnect(user);
		if (userName == null || userName.isEmpty()) {
			user.onUserError(user, ERR_INVALID_USER);
			return 0;
		}
		Account account = sAccounts.get(userName);
		if (account == null) {
			account = newAccount(userName, password);
		} else if (!account.password.equals(password)) {
			user.onUserError(user, ERR_INVALID_PASSWORD);
			return 0;
		}
		// One login of an account on this client: a new one takes over from the user object logged
		// in before, which hears nothing more (the SDK's account callback is one for the client).
		for (Session other : sSessions.values()) {
			if (other.account == account && other.owner instanceof IMobUser) {
				other.account = null;
			}
		}
		session.account = account;
		account.pushes.put(pushOS, new InfoPush(account.userId, pushOS, 0, token));
		user.onAuthenticate(user, new InfoUser(account.userId, account.name));
		user.onNewListInfo(user);
		return 0;
	}

	// ---------------------------------------------------------------- view

	private static int viewRequest(Session session, IMobView view, String name, Object[] args) {
		Account account = session.parent == null ? null : session.parent.account;
		if ("viewCamera".equals(name)) {
			Device device = account == null ? null : ownDevice(account, (Integer) args[0]);
			if (device == null) {
				view.onViewError(view, ERR_DEVICE_CONNECT);
				return 0;
			}
			session.viewing = device;
			view.onConnect(view, InfoDevConnectSucc.CONNECT_TYPE_RELAY, new InfoDevConnectSucc(device.id, LOOPBACK, 0,
					InfoDevConnectSucc.PROTOCOL_TYPE_TCP, InfoDevConnectSucc.CONNECT_TYPE_RELAY));
			view.onAuthenticate(view, 0);
			return 0;
		}
		// sendAudioData: the station has no speaker to play it on
		return session.viewing == null ? -1 : 0;
	}

	// ---------------------------------------------------------------- setup of the viewed device

	private static int setupRequest(Session session, IMobSetup setup, String name, Object[] args) {
		Device device = session.parent == null ? null : session.parent.viewing;
		if (device == null) {
			setup.onSetupError(setup, ERR_DEVICE_DISCONNECTED);
			return -1;
		}
		switch (name) {
		case "realtimePlayWithChannelId":
			device.playTypes |= (Integer) args[0];
			return 0;
		case "stop":
			device.playTypes &= ~(Integer) args[0];
			return 0;
		case "getQuality": {
			Integer quality = device.quality.get((Integer) args[0]);
			setup.onGetQuality(setup, (Integer) args[0], quality == null ? 0 : quality);
			return 0;
		}
		case "setQuality":
			device.quality.put((Integer) args[0], (Integer) args[1]);
			return 0;
		case "getBCHS":
			setup.onGetBCHS(setup, device.bchs[0], device.bchs[1], device.bchs[2], device.bchs[3]);
			return 0;
		case "setBCHS":
			device.bchs = new int[] {(Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]};
			return 0;
		case "getAudioQuality":
			setup.onGetAudioQuality(setup, device.micVolume, device.spkVolume);
			return 0;
		case "setAudioQuality":
			device.micVolume = (Short) args[0];
			device.spkVolume = (Short) args[1];
			return 0;
		case "setPassword":
			if (!device.password.equals(args[0])) {
				setup.onSetupError(setup, ERR_INVALID_PASSWORD);
				return 0;
			}
			device.password = (String) args[1];
			return 0;
		case "setDeviceName":
			device.name = (String) args[0];
			return 0;
		case "doControl":
			device.doorOpenings++;
			setup.onOpenDo(setup, 0);
			return 0;
		case "getDayInfo":
			setup.onGetDayInfo(setup, new ArrayList<Integer>());
			return 0;
		case "getHourInfo":
			setup.onGetHourInfo(setup, (Integer) args[0], new ArrayList<Byte>());
			return 0;
		case "getMinuteInfo":
			setup.onGetMinuteInfo(setup, (Integer) args[0], (Integer) args[1], new ArrayList<Byte>());
			return 0;
		case "playbackPlay":
		case "pause":
		case "seek":
		case "resume":
		case "playMotion":
		case "playSpeed":
			// nothing recorded, so no playback to run
			return -1;
		case "getWifiList":
			setup.onWifiList(setup, new ArrayList<InfoWifi>(device.wifis));
			return 0;
		case "setPlatformWifi":
			device.wifis.remove(wifi(device, (String) args[1]));
			device.wifis.add(new InfoWifi((String) args[0], (String) args[1], (String) args[2]));
			setup.onSetPlatformWifi(setup, 0);
			return 0;
		case "forgetPlatformWifi":
			setup.onForgetPlatformWifi(setup, device.wifis.remove(wifi(device, (String) args[1])) ? 0 : -1);
			return 0;
		case "setDeviceAP":
			device.apSsid = (String) args[0];
			setup.onSetAP(setup, 0);
			return 0;
		case "getDeviceInfo":
			setup.onDeviceInfo(setup, device.info());
			return 0;
		case "getRegisterInfo":
			setup.onGetRegisterInfo(setup, device.registerServer);
			return 0;
		case "setRegisterInfo":
			device.registerServer = (String) args[0];
			setup.onSetRegisterInfo(setup, 0);
			return 0;
		default:
			// systemCommand: taken
			return 0;
		}
	}

	// ---------------------------------------------------------------- register

	private static int registerRequest(IMobRegister register, String name, Object[] args) {
		switch (name) {
		case "queryUser":
			register.onQueryUser(register, sAccounts.containsKey((String) args[0]) ? 0 : ERR_INVALID_USER);
			return 0;
		case "smsAuth": {
			String code = (String) args[1];
			if (code == null || code.isEmpty()) {
				register.onRegisterError(register, ERR_INVALID_USER);
				return 0;
			}
			sSmsCodes.add(code);
			register.onSmsAuth(register, 0);
			return 0;
		}
		case "setSecret": {
			String userName = (String) args[0];
			if (userName == null || userName.isEmpty() || !sSmsCodes.remove((String) args[2])) {
				register.onRegisterError(register, ERR_INVALID_PASSWORD);
				return 0;
			}
			Account account = sAccounts.get(userName);
			if (account == null) {
				newAccount(userName, (String) args[1]);
			} else {
				account.password = (String) args[1];
			}
			register.onSetSecret(register, 0);
			return 0;
		}
		default:
			return -1;
		}
	}

	// ---------------------------------------------------------------- store

	private static Account newAccount(String userName, String password) {
		Account account = new Account();
		account.userId = FIRST_USER_ID + sAccounts.size();
		account.name = userName;
		account.password = password == null ? "" : password;
		account.deviceIds.addAll(sDoorStations);
		sAccounts.put(userName, account);
		return account;
	}

	private static Account accountById(int userId) {
		for (Account account : sAccounts.values()) {
			if (account.userId == userId) {
				return account;
			}
		}
		return null;
	}

	private static Device deviceBySerial(String serial) {
		for (Device device : sDevices.values()) {
			if (device.serial.equals(serial)) {
				return device;
			}
		}
		return null;
	}

	private static Device ownDevice(Account account, int deviceId) {
		return account.deviceIds.contains(deviceId) ? sDevices.get(deviceId) : null;
	}

	private static InfoWifi wifi(Device device, String ssid) {
		for (InfoWifi wifi : device.wifis) {
			if (wifi.strSsid.equals(ssid)) {
				return wifi;
			}
		}
		return null;
	}

	private static int sessionHandle(Session session) {
		for (Map.Entry<Integer, Session> entry : sSessions.entrySet()) {
			if (entry.getValue() == session) {
				return entry.getKey();
			}
		}
		return 0;
	}

	private static void logoutAll() {
		for (Session session : sSessions.values()) {
			session.account = null;
			session.viewing = null;
		}
	}

	private static void report(String name, Object... args) {
		Object[] shown = args.clone();
		int password = "login".equals(name) ? 3 : "setSecret".equals(name) ? 1 : "lanExploreLogin".equals(name) ? 2 : -1;
		if (password >= 0) {
			shown[password] = "***";
		} else if ("setPassword".equals(name)) {
			shown = new Object[] {"***", "***"};
		}
		StringBuilder line = new StringBuilder(name);
		for (int i = 0; i < shown.length; i++) {
			line.append(i == 0 ? " " : ",").append(shown[i] instanceof byte[]
					? Arrays.toString((byte[]) shown[i]) : String.valueOf(shown[i]));
		}
		sRequests.add(line.toString());
	}
}
