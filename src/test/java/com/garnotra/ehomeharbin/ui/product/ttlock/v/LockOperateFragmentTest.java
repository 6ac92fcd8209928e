/*
 * Exercises the lock operate screen, reached by tapping the lock's name on a fresh
 * DeviceControlActivity, and the screens opened from it. These are the unlock records, key
 * sending, the password pager and the users pager. Tests that talk to the lock start the action,
 * then raise the lock on StandInServer before settling. Results are checked on screen and then
 * against the lock cloud through the KjxRepo from Injection.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.app.MyApplicationLike;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.device.control.DeviceControlActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A lock of the home's control list opened for use: the phone unlocks it over Bluetooth (the lock
 * checks the key's codes), the unlock is recorded with the lock cloud and shows among the lock's
 * unlock records; its key is sent to a family member; keyboard passwords are made by the cloud and
 * deleted on the lock from the users pager.
 */
@RunWith(RobolectricTestRunner.class)
public class LockOperateFragmentTest {

    @Rule
    public final LockScreens screens = new LockScreens();

    /** Opens the control list and taps the lock, as a user does. */
    private DeviceControlActivity openTheLock(String name) throws InterruptedException {
        DeviceControlActivity activity = screens.open(DeviceControlActivity.class);
        StartScreens.settle();
        StartScreens.tap(activity.getWindow().getDecorView(), name);
        // The tap opens LockOperateFragment in the same activity.
        assertTrue(LockScreens.top(activity) instanceof LockOperateFragment);
        return activity;
    }

    /** The users pager's page (0 keys, 1 passwords), opened from the operate screen. */
    private static View usersPage(DeviceControlActivity activity, int page) throws InterruptedException {
        // Opens the users pager from the operate screen; page is the pager index to show.
        StartScreens.view(activity, "用户管理").performClick();
        StartScreens.settle();
        Fragment pager = LockScreens.top(activity);
        assertTrue(pager instanceof LockUserManagerPagerFragment);
        ((ViewPager) pager.getView().findViewById(R.id.view_pager)).setCurrentItem(page);
        StartScreens.settle();
        // Child fragments are read in page order, so index page gives the view of that page's
        // fragment.
        return pager.getChildFragmentManager().getFragments().get(page).getView();
    }

