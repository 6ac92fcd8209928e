/*
 * Hosts DeviceSocketTimeRepeatFragment as the root page of a BaseFragmentActivity and records what
 * it posts on RxBus as DataListUpdate. open sets the static repeat before building the activity,
 * because getRootFragment reads it when the activity sets up its root page. listen collects every
 * DataListUpdate into posted, and each test unsubscribes before its assertions. Rows are found by
 * their text through tapRow, and views on the custom days page by type through find.
 */
package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.base.BaseFragmentActivity;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.DataListUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The repeat page of a socket timer, opened as the timer page opens it for a new timer (repeat
 * "0", no custom days): the user picks a repeat and confirms; the choice goes back on the bus.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSocketTimeRepeatFragmentTest {

    /** Hosts the repeat page the way the socket timer screens stack their pages. */
    public static class HostActivity extends BaseFragmentActivity {
        /**
         * Static so open can set it before Robolectric creates the activity. It keeps its value
         * across tests, so every test sets it through open.
         */
        static String repeat = "0";

        @Override
        protected BaseFragment getRootFragment() {
            // The second argument "" means the page opens with no custom days.
            return (BaseFragment) DeviceSocketTimeRepeatFragment.newInstance(repeat, "");
        }
    }

    /**
     * JUnit makes a new test instance per test method, so each test starts with an empty list.
     */
    private final List<DataListUpdate> posted = new ArrayList<>();

    private HostActivity open(String repeat) {
        HostActivity.repeat = repeat;
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Idling the main looper lets the root page and its list be laid out before rows are
        // looked up.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Subscription listen() {
        return RxBus.getDefault().toObserverable(DataListUpdate.class).subscribe(posted::add);
    }

    private static void tapRow(HostActivity activity, String name) {
        tapRow((ViewGroup) activity.findViewById(R.id.recycler_view), name);
    }

    /** Taps the row of a list (the repeat list, or the custom days list) that shows the name. */
    private static void tapRow(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each list child wraps the clickable row at index 0, whose first child is the
            // TextView. contentEquals compares the name with its CharSequence text.
            ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            if (name.contentEquals(((TextView) row.getChildAt(0)).getText())) {
                row.performClick();
                return;
            }
        }
        // Reached when no row shows the name, for example when the list has not been laid out yet.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void pickingWeekendAndConfirmingSendsRepeatFourAndClosesThePage() {
        HostActivity activity = open("0");
        Subscription subscription = listen();

        tapRow(activity, "周末");
        activity.findViewById(R.id.btn_confirm).performClick();
        subscription.unsubscribe();

        // Exactly one post, tagged "repeat", carrying the repeat code and the custom days: "4" for
        // 周末 and "" for no days.
        assertEquals(1, posted.size());
        assertEquals("repeat", posted.get(0).getTag());
        assertEquals(Arrays.asList("4", ""), posted.get(0).getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingWithoutAChoiceAsksForOneAndSendsNothing() {
        HostActivity activity = open("0");
        Subscription subscription = listen();

        activity.findViewById(R.id.btn_confirm).performClick();
        subscription.unsubscribe();

        // Nothing is picked, so the page only shows 请选择时间 and posts nothing.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void theTimersOwnRepeatIsPreselectedAndCustomNeedsItsDays() {
        HostActivity activity = open("2");
        Subscription subscription = listen();
        // With repeat "2" passed in, confirming without a tap posts ["2", ""]. The one
        // subscription stays active for the second activity too.
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList("2", ""), posted.get(0).getData());

        HostActivity custom = open("0");
        tapRow(custom, "自定义");
        ShadowLooper.idleMainLooper();
        // The custom days page is on top; leave it without days and confirm the repeat page.
        custom.onBackPressed();
        ShadowLooper.idleMainLooper();
        custom.findViewById(R.id.btn_confirm).performClick();
        subscription.unsubscribe();
        assertEquals("请选择自定义时间", ShadowToast.getTextOfLatestToast());
        // The custom repeat without days is refused with 请选择自定义时间, so posted still holds only the
        // first activity's post.
        assertEquals(1, posted.size());
    }

    @Test
    public void customDaysPickedOnTheirPageComeBackWithTheRepeat() {
        HostActivity activity = open("0");
        Subscription subscription = listen();

        tapRow(activity, "自定义");
        ShadowLooper.idleMainLooper();
        // After 自定义 and an idle, the custom days page is the fragment in fragment_container.
        View daysPage = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        ListView days = find(daysPage, ListView.class);
        tapRow(days, "周一");
        tapRow(days, "周三");
        find(daysPage, Button.class).performClick();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.btn_confirm).performClick();
        subscription.unsubscribe();

        // 自定义 posts "5", and the days come back as "1,3" for 周一 and 周三.
        assertEquals(Arrays.asList("5", "1,3"), posted.get(0).getData());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in pre-order: the view itself if it is of the type, otherwise the first
        // match among its descendants, or null if none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
