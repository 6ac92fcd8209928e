/*
 * Checks the doorbell settings choice list end to end under Robolectric: a title extra picks the
 * list, and a tap on a row must post the chosen value on RxBus and finish the activity. The open
 * helper launches the activity, and three recursive view walkers then find the ListView, the
 * clickable view in a row and the visible texts. Each lookup is made the way a user would see the
 * screen, not through the activity's fields. The test subscribes to the bus before opening the
 * screen and unsubscribes in a finally block, so the bus subscription never outlives the test.
 */
package com.garnotra.ehomeharbin.ui.control.doorbell.setting;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The doorbell's choice lists as its setting screens open them: the list for the title given,
 * the current choice checked, and a tap that hands the choice back and closes the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorBellSelectActivityTest {

    private DoorBellSelectActivity open(String title) {
        // The title goes in as the "title_name" extra; the activity reads it to decide which list
        // of choices to build.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoorBellSelectActivity.class);
        intent.putExtra("title_name", title);
        ActivityController<DoorBellSelectActivity> controller = Robolectric.buildActivity(DoorBellSelectActivity.class, intent).setup();
        // setup() runs create, start and resume, but work posted to the main looper during them
        // has not run yet; idling runs it so the list is filled before the caller looks.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree has
     * none, in which case the caller's next call fails with a NullPointerException.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View row(ListView listView, int position) {
        // Passing null as the convertView makes the adapter inflate and bind a fresh row view;
        // this is not the view on screen, but it carries the same text and listeners.
        return listView.getAdapter().getView(position, null, listView);
    }

    /** The view of the row that takes the tap. */
    private static View tapTarget(View view) {
        // A parent with a click listener is returned before its children are searched, so a row
        // whose root is clickable yields the root; the result is null when nothing in the tree is
        // clickable.
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tapTarget(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> into) {
        // Only the TextView's own visibility is checked, so a visible TextView inside a hidden
        // ViewGroup is still collected; empty texts are skipped, so a blank label does not take
        // index 0.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void choosingAnAlarmTimeHandsTheSecondsBackAndClosesTheList() {
        // Puts a stored current value for the alarm time in place before the screen opens.
        Hawk.put("hawk_auto_alarm_time", 10);
        List<DoorBellSettingDate> chosen = new ArrayList<>();
        // Subscribing before the screen opens means the event posted by the tap cannot be missed.
        Subscription subscription = RxBus.getDefault().toObserverable(DoorBellSettingDate.class).subscribe(chosen::add);
        try {
            DoorBellSelectActivity activity = open("自动报警时间");
            View root = activity.findViewById(android.R.id.content);
            assertTrue(texts(root, new ArrayList<>()).contains("选择时间"));
            ListView listView = list(root);
            // The alarm time list has six choices.
            assertEquals(6, listView.getAdapter().getCount());
            // The row at index 2 reads "5 秒", and the assertion below expects the event's code to
            // carry that 5.
            assertEquals("5 秒", texts(row(listView, 2), new ArrayList<>()).get(0));

            tapTarget(row(listView, 2)).performClick();
            // Runs whatever the click posted to the main looper, such as the finish or the bus
            // delivery, before the assertions.
            ShadowLooper.idleMainLooper();

            assertEquals(1, chosen.size());
            assertEquals(5, chosen.get(0).getCode());
            // The event echoes the title it was opened with, so a settings screen that opens
            // several lists can tell which one answered.
            assertEquals("自动报警时间", chosen.get(0).getTitle_name());
            assertTrue(activity.isFinishing());
        } finally {
            // The bus is shared across tests, so the subscription is dropped even when an
            // assertion fails.
            subscription.unsubscribe();
        }
    }
}
