/*
 * Drives DeviceControlActivity under Robolectric against the server that Injection's device repo
 * talks to. Each test signs in its own phone number, adds one or two devices through the repo and
 * waits for them, builds the activity, and taps a device's row. It then acts on the fragment on
 * top of R.id.fragment_container. Results are checked either on that page after reopen, which
 * sends the page back to the list and opens it again so it shows what was read anew, or by asking
 * the repo directly. Page views are reached by child index under the page root, so reordering a
 * layout's children breaks these lookups.
 */
package com.garnotra.ehomeharbin.ui.device.control;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.ImageView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.bean.Energy;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.widget.jsbridge.BridgeWebView;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Remote control (the home menu's 远程控制 opens DeviceControlActivity): the user's devices, a
 * socket's control page, its switch, count-down and timers; an infrared device's remote.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlActivityTest {

    private DeviceControlActivity openSocket(String phone, String title, String barcode) throws Exception {
        // The socket tests all pass typeid 2 and an empty parent barcode, so the socket stands
        // alone rather than behind a hub.
        return openDevice(phone, title, 2, barcode);
    }

    private DeviceControlActivity openDevice(String phone, String title, int typeid, String barcode) throws Exception {
        DeviceScreens.signIn(phone);
        // The add is awaited before the activity is built, so the list that setup loads already
        // holds the device and its row can be found by title.
        StartScreens.await(Injection.provideDeviceRepo().addDevice(title, "0", "", typeid, barcode, "home", "", "", "", ""));
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();
        open(activity, title);
        return activity;
    }

    /** A device behind the user's hub (BC + its number), opened from the list. */
    private DeviceControlActivity openBehindHub(String phone, String title, int typeid, String barcode) throws Exception {
        DeviceScreens.signIn(phone);
        // The hub's barcode comes from the phone: "13800009106".substring(7) is "9106", giving
        // "BC9106". The device added next passes it as its third argument with an empty group,
        // which places it under that hub.
        String hub = "BC" + phone.substring(7);
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, hub, "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().addDevice(title, "0", hub, typeid, barcode, "", "", "", "", ""));
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();
        open(activity, title);
        return activity;
    }

    private static void open(DeviceControlActivity activity, String title) throws InterruptedException {
        ((View) StartScreens.view(activity, title).getParent()).performClick();
        StartScreens.settle();
    }

    /** Back to the list, then the device's page again, which reads the device's state anew. */
    private static void reopen(DeviceControlActivity activity, String title) throws InterruptedException {
        // onBackPressed pops the device page, so the following open builds a fresh page that loads
        // the device's state again instead of keeping the one drawn after the last click.
        activity.onBackPressed();
        StartScreens.settle();
        open(activity, title);
    }

    /** The page on top; its bound views sit at their binding numbers under its root. */
    private static ViewGroup page(DeviceControlActivity activity) {
        // Before a device is opened, or after back, this is the list's root rather than a device
        // page.
        return (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    private static void menu(DeviceControlActivity activity, int item) throws InterruptedException {
        ((Toolbar) page(activity).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        StartScreens.settle();
    }

    @Test
    public void theSocketsSwitchTurnsItOnAndTheHubKeepsItOn() throws Exception {
        DeviceControlActivity activity = openSocket("13800009101", "客厅插座", "TC7101");
        StartScreens.view(activity, "在线");
        // The new socket is drawn off at child 13. After one click the on state must still show
        // after reopen, so it has to come back from the server and not only from the clicked view.
        assertEquals(R.drawable.manage_box_btn_off, drawable(activity, 13));

        page(activity).getChildAt(13).performClick();
        StartScreens.settle();
        reopen(activity, "客厅插座");

        assertEquals(R.drawable.manage_box_btn_on, drawable(activity, 13));
    }

    /** 30分钟后 picked on the count-down the page's child opens, then the page read anew. */
    private static void countDown(DeviceControlActivity activity, int child, String title) throws InterruptedException {
        // The child clicked opens the count-down choices. The row holding the "30分钟后" text is then
        // clicked, and reopen reads the result back.
        page(activity).getChildAt(child).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, "30分钟后").getParent()).performClick();
        StartScreens.settle();
        reopen(activity, title);
    }

    private static int drawable(DeviceControlActivity activity, int child) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
        // it with R.drawable ids. The child must be an ImageView or the cast throws.
        return shadowOf(((ImageView) page(activity).getChildAt(child)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aCountDownPickedForTheSwitchedOnSocketRunsOnTheHub() throws Exception {
        DeviceControlActivity activity = openSocket("13800009104", "书桌插座", "TC9104");
        // The socket is switched on first, which opens the count-down at child 15. Child 16 shows
        // off until one is picked.
        page(activity).getChildAt(13).performClick();
        assertEquals(R.drawable.manage_box_btn_off, drawable(activity, 16));

        countDown(activity, 15, "书桌插座");

        assertEquals(R.drawable.manage_box_btn_on, drawable(activity, 16));
        // the count-down page shows what is left of it
        page(activity).getChildAt(15).performClick();
        StartScreens.settle();
        String left = ((android.widget.TextView) page(activity).findViewById(R.id.tv_time)).getText().toString();
        // Either prefix passes because the reading can fall on a minute boundary: right after the
        // pick it can read "00:30:00", and a second later "00:29:59".
        assertTrue(left, left.startsWith("00:29:") || left.startsWith("00:30:"));
    }

    @Test
    public void theUsbIsSwitchedOnAndACountDownPickedForItRunsOnTheHub() throws Exception {
        DeviceControlActivity activity = openSocket("13800009111", "书房插座", "TC9111");
        // The USB switch is clicked before its count-down at child 17. The page then shows child
        // 14 and usb_time_close on.
        page(activity).findViewById(R.id.iv_usb_switch).performClick();
        // its count-down opens only once the USB is on
        countDown(activity, 17, "书房插座");

        assertEquals(R.drawable.manage_box_btn_on, drawable(activity, 14));
        assertEquals(R.drawable.manage_box_btn_on, shadowOf(((ImageView) page(activity).findViewById(R.id.usb_time_close)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theEnergyTheSocketsLoadUsedIsCountedByTheHubAndReadBack() throws Exception {
        DeviceControlActivity activity = openSocket("13800009109", "电暖器插座", "TC9109");
        // A load is raised on the socket's barcode before it is switched on, so energy is counted
        // only while it is on.
        StandInServer.raise("load", "TC9109", "100");
        page(activity).getChildAt(13).performClick();
        StartScreens.settle();
        // a 10 A heater runs a few seconds (the page takes its next reading, every 30 s), then is
        // switched off
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        StartScreens.settle();
        page(activity).getChildAt(13).performClick();
        StartScreens.settle();

        List<Energy> week = StartScreens.await(Injection.provideDeviceRepo().getControlEqmentElectric("TC9109", "1", 1));
        // The last entry of the returned list is taken as today's figure. A text that isn't an
        // integer makes parseInt throw and fails the test.
        String today = week.get(week.size() - 1).getElectricity();
        assertTrue(today, Integer.parseInt(today) > 0);
        reopen(activity, "电暖器插座");
        // Child 4 of the reopened page must show the same figure the repo returned.
        assertEquals(today, ((android.widget.TextView) page(activity).getChildAt(4)).getText().toString());
    }

    @Test
    public void aCustomCountDownMustBeANewNumberOfMinutesWithinRange() throws Exception {
        DeviceControlActivity activity = openSocket("13800009105", "床头插座", "TC9105");
        // The switch is clicked first, then child 15 opens the count-down list that holds 自定义.
        page(activity).getChildAt(13).performClick();
        page(activity).getChildAt(15).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, "自定义").getParent()).performClick();
        // getLatestDialog returns the dialog just opened by 自定义. Rejected entries leave it open,
        // so the same EditText is reused in the loop.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText minutes = (EditText) dialog.findViewById(R.id.et_content);

        // Each pair is an input and the message it must raise. "0" is refused as not above zero,
        // "30" because the list already offers 30 minutes, and "10000" as out of range.
        for (String[] entry : new String[][]{{"0", "请输入大于0的自定义时间"}, {"30", "自定义时间已存在"}, {"10000", "自定义时间超过范围"}}) {
            minutes.setText(entry[0]);
            dialog.findViewById(R.id.btn_confirm).performClick();
            assertEquals(entry[1], StartScreens.lastMessage());
        }
        minutes.setText("45");
        dialog.findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();
        // 45 passes all three checks, so confirming closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTimerAddedOnTheTimerPageIsKeptAndSwitchedOffOnTheHub() throws Exception {
        DeviceControlActivity activity = openSocket("13800009102", "阳台插座", "TC7102");
        // Child 19 opens the timer page, and 暂无数据 shows it starts with no timers.
        page(activity).getChildAt(19).performClick();
        StartScreens.settle();
        StartScreens.view(activity, "暂无数据");

        menu(activity, R.id.menu_add);
        // 开始 stays 00:00; 结束: the hour wheel turned to 08时
        page(activity).getChildAt(4).performClick();
        StartScreens.settle();
        turn((WheelView) page(activity).findViewById(R.id.wv_hour), 8);
        page(activity).getChildAt(3).performClick();
        StartScreens.settle();
        menu(activity, R.id.menu_save);

        // The saved timer is read back from the repo, and exactly one must exist with 00:00 and
        // 08:00.
        List<EqmentTimeData> timers = StartScreens.await(Injection.provideDeviceRepo().getDeviceTime("TC7102", "1"));
        assertEquals(1, timers.size());
        assertEquals("00:00", timers.get(0).getOpen());
        assertEquals("08:00", timers.get(0).getClose());
        // The row's switch is child 5 of the row holding the "08:00" text, and a new timer shows
        // it on.
        ImageView timerSwitch = (ImageView) ((ViewGroup) StartScreens.view(activity, "08:00").getParent()).getChildAt(5);
        assertEquals(R.drawable.manage_box_btn_on, shadowOf(timerSwitch.getDrawable()).getCreatedFromResId());

        // switched off on its row: the hub stops running it, and the list read again says so
        timerSwitch.performClick();
        StartScreens.settle();
        // After back, the timer page is opened again from child 19 so its list is read anew. The
        // row is then looked up again on the new page instead of using the earlier ImageView.
        activity.onBackPressed();
        StartScreens.settle();
        page(activity).getChildAt(19).performClick();
        StartScreens.settle();
        timerSwitch = (ImageView) ((ViewGroup) StartScreens.view(page(activity), "08:00").getParent()).getChildAt(5);
        assertEquals(R.drawable.manage_box_btn_off, shadowOf(timerSwitch.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aCurtainBehindTheHubOpensAndTheHubKeepsItOpen() throws Exception {
        DeviceControlActivity activity = openBehindHub("13800009106", "客厅窗帘", 3, "CB9106");
        // A curtain (typeid 3) behind the hub shows control_btn_curtain_open at child 6 until that
        // button is pressed. After reopen it must show the _select variant.
        assertEquals(R.drawable.control_btn_curtain_open, drawable(activity, 6));

        page(activity).getChildAt(6).performClick();
        StartScreens.settle();
        reopen(activity, "客厅窗帘");

        assertEquals(R.drawable.control_btn_curtain_open_select, drawable(activity, 6));
    }

    @Test
    public void aProjectionScreenBehindTheHubIsRaisedAndShowsRaisedWhenOpenedAgain() throws Exception {
        DeviceControlActivity activity = openBehindHub("13800009113", "客厅幕布", 9, "AB9113");

        // Child 6 of the projection screen's page raises it, and the _select drawable after reopen
        // shows the state came back from the server.
        page(activity).getChildAt(6).performClick();
        StartScreens.settle();
        reopen(activity, "客厅幕布");

        assertEquals(R.drawable.control_btn_projection_up_select, drawable(activity, 6));
    }

    @Test
    public void aLongPressShowsEachRowsDeleteWhichDeletesTheDeviceBehindTheHub() throws Exception {
        // Unlike openBehindHub, the list is left on screen, since the delete control lives on its
        // rows.
        DeviceScreens.signIn("13800009112");
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC9112", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().addDevice("书房窗帘", "0", "BC9112", 3, "CB9112", "", "", "", "", ""));
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();

        ((View) StartScreens.view(activity, "书房窗帘").getParent()).performLongClick();
        StartScreens.settle();
        // The title's parent is the row, and that row's parent holds it at index 0 and the delete
        // image at 1, hidden until the long press.
        ImageView delete = (ImageView) ((ViewGroup) StartScreens.view(activity, "书房窗帘").getParent().getParent()).getChildAt(1);
        assertTrue(delete.isShown());
        assertEquals("删除", delete.getContentDescription());
        delete.performClick();
        StartScreens.settle();

        // The first group's list must hold only the hub once the curtain is deleted, and the hub's
        // row must still be on screen.
        List<DeviceManage> left = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList();
        assertEquals(1, left.size());
        assertEquals("客厅盒子", left.get(0).getTitle());
        StartScreens.view(activity, "客厅盒子");
    }

    @Test
    public void theFeederFeedsAndTheHubKeepsItFeeding() throws Exception {
        DeviceControlActivity activity = openBehindHub("13800009107", "阳台投食器", 13, "FB9107");

        // After 点击投食 is tapped, the reopened page must show 关闭投食, read back from the server.
        StartScreens.view(page(activity), "点击投食").performClick();
        StartScreens.settle();
        reopen(activity, "阳台投食器");

        StartScreens.view(page(activity), "关闭投食");
    }

    @Test
    public void anIrBlastersLightIsSwitchedOnAsItsHubAnswers() throws Exception {
        DeviceControlActivity activity = openDevice("13800009108", "客厅红外", 22, "IC9108");
        // The light reads 已关闭 until child 5 is clicked. 已开启 is checked both at once and after
        // reopen.
        StartScreens.view(page(activity), "已关闭");

        page(activity).getChildAt(5).performClick();
        StartScreens.settle();
        StartScreens.view(page(activity), "已开启");
        reopen(activity, "客厅红外");

        StartScreens.view(page(activity), "已开启");
    }

    @Test
    public void anActuatorIsSwitchedOnAsItsMiniGatewayAnswers() throws Exception {
        DeviceScreens.signIn("13800009110");
        // The actuator is added under the gateway's barcode "LP9110" and opened from the list like
        // any other device.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅网关", "0", "", 39, "LP9110", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().addActuatorDevice("客厅吊灯", "0", "LP9110", 40, "", "", "", "40", "0", "0", "LP9110-1", 129));
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();
        open(activity, "客厅吊灯");
        StartScreens.view(page(activity), "已关闭");

        page(activity).getChildAt(6).performClick();
        StartScreens.settle();
        // The switch reports a message made of the device's title followed by 已开启.
        assertEquals("客厅吊灯已开启", StartScreens.lastMessage());
        reopen(activity, "客厅吊灯");

        StartScreens.view(page(activity), "已开启");
    }

    @Test
    public void anInfraredDevicesRemoteOpensUnderItsName() throws Exception {
        DeviceControlActivity activity = openDevice("13800009103", "客厅电视", 6, "IR9103");

        Toolbar toolbar = (Toolbar) page(activity).findViewById(R.id.toolbar);
        StartScreens.view(toolbar, "客厅电视");
        BridgeWebView remote = null;
        // Keeps the last BridgeWebView among the page's direct children. If none is found, remote
        // stays null and shadowOf fails.
        for (int i = 0; i < page(activity).getChildCount(); i++) {
            if (page(activity).getChildAt(i) instanceof BridgeWebView) {
                remote = (BridgeWebView) page(activity).getChildAt(i);
            }
        }
        // the remote of the device's kind (6, a television)
        assertEquals("file:///android_asset/ircontrol/6.html", shadowOf(remote).getLastLoadedUrl());
    }

    @Test
    public void aProInfraredDeviceOfAKindWithoutARemotePageIsToldAndTheListStays() throws Exception {
        DeviceScreens.signIn("13800009114");
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC9114", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().addDeviceTianjia("扫地机器人", "1", "BC9114", 16, "1", "科沃斯", new java.util.ArrayList<>()));
        DeviceControlActivity activity = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        StartScreens.settle();

        open(activity, "扫地机器人");

        // Opening a kind with no remote page only reports 不支持红外类型, and the device's title is still
        // on screen.
        assertEquals("不支持红外类型", StartScreens.lastMessage());
        StartScreens.view(page(activity), "扫地机器人");
    }

    /** Drags the wheel up until it shows item. */
    private static void turn(WheelView wheel, int item) {
        // Every event shares one timestamp. The drag starts at y 1000 and moves up one pixel per
        // ACTION_MOVE, stopping at the first step where the wheel reports item or more. For item 8
        // it stops as soon as getCurrentItem reaches 8.
        long now = SystemClock.uptimeMillis();
        float y = 1000;
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        while (wheel.getCurrentItem() < item) {
            y -= 1;
            wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        // ACTION_UP at the last y ends the drag where the wheel stopped.
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
