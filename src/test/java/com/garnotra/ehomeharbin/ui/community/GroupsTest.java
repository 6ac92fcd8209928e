/*
 * Robolectric tests on chat groups: creating one through the member chooser, finding and leaving
 * it, joining by scanning its QR code, listing and inviting members, and keeping it muted when its
 * page opens again. Setup makes friends and groups through the repository and ButlerDataSource
 * rather than screens: friends and friendOf set up a friendship, and groupOf creates a group and
 * opens its page with the GROUP_ID extra. FriendsTest also calls friends, and the server is
 * started before each test.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.im.Group;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.support.widget.qrcode.zxing.QRCodeDecoder;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.main.MainActivity;

import io.rong.imkit.activity.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Chat groups: a member picks a friend and creates a group (CreateGroupChooseMemberActivity, from
 * the community tab's menu); it is among their groups (MyGroupsActivity) and its page
 * (GroupInfoActivity, with the group's id) shows it; leaving takes it off their groups.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    /**
     * Returns the uid of the member just logged in, read right after the login.
     */
    private static String logIn(String phone) throws Exception {
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        return Injection.provideUserRepo().getUid();
    }

    /**
     * owner and friend (who goes by friendName) register and become friends through the app's
     * request and agreement; owner is logged in.
     */
    static void friends(String owner, String friend, String friendName) throws Exception {
        // Only the owner is registered here; friendOf registers the friend and links them.
        StartScreens.registerAccount(owner, "abc123");
        friendOf(owner, friend, friendName);
    }

    /** friend registers and becomes registered owner's friend, as friends() does; owner is logged in. */
    private static void friendOf(String owner, String friend, String friendName) throws Exception {
        // The friend logs in before renaming and sending the request to the owner's uid, with an
        // empty message. The owner then logs in again to agree to the friend's uid, which leaves
        // the owner logged in for the caller.
        StartScreens.registerAccount(friend, "abc123");
        String ownerUid = logIn(owner);
        String friendUid = logIn(friend);
        StartScreens.await(Injection.provideUserRepo().editNickname(friendName));
        StartScreens.await(ButlerDataSource.getInstance().sendFriendVerify(ownerUid, ""));
        logIn(owner);
        StartScreens.await(ButlerDataSource.getInstance().agreeFriendRequest(friendUid));
    }

    @Test
    public void aGroupWithAFriendIsCreatedListedShownAndLeft() throws Exception {
        friends("13800007095", "13800007096", "王小明");
        CreateGroupChooseMemberActivity create = Robolectric.buildActivity(CreateGroupChooseMemberActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(create, "W").getParent()).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(create, "王小明").getParent()).performClick();
        StartScreens.view(create, "创建").performClick();
        StartScreens.settle();
        assertEquals("创建成功", StartScreens.lastMessage());

        MainActivity main = FriendsTest.communityPage("13800007095", 1);
        MyGroupsActivity mine = FriendsTest.open(main, FriendsTest.page(main, ContactsFragment.class), "我的群组", MyGroupsActivity.class);
        // Expected group label: the members' names followed by the count of 2.
        String group = "13800007095、王小明（2）";
        ConversationActivity chat = FriendsTest.open(mine, mine.getWindow().getDecorView(), group, ConversationActivity.class);
        GroupInfoActivity info = FriendsTest.open(chat, chat.getWindow().getDecorView(), "群组信息", GroupInfoActivity.class);
        StartScreens.view(info, "13800007095、王小明");
        StartScreens.view(info, "全部群成员（2）");

        // Leaving asks for confirmation; after the confirm button the page finishes.
        StartScreens.view(info, "退出群组").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();
        assertTrue(info.isFinishing());
        try {
            // await fails with an AssertionError whose message carries the empty-data text once
            // the member has no group; the IllegalStateException is thrown only if groups were
            // returned.
            StartScreens.await(ButlerDataSource.getInstance().getMyGroups());
            throw new IllegalStateException("still in the group");
        } catch (AssertionError none) {
            assertTrue(none.getMessage().contains("暂无数据"));
        }
    }

    @Test
    public void aMemberJoinsByScanningTheGroupsCode() throws Exception {
        StartScreens.registerAccount("13800007089", "abc123");
        logIn("13800007089");
        GroupInfoActivity info = groupOf("13800007087", "13800007088", "13800007088");
        String groupId = info.getIntent().getStringExtra("GROUP_ID");
        ((View) StartScreens.view(info, "群二维码").getParent()).performClick();
        StartScreens.settle();
        // The QR image shown on the page is decoded back to its text, and that text is passed
        // straight to the scan fragment's success callback, with no camera.
        Bitmap shown = ((BitmapDrawable) ((ImageView) info.findViewById(R.id.user_qrcode_img)).getDrawable()).getBitmap();
        String code = QRCodeDecoder.syncDecodeQRCode(shown);

        logIn("13800007089");
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        StartScreens.settle();
        ((ViewGroup) ((ViewGroup) add.findViewById(R.id.fragment_container)).getChildAt(0)).getChildAt(2).performClick();
        StartScreens.settle();
        for (android.support.v4.app.Fragment fragment : add.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QrCodeSacnFragment) {
                ((QrCodeSacnFragment) fragment).onScanQRCodeSuccess(code);
            }
        }
        Intent next = StartScreens.nextScreen(add);

        assertEquals("加入成功", StartScreens.lastMessage());
        // A successful join shows the toast and opens the member's group list.
        assertEquals(MyGroupsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(groupId, StartScreens.await(ButlerDataSource.getInstance().getMyGroups()).get(0).getGroup_id());
    }

    /** The page of a group owner made with friend (who goes by friendName), as owner opens it. */
    private static GroupInfoActivity groupOf(String owner, String friend, String friendName) throws Exception {
        // After friends the owner is logged in with one friend, so get(0) is that friend and the
        // new group is the owner's only group.
        friends(owner, friend, friendName);
        List<String> members = new java.util.ArrayList<>();
        members.add(StartScreens.await(ButlerDataSource.getInstance().getFriendList()).get(0).getUserid());
        StartScreens.await(ButlerDataSource.getInstance().createGroup(members));
        String groupId = StartScreens.await(ButlerDataSource.getInstance().getMyGroups()).get(0).getGroup_id();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class).putExtra("GROUP_ID", groupId);
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        StartScreens.settle();
        return info;
    }

    @Test
    public void allGroupMembersAreListed() throws Exception {
        // The members page must list the owner by phone and the friend by nickname.
        GroupInfoActivity info = groupOf("13800007271", "13800007272", "赵大爷");
        StartScreens.view(info, "全部群成员（2）").performClick();
        StartScreens.settle();

        ViewGroup all = FriendsTest.page(info, AllGroupMembersFragment.class);
        StartScreens.view(all, "13800007271");
        StartScreens.view(all, "赵大爷");
    }

    @Test
    public void twoFriendsInvitedOnTheGroupsPageAreAmongItsMembers() throws Exception {
        GroupInfoActivity info = groupOf("13800007281", "13800007282", "周师傅");
        // Two more friends are added after the group exists, with the owner left logged in, so the
        // invite page can offer them.
        friendOf("13800007281", "13800007283", "孙阿姨");
        friendOf("13800007281", "13800007284", "李大姐");
        View invite = StartScreens.picture(info.getWindow().getDecorView(), "邀请");
        assertTrue("the invite picture shows", invite.getWidth() > 0);
        invite.performClick();
        StartScreens.settle();

        ViewGroup choose = FriendsTest.page(info, JoinGroupChooseContactsFragment.class);
        // Each friend is picked by tapping the row of their letter, then the row of their name.
        for (String[] friend : new String[][] {{"S", "孙阿姨"}, {"L", "李大姐"}}) {
            ((View) StartScreens.view(choose, friend[0]).getParent()).performClick();
            StartScreens.settle();
            ((View) StartScreens.view(choose, friend[1]).getParent()).performClick();
        }
        StartScreens.view(info, "邀请").performClick();
        StartScreens.settle();
        assertEquals("邀请成功", StartScreens.lastMessage());
        StartScreens.picture(info.getWindow().getDecorView(), "邀请");
        // Two members plus two invited friends make the count of 4.
        StartScreens.view(info, "全部群成员（4）").performClick();
        StartScreens.settle();

        ViewGroup all = FriendsTest.page(info, AllGroupMembersFragment.class);
        StartScreens.view(all, "孙阿姨");
        StartScreens.view(all, "李大姐");
    }

    @Test
    public void aMutedGroupIsStillMutedWhenItsPageOpensAgain() throws Exception {
        GroupInfoActivity info = groupOf("13800007275", "13800007276", "钱阿姨");
        // One tap on the switch mutes the group's messages.
        info.findViewById(R.id.notify_message_switch).performClick();
        StartScreens.settle();

        GroupInfoActivity again = Robolectric.buildActivity(GroupInfoActivity.class, info.getIntent()).setup().get();
        StartScreens.settle();
        // Drawables loaded from the same resource share a ConstantState, so this checks that the
        // reopened page shows the switch in its off image.
        assertEquals(again.getDrawable(R.drawable.manage_box_btn_off).getConstantState(),
                ((ImageView) again.findViewById(R.id.notify_message_switch)).getDrawable().getConstantState());
    }
}
