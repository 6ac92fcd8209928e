/*
 * Checks the lock model list. It hosts LockModelFragment as the root of a BaseFragmentActivity,
 * taps models by adapter position and checks which fragment ends on top. Each tapped screen is
 * popped with back before the next tap. Every activity opened through open is kept and destroyed
 * after the test.
 */
package com.garnotra.ehomeharbin.ui.product.lock.f300;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.product.ttlock.v.LockFoundFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a lock starts with its model (the device-add screen opens this list for a lock): each model
 * opens its own add screen, and a model that cannot be added yet says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LockModelFragmentTest {

    /**
     * Controllers of the activities opened in this test, kept for teardown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <A extends Activity> A open(Class<A> type) {
        ActivityController<A> screen = Robolectric.buildActivity(type).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Closes the test's screens, so their bus subscriptions and receivers end with it. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            // Runs the remaining lifecycle in order, so each screen reaches onDestroy.
            screen.pause().stop().destroy();
        }
    }

    public static class HostActivity extends BaseFragmentActivity {
        @Override
        protected BaseFragment getRootFragment() {
            // A new list fragment is built each time the host asks for its root.
            return LockModelFragment.newInstance();
        }
    }

    private static Fragment top(HostActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Scans from the last fragment down to index 1, skipping null entries and fragments
        // without a view. Index 0 is never checked and is returned as the fallback. Example: with
        // only the list showing, the loop finds nothing and the list at 0 is returned.
        for (int i = fragments.size() - 1; i > 0; i--) {
            if (fragments.get(i) != null && fragments.get(i).getView() != null) {
                return fragments.get(i);
            }
        }
        return fragments.get(0);
    }

    private static void tapModel(HostActivity activity, int position) {
        ViewGroup page = (ViewGroup) top(activity).getView();
        // The list is taken as the page's last child; a layout with anything after it makes this
        // cast throw.
        RecyclerView models = (RecyclerView) page.getChildAt(page.getChildCount() - 1);
        // Scrolling, then measuring and laying out at a fixed 480 by 800, binds the view holder.
        // Without a layout pass, findViewHolderForAdapterPosition returns null.
        models.scrollToPosition(position);
        models.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        models.layout(0, 0, 480, 800);
        models.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.root_form).performClick();
        // Runs the posted work, such as the fragment transaction, so top sees the new screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachModelOpensItsOwnAddScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HostActivity activity = open(HostActivity.class);

        tapModel(activity, 0);
        assertTrue(top(activity) instanceof LockFoundFragment);
        // Back pops the add screen, and the idle below lets the pop finish before the next tap.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        tapModel(activity, 1);
        assertTrue(top(activity) instanceof LockAddFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        // Position 3 leaves the model list on top and only shows 暂不支持; position 2 is not tapped.
        tapModel(activity, 3);
        assertTrue(top(activity) instanceof LockModelFragment);
        assertEquals("暂不支持", StartScreens.lastMessage());
    }
}
