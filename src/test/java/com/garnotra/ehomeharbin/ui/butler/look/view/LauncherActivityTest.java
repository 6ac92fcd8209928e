/*
 * Robolectric tests that drive LauncherActivity as a member of one room would. Each test seeds
 * care cards and emergencies through ButlerEndpoints, then calls open to log in and set the room
 * id. It then taps through the screens by their visible text. The activity shows one fragment at a
 * time in R.id.fragment_container, and top checks which fragment class is there, so each step both
 * moves on and asserts the screen it reached. Care-setting tests go through careSetting and
 * pickTenHours, then read the card back with ButlerEndpoints.careCard to check its status,
 * weekdays, picture and period in seconds.
 */
package com.garnotra.ehomeharbin.ui.butler.look.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 重点看护 (LauncherActivity, as the butler menu's entry 22 opens it): the room's care cards with
 * the emergencies their wearers raised (what, where, when), and a card's care setting.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Login and the room id are set before buildActivity(...).setup(), which runs the activity
     * through create, start and resume. settle then runs before the activity is handed back to the
     * test.
     */
    private static LauncherActivity open(String phone, String roomId) throws Exception {
        StartScreens.logIn(phone);
        Injection.provideUserRepo().putRoomId(roomId);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /**
     * Takes whatever fragment is in the container and fails the test if it is not of class kind.
     * With no fragment there, top.getClass() throws a NullPointerException instead.
     */
    private static View top(LauncherActivity activity, Class<?> kind) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(kind, top.getClass());
        return top.getView();
    }

    @Test
    public void theRoomsCardsShowWithTheEmergenciesTheirWearersRaised() throws Exception {
        // The returned card id links the emergency record below to this card.
        String card = ButlerEndpoints.putCareCard("9101", "张奶奶", "2", false);
        ButlerEndpoints.putEmergency(card, "一键呼救", "客厅");
        LauncherActivity activity = open("13800070091", "9101");

        StartScreens.view(activity, "张奶奶");
        TextView content = StartScreens.view(activity, "一键呼救");
        // getGlobalVisibleRect returns false when no part of the view is on screen, so this checks
        // the record can be seen, not only that it exists in the hierarchy.
        assertTrue("the records are on the screen", content.getGlobalVisibleRect(new Rect()));
        ViewGroup record = (ViewGroup) content.getParent();
        StartScreens.view(record, "客厅");
        // The record's third child is read as its time, which must match four-digit year,
        // two-digit month and day, then hours and minutes.
        String time = ((TextView) record.getChildAt(2)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void theRecordsScrolledToTheirEndShowEachEmergencyOnce() throws Exception {
        String card = ButlerEndpoints.putCareCard("9105", "周奶奶", "2", false);
        // Thirty emergencies are put on one card at nearly the same moment.
        for (int i = 0; i < 30; i++) {
            ButlerEndpoints.putEmergency(card, "一键呼救", "卧室");
        }
        LauncherActivity activity = open("13904830011", "9105");
        // The list is scrolled to its end first, so any further page load has run before the items
        // are counted.
        RecyclerView list = StartScreens.scrolledToItsEnd(StartScreens.view(activity, "一键呼救"));

        // The thirty records count as a single adapter item, which the message calls one day of
        // records.
        assertEquals("one day of records", 1, list.getAdapter().getItemCount());
    }

    @Test
    public void theCardsScrolledToTheirEndShowEachCardOnce() throws Exception {
        for (int i = 0; i < 30; i++) {
            // Thirty cards in one room, named 钱奶奶0 to 钱奶奶29.
            ButlerEndpoints.putCareCard("9107", "钱奶奶" + i, "2", false);
        }
        LauncherActivity activity = open("13904800081", "9107");
        StartScreens.view(activity, "看护设置").performClick();
        StartScreens.settle();
        RecyclerView list = StartScreens.scrolledToItsEnd(StartScreens.view(top(activity, PupillusListFragment.class), "钱奶奶0"));

        // Exactly 30 items are expected, so a page fetched again while scrolling would fail this
        // with a higher count.
        assertEquals("each card once", 30, list.getAdapter().getItemCount());
    }

    @Test
    public void aStartedCareIsStoppedAndANewOneNeedsItsWeekdays() throws Exception {
        // 李爷爷's card is put already started (last argument true) and 王奶奶's is not. The first half
        // of the test works on 王奶奶, and the second half stops 李爷爷.
        String started = ButlerEndpoints.putCareCard("9102", "李爷爷", "1", true);
        ButlerEndpoints.putCareCard("9102", "王奶奶", "2", false);
        LauncherActivity activity = open("13800070092", "9102");
        StartScreens.view(activity, "看护设置").performClick();
        StartScreens.settle();

        View list = top(activity, PupillusListFragment.class);
        ((View) StartScreens.view(list, "王奶奶").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(top(activity, LookSettingFragment.class), "开始").performClick();
        // Starting with nothing picked is refused with a request for a period. After the hours are
        // picked, the next refusal asks for weekdays, so the period is checked first.
        assertEquals("请选择看护时段", StartScreens.lastMessage());
        pickTenHours(top(activity, LookSettingFragment.class));
        StartScreens.view(top(activity, LookSettingFragment.class), "开始").performClick();
        assertEquals("请选择循环星期", StartScreens.lastMessage());
        // Going back returns to the card list, which top checks before the next card is opened.
        activity.onBackPressed();
        StartScreens.settle();

        list = top(activity, PupillusListFragment.class);
        ((View) StartScreens.view(list, "李爷爷").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(top(activity, LookSettingFragment.class), "禁用").performClick();
        StartScreens.settle();
        // After 禁用, the server record's card_status is "0".
        assertEquals("0", ButlerEndpoints.careCard(started).get("card_status"));
        // After stopping, the card list is on top again.
        top(activity, PupillusListFragment.class);
    }

    /** The care setting of the card worn by wearer, opened from 看护设置's list. */
    private static View careSetting(LauncherActivity activity, String wearer) throws InterruptedException {
        StartScreens.view(activity, "看护设置").performClick();
        StartScreens.settle();
        ((View) StartScreens.view(top(activity, PupillusListFragment.class), wearer).getParent()).performClick();
        StartScreens.settle();
        // Returns the setting fragment's root view. The top calls along the way fail if the list
        // or the setting is not the screen on top.
        return top(activity, LookSettingFragment.class);
    }

    /** 看护时段 picked on its two time pickers: 08 to 18. */
    private static void pickTenHours(View setting) {
        ((View) StartScreens.view(setting, "看护时段").getParent()).performClick();
        // The period row opens a dialog whose decor view holds both pickers: timepicker for the
        // start and timepicker1 for the end. Hour items 8 and 18 give the ten hours that later
        // tests check as 10 * 3600 seconds.
        View times = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) times.findViewById(R.id.timepicker).findViewById(R.id.hour)).setCurrentItem(8);
        ((WheelView) times.findViewById(R.id.timepicker1).findViewById(R.id.hour)).setCurrentItem(18);
        // Confirming the dialog hands the period back to the setting screen.
        times.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void aStoppedCareKeepsItsPeriod() throws Exception {
        // The card is put already started; this test only stops it.
        String started = ButlerEndpoints.putCareCard("9106", "吴爷爷", "1", true);
        LauncherActivity activity = open("13904830022", "9106");
        StartScreens.view(careSetting(activity, "吴爷爷"), "禁用").performClick();
        StartScreens.settle();

        Map<String, Object> set = ButlerEndpoints.careCard(started);
        assertEquals("0", set.get("card_status"));
        // Stopping keeps the stored period. care_etime minus care_stime, both second counts kept
        // as strings, must still span 43200 seconds.
        assertEquals(12 * 3600, Long.parseLong((String) set.get("care_etime")) - Long.parseLong((String) set.get("care_stime")));
    }

    @Test
    public void aCardsCareIsSetWithItsPictureTimeAndDays() throws Exception {
        String card = ButlerEndpoints.putCareCard("9103", "赵奶奶", "2", false);
        LauncherActivity activity = open("13800070093", "9103");
        View setting = careSetting(activity, "赵奶奶");

        ((View) StartScreens.view(setting, "头像").getParent()).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The avatar row starts a picker for a result. The test takes that intent and answers it
        // itself with a temp file path under select_img_from_glance.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("face", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_img_from_glance",
                new ArrayList<>(Arrays.asList(picture.getPath()))));

        // Ten hours plus Monday and Wednesday are picked, and the server stores the weekdays as
        // the strings "1" and "3".
        pickTenHours(setting);
        ((View) StartScreens.view(setting, "星期一").getParent()).performClick();
        ((View) StartScreens.view(setting, "星期三").getParent()).performClick();
        StartScreens.view(setting, "开始").performClick();
        StartScreens.settle();

        Map<String, Object> set = ButlerEndpoints.careCard(card);
        assertEquals("1", set.get("card_status"));
        assertEquals(Arrays.asList("1", "3"), set.get("care_circle_week"));
        assertEquals(10 * 3600, Long.parseLong((String) set.get("care_etime")) - Long.parseLong((String) set.get("care_stime")));
        // A card_face starting with http shows the file was uploaded and an address stored, not
        // the local path.
        assertTrue((String) set.get("card_face"), ((String) set.get("card_face")).startsWith("http"));
        // A successful start returns to the card list.
        top(activity, PupillusListFragment.class);
    }

    @Test
    public void aCardStartedWithoutAPictureIsStarted() throws Exception {
        ButlerEndpoints.putCareCard("9104", "孙爷爷", "1", false);
        LauncherActivity activity = open("13800070094", "9104");
        View setting = careSetting(activity, "孙爷爷");

        pickTenHours(setting);
        ((View) StartScreens.view(setting, "星期一").getParent()).performClick();
        StartScreens.view(setting, "开始").performClick();
        StartScreens.settle();

        // This only rules out the failure message. Success is shown by the list's 已开始 label below,
        // which also requires the screen to have returned to the card list.
        assertNotEquals("设置失败，请重试", StartScreens.lastMessage());
        StartScreens.view(top(activity, PupillusListFragment.class), "已开始");
    }
}
