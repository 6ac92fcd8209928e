/*
 * Exercises the doorbell list screen and its pairing, settings, ring, video and alarm screens
 * under Robolectric, with the server started by StartScreens and doorbell events pushed through
 * StandInServer.raise. doorBellScreenWith logs in a fresh account, can store a doorbell straight
 * through the device repository, logs DoorBellClient in, and opens DoorBellActivity. addDoorBell
 * instead pairs a doorbell through the five add steps via showCodeToDoorbell. Each later screen is
 * opened by hand from the intent the screen before it recorded, and closeScreens destroys every
 * opened screen after each test.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.service.SocketService;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.util.TimeUtil;
import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorBellAddActivity;
import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorFiveStepFragment;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.control.doorbell.setting.DoorBellSelectActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doorbell screen as the home menu opens it (no extras): the user's doorbells from the server,
 * a doorbell added through the five steps of the add entry, its settings and records from the
 * doorbell cloud, its ring and its alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorBellActivityTest {

    /**
     * Controllers of the screens opened, in order; addDoorBell removes the last one itself once
     * the pairing screen is done.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would go on answering the app's bus events in later tests. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Robolectric does not start activities on startActivity, so each next screen is built here
     * from its recorded intent, or from null for the list screen.
     */
    private <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private DoorBellActivity doorBellScreenWith(String phone, String title) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        if (title != null) {
            // as the pairing's last step registers a paired doorbell
            StartScreens.await(Injection.provideDeviceRepo().addDoorBell(title, 0, 28, "bid-" + phone, "home-wifi", "SN" + phone));
        }
        // as the home page does once the user is in
        DoorBellClient.getInstance().equesLogin();
        // Opened with no intent, as the home menu opens it, after the client login above.
        DoorBellActivity activity = open(DoorBellActivity.class, null);
        StartScreens.settle();
        return activity;
    }

    /** The page on top of the screen's stack. */
    private static View topPage(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    /**
     * Goes through the five steps of the list's add entry on the home's Wi-Fi "HomeWiFi" with the
     * password given, and holds the QR code before the doorbell (of the serial given, if one is).
     */
    private DoorBellAddActivity showCodeToDoorbell(DoorBellActivity activity, String password, String... serial) throws Exception {
        // Gives Robolectric's Wi-Fi manager a connection whose SSID is HomeWiFi wrapped in quotes,
        // the form in which WifiInfo reports SSIDs.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"HomeWiFi\"");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_add, 0);
        // The add action records an intent for DoorBellAddActivity; opening it here makes it the
        // last entry in opened.
        DoorBellAddActivity add = open(DoorBellAddActivity.class, StartScreens.nextScreen(activity));

        // Five entries walked in order: four clicks (下一步, 下一步, 开始连接, 下一步) and, second, the
        // password typed into the field found by 请输入WIFI密码; settle after each lets the next page
        // appear before its label is looked up.
        for (String step : new String[]{"下一步", "请输入WIFI密码", "下一步", "开始连接", "下一步"}) {
            if (step.startsWith("请输入")) {
                // Before typing, the Wi-Fi step must show the SSID without the quotes set above.
                assertEquals("HomeWiFi", ((TextView) topPage(add).findViewById(R.id.wifi_name)).getText().toString());
                StartScreens.<TextView>view(topPage(add), step).setText(password);
            } else {
                StartScreens.view(topPage(add), step).performClick();
            }
            StartScreens.settle();
        }
        // the user holds the QR code before the doorbell
        StandInServer.raise("doorbellscan", serial);
        StartScreens.settle();
        return add;
    }

    /** Adds a doorbell named name on the home's Wi-Fi through the five steps of the list's add entry. */
    private void addDoorBell(DoorBellActivity activity, String name, String... serial) throws Exception {
        // Uses the password 12345678; the wrong-password test passes 87654321 instead.
        DoorBellAddActivity add = showCodeToDoorbell(activity, "12345678", serial);
        StartScreens.<TextView>view(topPage(add), "请输入设备名称").setText(name);
        StartScreens.view(topPage(add), "确定").performClick();
        StartScreens.settle();

        // A finished pairing shows 恭喜你，配置成功 together with the 完成 button.
        StartScreens.view(topPage(add), "恭喜你，配置成功");
        StartScreens.view(topPage(add), "完成").performClick();
        StartScreens.settle();
        // the pairing screen has finished: Android destroys it (its steps stop hearing the doorbell cloud)
        opened.remove(opened.size() - 1).pause().stop().destroy();
    }

    @Test
    public void aDoorbellIsAddedThroughTheFiveStepsOnTheUsersWifiAndListed() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000733", null);
        addDoorBell(activity, "后门门铃");
        StartScreens.view(activity, "后门门铃");
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen, tall enough for two rows
    public void twoDoorbellsEachOfItsOwnSerialAreAddedAndBothListed() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000740", null);
        // The two pairings send the serials DB0740A and DB0740B with their scan events, and both
        // names must then be on the list at once.
        addDoorBell(activity, "前院门铃", "DB0740A");
        addDoorBell(activity, "后院门铃", "DB0740B");
        StartScreens.view(activity, "前院门铃");
        StartScreens.view(activity, "后院门铃");
    }

    @Test
    public void aDoorbellGivenAWrongWifiPasswordCannotJoinAndIsNotFound() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000739", null);
        // With the wrong password the add screen stays on DoorFiveStepFragment after the scan
        // event instead of moving on to naming the doorbell.
        DoorBellAddActivity add = showCodeToDoorbell(activity, "87654321");
        assertEquals(DoorFiveStepFragment.class, add.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
    }

    @Test
    public void anAddedDoorbellsSettingsAndAlarmsShowWhatTheDoorbellCloudHolds() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000734", null);
        addDoorBell(activity, "侧门门铃");

        ((View) StartScreens.view(activity, "门铃设置").getParent()).performClick();
        StartScreens.settle();
        assertEquals("门铃设置", ((TextView) topPage(activity).findViewById(R.id.toolbar_title)).getText().toString());
        // The settings page shows the Wi-Fi name and the device version 1.0.0 that the doorbell
        // cloud reports for the paired doorbell.
        StartScreens.view(topPage(activity), "HomeWiFi");
        StartScreens.view(topPage(activity), "当前设备版本号: 1.0.0");

        // Pops the settings page to return to the list before opening the alarm page.
        activity.getSupportFragmentManager().popBackStackImmediate();
        ((View) StartScreens.view(activity, "告警消息").getParent()).performClick();
        StartScreens.settle();
        // No alarm has been raised, so the alarm page shows loading_empty.
        StartScreens.view(topPage(activity), activity.getString(R.string.loading_empty));
    }

    @Test
    public void theSettingsRowsOpenTheRingToneChoiceTheDoorbellTakesAndTheAlarmSettingsWhoseRowsOpenTheirChoices() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000737", null);
        addDoorBell(activity, "北门门铃");
        ((View) StartScreens.view(activity, "门铃设置").getParent()).performClick();
        StartScreens.settle();

        ((View) StartScreens.view(topPage(activity), "门铃铃声").getParent()).performClick();
        // The ring-tone row records an intent for DoorBellSelectActivity; the 铃声三 chosen there
        // must show on the settings page still open below it.
        DoorBellSelectActivity select = open(DoorBellSelectActivity.class, StartScreens.nextScreen(activity));
        ((View) StartScreens.view(select, "铃声三").getParent()).performClick();
        StartScreens.settle();
        assertEquals("铃声三", ((TextView) topPage(activity).findViewById(R.id.ring_setting_device_doorbell_ring)).getText().toString());

        ((View) StartScreens.view(topPage(activity), "告警设置").getParent()).performClick();
        StartScreens.settle();
        assertEquals("告警设置", ((TextView) topPage(activity).findViewById(R.id.toolbar_title)).getText().toString());

        // each of 告警设置's rows opens its choice; the mode chosen shows in its row
        Intent choice = null;
        // Each row's tap records an intent whose title_name extra is the row's label; nextScreen
        // is read after every tap so that the intents do not pile up.
        for (String row : new String[]{"自动报警时间", "监控灵敏度", "连拍张数", "自动报警铃声选择", "报警模式"}) {
            ((View) StartScreens.view(topPage(activity), row).getParent()).performClick();
            choice = StartScreens.nextScreen(activity);
            assertEquals(row, choice.getStringExtra("title_name"));
        }
        // Choosing 录像 on the 报警模式 screen must then show in the settings page's ring_settting_mode
        // text.
        select = open(DoorBellSelectActivity.class, choice);
        ((View) StartScreens.view(select, "录像").getParent()).performClick();
        StartScreens.settle();
        assertEquals("录像", ((TextView) topPage(activity).findViewById(R.id.ring_settting_mode)).getText().toString());
    }

    @Test
    public void aRingOpensTheRingScreenWhoseVideoAnswerOnceAllowedOpensTheVideoCallAndIsListedUnderPersons() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000735", null);
        // as logging in and the main screen do: the home server's socket.io channel for this user
        SocketService.getInstance().destory();
        SocketService.getInstance().initSocketListener();
        addDoorBell(activity, "正门门铃");

        // Raises a ring for the doorbell by its name; the list screen answers it by recording an
        // intent for DoorBellTriggerActivity.
        StandInServer.raise("ring", "正门门铃");
        DoorBellTriggerActivity ring = open(DoorBellTriggerActivity.class, StartScreens.nextScreen(activity));
        // The video answer asks for permissions first; once allowPermissions grants them, the call
        // screen is started with isHasVideo true.
        ring.findViewById(R.id.ring_phone_vedio).performClick();
        StartScreens.allowPermissions(ring);
        DoorBellAnswerNewActivity call = open(DoorBellAnswerNewActivity.class, StartScreens.nextScreen(ring));
        assertTrue(call.getIntent().getBooleanExtra("isHasVideo", false));
        StartScreens.settle();
        ((View) StartScreens.view(call, "抓拍").getParent()).performClick();
        assertEquals("抓拍成功", StartScreens.lastMessage());

        ((View) StartScreens.view(activity, "人员走动").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(topPage(activity), TimeUtil.parseDateMD(System.currentTimeMillis()));
    }

    @Test
    public void aSnapshotTakenOnTheVideoIsAmongTheHistoryPictures() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000738", null);
        addDoorBell(activity, "东门门铃");
        // item_detail opens the live video only after the permission request it raises is allowed.
        activity.findViewById(R.id.item_detail).performClick();
        StartScreens.allowPermissions(activity);
        DoorBellVideoActivity video = open(DoorBellVideoActivity.class, StartScreens.nextScreen(activity));
        StartScreens.settle();

        ((View) StartScreens.view(video, "抓拍").getParent()).performClick();
        assertEquals("抓拍成功", StartScreens.lastMessage());
        ((View) StartScreens.view(video, "历史图片").getParent()).performClick();
        DoorDetailActivity pictures = open(DoorDetailActivity.class, StartScreens.nextScreen(video));
        StartScreens.settle();
        StartScreens.view(pictures, TimeUtil.parseDateMD(System.currentTimeMillis()));
    }

    @Test
    public void anAlarmOfADoorbellWhoseAlarmIsTurnedOnInItsSettingsIsListedUnderAlarms() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000736", null);
        addDoorBell(activity, "后院门铃");
        ((View) StartScreens.view(activity, "门铃设置").getParent()).performClick();
        StartScreens.settle();
        // Turns the doorbell's alarm switch on, the condition named in the test, before any alarm
        // is raised.
        topPage(activity).findViewById(R.id.ring_setting_device_check_sb).performClick();
        StartScreens.settle();
        activity.getSupportFragmentManager().popBackStackImmediate();

        // The alarm is raised by the doorbell's name after the list is back on top.
        StandInServer.raise("doorbellalarm", "后院门铃");
        ((View) StartScreens.view(activity, "告警消息").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(topPage(activity), TimeUtil.parseDateMD(System.currentTimeMillis()));
    }

    @Test
    public void aDoorbellTheDoorbellCloudDoesNotHoldIsOfflineInItsSettings() throws Exception {
        // Stores the doorbell straight through the repository instead of pairing it, so only the
        // home server knows of it.
        DoorBellActivity activity = doorBellScreenWith("13800000731", "前门门铃");
        assertEquals("门铃", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        StartScreens.view(activity, "前门门铃");

        ((View) StartScreens.view(activity, "门铃设置").getParent()).performClick();
        StartScreens.settle();

        // Opening such a doorbell's settings gives 设备不在线 and leaves the list, titled 门铃, on top.
        assertEquals("设备不在线", StartScreens.lastMessage());
        assertEquals("门铃", ((TextView) topPage(activity).findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aUserWithoutDoorbellsSeesTheEmptyNotice() throws Exception {
        DoorBellActivity activity = doorBellScreenWith("13800000732", null);
        // With no doorbell stored, the list shows loading_empty.
        StartScreens.view(activity, activity.getString(R.string.loading_empty));
    }
}
