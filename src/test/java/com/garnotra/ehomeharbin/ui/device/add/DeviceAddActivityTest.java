/*
 * Robolectric tests that drive DeviceAddActivity through whole add-device flows, against the
 * server that StartScreens starts. Each test signs in an account under a phone number no other
 * test uses, then may give it a house and seed devices through repository calls. It then opens the
 * activity, taps a kind by its label, and walks the pages by finding views by their text and
 * clicking them. The helpers stack on one another: hubToItsBlueLight scans and names a hub,
 * overTheBoxsAccessPoint adds a StandInServer.raise on top of it, and matchHaier sets up the
 * infrared kinds. Outcomes are checked against the device list read back from the device
 * repository.
 */
package com.garnotra.ehomeharbin.ui.device.add;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucFragment;
import com.garnotra.ehomeharbin.server.ApBoxStandIn;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.smartconfig.SmartConfigTask;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameFragment;
import com.garnotra.ehomeharbin.ui.product.minibox.MiniBoxConfigNameFragment;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a device (the device list's + opens DeviceAddActivity): the kinds the server offers and
 * where a tap on one leads.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    /**
     * Unlike DeviceScreens.signIn, this neither closes nor reopens the socket channel and does not
     * settle, so it only suits flows that never talk to a hub.
     */
    private static void logIn(String phone) throws Exception {
        // The server is started before the account is registered, because registration and login
        // both go through the server.
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        // The await blocks until login completes, so every later repository call runs as this
        // phone's user.
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    /** The user's home, as the house page keeps it after adding one. */
    private static void haveAHouse() {
        // The house is written straight through the user repository without opening any page. A
        // test that skips this call reaches the no-house branch instead.
        Injection.provideUserRepo().editUserHouseInfo("1", "我的家");
    }

    /** The remote's key that is lit for matching. */
    private static View enabledKey(ViewGroup root) {
        // Depth-first search: a match inside a nested group is returned before any later sibling
        // is checked, and the method returns null when no enabled WaveView exists.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // A WaveView that is disabled is not returned, but it is still searched as a group if
            // it is one.
            View key = child instanceof WaveView && child.isEnabled() ? child
                    : child instanceof ViewGroup ? enabledKey((ViewGroup) child) : null;
            if (key != null) {
                return key;
            }
        }
        return null;
    }

    private static View page(DeviceAddActivity activity) {
        // This is read again after every navigation, because the fragment in fragment_container
        // changes as the flow moves between pages.
        return DeviceScreens.top(activity).getView();
    }

    private static DeviceAddActivity openAndTap(String kind) throws Exception {
        // setup() creates, starts and resumes the activity. The settle that follows lets the kinds
        // offered by the server appear before the lookup.
        DeviceAddActivity activity = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(activity, kind).getParent()).performClick();
        // The click goes to the label's parent, the item the label sits in, and the settle then
        // lets the next page load.
        StartScreens.settle();
        return activity;
    }

    /** A smart config the test left unfinished sends no more packets to the next test's device. */
    @After
    public void stopSmartConfig() {
        // SmartConfigTask.INSTANCE is shared by all tests in the process, so a task still running
        // would outlive this test.
        SmartConfigTask.INSTANCE.cancel();
    }

    @Test
    public void aWifiSocketIsAddedByScanningItsCode() throws Exception {
        logIn("13800009301");
        haveAHouse();

        DeviceAddActivity activity = openAndTap("星星智能插座");

        // The lookup is the assertion here: StartScreens.view throws AssertionError when no view
        // shows the text, as the catch blocks elsewhere rely on.
        StartScreens.view(activity, "扫描二维码");
    }

    /**
     * The hub's code scanned, the hub named, the home Wi-Fi's password given and its blue light
     * confirmed, by phone's user (signed in unless signed in already).
     */
    private static DeviceAddActivity hubToItsBlueLight(String phone, String code, String password, Runnable keyPressed) throws Exception {
        // The sign-in is skipped when this phone is already logged in. The re-add test depends on
        // this, since its second pass keeps the same account, whose hub was just deleted.
        if (!phone.equals(Injection.provideUserRepo().getPhoneNum())) {
            DeviceScreens.signIn(phone);
        }
        DeviceAddActivity activity = openAndTap("星星智能盒子");

        // The scanner fragment receives the code string as if its camera had decoded it.
        DeviceScreens.scan(activity, code);
        // The expected label is "BC" followed by the phone's last four digits. For "13800009305",
        // substring(7) is "9305", which gives "BC9305", the same as the BarCode field of the code
        // scanned. Callers must keep these two in step.
        StartScreens.view(page(activity), "BC" + phone.substring(7));
        StartScreens.<TextView>view(page(activity), "请输入设备名称").setText("客厅盒子");
        StartScreens.view(page(activity), "下一步").performClick();
        StartScreens.settle();
        // The home network's name has to appear on the page before the password is typed.
        StartScreens.view(page(activity), "HomeWiFi");
        StartScreens.<TextView>view(page(activity), "请输入wifi密码").setText(password);
        // This runs after the password is entered and before 下一步: overTheBoxsAccessPoint raises
        // the apbox serial here, while the plain hub test passes a no-op.
        keyPressed.run();
        StartScreens.view(page(activity), "下一步").performClick();
        // the hub's channel answers that the hub waits for the network: the blue light's question
        StartScreens.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            try {
                // StartScreens.view throws while no dialog shows 已有 yet, and that is mapped to
                // false so that until keeps polling.
                return dialog != null && dialog.isShowing() && StartScreens.view(dialog.getWindow().getDecorView(), "已有") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        // The latest dialog is fetched again because the lambda's local variable does not survive
        // the wait.
        StartScreens.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已有").performClick();
        return activity;
    }

    @Test
    public void aHubIsAddedByItsCodeAndJoinsTheHomeWifi() throws Exception {
        // The SN field is later checked as the hub's eqmsn, and BarCode BC9305 matches the phone's
        // last four digits.
        DeviceAddActivity activity = hubToItsBlueLight("13800009305", "SN:5CCF7F009305;TYPE:5;BarCode:BC9305", "12345678", () -> { });
        // the phone sends the network over smart config; the hub joins it and names itself
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            StartScreens.settle();
            try {
                // 完成 is clicked whenever it appears; until then the lookup throws and the catch
                // keeps looping. The loop stops once the activity finishes or after 30 rounds, and
                // the assertion below then decides the result.
                StartScreens.view(page(activity), "完成").performClick();
            } catch (AssertionError notYet) {
                // still configuring
            }
        }

        assertTrue(activity.isFinishing());
        // get(0) is the first group and getList().get(0) its first device, which is the hub, the
        // only device added.
        DeviceManage hub = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0);
        assertEquals("客厅盒子", hub.getTitle());
        // The eqmsn stored is the SN field of the scanned code.
        assertEquals("5CCF7F009305", hub.getEqmsn());
    }

    /** The box whose serial the app adds over its own access point, its key pressed: its network is up. */
    private static DeviceAddActivity overTheBoxsAccessPoint(String phone, String password) throws Exception {
        // The SN is fixed and equals the serial raised for apbox, while the BarCode is built from
        // the phone so that the check in hubToItsBlueLight still matches.
        DeviceAddActivity activity = hubToItsBlueLight(phone, "SN:94A1A2893E70;TYPE:5;BarCode:BC" + phone.substring(7), password,
                () -> StandInServer.raise("apbox", "94A1A2893E70"));
        // the phone joins the box's network, hands it the home's, joins the home's again and asks the hub
        for (int i = 0; i < 15 && !activity.isFinishing(); i++) {
            // This runs a fixed 15 settle rounds instead of waiting on until, so it returns even
            // when the flow has stalled, which lets the failure tests look at an activity that is
            // still open.
            StartScreens.settle();
        }
        return activity;
    }

    @Test
    public void aHubIsAddedOverItsOwnAccessPoint() throws Exception {
        DeviceAddActivity activity = overTheBoxsAccessPoint("13800009314", "12345678");

        // The wait continues past the helper's 15 rounds until the activity finishes.
        StartScreens.until(activity::isFinishing);
        DeviceManage hub = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0);
        assertEquals("客厅盒子", hub.getTitle());
    }

    @Test
    public void aHubAddedOverItsAccessPointAgainAfterItsDeleteIsAddedOnceAndItsScreenCloses() throws Exception {
        StartScreens.until(overTheBoxsAccessPoint("13800009317", "12345678")::isFinishing);
        DeviceManage hub = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0);
        // The hub is deleted using the eqmsn, channel and boxsn read back from the list.
        StartScreens.await(Injection.provideDeviceRepo().deleteDevice(hub.getEqmsn(), hub.getChannel(), hub.getBoxsn()));

        // Because the same phone is still logged in, this pass skips the sign-in and reuses the
        // account.
        DeviceAddActivity again = overTheBoxsAccessPoint("13800009317", "12345678");

        StartScreens.until(again::isFinishing);
        // Adding the same hub again leaves exactly one entry in the first group, not two.
        assertEquals(1, StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().size());
    }

    @Test
    public void aHubGivenAWrongHomePasswordOverItsAccessPointIsNotAdded() throws Exception {
        // The only difference from the passing access-point tests is the password 87654321 instead
        // of 12345678.
        DeviceAddActivity activity = overTheBoxsAccessPoint("13800009315", "87654321");

        assertFalse(activity.isFinishing());
        StartScreens.view(page(activity), "正在配置盒子，请稍候……");
        // isEmpty is called on the group list itself, so no group exists at all, let alone an
        // empty one.
        assertTrue(StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).isEmpty());
    }

    @Test
    public void aHubsAccessPointThatGivesThePhoneNoAddressEndsInAFailureToRetry() throws Exception {
        // the phone joins the box's network but is handed no address on it
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WifiInfo info = context.getSystemService(WifiManager.class).getConnectionInfo();
                // The SSID is compared in quotes because WifiInfo reports a named network's SSID
                // wrapped in double quotes. The address is cleared only while the phone is on the
                // box's network.
                if (("\"" + ApBoxStandIn.NETWORK + "\"").equals(info.getSSID())) {
                    ((ShadowWifiInfo) shadowOf(info)).setInetAddress(null);
                }
            }
        }, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));

        DeviceAddActivity activity = overTheBoxsAccessPoint("13800009316", "12345678");

        // After the 15 rounds, the page shows the retry text instead of finishing.
        StartScreens.view(page(activity), "盒子配置失败，点击此处重试");
    }

    @Test
    public void withoutAHouseTheUserIsSentToAddOneFirst() throws Exception {
        // No haveAHouse call here, so this account has no house.
        logIn("13800009302");

        DeviceAddActivity activity = openAndTap("星星智能插座");

        assertEquals("您没有房子，不能添加设备！", StartScreens.lastMessage());
        StartScreens.view(activity, "添加房子");
    }

    @Test
    public void anInfraredKindNeedsAHubToSendItsCodes() throws Exception {
        logIn("13800009303");
        haveAHouse();
        // A device of kind 2 does not count as the hub the infrared kind needs: tapping 电视 still
        // gives 暂无中控设备 below.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("门口插座", "0", "", 2, "TC7303", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));

        openAndTap("电视");
        assertEquals("暂无中控设备", StartScreens.lastMessage());

        // Once the kind 5 device BC7303 exists, the same tap lists it as the hub to choose.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC7303", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
        DeviceAddActivity activity = openAndTap("电视");
        StartScreens.view(activity, "客厅盒子");
        // the hub is chosen; the new device still needs its name
        StartScreens.view(activity, "开始配置").performClick();
        // Tapping 开始配置 with the name still empty is stopped by the name prompt.
        assertEquals("请给设备设置一个名称", StartScreens.lastMessage());
    }

    /** An infrared kind named and its brand 海尔 chosen, behind the user's hub (BC + the phone's number). */
    private static DeviceAddActivity matchHaier(String phone, String kind, String title) throws Exception {
        // This overload always signs in, unlike hubToItsBlueLight, and adds the kind 5 device BC
        // plus the phone's last four digits.
        DeviceScreens.signIn(phone);
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC" + phone.substring(7), "home", "", "", "", ""));
        return matchHaier(kind, title);
    }

    /**
     * This overload is for callers that have already added their hub. The list is fetched again
     * before the kind is opened.
     */
    private static DeviceAddActivity matchHaier(String kind, String title) throws Exception {
        StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
        DeviceAddActivity activity = openAndTap(kind);
        // The name has to be typed before 开始配置, or the flow stops at the name prompt.
        StartScreens.<TextView>view(page(activity), "请输入设备名称").setText(title);
        // the hub answers that its IR firmware is the one of the app's own code table: the brands
        StartScreens.view(page(activity), "开始配置").performClick();
        StartScreens.settle();
        ((View) StartScreens.view(page(activity), "海尔").getParent()).performClick();
        StartScreens.settle();
        return activity;
    }

    @Test
    public void aTelevisionIsMatchedThroughTheHubAfterItsFirmwareCheckAndAdded() throws Exception {
        // The hub is index 0 in the list, so the matched appliance is read back at index 1.
        DeviceAddActivity activity = matchHaier("13800009306", "电视", "客厅电视");
        // the key under test goes out through the hub; the television reacts to each first candidate
        for (int i = 0; i < 10 && !(DeviceScreens.top(activity) instanceof DeviceAddFttSucFragment); i++) {
            // Each round clicks the success bar if it is shown, and otherwise presses the enabled
            // key. The loop ends once DeviceAddFttSucFragment is on top, or after 10 rounds.
            View success = page(activity).findViewById(R.id.bottom_success);
            (success.isShown() ? success : enabledKey((ViewGroup) page(activity))).performClick();
            StartScreens.settle();
        }

        StartScreens.view(page(activity), "完成");
        DeviceManage tv = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(1);
        assertEquals("客厅电视", tv.getTitle());
    }

    @Test
    public void anAirConditionerIsMatchedOnItsPowerKeyThroughTheHubAndAdded() throws Exception {
        DeviceAddActivity activity = matchHaier("13800009309", "空调", "卧室空调");
        // the first candidate's power code goes out through the hub; the match bar asks whether it reacted
        StartScreens.view(page(activity), "电源").performClick();
        StartScreens.settle();
        // The success bar is clicked only after 电源 has been pressed and settled.
        page(activity).findViewById(R.id.bottom_success).performClick();
        StartScreens.settle();

        assertTrue(DeviceScreens.top(activity) instanceof DeviceAddFttSucFragment);
        DeviceManage air = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(1);
        assertEquals("卧室空调", air.getTitle());
    }

    @Test
    public void anAirConditionerIsAddedUnderTheHubThatHasATelevisionAlready() throws Exception {
        DeviceScreens.signIn("13800009313");
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC9313", "home", "", "", "", ""));
        // The television is added directly through addDeviceTianjia under BC9313, so only the air
        // conditioner goes through the pages.
        StartScreens.await(Injection.provideDeviceRepo().addDeviceTianjia("客厅电视", "1", "BC9313", 6, "1", "海尔", new ArrayList<>()));
        DeviceAddActivity activity = matchHaier("空调", "卧室空调");
        StartScreens.view(page(activity), "电源").performClick();
        StartScreens.settle();
        page(activity).findViewById(R.id.bottom_success).performClick();
        StartScreens.settle();

        // no serial of their own: each appliance under the hub is a device of its own
        assertTrue(DeviceScreens.top(activity) instanceof DeviceAddFttSucFragment);
        List<DeviceManage> devices = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList();
        // The hub is at 0 and the appliances follow at 1 and 2 in the order they were added.
        assertEquals("客厅电视", devices.get(1).getTitle());
        assertEquals("卧室空调", devices.get(2).getTitle());
    }

    @Test
    public void aCurtainIsAddedByItsCodeBehindTheHubWhichTakesItsNewConfiguration() throws Exception {
        DeviceScreens.signIn("13800009307");
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC9307", "home", "", "", "", ""));
        DeviceAddActivity activity = openAndTap("星星智能盒子");

        // TYPE:3 with BarCode CB9307; the hub BC9307 already exists, and the page offers it below.
        DeviceScreens.scan(activity, "SN:CB0000009307;TYPE:3;BarCode:CB9307");
        StartScreens.view(page(activity), "客厅盒子");
        StartScreens.<TextView>view(page(activity), "请输入设备名称").setText("客厅窗帘");
        StartScreens.view(page(activity), "完成配置").performClick();
        StartScreens.settle();

        assertTrue(DeviceScreens.top(activity) instanceof DeviceAddFttSucFragment);
        DeviceManage curtain = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(1);
        assertEquals("客厅窗帘", curtain.getTitle());
        // The curtain's boxsn is the serial of the hub it was added behind.
        assertEquals("BC9307", curtain.getBoxsn());
    }

    @Test
    public void aCodeWithoutTheDevicesFieldsIsToldNotStandardAndTheScanCloses() throws Exception {
        logIn("13800009310");
        haveAHouse();
        DeviceAddActivity activity = openAndTap("星星智能盒子");

        // The code is a bare string with no SN:, TYPE: or BarCode: fields.
        DeviceScreens.scan(activity, "SN0000009310");

        assertEquals("非标准设备二维码", StartScreens.lastMessage());
        // After the message the scanner is no longer on top.
        assertFalse(DeviceScreens.top(activity) instanceof QrCodeSacnFragment);
    }

    @Test
    public void anActuatorIsFoundByTheMiniGatewayChosenAfterItsKindAndAdded() throws Exception {
        DeviceScreens.signIn("13800009304");
        haveAHouse();
        // The kind 39 device LP9304 is the one later offered as 客厅网关 and stored as the actuator's
        // boxsn.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅网关", "0", "", 39, "LP9304", "home", "", "", "", ""));

        DeviceAddActivity activity = openAndTap("星星执行器");
        // no hub yet: first the actuator's note, then its kind (单路 stays chosen)
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_actuator_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_mini_confirm).performClick();
        StartScreens.settle();

        StartScreens.view(activity, "选择中控设备");
        StartScreens.view(activity, "客厅网关");
        StartScreens.view(page(activity), "下一步").performClick();
        StartScreens.settle();

        // the gateway finds the actuator as its learn key is pressed three times
        ((View) StartScreens.view(page(activity), "点击搜索").getParent()).performClick();
        // The search ends asynchronously, so the test waits until the naming fragment is on top.
        StartScreens.until(() -> DeviceScreens.top(activity) instanceof AddActuatorNameFragment);
        StartScreens.<TextView>view(page(activity), "请输入设备名称").setText("客厅吊灯");
        StartScreens.view(page(activity), "保存").performClick();
        StartScreens.settle();

        assertTrue(DeviceScreens.top(activity) instanceof DeviceAddFttSucFragment);
        DeviceManage actuator = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(1);
        assertEquals("客厅吊灯", actuator.getTitle());
        assertEquals("LP9304", actuator.getBoxsn());
    }

    @Test
    public void backFromNamingTheActuatorFoundItsSearchCanBeRunAgain() throws Exception {
        // The same setup as the test above, under its own phone number and gateway serial LP4841.
        DeviceScreens.signIn("13904840001");
        haveAHouse();
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅网关", "0", "", 39, "LP4841", "home", "", "", "", ""));

        DeviceAddActivity activity = openAndTap("星星执行器");
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_actuator_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dig_mini_confirm).performClick();
        StartScreens.settle();
        StartScreens.view(page(activity), "下一步").performClick();
        StartScreens.settle();
        ((View) StartScreens.view(page(activity), "点击搜索").getParent()).performClick();
        StartScreens.until(() -> DeviceScreens.top(activity) instanceof AddActuatorNameFragment);

        // not the one meant: back, and a new search finds the next actuator's three answers
        activity.onBackPressed();
        StartScreens.settle();
        View search = (View) StartScreens.view(page(activity), "点击搜索").getParent();
        // The search control must be enabled again, or a second search could not start.
        assertTrue(search.isEnabled());
        search.performClick();
        StartScreens.until(() -> DeviceScreens.top(activity) instanceof AddActuatorNameFragment);
    }

    @Test
    public void aMiniGatewayJoinsTheHomeWifiAndIsAddedByTheAddressItAnswersWith() throws Exception {
        DeviceScreens.signIn("13800009308");
        DeviceAddActivity activity = openAndTap("星星mini网关");
        // the page reads the network's name when the network changes (a sticky broadcast on a
        // phone, which Robolectric hands over before the page listens): the home Wi-Fi comes back
        StandInServer.raise("wifi");
        StartScreens.settle();
        StartScreens.view(page(activity), "HomeWiFi");
        StartScreens.<TextView>view(page(activity), "请输入wifi密码").setText("12345678");
        StartScreens.view(page(activity), "下一步").performClick();
        StartScreens.settle();

        // The serial is raised before 开始连接, and it is the serial the gateway answers with and the
        // one stored as its eqmsn.
        StandInServer.raise("smartconfig", "5CCF7F009308");
        StartScreens.view(page(activity), "开始连接").performClick();
        StartScreens.until(() -> DeviceScreens.top(activity) instanceof MiniBoxConfigNameFragment);
        StartScreens.<TextView>view(page(activity), "请输入设备名称").setText("客厅网关");
        StartScreens.view(page(activity), "确定").performClick();
        StartScreens.settle();

        assertTrue(DeviceScreens.top(activity) instanceof DeviceAddFttSucFragment);
        // The gateway is the account's only device, so it is read at group 0, index 0.
        DeviceManage gateway = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0);
        assertEquals("客厅网关", gateway.getTitle());
        assertEquals("5CCF7F009308", gateway.getEqmsn());
    }
}
