/*
 * Tests the feedback form against the server: an empty entry is refused on the spot and the page
 * stays open, while a filled one is sent, the server's answer is shown and the page finishes.
 */
package com.garnotra.ehomeharbin.ui.user;

import android.view.ViewGroup;
import android.widget.EditText;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sending feedback (FeedBackActivity, from the user tab): the server's answer is shown and the page
 * closes; an empty entry is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void feedbackIsSentAndThePageCloses() throws Exception {
        StartScreens.logIn("13800007041");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        StartScreens.settle();
        // The form is the first child of the fragment container; child 1 is its text box and child
        // 2 its send button.
        ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildAt(0);

        // An empty box is refused at once with a message, before anything is sent, so no settle is
        // needed.
        form.getChildAt(2).performClick();
        assertEquals("意见内容不能为空", StartScreens.lastMessage());
        assertFalse(activity.isFinishing());

        ((EditText) form.getChildAt(1)).setText("门禁有时打不开");
        form.getChildAt(2).performClick();
        // Settling lets the server's answer arrive before the message and the finishing are
        // checked.
        StartScreens.settle();

        assertEquals("提交成功，感谢您的反馈", StartScreens.lastMessage());
        assertTrue(activity.isFinishing());
    }
}
