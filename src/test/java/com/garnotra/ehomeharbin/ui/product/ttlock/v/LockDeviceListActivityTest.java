/*
 * Drives the lock list screen through Robolectric and reads each result twice: once on the screen
 * and once from the repositories. Each test signs in or, in the last test, logs in without
 * LockScreens, then opens LockDeviceListActivity under the LockScreens rule. Adding a lock runs
 * from the list to the toolbar add action and the scan fragment. A lock is then raised on
 * StandInServer and the add button on its row is tapped, which ends either back on the list
 * fragment or still on the scan. StartScreens.settle follows every step that starts work, and
 * StartScreens.lastMessage tells success from failure.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v;

import android.Manifest;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.Key;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The TTLock lock list (LockDeviceListActivity, which no screen of the first commit starts) and
 * adding a lock to it: the scan finds a new lock in setting mode, a tap connects, the lock makes its
 * administrator codes and the app registers the lock with the lock cloud, after which the list shows
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockDeviceListActivityTest {

    @Rule
    public final LockScreens screens = new LockScreens();

    /** Opens the list and its add screen from the toolbar. */
    private LockDeviceListActivity openTheScan() throws InterruptedException {
        // Each call opens its own activity, so callers must use the one returned and not one
        // opened earlier.
        LockDeviceListActivity activity = screens.open(LockDeviceListActivity.class);
        StartScreens.settle();
        // The toolbar belongs to the top fragment's view, not the activity layout, so it is looked
        // up from that view.
        Toolbar toolbar = (Toolbar) LockScreens.top(activity).getView().findViewById(R.id.toolbar);
        // Fires the add menu item by its id without opening any menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        StartScreens.settle();
        assertTrue(LockScreens.top(activity) instanceof LockFoundFragment);
        return activity;
    }

    @Test
    public void aNewLockFoundByTheScanIsAddedAndThenListed() throws Exception {
        LockScreens.signIn("13745007101");
        LockDeviceListActivity activity = screens.open(LockDeviceListActivity.class);
        StartScreens.settle();
        // The newly signed-in account has no locks, so the list starts with zero rows.
        assertEquals(0, LockScreens.list(LockScreens.top(activity).getView()).getChildCount());
        // The activity is replaced here, because openTheScan opens a fresh one; the one above
        // served only the empty-list check.
        activity = openTheScan();

        // After this raise and the settle, the scan list's first row carries the raised name. Its
        // children are the name at 0, the progress at 1 and the add button at 2, as
        // LockFoundFragmentTest checks.
        StandInServer.raise("ttlock", "AA:BB:CC:00:71:01", "S202_7101");
        StartScreens.settle();
        ViewGroup row = (ViewGroup) LockScreens.list(LockScreens.top(activity).getView()).getChildAt(0);
        assertEquals("S202_7101", ((TextView) row.getChildAt(0)).getText().toString());
        // Taps the add button of that row, which starts the administrator connection to its lock.
        row.getChildAt(2).performClick();
        StartScreens.settle();

        assertEquals("初始化成功", StartScreens.lastMessage());
        // A success takes the activity from the scan back to the list fragment, which then shows
        // the lock under its scanned name.
        assertTrue(LockScreens.top(activity) instanceof LockDeviceListFragment);
        RecyclerView locks = LockScreens.list(LockScreens.top(activity).getView());
        assertEquals(1, locks.getChildCount());
        assertEquals("S202_7101", ((TextView) locks.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }

    @Test
    public void aLongPressDeletesTheLockWithTheCloudAndFromTheList() throws Exception {
        LockScreens.signInWithALock("13745007102", "AA:BB:CC:00:71:02");
        LockDeviceListActivity activity = screens.open(LockDeviceListActivity.class);
        StartScreens.settle();

        // The lock made by signInWithALock is the only row, so a long press on child 0 targets it.
        LockScreens.list(LockScreens.top(activity).getView()).getChildAt(0).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除?", ((TextView) confirm.findViewById(R.id.message)).getText().toString());
        confirm.findViewById(R.id.yes).performClick();
        StartScreens.settle();

        assertEquals("删除成功!", StartScreens.lastMessage());
        assertEquals(0, LockScreens.list(LockScreens.top(activity).getView()).getChildCount());
        // Asks the lock cloud afresh for the keys; an empty list shows that the deletion reached
        // the cloud as well as the screen.
        List<Key> cloudKeys = StartScreens.await(Injection.provideKjxRepo().syncData(0, true));
        assertTrue(cloudKeys.isEmpty());
    }

    @Test
    public void withoutTheLockCloudSignInTheAddedLockIsNotRegisteredAndTheScanStaysOpen() throws Exception {
        // Coarse location is granted before the scan opens, as LockFoundFragmentTest does in
        // setUp, because this test does not go through LockScreens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only the app account is made and logged in here, with no LockScreens sign-in; this is
        // the missing lock cloud sign-in the test name refers to.
        StartScreens.startServer();
        StartScreens.registerAccount("13745007103", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13745007103", "abc123"));
        LockDeviceListActivity activity = openTheScan();

        StandInServer.raise("ttlock", "AA:BB:CC:00:71:03", "S202_7103");
        StartScreens.settle();
        ((ViewGroup) LockScreens.list(LockScreens.top(activity).getView()).getChildAt(0)).getChildAt(2).performClick();
        StartScreens.settle();

        // On failure the message differs and the screen stays on the scan fragment instead of
        // returning to the list.
        assertEquals("初始化失败", StartScreens.lastMessage());
        assertTrue(LockScreens.top(activity) instanceof LockFoundFragment);
    }
}
