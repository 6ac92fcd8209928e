/*
 * Drives the scene mode screens against the test server: each test signs in, makes a house
 * current, opens ModeActivity and works through its toolbar popup. Adding a mode goes through a
 * background picker that is answered with a ShadowActivity result carrying a temporary file path,
 * then a name and a confirm. The tests check toasts, the dialogs shown after a run, and the mode
 * list and device state read back through DeviceRepo. The edit path reuses the add page with 保存
 * and ends with a confirmed delete.
 */
package com.garnotra.ehomeharbin.ui.control.mode;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.common.SelectImageActivity;
import com.garnotra.ehomeharbin.ui.device.DeviceScreens;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scene modes, as the home page's 情景模式 tile opens them: one is added with a picked background and
 * a name and shows in the list, runs on a tap, is renamed keeping its picture and is deleted from
 * its edit page.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeActivityTest {

    /** A user in a house of their own, as the house list leaves them after a switch. */
    private static ModeActivity openAs(String phone) throws Exception {
        DeviceScreens.signIn(phone);
        UserRepo users = Injection.provideUserRepo();
        // A house is added and made current, because modes are read for the current house.
        StartScreens.await(users.addHouse("家"));
        HouseInfo house = StartScreens.await(users.getHouseList(true)).get(0);
        StartScreens.await(users.changeHouse(house));
        ModeActivity activity = Robolectric.buildActivity(ModeActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /**
     * The toolbar's add action opens a popup rather than a page; the newest popup shown by the
     * application is taken, and the item is looked up in it by id.
     */
    private static View popupItem(ModeActivity activity, int id) throws InterruptedException {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_add, 0);
        StartScreens.settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(id);
    }

    private static void addMode(ModeActivity activity, String title) throws Exception {
        popupItem(activity, R.id.tv_add).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, "情景模式背景").getParent()).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectImageActivity.class.getName(), picker.getComponent().getClassName());
        File picture = File.createTempFile("mode", ".jpg");
        // Three bytes are enough to give the picker a real file to hand back for upload.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The picker answers with a one-item path list under "select_img_from_glance", as
        // SelectImageActivity would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("select_img_from_glance", new ArrayList<>(Collections.singletonList(picture.getPath()))));
        StartScreens.<TextView>view(activity, "请输入情景模式名称").setText(title);
        StartScreens.view(activity, "确定").performClick();
        StartScreens.settle();
    }

    @Test
    public void aModeAddedWithBackgroundAndNameShowsInTheListAndRuns() throws Exception {
        ModeActivity activity = openAs("13890007201");
        StartScreens.view(activity, "暂无数据");

        popupItem(activity, R.id.tv_add).performClick();
        StartScreens.settle();
        // Confirming with no background yet shows a message and does not send the mode.
        StartScreens.view(activity, "确定").performClick();
        assertEquals("a mode needs a background first", "请添加情景模式背景", StartScreens.lastMessage());
        // Back closes the add page, so addMode starts from the list again.
        activity.onBackPressed();
        StartScreens.settle();

        addMode(activity, "回家");
        assertEquals("添加成功", StartScreens.lastMessage());
        List<ModeInfo> modes = StartScreens.await(Injection.provideDeviceRepo().getModeList(true));
        assertEquals(1, modes.size());
        // The stored image id is a URL, which shows that the local file was uploaded and replaced
        // by the server's address.
        assertTrue("the background is the uploaded picture", modes.get(0).getImageid().startsWith("http://"));

        ((View) StartScreens.view(activity, "回家").getParent()).performClick();
        // the dialog shows the result two seconds (real time) after the tap and closes itself one
        // second (main-looper time) later, so it is looked at after each step of the looper
        for (int i = 0; ; i++) {
            // Each step moves the looper on 100 ms and sleeps 50 ms in real time; with 201 tries
            // the wait gives up after about 10 s of real time and 20 s of looper time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                StartScreens.view(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "启动成功");
                break;
            } catch (AssertionError notYet) {
                if (i == 200) {
                    // After the last try, the assertion error from the final lookup is rethrown so
                    // the failure names the missing text.
                    throw notYet;
                }
            }
            Thread.sleep(50);
        }
    }

    @Test
    public void aModesRunSetsItsDevicesAsTheModeHoldsThem() throws Exception {
        ModeActivity activity = openAs("13890007203");
        // addDevice returns the new socket's id, which the mode's device entry and the final check
        // both use.
        String socket = StartScreens.await(Injection.provideDeviceRepo().addDevice("客厅插座", "0", "", 2, "TC7203", "home", "", "", "", ""));
        File picture = File.createTempFile("mode", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The mode holds the socket on channel 1 with status 88, the value the run is expected to
        // apply.
        JSONArray devices = new JSONArray("[{\"eqmid\":\"" + socket + "\",\"eqmsn\":\"TC7203\",\"boxsn\":\"\",\"channel\":\"1\",\"status\":88,\"typeid\":\"2\"}]");
        StartScreens.await(Injection.provideDeviceRepo().addMode("回家", picture.getPath(), "", 0, 0, null, "", devices, "", 1, 0));
        // The list is reopened in a new activity so that it loads the mode added through the
        // repository.
        activity.onBackPressed();
        activity = Robolectric.buildActivity(ModeActivity.class).setup().get();
        StartScreens.settle();

        ((View) StartScreens.view(activity, "回家").getParent()).performClick();
        // Tapping the mode runs it, and settling lets the control request reach the server before
        // the socket's status is read.
        StartScreens.settle();

        // the hub switched the socket on
        assertEquals("88", StartScreens.await(Injection.provideDeviceRepo().getDeviceControlInfo(socket)).getControlInfo().getStatus());
    }

    @Test
    public void aModeIsRenamedKeepingItsPictureAndDeletedFromItsEditPage() throws Exception {
        ModeActivity activity = openAs("13890007202");
        addMode(activity, "离家");
        // The uploaded picture's URL is kept so the rename can be checked not to replace it.
        String picture = StartScreens.await(Injection.provideDeviceRepo().getModeList(true)).get(0).getImageid();

        // With the popup's edit item chosen, a tap on a mode opens its edit page instead of
        // running it.
        popupItem(activity, R.id.tv_edit).performClick();
        ((View) StartScreens.view(activity, "离家").getParent()).performClick();
        StartScreens.settle();
        StartScreens.<TextView>view(activity, "请输入情景模式名称").setText("出门");
        StartScreens.view(activity, "保存").performClick();
        StartScreens.settle();
        // Saving an edit shows the same "添加成功" toast as adding does.
        assertEquals("添加成功", StartScreens.lastMessage());
        ModeInfo renamed = StartScreens.await(Injection.provideDeviceRepo().getModeList(true)).get(0);
        assertEquals("出门", renamed.getTitle());
        assertEquals(picture, renamed.getImageid());

        popupItem(activity, R.id.tv_edit).performClick();
        ((View) StartScreens.view(activity, "出门").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(activity, "删除").performClick();
        // Delete asks for confirmation in a dialog; confirming removes the mode, and the list
        // returns to its empty state.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        StartScreens.view(activity, "暂无数据");
    }
}
