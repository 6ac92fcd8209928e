/*
 * Each test signs in a fresh phone through DeviceScreens and adds devices through the device
 * repository. openListWith and openListWithSocket add one device, where the socket variant is
 * typeid 2, then start DeviceManageActiviy and settle. Rows are found by their shown title through
 * row(), and a detail page opens in the activity's fragment container. The assertions read the
 * screen and then reload the server's data through the repository, through
 * getDeviceManageList(true), getDeviceManageDetailByEqmid or getCameraList. Hubs (typeid 5) have
 * their own detail page, with configuration, firmware, settings, alarm records and scene-switch
 * keys. The last tests delete rows and expect the 暂无数据 placeholder.
 */
package com.garnotra.ehomeharbin.ui.device;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManageDetail;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.control.doorbell.client.DoorBellClient;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device list (我的 → 设备管理 opens DeviceManageActiviy): the user's devices by room, a row's
 * detail page, renaming a device or switching its alarm there, and deleting one from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceManageActiviyTest {

    /**
     * Fixes typeid at 2 for the socket cases; the other arguments pass through.
     */
    private DeviceManageActiviy openListWithSocket(String phone, String title, String barcode) throws Exception {
        return openListWith(phone, title, 2, barcode);
    }

    /**
     * The device goes in before the activity is built, so the first load lists it; devices added
     * later need the list reopened.
     */
    private DeviceManageActiviy openListWith(String phone, String title, int typeid, String barcode) throws Exception {
        DeviceScreens.signIn(phone);
        StartScreens.await(Injection.provideDeviceRepo().addDevice(title, "0", "", typeid, barcode, "home", "", "", "", ""));
        DeviceManageActiviy activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** The tappable part of the row that shows the device's name. */
    private static View row(DeviceManageActiviy activity, String title) {
        // Goes two levels up from the title's text view. Delete buttons sit one level above that.
        return (View) StartScreens.view(activity, title).getParent().getParent();
    }

    @Test
    public void theListShowsDevicesUnderTheirRoomAndARowOpensTheDevicesDetail() throws Exception {
        DeviceManageActiviy activity = openListWithSocket("13800009001", "卧室插座", "TC7001");
        // 客厅 is shown as the room heading over the socket's row.
        StartScreens.view(activity, "客厅");

        row(activity, "卧室插座").performClick();
        StartScreens.settle();

        // the socket's own detail page, with what the server holds of it
        StartScreens.view(activity, "设备名称");
        // The detail page shows the barcode and the room code passed to addDevice.
        StartScreens.view(activity, "TC7001");
        StartScreens.view(activity, "home");
    }

    @Test
    public void renamingOnTheDetailPageRenamesTheDeviceOnTheServer() throws Exception {
        DeviceManageActiviy activity = openListWithSocket("13800009002", "台灯插座", "TC7002");
        row(activity, "台灯插座").performClick();
        StartScreens.settle();

        ((View) StartScreens.view(activity, "设备名称").getParent()).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("书房插座");
        dialog.findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();

        StartScreens.view(activity, "书房插座");
        List<DeviceManageGroup> groups = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
        // The server's list, reloaded, has the new title for the only device.
        assertEquals("书房插座", groups.get(0).getList().get(0).getTitle());
    }

    @Test
    public void aDoorSensorsAlarmIsSwitchedOnFromItsDetailPage() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009004", "大门门磁", 4, "DC9004");
        row(activity, "大门门磁").performClick();
        StartScreens.settle();
        ViewGroup page = (ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        // The alarm switch is the page root's twelfth child (index 11), so changing the layout
        // moves it.
        ImageView alarmSwitch = (ImageView) page.getChildAt(11);
        assertEquals(R.drawable.manage_box_btn_off, shadowOf(alarmSwitch.getDrawable()).getCreatedFromResId());

        alarmSwitch.performClick();
        StartScreens.settle();

        assertEquals(R.drawable.manage_box_btn_on, shadowOf(alarmSwitch.getDrawable()).getCreatedFromResId());
        List<DeviceManageGroup> groups = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
        // After the tap the server holds isalarm "1" for the sensor.
        assertEquals("1", groups.get(0).getList().get(0).getIsalarm());
    }

    @Test
    public void aHubsRowOpensTheHubsOwnDetailPage() throws Exception {
        // Typeid 5 opens DeviceControllerDetailFragment instead of the plain detail page.
        DeviceManageActiviy activity = openListWith("13800009006", "客厅盒子", 5, "BC9006");

        row(activity, "客厅盒子").performClick();
        StartScreens.settle();

        assertEquals("DeviceControllerDetailFragment", activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
        StartScreens.view(activity, "BC9006");
    }

    @Test
    public void anInfraredDevicesHubIsChangedOnItsDetailPage() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009005", "客厅电视", 6, "IR9005");
        // Both hubs are added after the list loaded; the TV's detail page reads them when it
        // opens.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅盒子", "0", "", 5, "BC9005", "home", "", "", "", ""));
        StartScreens.await(Injection.provideDeviceRepo().addDevice("卧室盒子", "0", "", 5, "BC9006", "home", "", "", "", ""));
        row(activity, "客厅电视").performClick();
        StartScreens.settle();

        // Tapping a hub's name on the TV's detail page binds the TV to that hub.
        StartScreens.view(activity, "卧室盒子").performClick();
        StartScreens.settle();

        String tv = groupsOf().get(0).getList().get(0).getEqmid();
        DeviceManageDetail detail = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageDetailByEqmid(tv));
        // The hubs come back in the order they were added, with 客厅盒子 at 0 and 卧室盒子 at 1, so only
        // index 1 is bound.
        assertEquals("卧室盒子", detail.getControllerDevices().get(1).getTitle());
        assertEquals(1, detail.getControllerDevices().get(1).getIsbound());
        assertEquals(0, detail.getControllerDevices().get(0).getIsbound());
    }

    @Test
    public void aHubsConfigurationIsUpdatedFromItsDetailPageAsTheHubAnswers() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009007", "客厅盒子", 5, "BC9007");
        row(activity, "客厅盒子").performClick();
        StartScreens.settle();

        // No settle here: the check waits for a dialog with the success text instead of reading
        // lastMessage.
        StartScreens.view(activity, "更新配置文件").performClick();

        DeviceScreens.awaitDialog("配置文件更新成功");
    }

    @Test
    public void aHubsFirmwareIsUpgradedToTheNextVersionItReports() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009010", "客厅盒子", 5, "BC9010");
        row(activity, "客厅盒子").performClick();
        StartScreens.settle();

        StartScreens.view(activity, "固件升级").performClick();
        StartScreens.settle();

        // The message names version 2, the next version the hub reports.
        assertEquals("升级成功，版本号为：2", StartScreens.lastMessage());
    }

    @Test
    public void theHubsSettingRowsAreSetAndKeptOnItsDetailPage() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009012", "客厅盒子", 5, "BC9012");
        row(activity, "客厅盒子").performClick();
        StartScreens.settle();

        // Each setting row is tapped through the window's decor view, because the choices open in
        // dialogs.
        StartScreens.tap(activity.getWindow().getDecorView(), "报警通知方式");
        StartScreens.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "短信通知").performClick();
        StartScreens.settle();
        StartScreens.tap(activity.getWindow().getDecorView(), "入侵灵敏度");
        ((View) StartScreens.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "低").getParent()).performClick();
        StartScreens.tap(activity.getWindow().getDecorView(), "语音报警");
        // The WIFI row asks for confirmation first; confirming opens a page asking for the wifi
        // password.
        StartScreens.tap(activity.getWindow().getDecorView(), "WIFI");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();
        StartScreens.view(activity, "请输入wifi密码");
        // Two backs leave the wifi page and the detail page, so the list is in front again.
        activity.onBackPressed();
        activity.onBackPressed();
        StartScreens.settle();
        // Reopening the row builds the detail page again, so the checks below read stored values
        // rather than the first page's views.
        row(activity, "客厅盒子").performClick();
        StartScreens.settle();

        // the page read anew: the push way from the server, the sensitivity and voice alarm the hub keeps
        StartScreens.view(activity, "短信通知");
        StartScreens.view(activity, "低");
        // The voice alarm switch is the second child of its row.
        ImageView voice = (ImageView) ((ViewGroup) StartScreens.view(activity, "语音报警").getParent()).getChildAt(1);
        assertEquals(R.drawable.manage_box_btn_on, shadowOf(voice.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anAlarmTheHubRaisedIsAmongItsAlarmRecords() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009008", "客厅盒子", 5, "BC9008");
        // The alarm is raised before the detail page opens, so its records already hold it.
        StandInServer.raise("alarm", "BC9008", "客厅有人闯入");
        row(activity, "客厅盒子").performClick();
        StartScreens.settle();

        StartScreens.view(activity, "报警记录").performClick();
        StartScreens.settle();

        StartScreens.view(activity, "客厅有人闯入");
    }

    @Test
    public void aModeSetOnASceneSwitchsKeyShowsOnTheKey() throws Exception {
        DeviceManageActiviy activity = openListWith("13800009009", "客厅盒子", 5, "BC9009");
        // A temp file with three bytes gives addMode a picture path to upload.
        File picture = File.createTempFile("mode", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        StartScreens.await(Injection.provideDeviceRepo().addMode("回家", picture.getPath(), "", 0, 0, null, "", new JSONArray(), "", 1, 0));
        // The switch is added with the hub's barcode BC9009 as its third argument, where the other
        // devices pass an empty string.
        StartScreens.await(Injection.provideDeviceRepo().addDevice("场景开关", "0", "BC9009", 42, "QJ9009", "", "", "", "", ""));
        // The list is rebuilt because the scene switch was added after the first activity loaded.
        activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();
        row(activity, "场景开关").performClick();
        StartScreens.settle();

        // the switch's four keys each take a row
        ((View) StartScreens.view(activity, "按键4").getParent()).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, "回家").getParent()).performClick();
        StartScreens.settle();

        // The key row's second child now shows the mode's name.
        assertEquals("回家", ((TextView) ((ViewGroup) StartScreens.view(activity, "按键4").getParent()).getChildAt(1)).getText().toString());
    }

    /**
     * The server's grouped device list, reloaded; its first group's first entry is the only device
     * in these tests.
     */
    private static List<DeviceManageGroup> groupsOf() throws InterruptedException {
        return StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true));
    }

    @Test
    public void deletingARowRemovesTheDeviceAndTheListShowsItIsEmpty() throws Exception {
        DeviceManageActiviy activity = openListWithSocket("13800009003", "厨房插座", "TC7003");

        ((View) row(activity, "厨房插座").getParent()).findViewById(R.id.tv_delete).performClick();
        StartScreens.settle();

        // With its only device gone, the list shows 暂无数据, and the server's list is empty too.
        StartScreens.view(activity, "暂无数据");
        assertTrue(StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).isEmpty());
    }

    @Test
    public void theUsersCameraAndDoorbellAreListedAndEachIsDeletedFromItsRow() throws Exception {
        DeviceScreens.signIn("13800009011");
        StartScreens.await(Injection.provideDeviceRepo().addCamera("F11111111", "ABCDEF"));
        StartScreens.await(Injection.provideDeviceRepo().addDoorBell("前门门铃", 0, 28, "bid-9011", "home-wifi", "SN9011"));
        // The doorbell client is logged in before the list opens.
        DoorBellClient.getInstance().equesLogin();
        DeviceManageActiviy activity = Robolectric.buildActivity(DeviceManageActiviy.class).setup().get();
        StartScreens.settle();

        ((View) row(activity, "F11111111").getParent()).findViewById(R.id.tv_delete).performClick();
        StartScreens.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ring_dialog_ok).performClick();
        StartScreens.settle();
        ((View) row(activity, "前门门铃").getParent()).findViewById(R.id.tv_delete).performClick();
        StartScreens.settle();

        StartScreens.view(activity, "暂无数据");
        // Only the camera list is read back from the server; the doorbell's removal is shown by
        // the empty-list placeholder.
        assertTrue(StartScreens.await(Injection.provideDeviceRepo().getCameraList()).isEmpty());
    }
}
