/*
 * Tests the users pager of a lock against the server. Each test first calls
 * LockScreens.signInWithALock to get a signed-in account and a lock registered with the lock
 * cloud, and seeds e-keys or keyboard passwords through KjxRepo. It then opens the control list
 * and the pager through openThePage and reads a page's rows through rows. Screens are driven by
 * tapping visible text, with StartScreens.settle between steps so the pending work of each step is
 * done before the next view lookup. Each test checks both what the screens show and what KjxRepo
 * returns afterwards.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.ui.device.control.DeviceControlActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The users pager of a lock opened from the control list: its keys page lists the e-keys sent (a
 * tap opens the key's editor, whose period is changed), its passwords page the keyboard passwords
 * (a tap opens the password's editor).
 */
@RunWith(RobolectricTestRunner.class)
public class LockUserManagerPagerFragmentTest {

    /**
     * JUnit only accepts a public rule field; every activity opened through screens.open is
     * paused, stopped and destroyed in the rule's after(), so each test's screens end with it.
     */
    @Rule
    public final LockScreens screens = new LockScreens();

    /** Opens the lock from the control list and its users pager on page (0 keys, 1 passwords). */
    private DeviceControlActivity openThePage(String name, int page) throws InterruptedException {
        DeviceControlActivity activity = screens.open(DeviceControlActivity.class);
        // The lock's name is tapped only after settling, so that it is looked up in the control
        // list as loaded.
        StartScreens.settle();
        // The name is the one LockScreens.signInWithALock raised the lock under: "S202_" plus the
        // phone from index 7 on, so "13745007501" gives "S202_7501".
        StartScreens.tap(activity.getWindow().getDecorView(), name);
        StartScreens.tap(activity.getWindow().getDecorView(), "用户管理");
        ((ViewPager) LockScreens.top(activity).getView().findViewById(R.id.view_pager)).setCurrentItem(page);
        // Settling after the page switch lets the chosen page load its list before rows reads it.
        StartScreens.settle();
        return activity;
    }

    /**
     * The pager must be the top fragment, and its child fragments are read by index, so page 0 is
     * the keys page and page 1 the passwords page. LockScreens.list lays the list out at 480 by
     * 800 so that getChildCount counts real rows.
     */
    private static RecyclerView rows(DeviceControlActivity activity, int page) {
        Fragment pager = LockScreens.top(activity);
        assertTrue(pager instanceof LockUserManagerPagerFragment);
        return LockScreens.list(pager.getChildFragmentManager().getFragments().get(page).getView());
    }

    @Test
    public void aSentKeyIsListedAndItsPeriodChangedFromItsEditor() throws Exception {
        // The lock is created fresh for this phone, so its keys page holds only what the test
        // sends.
        Key lock = LockScreens.signInWithALock("13745007501", "AA:BB:CC:00:75:01");
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        // The key is sent before the pager opens, so it is already in the list on the first load.
        StartScreens.await(kjxRepo.sendEKey(lock, "13745007511", "", "0", "0"));
        DeviceControlActivity activity = openThePage("S202_7501", 0);
        RecyclerView keys = rows(activity, 0);
        // One row is expected, the key sent above; its loop type reads "永久" while its period is
        // the one it was sent with.
        assertEquals(1, keys.getChildCount());
        assertEquals("永久", ((TextView) keys.getChildAt(0).findViewById(R.id.loop_type_textview)).getText().toString());

        // The key's row is found by its receiver's phone number.
        StartScreens.tap(keys, "13745007511");
        assertTrue(LockScreens.top(activity) instanceof LockEditKeyFragment);
        // The editor's menu button opens a popup window, which is read back as the latest popup of
        // the application.
        LockScreens.top(activity).getView().findViewById(R.id.menu_more).performClick();
        StartScreens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "修改有效期");
        // The page is fetched after the popup's item is tapped, so it is the view of whatever
        // fragment is now on top.
        View page = LockScreens.top(activity).getView();
        // LockScreens.pick sets only the year wheel, as an offset from the wheel's first year: if
        // the wheel starts at 2010, 2017 is item 7.
        LockScreens.pick(page, "生效时间", 2017);
        LockScreens.pick(page, "结束时间", 2020);
        StartScreens.tap(page, "完成");

        assertEquals("修改成功!", StartScreens.lastMessage());
        // The changed key is read back from the server as the first entry of the lock's key list.
        UserKey.ListBean changed = StartScreens.await(kjxRepo.getListKey(lock.getLockid(), 1)).getList().get(0);
        // Only the first four characters, the year, are compared, because only the year wheels
        // were moved; month, day and time keep what the pickers held.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        assertEquals("2017", format.format(new Date(changed.getStartDate())).substring(0, 4));
        assertEquals("2020", format.format(new Date(changed.getEndDate())).substring(0, 4));
        // Going back returns to the pager, and settling lets it reload its rows.
        activity.onBackPressed();
        StartScreens.settle();
        // The row now shows start and end in the same format joined by "-", for example
        // "2017-03-01 10:00-2020-03-01 10:00".
        assertEquals(format.format(new Date(changed.getStartDate())) + "-" + format.format(new Date(changed.getEndDate())),
                ((TextView) rows(activity, 0).getChildAt(0).findViewById(R.id.loop_type_textview)).getText().toString());
    }

    @Test
    public void aTappedPasswordOpensItsEditor() throws Exception {
        int lockId = LockScreens.signInWithALock("13745007502", "AA:BB:CC:00:75:02").getLockid();
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        // A keyboard password is generated on the server, and its text is read back from the list
        // so the editor's title can be compared with it.
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        String password = StartScreens.await(kjxRepo.getListKeyBoardPwd(lockId, 1)).getList().get(0).getKeyboardPwd();
        DeviceControlActivity activity = openThePage("S202_7502", 1);

        // The row is clicked as a view, since its text is not known when the page is opened.
        rows(activity, 1).getChildAt(0).performClick();
        StartScreens.settle();

        assertTrue(LockScreens.top(activity) instanceof LockEditPwdFragment);
        // The password editor titles itself with the password.
        assertEquals(password, ((TextView) LockScreens.top(activity).getView().findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aPasswordDeletedFromItsEditorLeavesTheNextLongClickDeleteReported() throws Exception {
        int lockId = LockScreens.signInWithALock("13904800091", "AA:BB:CC:80:00:91").getLockid();
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        // Two passwords are generated so that a row is still left after the first one is deleted
        // from its editor.
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        DeviceControlActivity activity = openThePage("S202_0091", 1);
        rows(activity, 1).getChildAt(0).performClick();
        StartScreens.settle();
        LockScreens.top(activity).getView().findViewById(R.id.menu_more).performClick();
        StartScreens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除密码");
        StartScreens.settle();

        // A long click on the remaining row opens the delete dialog.
        rows(activity, 1).getChildAt(0).performLongClick();
        // The lock is raised again under its name before the delete is confirmed, as it is when
        // the lock is added.
        StandInServer.raise("ttlock", "AA:BB:CC:80:00:91", "S202_0091");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        // Both deletes reach the server: the lock's password list ends empty.
        assertEquals(0, StartScreens.await(kjxRepo.getListKeyBoardPwd(lockId, 1)).getList().size());
    }
}