    @Test
    public void thePhoneUnlocksTheLockAndTheUnlockIsRecorded() throws Exception {
        LockScreens.signInWithALock("13745007201", "AA:BB:CC:00:72:01");
        DeviceControlActivity activity = openTheLock("S202_7201");
        View page = LockScreens.top(activity).getView();
        // The unlock control is found by its label with StartScreens.picture.
        View unlock = StartScreens.picture(page, "开锁");

        unlock.performClick();
        // Only the main looper is idled and the lock is not yet raised, so the connecting state is
        // on screen at the check below.
        ShadowLooper.idleMainLooper();
        // A height above zero shows that the connecting picture has been laid out.
        assertTrue(StartScreens.picture(page, "开锁中").getHeight() > 0);
        // Raising the lock now lets the pending unlock reach it.
        StandInServer.raise("ttlock", "AA:BB:CC:00:72:01", "S202_7201");
        StartScreens.settle();

        assertTrue(StartScreens.picture(page, "已开锁").getHeight() > 0);
        // On success the unlock control is hidden and the unlocked picture is shown.
        assertEquals(View.GONE, unlock.getVisibility());
        StartScreens.view(activity, "开锁记录").performClick();
        StartScreens.settle();
        assertTrue(LockScreens.top(activity) instanceof LockUnLockRecordFragment);
        RecyclerView records = LockScreens.list(LockScreens.top(activity).getView());
        // One unlock gives one record; its time field holds the unlock kind and its name field the
        // account's user name as the cloud records it.
        assertEquals(1, records.getChildCount());
        assertEquals("APP开锁", ((TextView) records.getChildAt(0).findViewById(R.id.time_textview)).getText().toString());
        assertEquals("dudu_13745007201", ((TextView) records.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }

    @Test
    public void aKeyWhoseCodesTheLockDoesNotKnowLeavesItShutAndRecordsNothing() throws Exception {
        LockScreens.signInWithALock("13745007202", "AA:BB:CC:00:72:02");
        DeviceControlActivity activity = openTheLock("S202_7202");
        // The shared current key is changed after the screen opened and before the click, so the
        // unlock runs with the changed key.
        MyApplicationLike.curKey.setUnlockKey("0000000000000000");
        ViewGroup page = (ViewGroup) LockScreens.top(activity).getView();

        // Child 3 of the page is the unlock control, and it stays visible when the unlock fails.
        page.getChildAt(3).performClick();
        StandInServer.raise("ttlock", "AA:BB:CC:00:72:02", "S202_7202");
        StartScreens.settle();

        assertEquals("操作失败", StartScreens.lastMessage());
        assertEquals(View.VISIBLE, page.getChildAt(3).getVisibility());
        StartScreens.view(activity, "开锁记录").performClick();
        StartScreens.settle();
        // The failed unlock leaves no record.
        assertEquals(0, LockScreens.list(LockScreens.top(activity).getView()).getChildCount());
    }

    @Test
    public void aPermanentKeyIsSentToAFamilyMemberFromTheOperateScreen() throws Exception {
        // Registering the member first, with the other test's helper, keeps the owner as the
        // signed-in user.
        String member = LockManagerFragmentTest.registerMember("13745007215");
        int lockId = LockScreens.signInWithALock("13745007205", "AA:BB:CC:00:72:05").getLockid();
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(member, 1, "妈妈"));
        DeviceControlActivity activity = openTheLock("S202_7205");

        StartScreens.view(activity, "发送钥匙").performClick();
        StartScreens.settle();
        assertTrue(LockScreens.top(activity) instanceof LockSendKeyContainerFramgent);
        // The permanent page is current, and pressing send gives the only member the key.
        StartScreens.view(activity, "发送").performClick();
        StartScreens.settle();

        assertEquals("发送成功", StartScreens.lastMessage());
        List<UserKey.ListBean> keys = StartScreens.await(Injection.provideKjxRepo().getListKey(lockId, 1)).getList();
        assertEquals(1, keys.size());
        assertEquals("13745007215", keys.get(0).getUsername());
    }

    @Test
    public void aPermanentKeyboardPasswordIsMadeByTheCloudAndListedUnderUserManagement() throws Exception {
        LockScreens.signInWithALock("13745007203", "AA:BB:CC:00:72:03");
        DeviceControlActivity activity = openTheLock("S202_7203");

        StartScreens.view(activity, "发送密码").performClick();
        StartScreens.settle();
        assertTrue(LockScreens.top(activity) instanceof LockPwdPagerFragment);
        TextView make = StartScreens.view(activity, "生成密码");
        make.performClick();
        StartScreens.settle();
        // The made password is read from child 8 of the button's parent and must be seven digits.
        String password = ((TextView) ((ViewGroup) make.getParent()).getChildAt(8)).getText().toString();
        assertTrue(password, password.matches("\\d{7}"));

        // Goes back to the operate screen so the users pager can be opened from it.
        activity.onBackPressed();
        StartScreens.settle();
        RecyclerView rows = LockScreens.list(usersPage(activity, 1));
        assertEquals(1, rows.getChildCount());
        assertEquals(password, ((TextView) rows.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
        // A password made this way is listed as permanent on the passwords page.
        assertEquals("永久", ((TextView) rows.getChildAt(0).findViewById(R.id.loop_type_textview)).getText().toString());
    }

    @Test
    public void aKeyboardPasswordLongPressedInTheUsersPagerIsDeletedOnTheLockAndWithTheCloud() throws Exception {
        int lockId = LockScreens.signInWithALock("13745007204", "AA:BB:CC:00:72:04").getLockid();
        // One password is made with the cloud beforehand, so the passwords page opens with one
        // row.
        StartScreens.await(Injection.provideKjxRepo().getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        DeviceControlActivity activity = openTheLock("S202_7204");

        RecyclerView passwords = LockScreens.list(usersPage(activity, 1));
        passwords.getChildAt(0).performLongClick();
        // The lock is raised before the confirm click, and the deletion is confirmed with the
        // dialog's negative button.
        StandInServer.raise("ttlock", "AA:BB:CC:00:72:04", "S202_7204");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        assertTrue(StartScreens.await(Injection.provideKjxRepo().getListKeyBoardPwd(lockId, 1)).getList().isEmpty());
        // The list view held from before the delete is now empty, so the screen updates that same
        // view in place.
        assertEquals(0, LockScreens.list(passwords).getChildCount());
    }
}
