/*
 * Drives VisitorAuthorizationActivity for both forms that the TYPE extra selects. Each test logs
 * in through open(), which keeps the uid, then fills the form with fill() and submits. It checks
 * what ButlerEndpoints recorded: a car with owner_id, carcode and phone, or a door pass with
 * userid and the visitor's name and phone. It also checks the fragment now on top, through
 * shown(). The door test goes on through the share sheet to the SMS intent, then back to the
 * form's list button. The last test submits an incomplete form, checks each missing-field message
 * in order, and checks that no car was recorded for the user.
 */
package com.garnotra.ehomeharbin.ui.mbutler.parking;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 车牌号授权 and 访客授权: VisitorAuthorizationActivity as the butler menu opens it (TYPE "1" for a
 * visitor's car, "2" for a visitor let in at a door), through to the authorised list and the pass.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorAuthorizationActivityTest {

    /**
     * Set by open(); compared with the owner_id or userid of what was recorded.
     */
    private String uid;

    private VisitorAuthorizationActivity open(String phone, String type) throws Exception {
        StartScreens.logIn(phone);
        uid = Injection.provideUserRepo().getUid();
        // TYPE "1" is the form filled with a plate, "2" the one filled without.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitorAuthorizationActivity.class).putExtra("TYPE", type);
        VisitorAuthorizationActivity activity = Robolectric.buildActivity(VisitorAuthorizationActivity.class, intent).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** The form's list button (binding_2, after the toolbar and binding_1). */
    private static View listButton(VisitorAuthorizationActivity activity) {
        // Reached through fixed child indexes: the container's first child, then that view's third
        // child. A layout change would move the button.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(2);
    }

    /** The view of the screen on top, which must be of the given kind. */
    private static View shown(VisitorAuthorizationActivity activity, Class<?> kind) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Asserting the class first makes a wrong navigation fail here, naming both classes,
        // rather than later on a missing text.
        assertEquals(kind, top.getClass());
        return top.getView();
    }

    /** Fills name, phone and (for a car) plate, and picks today as the begin and the end day. */
    private static void fill(VisitorAuthorizationActivity activity, String plate) {
        StartScreens.view(activity, "请输入名字").setText("李四");
        StartScreens.view(activity, "请输入手机号").setText("13712345678");
        // A null plate skips that field, which is how the door-visitor form is filled.
        if (plate != null) {
            StartScreens.view(activity, "请输入车牌号").setText(plate);
        }
        for (String pick : new String[]{"选择到访时间", "选择结束时间"}) {
            StartScreens.picture(activity.getWindow().getDecorView(), pick).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            WheelView month = dialog.findViewById(R.id.pmonthWheel);
            // The month wheel must open on the current month, written as two digits plus 月.
            // Calendar.MONTH counts from 0, hence the + 1: for March, 2 + 1 = 3, shown as 03月.
            assertEquals(String.format("%02d月", Calendar.getInstance().get(Calendar.MONTH) + 1), month.getAdapter().getItem(month.getCurrentItem()));
            // The date is confirmed as shown, so the begin and end days are both today.
            dialog.findViewById(R.id.text_packing_time).performClick();
        }
    }

    @Test
    public void aVisitorsCarIsAuthorisedAndListed() throws Exception {
        VisitorAuthorizationActivity activity = open("13800070021", "1");
        fill(activity, "黑A12345");
        View sure = StartScreens.view(activity, "待确认");
        // scrollTo must succeed first, since the button can sit below the visible part of the
        // form.
        assertTrue("待确认 is on the screen", StartScreens.scrollTo(sure));
        sure.performClick();
        StartScreens.settle();
        StartScreens.view(activity, "黑A12345");

        // 已确认 then leads to the list fragment, which must show the plate.
        StartScreens.view(activity, "已确认").performClick();
        StartScreens.settle();
        // The last recorded car is the one this submit added, and its fields must match the form
        // and the logged-in uid.
        Map<String, Object> car = ButlerEndpoints.cars().get(ButlerEndpoints.cars().size() - 1);
        assertEquals(uid, car.get("owner_id"));
        assertEquals("黑A12345", car.get("carcode"));
        assertEquals("13712345678", car.get("phone"));
        StartScreens.view(shown(activity, VisitorListFragment.class), "黑A12345");
    }

    @Test
    public void aVisitorLetInAtADoorGetsThePassTheServerGaveAndIsListed() throws Exception {
        ButlerEndpoints.putDoorMachine("东门", "SN-0001");
        VisitorAuthorizationActivity activity = open("13800070022", "2");
        fill(activity, null);
        StartScreens.view(activity, "确认访客").performClick();
        StartScreens.settle();

        Map<String, Object> pass = ButlerEndpoints.doorPasses().get(ButlerEndpoints.doorPasses().size() - 1);
        assertEquals(uid, pass.get("userid"));
        assertEquals("李四", pass.get("visitor_name"));
        assertEquals("13712345678", pass.get("visitor_phone"));
        // The pass shown must be whatever visitor_password was recorded, so the test reads it back
        // instead of fixing a value.
        StartScreens.view(shown(activity, AuthorizationReplyFragment.class), (String) pass.get("visitor_password"));
        StartScreens.view(activity, "发送给访客").performClick();
        View share = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartScreens.picture(share, "QQ");
        StartScreens.picture(share, "微信");
        StartScreens.picture(share, "短信").performClick();
        // The 短信 choice starts an ACTION_SENDTO intent whose sms_body extra carries the message.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("你好,你的密码是:123", sms.getStringExtra("sms_body"));

        // the form's list button shows the visitors let in
        activity.onBackPressed();
        StartScreens.settle();
        // Back returns to the form, whose list button must then open VisitorDoorListFragment
        // listing the visitor.
        listButton(activity).performClick();
        StartScreens.settle();
        StartScreens.view(shown(activity, VisitorDoorListFragment.class), "李四");
    }

    @Test
    public void theFormRefusesMissingFieldsAndSendsNothing() throws Exception {
        VisitorAuthorizationActivity activity = open("13800070023", "1");
        View sure = StartScreens.view(activity, "待确认");
        sure.performClick();
        // Each click reports only the first missing field, in the order name, phone, plate, time.
        // Filling one field moves the message on to the next.
        assertEquals("请输入名字", StartScreens.lastMessage());
        StartScreens.view(activity, "请输入名字").setText("李四");
        sure.performClick();
        assertEquals("请输入手机号", StartScreens.lastMessage());
        StartScreens.view(activity, "请输入手机号").setText("13712345678");
        sure.performClick();
        assertEquals("请输入车牌号", StartScreens.lastMessage());
        StartScreens.view(activity, "请输入车牌号").setText("黑A54321");
        sure.performClick();
        assertEquals("请输入到访时间", StartScreens.lastMessage());
        StartScreens.settle();
        // No recorded car may carry this uid, so the refused form sent nothing.
        for (Map<String, Object> car : ButlerEndpoints.cars()) {
            assertTrue(!uid.equals(car.get("owner_id")));
        }
    }
}
