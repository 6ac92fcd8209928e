package com.garnotra.ehomeharbin.ui.device.control.socket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
        static String repeat = "0";

        @Override
        protected BaseFragment getRootFragment() {
            return (BaseFragment) DeviceSocketTimeRepeatFragment.newInstance(repeat, "");
        }
    }

    private final List<DataListUpdate> posted = new ArrayList<>();

    private HostActivity open(String repeat) {
        HostActivity.repeat = repeat;
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Subscription listen() {
        return RxBus.getDefault().toObserverable(DataListUpdate.class).subscribe(posted::add);
    }

    private static void tapRow(HostActivity activity, String name) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            if (name.contentEquals(((TextView) row.getChildAt(0)).getText())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void pickingWeekendAndConfirmingSendsRepeatFourAndClosesThePage() {
        HostActivity activity = open("0");
        Subscription subscription = listen();

        tapRow(activity, "周末");
        activity.findViewById(R.id.btn_confirm).performClick();
        subscription.unsubscribe();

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

        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void theTimersOwnRepeatIsPreselectedAndCustomNeedsItsDays() {
        HostActivity activity = open("2");
        Subscription subscription = listen();
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals(Arrays.asList("2", ""), posted.get(0).getData());

        HostActivity custom = open("0");
        tapRow(custom, "自定义");
        custom.findViewById(R.id.btn_confirm).performClick();
        subscription.unsubscribe();
        assertEquals("请选择自定义时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, posted.size());
    }
}
