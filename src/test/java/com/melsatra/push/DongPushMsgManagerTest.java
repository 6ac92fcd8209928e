/*
 * Feeds push payloads into DongPushMsgManager, directly and through each receiver class, and reads
 * each result back as the PushMsgBean extra of the last ACTION_PUSH_MESSAGE broadcast that
 * Robolectric recorded. setUp only writes the manifest meta-data, both the intercom app id and the
 * JPush key. The SDK itself is initialised only in the registration test, which follows a
 * registration id from its broadcast, through JGPushMsgReceiver and a login, into the client's
 * setPushInfo request.
 */
package com.melsatra.push;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.melsatra.dongsdk.AbstractDongCallbackProxy;
import com.melsatra.dongsdk.DongSDK;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.dongsdk.PushInfo;
import com.melsatra.dongsdk.PushMsgBean;
import com.melsatra.jnisdk.MobClientSDK;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushes: what the receivers get is handed to DongPushMsgManager, which broadcasts it to the app
 * as a PushMsgBean; the push registration goes to the intercom client.
 */
@RunWith(RobolectricTestRunner.class)
public class DongPushMsgManagerTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		Bundle metaData = new Bundle();
		metaData.putString(DongSDK.DONG_APPID, "intercom-app");
		metaData.putString("JPUSH_APPKEY", "jpush-key");
		info.applicationInfo.metaData = metaData;
	}

	@Test
	public void passThroughPayloadBecomesItsMessage() {
		// A JSON payload with message and pushTime fields is read field by field into the bean.
		DongPushMsgManager.pushMessageChange(app, "{\"message\":\"Visitor at the gate\",\"pushTime\":\"1700000000000\"}");

		PushMsgBean bean = lastPushMsg();
		assertEquals("Visitor at the gate", bean.getMessage());
		assertEquals("1700000000000", bean.getPushTime());
	}

	@Test
	public void plainTextPayloadIsTheMessageItself() {
		long before = System.currentTimeMillis();

		// Text that is not JSON becomes the whole message, and pushTime is taken from the clock,
		// so it is at least the time read before the call.
		DongPushMsgManager.pushMessageChange(app, "Visitor at the gate");

		PushMsgBean bean = lastPushMsg();
		assertEquals("Visitor at the gate", bean.getMessage());
		assertTrue(Long.parseLong(bean.getPushTime()) >= before);
	}

	@Test
	public void receiversHandAPushOn() {
		// Each receiver is called at its own entry point with its own payload type (a
		// MiPushMessage, raw UTF-8 bytes, a string, a JPush intent), and each must end in the same
		// broadcast.
		new XMPushMsgReceiver().onReceivePassThroughMessage(app, new MiPushMessage(null, "from xiaomi", true));
		assertEquals("from xiaomi", lastPushMsg().getMessage());

		new HWPushMsgReceiver().onPushMsg(app, "from huawei".getBytes(StandardCharsets.UTF_8), new Bundle());
		assertEquals("from huawei", lastPushMsg().getMessage());

		new MZPushMsgReceiver().onMessage(app, "from meizu");
		assertEquals("from meizu", lastPushMsg().getMessage());

		Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
		message.putExtra(JPushInterface.EXTRA_MESSAGE, "from jpush");
		new JGPushMsgReceiver().onReceive(app, message);
		assertEquals("from jpush", lastPushMsg().getMessage());

		Intent notification = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
		notification.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "Door");
		notification.putExtra(JPushInterface.EXTRA_ALERT, "Someone rang");
		// For a JPush notification, the alert text rather than the title becomes the message.
		new JGPushMsgReceiver().onReceive(app, notification);
		assertEquals("Someone rang", lastPushMsg().getMessage());
	}

	@Test
	public void jpushRegistrationReachesTheClient() {
		assertEquals(0, DongSDK.initDongSDK(app));
		DongSDK.initializePush(app, 5);
		// The registration broadcast that follows initializePush is handed to JGPushMsgReceiver,
		// which passes the id on before login.
		Intent registration = lastBroadcast(JPushInterface.ACTION_REGISTRATION_ID);
		new JGPushMsgReceiver().onReceive(app, registration);
		String regId = registration.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID);

		DongSDKProxy.initDongAccount(new AbstractDongCallbackProxy.DongAccountCallbackImp());
		DongSDKProxy.login("13800000010", "secret");
		// setPushInfo returns 0 at once; the request ending in the registration id appears in the
		// client's log only after the main looper idles.
		assertEquals(0, DongSDKProxy.requestSetPushInfo(1));
		shadowOf(Looper.getMainLooper()).idle();

		List<String> requests = MobClientSDK.requests();
		assertTrue(requests.contains("setPushInfo 1,0,7," + PushInfo.getLanguageType() + "," + regId));
		// This class has no tearDown, so the test logs out itself.
		DongSDKProxy.loginOut();
	}

	private PushMsgBean lastPushMsg() {
		return (PushMsgBean) lastBroadcast(DongPushMsgManager.ACTION_PUSH_MESSAGE)
				.getSerializableExtra(DongPushMsgManager.EXTRA_PUSH_MSG);
	}

	private Intent lastBroadcast(String action) {
		// Robolectric records every broadcast the application sent; scanning from the end picks
		// the latest one with the given action.
		List<Intent> intents = shadowOf(app).getBroadcastIntents();
		for (int i = intents.size() - 1; i >= 0; i--) {
			if (action.equals(intents.get(i).getAction())) {
				// Each broadcast found must be addressed to the app's own package.
				assertEquals(app.getPackageName(), intents.get(i).getPackage());
				return intents.get(i);
			}
		}
		// When nothing matches, the test fails with the missing action named.
		throw new AssertionError("no broadcast " + action);
	}
}
