package com.garnotra.ehomeharbin.ui.community;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Friends: one member finds another by phone on the add-friend page (AddFriendActivity, from the
 * community tab's menu) and sends a request; the other accepts it among the new friends
 * (NewFriendActivity, from the contacts page) and they are friends.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    private static void logIn(String phone) throws Exception {
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    private static ViewGroup page(AppCompatActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (ViewGroup) fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Finds phone on the search page and sends a request with message. */
    private static AddFriendActivity requestFriend(String phone, String message) throws Exception {
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        StartScreens.settle();
        StartScreens.view(add, "搜索手机号");
        page(add, ChooseAddWayFragment.class).getChildAt(1).performClick();
        StartScreens.settle();
        ((EditText) page(add, SearchFriendFragment.class).getChildAt(0)).setText(phone);
        StartScreens.settle();
        page(add, SearchFriendFragment.class).findViewById(R.id.root_form).performClick();
        StartScreens.settle();
        StartScreens.view(add, "加为好友").performClick();
        StartScreens.settle();
        ViewGroup verify = page(add, SendVerifyFragment.class);
        ((EditText) verify.getChildAt(1)).setText(message);
        verify.getChildAt(3).performClick();
        StartScreens.settle();
        return add;
    }

    @Test
    public void aRequestFoundByPhoneIsAcceptedAndBothAreFriends() throws Exception {
        StartScreens.registerAccount("13800007091", "abc123");
        StartScreens.registerAccount("13800007092", "abc123");
        logIn("13800007092");
        requestFriend("13800007091", "我是楼下的邻居");
        assertEquals("发送成功...", StartScreens.lastMessage());

        logIn("13800007091");
        NewFriendActivity newFriends = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        StartScreens.settle();
        StartScreens.view(newFriends, "13800007092");
        StartScreens.view(newFriends, "我是楼下的邻居");
        StartScreens.view(newFriends, "同意").performClick();
        StartScreens.settle();

        StartScreens.view(newFriends, "已添加");
        List<User> friends = StartScreens.await(ButlerDataSource.getInstance().getFriendList());
        assertEquals("13800007092", friends.get(0).getNickname());
    }

    @Test
    public void withoutRequestsTheNewFriendsPageSaysThereAreNone() throws Exception {
        StartScreens.registerAccount("13800007093", "abc123");
        logIn("13800007093");
        NewFriendActivity newFriends = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        StartScreens.settle();

        StartScreens.view(newFriends, "暂无数据");
    }
}
