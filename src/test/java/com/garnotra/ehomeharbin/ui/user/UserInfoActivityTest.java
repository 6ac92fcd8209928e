/*
 * Tests the user's info page and the editors it opens against the server. Before each test the
 * server is started; open then registers and logs in a fresh phone and builds the page. A row is
 * clicked to open its editor in the same activity, the editor's field is filled, and "保存" saves
 * it. Results are read both from the server, through stored, and from the row that shows the
 * value. Clickable rows sit at even indexes with their value text at the next one: nickname 6 and
 * 7, sex 8 and 9, signature 12 and 13, with the avatar at 1.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.Injection;
import com.garnotra.ehomeharbin.data.bean.UserInfo;
import com.garnotra.ehomeharbin.data.repo.UserRepo;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's own info page (UserInfoActivity, opened from the user tab) and the nickname, sex and
 * signature pages it opens: each change is saved on the server and shown back on its own row.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private UserRepo userRepo;

    @Before
    public void logIn() throws Exception {
        StartScreens.startServer();
        userRepo = Injection.provideUserRepo();
    }

    private UserInfoActivity open(String phone) throws Exception {
        StartScreens.registerAccount(phone, "abc123");
        StartScreens.await(userRepo.login(phone, "abc123"));
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** The page's rows in the order its layout binds them (binding_N is child N). */
    private static View row(UserInfoActivity activity, int index) {
        // The info page is the first child of the fragment container; editors opened from it are
        // added as later children.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);
        return page.getChildAt(index);
    }

    /** Opens the editor of the row at index, types text into its field and saves it. */
    private static void save(UserInfoActivity activity, int index, int field, String text) throws Exception {
        // Clicking the row opens its editor, and settling lets it be added before its field is
        // looked up in the activity.
        row(activity, index).performClick();
        StartScreens.settle();
        ((EditText) activity.findViewById(field)).setText(text);
        StartScreens.view(activity, "保存").performClick();
        StartScreens.settle();
    }

    private UserInfo stored() throws Exception {
        // Reads the profile back from the server for the current uid, not from the page.
        return StartScreens.await(userRepo.getPersonalInfo(userRepo.getUid())).getInfo();
    }

    @Test
    public void aNewNicknameIsSavedAndShown() throws Exception {
        UserInfoActivity activity = open("13800007011");
        // A new account's nickname is its phone number.
        StartScreens.view(activity, "13800007011");

        save(activity, 6, R.id.et_nickname, "小明");

        assertEquals("修改成功", StartScreens.lastMessage());
        assertEquals("小明", stored().getNickname());
        assertEquals("小明", ((TextView) row(activity, 7)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        UserInfoActivity activity = open("13800007012");
        save(activity, 6, R.id.et_nickname, "");

        assertEquals("昵称不能为空！", StartScreens.lastMessage());
        // An empty nickname is refused before sending, so the server still holds the phone number.
        assertEquals("13800007012", stored().getNickname());
    }

    @Test
    public void aChosenSexIsSaved() throws Exception {
        UserInfoActivity activity = open("13800007013");
        row(activity, 8).performClick();
        StartScreens.settle();
        // The sex editor is the container's second child, above the info page; its child 3 is the
        // choice that saves sex as 2.
        ViewGroup sexPage = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(1);
        sexPage.getChildAt(3).performClick();
        StartScreens.view(activity, "保存").performClick();
        StartScreens.settle();

        assertEquals("修改成功", StartScreens.lastMessage());
        // Sex is stored as a number; the choice above gives 2.
        assertEquals(2, stored().getSex());
    }

    @Test
    public void aNewSignatureIsSavedAndShown() throws Exception {
        UserInfoActivity activity = open("13800007015");
        save(activity, 12, R.id.et_autograph, "今天也要开心");

        assertEquals("今天也要开心", stored().getAutograph());
        assertEquals("今天也要开心", ((TextView) row(activity, 13)).getText().toString());
    }

    @Test
    public void eachRowTakesOnlyItsOwnEditorsAnswer() throws Exception {
        UserInfoActivity activity = open("13800007016");
        save(activity, 6, R.id.et_nickname, "小明");
        // The sex editor is opened after the nickname was saved, so the nickname row must not take
        // the sex editor's answer.
        row(activity, 8).performClick();
        StartScreens.settle();
        ((View) StartScreens.view(activity, "女").getParent()).performClick();
        StartScreens.view(activity, "保存").performClick();
        StartScreens.settle();

        assertEquals("小明", ((TextView) row(activity, 7)).getText().toString());
        assertEquals("女", ((TextView) row(activity, 9)).getText().toString());
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheAvatar() throws Exception {
        UserInfoActivity activity = open("13800007014");
        // The avatar row starts an activity for a result; the test answers that request with a
        // picked file.
        row(activity, 1).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        // A short file with known bytes is picked, so that the upload can be compared byte for
        // byte.
        File picture = File.createTempFile("avatar", ".png");
        byte[] content = {(byte) 0x89, 'P', 'N', 'G'};
        Files.write(picture.toPath(), content);
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getPath());
        // The picker's answer is a list of paths under "select_img_from_glance"; only the first
        // path is given here.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_img_from_glance", picked));
        StartScreens.settle();

        // The stored avatar URL must serve exactly the bytes that were picked.
        try (InputStream served = new URL(stored().getFaces()).openStream()) {
            assertArrayEquals(content, served.readAllBytes());
        }
    }
}
