/*
 * Robolectric tests on friend requests, the new-friends page, contacts and a friend's page,
 * together with helpers that CommunitySocialFeedTest and GroupsTest also call. The helpers log
 * members in through the repository, open the main screen on a chosen community page, find a
 * fragment's view through nested fragment managers, and follow a tap to the activity it starts.
 * Screens are built with Robolectric from the intents that taps start, and StartScreens.settle
 * runs after each step so requests and screen changes have finished before the next lookup. The
 * server is started before each test.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.SNSPer;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;
import com.garnotra.ehomeharbin.ui.user.UserCommunityActivity;
import com.garnotra.ehomeharbin.ui.user.UserCommunityFragment;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;

import io.rong.imkit.activity.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Friends: one member finds another by phone on the add-friend page (AddFriendActivity, from the
 * community tab's menu) and sends a request; the other accepts it among the new friends
 * (NewFriendActivity, from the contacts page) and they are friends: the contacts page lists the
 * friend once.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    /**
     * Every account in these tests is registered with this same password.
     */
    static void logIn(String phone) throws Exception {
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
    }

    /**
     * Throws instead of returning null, so a missing page fails the test with the fragment type's
     * name.
     */
    static ViewGroup page(AppCompatActivity activity, Class<? extends Fragment> type) {
        ViewGroup found = page(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError(type.getSimpleName() + " not shown");
        }
        return found;
    }

    /** The view of the fragment of that type among fragments and the fragments they hold. */
    private static ViewGroup page(List<Fragment> fragments, Class<? extends Fragment> type) {
        // Searches depth first: a fragment of another type has its own child fragments searched
        // before the next one in the list, and the first match wins. A matching fragment whose
        // view is not created yet gives null, so the search goes on; an empty list gives null.
        for (Fragment fragment : fragments) {
            ViewGroup found = type.isInstance(fragment) ? (ViewGroup) fragment.getView()
                    : page(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Finds phone on the search page and sends a request with message. */
    private static AddFriendActivity requestFriend(String phone, String message) throws Exception {
        // Steps: child 1 of the way-choosing page opens the phone search, child 0 of the search
        // page takes the phone, root_form runs the search, and the add button opens the verify
        // page, whose child 1 takes the message and child 3 sends it.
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

    /** The main screen of phone (logged in), on its community tab's page of the radio button tab. */
    static MainActivity communityPage(String phone, int tab) throws Exception {
        // Logging in before the main screen is built lets it start with the member's session. Tab
        // 0 is the feed and tab 1 holds ContactsFragment, as the tests use them.
        logIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartScreens.settle();
        main.findViewById(R.id.rb_community).performClick();
        StartScreens.settle();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).getChildAt(tab).performClick();
        StartScreens.settle();
        return main;
    }

    /** The member's page that from opened (UserCommunityActivity): the chat its 发消息 opens, by its target id. */
    static String chatOfTheMembersPageOpened(Activity from) throws Exception {
        // Child 2 of the member's page opens a dialog whose chat entry starts the conversation;
        // the conversation intent's targetId is returned.
        Intent next = StartScreens.nextScreen(from);
        assertEquals(UserCommunityActivity.class.getName(), next.getComponent().getClassName());
        UserCommunityActivity page = Robolectric.buildActivity(UserCommunityActivity.class, next).setup().get();
        StartScreens.settle();
        page(page, UserCommunityFragment.class).getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_chat).performClick();
        Intent chat = StartScreens.nextScreen(page);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        return chat.getData().getQueryParameter("targetId");
    }

    /** Taps the button, card or row (under within) that shows label and opens the screen it starts. */
    static <A extends Activity> A open(Activity from, View within, String label, Class<A> type) throws Exception {
        // Climbs from the labelled text to its first clickable ancestor, but stops at a direct
        // child of an AdapterView. Such a row is clicked through performItemClick with its
        // position and id, since a list's item listener does not run on performClick of the row.
        View tapped = StartScreens.view(within, label);
        while (!tapped.isClickable() && !(tapped.getParent() instanceof AdapterView)) {
            tapped = (View) tapped.getParent();
        }
        if (tapped.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) tapped.getParent();
            int position = list.getPositionForView(tapped);
            list.performItemClick(tapped, position, list.getItemIdAtPosition(position));
        } else {
            tapped.performClick();
        }
        Intent next = StartScreens.nextScreen(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        A opened = Robolectric.buildActivity(type, next).setup().get();
        StartScreens.settle();
        return opened;
    }

    @Test
    public void aRequestFoundByPhoneIsAcceptedAmongTheNewFriendsAndTheFriendIsAContact() throws Exception {
        StartScreens.registerAccount("13800007091", "abc123");
        StartScreens.registerAccount("13800007092", "abc123");
        // The second account sends the request, so the first account receives it.
        logIn("13800007092");
        requestFriend("13800007091", "我是楼下的邻居");
        // The toast text confirms the request was sent.
        assertEquals("发送成功...", StartScreens.lastMessage());

        // Tab 1 opens the contacts page, where the new-friends entry is.
        MainActivity main = communityPage("13800007091", 1);
        NewFriendActivity newFriends = open(main, page(main, ContactsFragment.class), "新的朋友", NewFriendActivity.class);
        StartScreens.view(newFriends, "13800007092");
        StartScreens.view(newFriends, "我是楼下的邻居");
        StartScreens.view(newFriends, "同意").performClick();
        StartScreens.settle();
        // The accept button's label changes once the request is accepted.
        StartScreens.view(newFriends, "已添加");
        // The contacts list is child 3 of the search box's parent; a count of 1 shows the new
        // friend is listed once.
        ViewGroup contacts = (ViewGroup) StartScreens.view(page(main, ContactsFragment.class), "搜索").getParent();
        assertEquals(1, ((RecyclerView) contacts.getChildAt(3)).getAdapter().getItemCount());

        UserInfoActivity friend = open(main, page(main, ContactsFragment.class), "13800007092", UserInfoActivity.class);
        StartScreens.view(friend, "13800007092");
    }

    @Test
    public void withoutRequestsTheNewFriendsPageSaysThereAreNone() throws Exception {
        StartScreens.registerAccount("13800007093", "abc123");
        logIn("13800007093");
        NewFriendActivity newFriends = Robolectric.buildActivity(NewFriendActivity.class).setup().get();
        StartScreens.settle();

        StartScreens.view(newFriends, "暂无数据");
    }

    @Test
    public void aFriendsRemarkIsSetAndTheirHomePageOpensFromTheirPage() throws Exception {
        // GroupsTest.friends sets the friend's nickname, which is the label the contacts page
        // shows.
        GroupsTest.friends("13800007273", "13800007274", "李阿姨");
        MainActivity main = communityPage("13800007273", 1);
        UserInfoActivity friend = open(main, page(main, ContactsFragment.class), "李阿姨", UserInfoActivity.class);
        ((View) StartScreens.view(friend, "备注").getParent()).performClick();
        StartScreens.settle();
        ((EditText) friend.findViewById(R.id.nick_name_et)).setText("楼下李阿姨");
        friend.findViewById(R.id.menu_doorbell_save).performClick();
        StartScreens.settle();
        StartScreens.view(friend, "楼下李阿姨");

        View homePage = StartScreens.view(friend, "个人主页");
        // The home page label is not clickable itself, so the first clickable ancestor is tapped.
        while (!homePage.isClickable()) {
            homePage = (View) homePage.getParent();
        }
        homePage.performClick();
        StartScreens.settle();
        StartScreens.view(page(friend, HomePageFragment.class), "个人主页");
    }

    @Test
    public void aFriendsHomePageScrolledToItsEndShowsTheirOlderPostsOnce() throws Exception {
        GroupsTest.friends("13904830044", "13904830045", "赵阿姨");
        // The friend posts twelve times while logged in, more than one page of posts, before the
        // owner logs in to view them.
        logIn("13904830045");
        for (int i = 1; i <= 12; i++) {
            StartScreens.await(Injection.provideCommunityRepo().postSocail("旧物出售 " + i, new ArrayList<>()));
        }
        MainActivity main = communityPage("13904830044", 1);
        UserInfoActivity friend = open(main, page(main, ContactsFragment.class), "赵阿姨", UserInfoActivity.class);
        View homePage = StartScreens.view(friend, "个人主页");
        while (!homePage.isClickable()) {
            homePage = (View) homePage.getParent();
        }
        homePage.performClick();
        StartScreens.settle();
        RecyclerView list = StartScreens.scrolledToItsEnd(StartScreens.view(page(friend, HomePageFragment.class), "旧物出售 12"));

        // Each adapter item is an SNSPer holding a list of posts; all lists are walked so a post
        // shown twice fails, and the oldest post, number 1, must be among them.
        BindingRecyclerViewAdapter<?> days = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        Set<Integer> ids = new HashSet<>();
        Set<String> contents = new HashSet<>();
        for (int i = 0; i < days.getItemCount(); i++) {
            for (SocialInfo shown : ((SNSPer) days.getAdapterItem(i)).getList()) {
                assertTrue("shown twice: " + shown.getContent(), ids.add(shown.getId()));
                contents.add(shown.getContent());
            }
        }
        assertTrue(contents.contains("旧物出售 1"));
    }
}
