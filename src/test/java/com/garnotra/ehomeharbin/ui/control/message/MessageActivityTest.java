/*
 * Drives the message centre against the test server: an alarm and a record are raised for a hub,
 * MessageActivity is built and settled, and then its chart, tabs and list are checked. The chart
 * and the view model are read through their public fields (alarmLists, MessageVM.messageVM), so
 * the assertions see the data behind the views as well as the views. The last test covers a second
 * opening, delivered through newIntent, and its effect on the Hawk unread flag and the RxBus icon
 * event.
 */
package com.garnotra.ehomeharbin.ui.control.message;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.HomeMsgIconUpdateEvent;
import com.garnotra.ehomeharbin.support.view.DrawLineChartView;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The message centre as the home page's message button opens it: a week of counts up to today on
 * the chart, the day's alarms or records below; opening it again clears the unread warning.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void opensOnAWeekOfCountsUpToTodayAndSwitchesToRecords() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13890007301", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13890007301", "abc123"));
        StartScreens.await(Injection.provideDeviceRepo().addActuatorDevice("客厅中控", "", "", 5, "", "", "", "", "", "", "HUB7301", 0));
        // One alarm and one record are raised for the same hub, so each tab has exactly one entry
        // for today.
        StandInServer.raise("alarm", "HUB7301", "客厅有人闯入");
        StandInServer.raise("record", "HUB7301", "客厅中控网络恢复");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        StartScreens.settle();

        DrawLineChartView chart = (DrawLineChartView) activity.findViewById(R.id.chartView);
        // The chart holds seven days, and index 6 is the last one, dated today.
        assertEquals(7, chart.alarmLists.size());
        assertEquals(LocalDate.now().toString(), chart.alarmLists.get(6).getDate());
        // Today's count is 1 because of the one raised alarm.
        assertEquals(1, chart.alarmLists.get(6).getCount());
        // scrollTo returning true means the row could be brought into view in the scrolling
        // layout.
        assertTrue(StartScreens.scrollTo(StartScreens.view(activity, "客厅有人闯入")));

        assertTrue(StartScreens.scrollTo(StartScreens.view(activity, "记录")));
        StartScreens.view(activity, "记录").performClick();
        StartScreens.settle();
        // On the records tab the view model's isVisiable flag is false.
        assertFalse(MessageVM.messageVM.isVisiable.get());
        assertEquals(LocalDate.now().toString(), MessageVM.messageVM.date.get());
        // Today's chart count is still 1 after switching, and the record raised earlier makes the
        // same count.
        assertEquals(1, chart.alarmLists.get(6).getCount());
        assertTrue(StartScreens.scrollTo(StartScreens.view(activity, "客厅中控网络恢复")));
    }

    @Test
    public void statisticsOpenForTheDayAndTabShown() throws Exception {
        StartScreens.logIn("13890007303");
        StartScreens.await(Injection.provideDeviceRepo().addActuatorDevice("客厅中控", "", "", 5, "", "", "", "", "", "", "HUB7303", 0));
        StandInServer.raise("record", "HUB7303", "客厅中控网络恢复");
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        StartScreens.settle();
        StartScreens.view(activity, "记录").performClick();
        StartScreens.settle();

        StartScreens.view(activity, "统计").performClick();
        StartScreens.settle();

        StartScreens.view(activity, "记录信息统计");
        // The statistics page lists the record under its device type, 星星智能盒子.
        TextView type = StartScreens.view(activity, "星星智能盒子");
        // The count is searched within the same row as the type, so a "1" elsewhere on the page
        // would not match.
        StartScreens.view((View) type.getParent(), "1");
    }

    @Test
    public void openingItAgainClearsTheUnreadWarning() throws Exception {
        StartScreens.startServer();
        StartScreens.registerAccount("13890007302", "abc123");
        StartScreens.await(Injection.provideUserRepo().login("13890007302", "abc123"));
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class).setup();
        List<HomeMsgIconUpdateEvent> events = new ArrayList<>();
        // The subscription is made after the first opening, so only events from the second opening
        // are counted.
        RxBus.getDefault().toObserverable(HomeMsgIconUpdateEvent.class).subscribe(events::add);
        // The unread flag is set after the first opening has run, so only the second opening can
        // clear it.
        Hawk.put("hawk_is_exist_unread_warn", true);

        // newIntent delivers the intent to the existing activity, just as reopening a running
        // single-instance screen would.
        controller.newIntent(new Intent(controller.get(), MessageActivity.class));

        // The default of true means this passes only if false was actually stored.
        assertFalse(Hawk.get("hawk_is_exist_unread_warn", true));
        // Clearing the flag posts exactly one icon update event, so the home page can redraw its
        // message button.
        assertEquals(1, events.size());
    }
}
