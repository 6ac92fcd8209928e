/*
 * Exercises the lock management screen, mostly reached by tapping a lock's name on
 * DeviceManageActiviy, which opens LockManagerFragment. Each change is checked by the message and
 * the screen shown, then by asking the repositories afresh. Family members for key sending are
 * registered and logged in first by registerMember; only then does LockScreens.signInWithALock
 * sign in the owner, so the owner is the user the screens act for. Deletions raise the lock on
 * StandInServer before the confirm click. The static shared field feeds SharedLockActivity, which
 * opens the management fragment directly from a device entry the test has altered.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.DeviceManage;
import com.garnotra.ehomeharbin.data.repo.KjxRepo;
import com.garnotra.ehomeharbin.databinding.FragmentLockKeyDetailsBinding;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.device.DeviceManageActiviy;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Pwd;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.UserKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A TTLock lock's management screen, opened from the home's device list (the entry carries the
 * lock's key): the lock renamed, its keyboard passwords deleted on the lock over Bluetooth and then
 * with the lock cloud, its key sent to a family member (for good, or for a period to the second of
 * two); a lock shared with the user stays closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LockManagerFragmentTest {

    @Rule
    public final LockScreens screens = new LockScreens();

    /** The home's device list entry of a lock shared with the user (share 1). */
    static DeviceManage shared;

    /**
     * Reads shared when its root fragment is built, so the test must set the field before opening
     * the activity. The field is static and keeps its value from one test to the next.
     */
    public static class SharedLockActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            return LockManagerFragment.newInstance(shared);
        }
    }

    /** Opens the device list and taps the lock, as a user does. */
    private DeviceManageActiviy manageTheLock(String name) throws InterruptedException {
        // Opens a fresh device list screen; the lock's row is then found and tapped by the name it
        // was given.
        DeviceManageActiviy activity = screens.open(DeviceManageActiviy.class);
        StartScreens.settle();
        StartScreens.tap(activity.getWindow().getDecorView(), name);
        assertTrue(LockScreens.top(activity) instanceof LockManagerFragment);
        return activity;
    }

    /** Opens 发送钥匙 on the lock's page and turns to its timed-key page, whose view it gives. */
    private View timedKeyPage(DeviceManageActiviy activity) throws InterruptedException {
        StartScreens.tap(activity.getWindow().getDecorView(), "发送钥匙");
        ((ViewPager) LockScreens.top(activity).getView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StartScreens.settle();
        // Takes the pager's child fragments in page order and returns the view of page 1, the
        // timed-key page.
        return LockScreens.top(activity).getChildFragmentManager().getFragments().get(1).getView();
    }

    /** Registers a second account and gives its uid, which a family member is added by (its family code carries it). */
    static String registerMember(String phone) throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount(phone, "abc123");
        // Logs in as the new member, which leaves that account current. Every caller therefore
        // registers its members before signInWithALock signs in the owner.
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        // The uid read here is the member's, since the member has just logged in.
        return Injection.provideUserRepo().getUid();
    }

    @Test
    public void theLockIsRenamedOnTheHomeList() throws Exception {
        // The name given to the lock at sign-in is what the device list shows until the rename.
        LockScreens.signInWithALock("13745007305", "AA:BB:CC:00:73:05");
        DeviceManageActiviy activity = manageTheLock("S202_7305");

        // The rename form opens in the same activity, so its name field and save button are found
        // from the activity.
        StartScreens.tap(activity.getWindow().getDecorView(), "修改设备名称");
        ((TextView) activity.findViewById(R.id.et_name)).setText("前门");
        activity.findViewById(R.id.btn_save).performClick();
        StartScreens.settle();

        assertEquals("修改成功", StartScreens.lastMessage());
        // After saving, the screen returns to the management fragment, and a fresh device list
        // from the repository carries the new title.
        assertTrue(LockScreens.top(activity) instanceof LockManagerFragment);
        assertEquals("前门", StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0).getTitle());
    }

    @Test
    public void aKeyboardPasswordIsDeletedOnTheLockAndThenWithTheCloud() throws Exception {
        int lockId = LockScreens.signInWithALock("13745007301", "AA:BB:CC:00:73:01").getLockid();
        KjxRepo kjxRepo = Injection.provideKjxRepo();
        // Two keyboard passwords are made with the cloud beforehand, so the password list opens
        // with two rows.
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        StartScreens.await(kjxRepo.getKeyboardPwd(lockId, 4, 1, 0, 0, false));
        DeviceManageActiviy activity = manageTheLock("S202_7301");

        StartScreens.tap(activity.getWindow().getDecorView(), "用户管理");
        assertTrue(LockScreens.top(activity) instanceof LockUserManagerDetailFragment);
        RecyclerView passwords = LockScreens.list(LockScreens.top(activity).getView());
        assertEquals(2, passwords.getChildCount());
        // Keeps the password shown in the second row so the remaining one can be told apart from
        // it afterwards.
        String deleted = ((TextView) passwords.getChildAt(1).findViewById(R.id.name_textview)).getText().toString();

        passwords.getChildAt(1).performLongClick();
        // The lock is raised between the long press and the confirm, so it is there when the
        // confirmed deletion goes to the lock.
        StandInServer.raise("ttlock", "AA:BB:CC:00:73:01", "S202_7301");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        // Lists the cloud's passwords afresh: exactly one is left, and it is not the deleted one.
        List<Pwd.ListBean> left = StartScreens.await(kjxRepo.getListKeyBoardPwd(lockId, 1)).getList();
        assertEquals(1, left.size());
        assertFalse(deleted.equals(left.get(0).getKeyboardPwd()));
        // The list is fetched again from the current top fragment instead of reusing the earlier
        // reference, and it must show only the surviving password.
        passwords = LockScreens.list(LockScreens.top(activity).getView());
        assertEquals(1, passwords.getChildCount());
        assertEquals(left.get(0).getKeyboardPwd(), ((TextView) passwords.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }

    @Test
    public void aPasswordDeletedAfterTheListWasOpenedTwiceIsReportedOnce() throws Exception {
        int lockId = LockScreens.signInWithALock("13904850501", "AA:BB:CC:85:05:01").getLockid();
        StartScreens.await(Injection.provideKjxRepo().getKeyboardPwd(lockId, 4, 2, 0, 0, false));
        DeviceManageActiviy activity = manageTheLock("S202_0501");
        StartScreens.tap(activity.getWindow().getDecorView(), "用户管理");
        // Leaving and reopening the user list means it has been opened twice before the delete.
        activity.onBackPressed();
        StartScreens.settle();
        StartScreens.tap(activity.getWindow().getDecorView(), "用户管理");
        RecyclerView passwords = LockScreens.list(LockScreens.top(activity).getView());

        passwords.getChildAt(0).performLongClick();
        StandInServer.raise("ttlock", "AA:BB:CC:85:05:01", "S202_0501");
        // Clears earlier toasts just before the confirm, so the count below covers only what the
        // deletion shows. A count above 1 would mean the one deletion was reported more than once.
        ShadowToast.reset();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartScreens.settle();

        assertEquals("删除成功", StartScreens.lastMessage());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aPermanentKeyIsSentToAFamilyMember() throws Exception {
        // The member is registered first because registerMember leaves that account logged in.
        String member = registerMember("13745007312");
        int lockId = LockScreens.signInWithALock("13745007302", "AA:BB:CC:00:73:02").getLockid();
        // Adds the member to the owner's family under the shown label; without a member the send
        // screen refuses, as a later test shows.
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(member, 1, "妈妈"));
        DeviceManageActiviy activity = manageTheLock("S202_7302");

        StartScreens.tap(activity.getWindow().getDecorView(), "发送钥匙");
        assertTrue(LockScreens.top(activity) instanceof LockSendKeyContainerFramgent);
        // The first page, the permanent one, is current; send is pressed without the test picking
        // a member, and the family's only member gets the key.
        StartScreens.view(activity, "发送").performClick();
        StartScreens.settle();

        assertEquals("发送成功", StartScreens.lastMessage());
        List<UserKey.ListBean> keys = StartScreens.await(Injection.provideKjxRepo().getListKey(lockId, 1)).getList();
        assertEquals(1, keys.size());
        // A key's username in the cloud list is the phone number the member registered with.
        assertEquals("13745007312", keys.get(0).getUsername());
    }

    @Test
    public void aTimedKeyIsSentToTheSecondFamilyMember() throws Exception {
        String first = registerMember("13745007316");
        String second = registerMember("13745007317");
        int lockId = LockScreens.signInWithALock("13745007306", "AA:BB:CC:00:73:06").getLockid();
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(first, 1, "妈妈"));
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(second, 1, "爸爸"));
        DeviceManageActiviy activity = manageTheLock("S202_7306");
        StartScreens.tap(activity.getWindow().getDecorView(), "发送钥匙");
        ((ViewPager) LockScreens.top(activity).getView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StartScreens.settle();
        List<Fragment> pages = LockScreens.top(activity).getChildFragmentManager().getFragments();
        // pages holds the pager's child fragments by page, 0 permanent and 1 timed, and both are
        // used below.
        View timed = pages.get(1).getView();

        // the members are tiles side by side: the second is on screen beside the first and takes a tap
        assertTrue(StartScreens.view(timed, "13745007317").getGlobalVisibleRect(new Rect()));
        // Tapping the second member's tile picks that member over the first.
        StartScreens.tap(timed, "13745007317");
        // Years are relative to the current one. With the current year Y, the key runs from a date
        // in Y-2 to one in Y-1, a period wholly in the past that the send still accepts.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Each pick fills the date field with the given label; the end-of-test checks compare only
        // the year.
        LockScreens.pick(timed, "生效时间", year - 2);
        LockScreens.pick(timed, "结束时间", year - 1);
        // the dates are rows above the send button, which is still on screen under them
        assertTrue(StartScreens.view(timed, "发送").getGlobalVisibleRect(new Rect()));
        StartScreens.view(timed, "发送").performClick();
        StartScreens.settle();

        assertEquals("发送成功", StartScreens.lastMessage());
        List<UserKey.ListBean> keys = StartScreens.await(Injection.provideKjxRepo().getListKey(lockId, 1)).getList();
        assertEquals(1, keys.size());
        assertEquals("13745007317", keys.get(0).getUsername());
        // Start and end come back as epoch milliseconds and are turned into calendars so that only
        // their years are compared.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(keys.get(0).getStartDate());
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(keys.get(0).getEndDate());
        assertEquals(year - 2, start.get(Calendar.YEAR));
        assertEquals(year - 1, end.get(Calendar.YEAR));
        // the dates are the timed page's: the permanent page shows none
        assertFalse(DataBindingUtil.<FragmentLockKeyDetailsBinding>getBinding(pages.get(0).getView()).startTimeEdittext.isShown());
    }

    @Test
    public void aTimedKeyIsSentUntilNextYear() throws Exception {
        String member = registerMember("13745007318");
        int lockId = LockScreens.signInWithALock("13745007307", "AA:BB:CC:00:73:07").getLockid();
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(member, 1, "妈妈"));
        View timed = timedKeyPage(manageTheLock("S202_7307"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Here the period starts this year and ends next year, and only the end year is checked.
        LockScreens.pick(timed, "生效时间", year);
        LockScreens.pick(timed, "结束时间", year + 1);
        StartScreens.view(timed, "发送").performClick();
        StartScreens.settle();

        assertEquals("发送成功", StartScreens.lastMessage());
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(StartScreens.await(Injection.provideKjxRepo().getListKey(lockId, 1)).getList().get(0).getEndDate());
        assertEquals(year + 1, end.get(Calendar.YEAR));
    }

    @Test
    public void aKeyIsNotSentWithoutAFamilyMemberNorForAPeriodWithoutItsDates() throws Exception {
        String member = registerMember("13745007313");
        int lockId = LockScreens.signInWithALock("13745007303", "AA:BB:CC:00:73:03").getLockid();
        DeviceManageActiviy activity = manageTheLock("S202_7303");
        StartScreens.tap(activity.getWindow().getDecorView(), "发送钥匙");
        // The no-members message appears as soon as the send screen opens, with a trailing full
        // stop.
        assertEquals("还没有家庭成员，无法共享电子钥匙。", StartScreens.lastMessage());
        StartScreens.view(activity, "发送").performClick();
        // Pressing send without members gives a second message without the full stop, so the two
        // checks tell the two paths apart.
        assertEquals("还没有家庭成员，无法共享电子钥匙", StartScreens.lastMessage());

        // Goes back to the management screen and then adds the member, so the send screen reopened
        // below is opened after the member exists.
        activity.onBackPressed();
        StartScreens.await(Injection.provideUserRepo().addFamilyMember(member, 1, "妈妈"));
        View timed = timedKeyPage(activity);
        // The timed page is sent with no dates picked. The start date is asked for, and nothing
        // reaches the cloud.
        StartScreens.view(timed, "发送").performClick();
        StartScreens.settle();

        assertEquals("请输入钥匙有效开始时间", StartScreens.lastMessage());
        assertTrue(StartScreens.await(Injection.provideKjxRepo().getListKey(lockId, 1)).getList().isEmpty());
    }

    @Test
    public void aLockSharedWithTheUserKeepsItsKeysPasswordsAndUsersClosed() throws Exception {
        LockScreens.signInWithALock("13745007304", "AA:BB:CC:00:73:04");
        // Takes the lock's device entry from a fresh device list and marks it shared with
        // setShare("1"). This happens before the activity that reads shared is opened.
        shared = StartScreens.await(Injection.provideDeviceRepo().getDeviceManageList(true)).get(0).getList().get(0);
        shared.setShare("1");
        SharedLockActivity activity = screens.open(SharedLockActivity.class);
        StartScreens.settle();

        // Each of the three entries is refused with the same message, and the screen stays on the
        // management fragment.
        for (String entry : new String[]{"发送钥匙", "发送密码", "用户管理"}) {
            StartScreens.tap(activity.getWindow().getDecorView(), entry);
            assertEquals("你没有修改权限！", StartScreens.lastMessage());
            assertTrue(LockScreens.top(activity) instanceof LockManagerFragment);
        }
    }
}
