/*
 * Robolectric tests of CommunitySocialAddActivity for a freshly registered, logged-in account. A
 * picture is added by tapping the first tile of the grid inside fl_pic_add. The test catches the
 * picker intent the activity starts for a result and answers it with a temp file path under
 * select_img_from_glance. The publish test then checks the message, that the activity finishes,
 * and that the post fetched from the server has the text and one thumb. The other test checks both
 * refusals and that the activity stays open.
 */
package com.garnotra.ehomeharbin.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a post (CommunitySocialAddActivity, from the community tab's add button): the text and
 * a picture from the picker are uploaded and the post is on the server; a post needs both.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySocialAddActivityTest {

    @Before
    public void startServer() throws Exception {
        StartScreens.startServer();
    }

    /**
     * Registers, logs in and waits for the login before building, so the activity starts with a
     * session.
     */
    private CommunitySocialAddActivity open(String phone) throws Exception {
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(Injection.provideUserRepo().login(phone, "abc123"));
        CommunitySocialAddActivity activity = Robolectric.buildActivity(CommunitySocialAddActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** Taps the picture grid's add tile and picks a picture file in the picker it opens. */
    private static void pickPicture(CommunitySocialAddActivity activity) throws Exception {
        // The grid is found by searching the views instead of by id. Before any picture is picked,
        // its first child's first child is taken as the add tile.
        RecyclerView grid = findGrid((ViewGroup) activity.findViewById(R.id.fl_pic_add));
        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // The picker result carries only a path, so the file is written first for the activity to
        // use.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_img_from_glance", picked));
        StartScreens.settle();
    }

    /**
     * Depth-first search over children in order. It returns the first RecyclerView at any depth,
     * checking a child itself before its descendants, or null when there is none.
     */
    private static RecyclerView findGrid(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                RecyclerView found = findGrid((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPostWithTextAndAPictureIsPublished() throws Exception {
        CommunitySocialAddActivity activity = open("13800007061");
        ((EditText) activity.findViewById(R.id.add_social_content)).setText("小区花园的樱花开了");
        pickPicture(activity);
        activity.findViewById(R.id.btn_commit).performClick();
        StartScreens.settle();

        assertEquals("操作成功", StartScreens.lastMessage());
        assertTrue(activity.isFinishing());
        // The new post is expected at index 0 of the list fetched with getSocialList(0, 0).
        List<SocialInfo> posts = StartScreens.await(Injection.provideCommunityRepo().getSocialList(0, 0));
        assertEquals("小区花园的樱花开了", posts.get(0).getContent());
        // One picked picture gives exactly one thumb.
        assertEquals(1, posts.get(0).getImage().getThumb().size());
    }

    @Test
    public void aPostNeedsTextAndAPicture() throws Exception {
        CommunitySocialAddActivity activity = open("13800007062");
        // With empty text the content check fires first. With text but no picture the picture
        // check fires, and neither refusal finishes the activity.
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入发布内容", StartScreens.lastMessage());

        ((EditText) activity.findViewById(R.id.add_social_content)).setText("没有图片");
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("至少上传一张图", StartScreens.lastMessage());
        assertFalse(activity.isFinishing());
    }
}
