/*
 * Checks DongSDKProxy end to end against MobClientSDK from com.melsatra.jnisdk. Each test
 * registers small callback classes that record what they were handed, issues a request through the
 * proxy, and then runs the main looper so queued answers reach those callbacks.
 * MobClientSDK.requests() holds the text of each request the client received, and lastRequest
 * searches it. setUp initialises the SDK before every test, and tearDown logs out so that no test
 * starts with the previous test's login.
 */
package com.melsatra.dongsdk;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceView;

import com.melsatra.jnisdk.IMobUser;
import com.melsatra.jnisdk.InfoDevConnectSucc;
import com.melsatra.jnisdk.InfoDevice;
import com.melsatra.jnisdk.InfoUser;
import com.melsatra.jnisdk.MobClientSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The intercom SDK against the stand-in of its native client: the SDK's requests reach the
 * client and its answers come back through the app's callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class DongSDKProxyTest {
	/**
	 * The one Robolectric application, shared by every test for package info, surfaces and the SDK
	 * context.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Robolectric's mutable package info lets the test write the manifest meta-data that
		// initDongSDK reads; the app id stored under DONG_APPID is what the init request later
		// carries.
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		Bundle metaData = new Bundle();
		metaData.putString(DongSDK.DONG_APPID, "intercom-app");
		info.applicationInfo.metaData = metaData;
		// Init runs in every setUp and must return 0; a failure here fails each test before its
		// own body runs.
		assertEquals(0, DongSDK.initDongSDK(app));
	}

	@After
	public void tearDown() {
		DongSDKProxy.loginOut();
	}

	@Test
	public void initHandsTheManifestAppIdToTheClient() {
		// The init request joins the meta-data app id and the package name with a comma after the
		// request name.
		assertTrue(MobClientSDK.requests().contains("mobClientSDKInitV2 intercom-app," + app.getPackageName()));
	}

	@Test
	public void initWithoutMetaDataStartsWithoutAnAppId() {
		// The meta-data is cleared after setUp's successful init, so this second init runs with no
		// app id and returns 1 instead of 0.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = null;

		assertEquals(1, DongSDK.initDongSDK(app));
	}

	@Test
	public void loginReachesTheClientAndAuthenticates() {
		AccountEvents account = new AccountEvents();
		DongSDKProxy.initDongAccount(account);

		// login returns 0 at once, but onAuthenticate fires only after idle() has run the main
		// looper.
		assertEquals(0, DongSDKProxy.login("13800000001", "secret"));
		idle();

		assertEquals("13800000001", account.user.userName);
		// The logged login request shows *** where the password was, so the match is on the user
		// name and the fields around it.
		assertTrue(lastRequest("login ").contains(",13800000001,***,2,"));
	}

	@Test
	public void loginWithAnotherPasswordGetsTheUserError() {
		AccountEvents account = new AccountEvents();
		DongSDKProxy.initDongAccount(account);
		DongSDKProxy.login("13800000002", "secret");
		idle();
		// Clearing user after the first, successful login makes the second attempt visible,
		// because a new onAuthenticate would set it again.
		account.user = null;

		DongSDKProxy.login("13800000002", "other");
		idle();

		assertNull(account.user);
		// The second password leaves user null and arrives instead as onUserError with code 20003.
		assertEquals(20003, account.error);
	}

	@Test
	public void addedDeviceIsListedPlayedAndItsDoorOpens() {
		AccountEvents account = new AccountEvents();
		DongSDKProxy.initDongAccount(account);
		DongSDKProxy.login("13800000003", "secret");
		DongSDKProxy.requestAddDevice("Gate", "SN-0003");
		idle();
		// the account's list: the device it added, beside the community's door stations
		DeviceInfo gate = null;
		for (DeviceInfo listed : DongSDKProxy.requestGetDeviceListFromCache()) {
			// The ternary keeps the earlier match when a name differs, so gate ends as the last
			// device named Gate in the cached list, or null if there is none.
			gate = "Gate".equals(listed.deviceName) ? listed : gate;
		}
		assertNotNull(gate);

		DeviceEvents device = new DeviceEvents();
		SettingEvents setting = new SettingEvents();
		DongSDKProxy.initDongDevice(device);
		DongSDKProxy.initDongDeviceSetting(setting);
		// Both the device and the setting callbacks are registered first: connection and
		// authentication arrive through the device callback, and the door result through the
		// setting one.
		DongSDKProxy.requestStartPlayDevice(app, new SurfaceView(app), gate);
		idle();
		assertEquals(InfoDevConnectSucc.CONNECT_TYPE_RELAY, device.connectType);
		assertTrue(device.authenticated);

		// requestDOControl returns 0 while the device plays, and the door result comes later
		// through onOpenDoor; after requestStopDeice the same call returns -1000 at once.
		assertEquals(0, DongSDKProxy.requestDOControl());
		idle();
		assertEquals(0, setting.openDoor);
		DongSDKProxy.requestStopDeice();
		assertEquals(-1000, DongSDKProxy.requestDOControl());
	}

	@Test
	public void recordingBeforeAnyPictureIsRefusedWithItsMessage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DongSDKProxy.initDongAccount(new AccountEvents());
		DongSDKProxy.initDongDevice(new DeviceEvents());
		DongSDKProxy.initDongDeviceSetting(new SettingEvents());
		// The device is built by hand, and play starts with no idle() afterwards, so nothing from
		// the device has been processed when the recording is requested.
		DongSDKProxy.requestStartPlayDevice(app, new SurfaceView(app), new DeviceInfo(new InfoDevice(8, 0, 0, 0, true, "Gate", "SN-8", new byte[0], "", 0, 8, (short) 0, (short) 0, 0, "", new ArrayList<String>())));

		// A refused recording returns -1 and also shows its toast, which is read back through
		// ShadowToast.
		assertEquals(-1, DongSDKProxy.requestOpenRecord());
		assertEquals("fail openRecord!!!", ShadowToast.getTextOfLatestToast());
		DongSDKProxy.requestStopDeice();
	}

	@Test
	public void remoteUnlockIsAnsweredThroughTheTunnel() {
		AccountEvents account = new AccountEvents();
		DongSDKProxy.initDongAccount(account);
		DongSDKProxy.login("13800000004", "secret");
		DongSDKProxy.requestAddDevice("Gate", "SN-0004");
		idle();
		// The first cached device's id is used; the unlock result comes back as onTunnelUnlock on
		// the account callback, not on a device callback.
		int deviceId = DongSDKProxy.requestGetDeviceListFromCache().get(0).dwDeviceID;

		assertEquals(0, DongSDKProxy.requestUnlock(deviceId));
		idle();

		assertEquals(0, account.unlock);
	}

	@Test
	public void callFromADeviceReachesOnCall() {
		AccountEvents events = new AccountEvents();
		// DongAccount is built directly instead of through the proxy, so the test can reach its
		// IMobUser and call onAlarm on it the way the client would.
		DongAccount account = new DongAccount(events);
		IMobUser user = account.mUser.mIMobUser;
		ArrayList<InfoDevice> calling = new ArrayList<InfoDevice>();
		calling.add(new InfoDevice(7, 0, 0, 0, true, "Door", "SN-7", new byte[0], "", 0, 8, (short) 0, (short) 0, 0, "", new ArrayList<String>()));

		// onAlarm returns 0 at once; the converted DeviceInfo list reaches onCall only after
		// idle(), with the id and name carried over from the InfoDevice.
		assertEquals(0, user.onAlarm(user, calling));
		idle();

		assertEquals(7, events.called.get(0).dwDeviceID);
		assertEquals("Door", events.called.get(0).deviceName);
		account.destroy();
	}

	@Test
	public void unregisteringAnOlderCallbackKeepsTheNewerOne() {
		AccountEvents older = new AccountEvents();
		AccountEvents newer = new AccountEvents();
		DongSDKProxy.initDongAccount(older);
		// The newer callback is added beside the one initDongAccount set; once the older one is
		// unregistered, only the newer one sees the login.
		DongSDKProxy.registerAccountCallback(newer);

		DongSDKProxy.unRegisterAccountCallback(older);
		DongSDKProxy.login("13800000005", "secret");
		idle();
		assertEquals("13800000005", newer.user.userName);
		assertNull(older.user);

		newer.user = null;
		DongSDKProxy.unRegisterAccountCallback(newer);
		DongSDKProxy.login("13800000005", "secret");
		idle();
		// With both unregistered, a further login has no listener left, so newer.user stays null.
		assertNull(newer.user);
	}

	@Test
	public void registeredAccountCanLogIn() {
		RegisterEvents register = new RegisterEvents();
		DongSDKProxy.intDongRegister(register);
		// The SMS check and the new secret are queued before a single idle(). Both answers are 0,
		// and the chosen secret is then the password that login accepts.
		DongSDKProxy.requestSmsAuth("13800000006", "482913");
		DongSDKProxy.requestSetSecret("chosen", "13800000006");
		idle();
		assertEquals(0, register.smsAuth);
		assertEquals(0, register.setSecret);

		AccountEvents account = new AccountEvents();
		DongSDKProxy.initDongAccount(account);
		DongSDKProxy.login("13800000006", "chosen");
		idle();
		assertEquals("13800000006", account.user.userName);
	}

	@Test
	public void setSecretWithoutSmsAuthIsRefused() {
		RegisterEvents register = new RegisterEvents();
		DongSDKProxy.intDongRegister(register);

		DongSDKProxy.requestSetSecret("chosen", "13800000007");
		idle();

		// Setting a secret with no SMS check first gives -1 on onSetSecret and also error 20003 on
		// onRegisterError.
		assertEquals(-1, register.setSecret);
		assertEquals(20003, register.error);
	}

	private static void idle() {
		// Runs every task queued on the main looper, which is where the proxy delivers its
		// answers; without it, no callback has fired when the assertions run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String lastRequest(String prefix) {
		// Scans from the end so the newest matching request wins; when none matches it returns "",
		// so a later contains fails instead of throwing.
		List<String> requests = MobClientSDK.requests();
		for (int i = requests.size() - 1; i >= 0; i--) {
			if (requests.get(i).startsWith(prefix)) {
				return requests.get(i);
			}
		}
		return "";
	}

	/**
	 * Records what the account callbacks receive; -1 stands for "not called", apart from any real
	 * result such as 0.
	 */
	private static class AccountEvents extends AbstractDongCallbackProxy.DongAccountCallbackImp {
		InfoUser user;
		int error = -1;
		int unlock = -1;
		ArrayList<DeviceInfo> called;

		@Override
		public int onAuthenticate(InfoUser tInfo) {
			user = tInfo;
			return 0;
		}

		@Override
		public int onUserError(int nErrNo) {
			error = nErrNo;
			return 0;
		}

		@Override
		public int onCall(ArrayList<DeviceInfo> deviceInfoArray) {
			// A copy is kept so the assertions read the list as it was at the call.
			called = new ArrayList<DeviceInfo>(deviceInfoArray);
			return 0;
		}

		@Override
		public int onTunnelUnlock(int result) {
			unlock = result;
			return 0;
		}
	}

	private static class DeviceEvents extends AbstractDongCallbackProxy.DongDeviceCallbackImp {
		int connectType = -1;
		boolean authenticated;

		@Override
		public int onConnect(int nType) {
			connectType = nType;
			return 0;
		}

		@Override
		public int onAuthenticate(int nType) {
			// Set on any onAuthenticate, whatever nType is.
			authenticated = true;
			return 0;
		}
	}

	private static class SettingEvents extends AbstractDongCallbackProxy.DongDeviceSettingCallbackImp {
		/**
		 * -1 marks that onOpenDoor has not been called; the test expects 0 once the door opens.
		 */
		int openDoor = -1;

		@Override
		public int onOpenDoor(int nResult) {
			openDoor = nResult;
			return 0;
		}
	}

	/**
	 * Each field keeps the last reason its callback received, or -1 if that callback has not run.
	 */
	private static class RegisterEvents extends AbstractDongCallbackProxy.DongRegisterCallbackImp {
		int smsAuth = -1;
		int setSecret = -1;
		int error = -1;

		@Override
		public int onSmsAuth(int nReason) {
			smsAuth = nReason;
			return 0;
		}

		@Override
		public int onSetSecret(int nReason) {
			setSecret = nReason;
			return 0;
		}

		@Override
		public int onRegisterError(int nReason) {
			error = nReason;
			return 0;
		}
	}
}
