/*
 * Exercises HouseActivity and its add, list and edit fragments against the server started through
 * StartScreens, checking toasts, the stored user's current house and the house list read back
 * through UserRepo. The pages are fragments stacked in one container, so helpers take the last
 * fragment as the page in front and search only that page's views. The first test switches houses
 * through a freshly built activity, because switching finishes the activity it happens in.
 */
package com.garnotra.ehomeharbin.ui.control.house;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The user's houses: a first house added (as the device-add screen opens it for a user without one)
 * becomes the current house; the house list switches houses; house management adds, renames and
 * deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseActivityTest {

    private static HouseActivity openAs(String phone) throws Exception {
        // Each test uses its own phone number, so it starts with its own empty set of houses.
        StartScreens.logIn(phone);
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class).setup().get();
        // One settle lets the house list request finish before the caller looks at the screen.
        StartScreens.settle();
        return activity;
    }

    private static void addHouse(HouseActivity activity, String name) throws InterruptedException {
        // The add page is pushed onto the activity directly, with the arguments the device add
        // screen uses for a user without a house.
        activity.addFragment(HouseAddFragment.newInstance(1, "", 0));
        StartScreens.settle();
        // The name field is found by its prompt, which it shows while empty.
        StartScreens.<TextView>view(activity, "请输入房子名称").setText(name);
        StartScreens.view(activity, "确定").performClick();
        StartScreens.settle();
    }

    /** Taps the row on the page in front (the pages under it stay in the container). */
    private static void tapRow(HouseActivity activity, String name) throws InterruptedException {
        ((View) StartScreens.view(front(activity), name).getParent()).performClick();
        // The tap may start a request or a fragment change, so one settle follows before the
        // caller looks.
        StartScreens.settle();
    }

    private static View front(HouseActivity activity) {
        // getFragments returns the fragments in the order they were added, so the last one is
        // taken as the page on top.
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    @Test
    public void aFirstHouseBecomesTheCurrentOneAndTheListSwitchesHouses() throws Exception {
        HouseActivity adding = openAs("13890007101");
        // A new user starts with the empty-list text and no houses.
        StartScreens.view(adding, "暂无数据");

        addHouse(adding, "江北的家");
        assertEquals("添加成功！", StartScreens.lastMessage());
        UserInfo user = Injection.provideUserRepo().getUserInfo();
        // The first house added becomes the user's current house with no separate switch.
        assertEquals("江北的家", user.getHousename());
        String firstHouse = user.getHouseid();

        addHouse(adding, "南岗的家");
        // Adding a second house leaves the current house unchanged.
        assertEquals("the current house stays the first one", firstHouse, Injection.provideUserRepo().getUserInfo().getHouseid());

        // A new activity is built, because the first one still has add pages stacked on it and
        // switching houses finishes the activity.
        HouseActivity activity = Robolectric.buildActivity(HouseActivity.class).setup().get();
        StartScreens.settle();
        StartScreens.view(activity, "江北的家");
        tapRow(activity, "南岗的家");

        assertEquals("操作成功", StartScreens.lastMessage());
        assertTrue(activity.isFinishing());
        assertEquals("南岗的家", Injection.provideUserRepo().getUserInfo().getHousename());
        List<HouseInfo> houses = StartScreens.await(Injection.provideUserRepo().getHouseList(true));
        for (HouseInfo house : houses) {
            // Exactly one house is the default after the switch: 南岗的家 has "1" and every other
            // house has "0"; the house name is the failure message.
            assertEquals(house.getHouseName(), house.getHouseName().equals("南岗的家") ? "1" : "0", house.getIs_default());
        }
    }

    @Test
    public void houseManagementAddsRenamesAndDeletesAHouse() throws Exception {
        HouseActivity activity = openAs("13890007102");
        StartScreens.view(activity, "房子管理").performClick();
        StartScreens.settle();
        StartScreens.view(activity, "添加房子").performClick();
        StartScreens.settle();
        StartScreens.<TextView>view(activity, "请输入房子名称").setText("老房子");
        StartScreens.view(activity, "确定").performClick();
        StartScreens.settle();
        assertEquals("添加成功！", StartScreens.lastMessage());
        // Tapping a row in the management list opens that house's edit page on top.
        tapRow(activity, "老房子");

        TextView name = StartScreens.view(front(activity), "老房子");
        // An empty name is rejected locally, so the toast is checked without settling: no request
        // has been made.
        name.setText("");
        StartScreens.view(activity, "确定").performClick();
        assertEquals("请输入房子名称！", StartScreens.lastMessage());

        name.setText("新房子");
        StartScreens.view(activity, "确定").performClick();
        StartScreens.settle();
        assertEquals("编辑成功！", StartScreens.lastMessage());
        // Renaming the current house also updates the stored user's house name.
        assertEquals("新房子", Injection.provideUserRepo().getUserInfo().getHousename());

        tapRow(activity, "新房子");
        // The delete button is searched on the front page only, because the pages underneath stay
        // in the container.
        StartScreens.view(front(activity), "删除房子").performClick();
        StartScreens.settle();
        assertEquals("删除成功！", StartScreens.lastMessage());
        // Deleting the only house leaves the server's list empty.
        assertTrue(StartScreens.await(Injection.provideUserRepo().getHouseList(true)).isEmpty());
    }
}
