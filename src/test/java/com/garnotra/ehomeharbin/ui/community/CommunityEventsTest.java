/*
 * Robolectric test that seeds one event, then gives a new account a bound room through the app's
 * own data calls. It then opens CommunityEnvenDetailActivity and walks the event from the list to
 * its page, the sign-up form, and the list of users who signed up. The server is started before
 * each test.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.server.StandInServer;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Events the property puts up (精彩活动, CommunityEnvenDetailActivity as the butler menu opens it):
 * listed, opened, signed up for with the user's room, and the users signed up shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityEventsTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    /** Registers phone, binds a room of the property to it through the app's calls and logs in. */
    static void memberWithRoom(String phone, String room) throws Exception {
        // Creates the room on the server; the returned id is the one the SMS and bind calls use.
        String roomId = ButlerEndpoints.putRoom("阳光花园", room, "王五", "13600001234");
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        // The order is: log in, request the SMS code for the room, bind with the code the server
        // recorded for that room, then log in again after the bind. The sign-up form checked later
        // shows this room.
        StartScreens.await(ButlerDataSource.getInstance().getSmsCode("1234", roomId));
        StartScreens.await(ButlerDataSource.getInstance().getBindhouse(roomId, "", room, ButlerEndpoints.lastBindCode(roomId)));
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    @Test
    public void anEventIsOpenedSignedUpForAndItsUsersShown() throws Exception {
        StandInServer.put("event", "中秋游园会", "小区中心广场", "2099-09-15T19:00", "2099-09-15T21:00", "20", "猜灯谜，吃月饼");
        memberWithRoom("13800007101", "3单元302");
        CommunityEnvenDetailActivity events = Robolectric.buildActivity(CommunityEnvenDetailActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(events, "中秋游园会").getParent()).performClick();
        StartScreens.settle();
        StartScreens.view(events, "小区中心广场");
        StartScreens.view(events, "参与活动").performClick();
        StartScreens.settle();

        // The form's room field is filled from the bound room, not from input.
        assertEquals("3单元302", ((TextView) events.findViewById(R.id.tv_room_number)).getText().toString());
        StartScreens.<TextView>view(events, "备注").setText("两位大人");
        ((CheckBox) events.findViewById(R.id.cb_statement)).setChecked(true);
        StartScreens.view(events, "提交").performClick();
        StartScreens.settle();
        assertEquals("报名成功", StartScreens.lastMessage());
        // After signing up, the event shows 已参加.
        StartScreens.view(events, "已参加");

        // The avatars row opens the 报名用户 list, where the new member appears under their phone
        // number.
        events.findViewById(R.id.activities_user_img).performClick();
        StartScreens.settle();
        StartScreens.view(events, "报名用户");
        StartScreens.view(events, "13800007101");
    }
}
