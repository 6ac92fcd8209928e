/*
 * Exercises the repair and complaint form in Robolectric. Each test logs in a new phone number,
 * registers repair types on ButlerEndpoints, and opens RepairAddActivity with a TYPEID extra. It
 * then fills the form by position and reads back what the server stored. The three EditTexts are
 * found by walking the decor view, so index 0 is the contact name, 1 the phone and 2 the content.
 * The submit button is the sibling right after the content field. myRepairs keeps only the server
 * records whose report_userid matches the uid captured at login, so login must run first.
 */
package com.garnotra.ehomeharbin.ui.mbutler.repair;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 报事报修 / 投诉建议: the form the butler menu opens (RepairAddActivity with TYPEID "3" or "4"),
 * its checks, and the records list and detail its 记录 menu opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairAddActivityTest {

    /**
     * Set only by login. myRepairs calls equals on it, so reading repairs before login throws a
     * NullPointerException.
     */
    private String uid;

    private void login(String phone) throws Exception {
        StartScreens.logIn(phone);
        uid = Injection.provideUserRepo().getUid();
    }

    /** Opened as the butler menu's 生活报修 (typeid 6 gives "3") and 公共报修 (typeid 7 gives "4") do. */
    private RepairAddActivity open(String typeid) throws InterruptedException {
        // The extra is the only thing that picks between the repair form ("3") and the complaint
        // form ("4"); the tests then check the title text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairAddActivity.class).putExtra("TYPEID", typeid);
        // setup() drives the activity to resumed; settle then lets the work the screen started on
        // opening run before any view is read.
        RepairAddActivity activity = Robolectric.buildActivity(RepairAddActivity.class, intent).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** The form's text fields in order: contact name, contact phone, content. */
    private static List<EditText> fields(RepairAddActivity activity) {
        // Filled depth-first in layout order, so a layout that adds or reorders an EditText shifts
        // every index the tests use.
        List<EditText> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<EditText> found) {
        // An EditText is added and not descended into; only other ViewGroups are walked.
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static Button submit(RepairAddActivity activity) {
        // The button is taken as the view right after the content field in its parent; if the
        // layout puts anything else there, the cast throws ClassCastException.
        return (Button) ((ViewGroup) fields(activity).get(2).getParent()).getChildAt(
                ((ViewGroup) fields(activity).get(2).getParent()).indexOfChild(fields(activity).get(2)) + 1);
    }

    private List<Map<String, Object>> myRepairs() {
        List<Map<String, Object>> mine = new ArrayList<>();
        // Gives an empty list when the user has reported nothing, which the refusal test relies
        // on.
        for (Map<String, Object> repair : ButlerEndpoints.repairs()) {
            if (uid.equals(repair.get("report_userid"))) {
                mine.add(repair);
            }
        }
        return mine;
    }

    @Test
    public void aRepairWithItsTypeIsReportedAndTheFormCloses() throws Exception {
        login("13800070001");
        ButlerEndpoints.putRepairType("3", "水电维修");
        RepairAddActivity activity = open("3");
        assertEquals("报事报修", StartScreens.view(activity, "报事报修").getText().toString());
        // the server's owner name fills the contact name
        assertEquals("13800070001", fields(activity).get(0).getText().toString());

        // Tapping the type's label selects that type for the submission.
        StartScreens.view(activity, "水电维修").performClick();
        fields(activity).get(1).setText("13700000008");
        fields(activity).get(2).setText("厨房水管漏水");
        submit(activity).performClick();
        // Lets the submit request finish before the server's records are read.
        StartScreens.settle();

        List<Map<String, Object>> mine = myRepairs();
        assertEquals(1, mine.size());
        assertEquals("厨房水管漏水", mine.get(0).get("report_content"));
        assertEquals("水电维修", mine.get(0).get("renovation_title"));
        assertEquals("13700000008", mine.get(0).get("report_phone"));
        // A form opened with "3" stores topic_typeid "6", the butler menu's typeid for it.
        assertEquals("6", mine.get(0).get("topic_typeid"));
        assertEquals("操作成功", StartScreens.lastMessage());
        // A successful submit finishes the form.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFormRefusesAMissingOrWrongPhoneAndAMissingTypeAndSendsNothing() throws Exception {
        login("13800070002");
        ButlerEndpoints.putRepairType("4", "噪音扰民");
        RepairAddActivity activity = open("4");
        assertEquals("投诉建议", StartScreens.view(activity, "投诉建议").getText().toString());
        fields(activity).get(2).setText("楼上装修太吵");

        submit(activity).performClick();
        // The phone is checked first: empty gives this message before any other check runs.
        assertEquals("联系电话不能为空", StartScreens.lastMessage());

        fields(activity).get(1).setText("12345");
        submit(activity).performClick();
        // A phone of 5 digits fails the format check.
        assertEquals("联系电话格式错误", StartScreens.lastMessage());

        fields(activity).get(1).setText("13700000008");
        submit(activity).performClick();
        // With a valid phone, the missing type is reported next.
        assertEquals("请选择类别", StartScreens.lastMessage());

        // The name was prefilled, so clearing it is the only way to reach the name check, which
        // comes after the phone and type checks.
        fields(activity).get(0).setText("");
        StartScreens.view(activity, "噪音扰民").performClick();
        submit(activity).performClick();
        assertEquals("联系人姓名不能为空", StartScreens.lastMessage());

        // Runs pending work before checking, so any request that had been posted would already
        // show up on the server.
        StartScreens.settle();
        assertTrue(myRepairs().isEmpty());
    }

    @Test
    public void theRecordsListShowsTheUsersReportsOfTheKindAndOpensOnesDetail() throws Exception {
        login("13800070003");
        // putRepairType returns the type's id, which addRepairInfo takes in place of a name.
        String repairType = ButlerEndpoints.putRepairType("3", "门窗维修");
        String complaintType = ButlerEndpoints.putRepairType("4", "卫生投诉");
        // Records are stored through the repository rather than the form: one repair under typeid
        // "6" and one complaint under "7".
        StartScreens.await(Injection.provideEasteRepo().addRepairInfo("13700000008", "阳台窗户关不上",
                new ArrayList<>(), repairType, "张三", "6"));
        StartScreens.await(Injection.provideEasteRepo().addRepairInfo("13700000008", "垃圾没人清",
                new ArrayList<>(), complaintType, "张三", "7"));
        RepairAddActivity activity = open("3");

        // 记录 opens the records list for the form's own kind.
        StartScreens.view(activity, "记录").performClick();
        StartScreens.settle();
        TextView content = StartScreens.view(activity, "阳台窗户关不上");
        // the day it was reported, as a calendar date
        StartScreens.view(activity, new SimpleDateFormat("yyyy.MM.dd").format(new Date()));
        assertEquals("门窗维修", ((TextView) StartScreens.view(activity, "门窗维修")).getText().toString());
        // The lookup must fail. If it succeeds, the IllegalStateException is not caught by the
        // AssertionError handler, so the test fails.
        try {
            StartScreens.view(activity, "垃圾没人清");
            throw new IllegalStateException("a complaint is listed among the repairs");
        } catch (AssertionError expected) {
            // complaints are listed under 投诉建议 only
        }

        ((View) content.getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(activity, "张三");
        StartScreens.view(activity, "阳台窗户关不上");
        StartScreens.view(activity, "答复").performClick();
        StartScreens.settle();
        // The reply page is shown in fragment_container of the same activity.
        Fragment reply = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(RepairReplyFragment.class, reply.getClass());
        StartScreens.view(reply.getView(), "提交").performClick();
        // An empty reply is refused on the spot, without a settle.
        assertEquals("输入内容不能为空", StartScreens.lastMessage());
    }
}
