package com.garnotra.ehomeharbin.ui.community;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.im.Group;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.data.source.remote.ButlerDataSource;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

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
    private final UserRepo userRepo = Injection.provideUserRepo();

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    private String logIn(String phone) throws Exception {
        StartScreens.await(userRepo.login(phone, "abc123"));
        return userRepo.getUid();
    }

    /** owner and friend register and become friends through the app's request and agreement. */
    private void friends(String owner, String friend) throws Exception {
        StartScreens.registerAccount(owner, "abc123");
        StartScreens.registerAccount(friend, "abc123");
        String ownerUid = logIn(owner);
        String friendUid = logIn(friend);
        StartScreens.await(ButlerDataSource.getInstance().sendFriendVerify(ownerUid, ""));
        logIn(owner);
        StartScreens.await(ButlerDataSource.getInstance().agreeFriendRequest(friendUid));
    }

    @Test
    public void aGroupWithAFriendIsCreatedListedShownAndLeft() throws Exception {
        friends("13800007095", "13800007096");
        CreateGroupChooseMemberActivity create = Robolectric.buildActivity(CreateGroupChooseMemberActivity.class).setup().get();
        StartScreens.settle();
        ((View) StartScreens.view(create, "#").getParent()).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(create, "13800007096").getParent()).performClick();
        StartScreens.view(create, "创建").performClick();
        StartScreens.settle();
        assertEquals("创建成功", StartScreens.lastMessage());

        MyGroupsActivity mine = Robolectric.buildActivity(MyGroupsActivity.class).setup().get();
        StartScreens.settle();
        StartScreens.view(mine, "13800007095、13800007096（2）");

        List<Group> groups = StartScreens.await(ButlerDataSource.getInstance().getMyGroups());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupInfoActivity.class)
                .putExtra("GROUP_ID", groups.get(0).getGroup_id());
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        StartScreens.settle();
        StartScreens.view(info, "13800007095、13800007096");
        StartScreens.view(info, "全部群成员（2）");

        StartScreens.view(info, "退出群组").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StartScreens.settle();
        assertTrue(info.isFinishing());
        try {
            StartScreens.await(ButlerDataSource.getInstance().getMyGroups());
            throw new IllegalStateException("still in the group");
        } catch (AssertionError none) {
            assertTrue(none.getMessage().contains("暂无数据"));
        }
    }
}
