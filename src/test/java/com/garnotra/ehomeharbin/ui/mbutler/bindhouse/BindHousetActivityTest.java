/*
 * Walks BindHousetActivity through phone verification. A room is seeded with its owner's phone,
 * and the user logs in and picks 手机号验证, the house and then the room. The user types the owner
 * phone's last four digits, requests a code, and confirms with the code recorded for that room.
 * The success test checks that the room is bound to the uid and saved as the user's room, and that
 * MainActivity starts while this activity finishes. The refusal test checks each input message in
 * turn and that nothing gets bound. open() sets uid, which the assertions read.
 */
package com.garnotra.ehomeharbin.ui.mbutler.bindhouse;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.databinding.FragmentVerifyHousetBinding;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 绑定房屋 by phone: BindHousetActivity as the main screen opens it, a house, one of its rooms, and the
 * room owner's code.
 */
@RunWith(RobolectricTestRunner.class)
public class BindHousetActivityTest {

    /**
     * Set by open() after login; boundRooms is queried with it.
     */
    private String uid;

    /** Logs in and walks to the verify page of the room: 手机号验证, the house, the room. */
    private FragmentVerifyHousetBinding verifyPage(BindHousetActivity activity, String house, String room)
            throws InterruptedException {
        StartScreens.view(activity, "手机号验证").performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, house).getParent()).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, room).getParent()).performClick();
        StartScreens.settle();
        // The binding is taken from the root view of the container's fragment, and the tests click
        // its btnCode and btnConfirm directly.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getView());
    }

    /** The page's fields in their layout order: 1 the owner phone's last four digits, 2 the code. */
    private static TextView field(FragmentVerifyHousetBinding page, int index) {
        // Fields are reached by index among btnCode's siblings, so indexes 1 and 2 depend on the
        // child order of that layout.
        return (TextView) ((ViewGroup) page.btnCode.getParent()).getChildAt(index);
    }

    private BindHousetActivity open(String phone) throws Exception {
        StartScreens.logIn(phone);
        uid = Injection.provideUserRepo().getUid();
        BindHousetActivity activity = Robolectric.buildActivity(BindHousetActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    @Test
    public void theRoomIsBoundWithTheCodeSentToItsOwnerAndTheMainScreenOpens() throws Exception {
        // The owner's phone ends in 1234, the digits typed below.
        String roomId = ButlerEndpoints.putRoom("阳光花园3栋", "2单元501", "王五", "13600001234");
        BindHousetActivity activity = open("13800070041");
        FragmentVerifyHousetBinding page = verifyPage(activity, "阳光花园3栋", "2单元501");

        field(page, 1).setText("1234");
        page.btnCode.performClick();
        StartScreens.settle();
        // lastBindCode reads the code issued for this room by the btnCode click, which is why
        // settle() runs before it.
        field(page, 2).setText(ButlerEndpoints.lastBindCode(roomId));
        page.btnConfirm.performClick();
        StartScreens.settle();

        assertEquals(Collections.singletonList(roomId), ButlerEndpoints.boundRooms(uid));
        assertEquals(roomId, Injection.provideUserRepo().getRoomId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongOwnerPhoneOrCodeIsRefusedAndNothingIsBound() throws Exception {
        String roomId = ButlerEndpoints.putRoom("阳光花园5栋", "1单元101", "赵六", "13600005678");
        BindHousetActivity activity = open("13800070042");
        FragmentVerifyHousetBinding page = verifyPage(activity, "阳光花园5栋", "1单元101");

        field(page, 1).setText("123");
        page.btnCode.performClick();
        // Three digits fail the length check, and the message is read without a settle().
        assertEquals("请输入完整的手机后四位", StartScreens.lastMessage());
        field(page, 1).setText("9999");
        page.btnCode.performClick();
        StartScreens.settle();
        // 9999 has four digits but does not match the owner's 5678, so the comparison with the
        // owner's phone refuses it.
        assertEquals("手机号与业主预留手机号不符", StartScreens.lastMessage());

        field(page, 1).setText("5678");
        page.btnCode.performClick();
        StartScreens.settle();
        field(page, 2).setText("12");
        page.btnConfirm.performClick();
        assertEquals("请输入完整的验证码", StartScreens.lastMessage());
        // The wrong code is picked against the issued one: 0000, or 1111 if 0000 was issued, so it
        // never matches by chance.
        String wrong = "0000".equals(ButlerEndpoints.lastBindCode(roomId)) ? "1111" : "0000";
        field(page, 2).setText(wrong);
        page.btnConfirm.performClick();
        StartScreens.settle();
        assertEquals("验证码错误", StartScreens.lastMessage());

        // Neither refusal binds the room, and the activity stays open.
        assertTrue(ButlerEndpoints.boundRooms(uid).isEmpty());
        assertTrue(!activity.isFinishing());
    }
}
