/*
 * Parses a ReplyInfo from JSON and attaches a callback that records the nickname and code of each
 * tap. It binds the reply into the row at once, then reads the row's children by position: 0 the
 * author, 1 the "回复" word, 2 the answered member, 3 the text. to_comment_id decides the middle
 * parts: with "0" they are GONE, with "7" they show.
 */
package com.garnotra.ehomeharbin.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.bean.community.social.ReplyInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A reply under a community post: a reply to the post shows only its author and text, a reply to
 * another member also shows "回复" and that member; each part reports its own code when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemCommunitySocialReplyBindingTest {

    /**
     * This is per instance, so each test starts with no recorded taps.
     */
    private final List<Object> tapped = new ArrayList<>();

    private ItemCommunitySocialReplyBinding bind(String json) {
        ReplyInfo reply = new Gson().fromJson(json, ReplyInfo.class);
        // The callback records the reply's own nickname, so every part of a row reports the author
        // with that part's code.
        reply.setOnItemClick((item, code) -> tapped.add(((ReplyInfo) item).getNickname() + ":" + code));
        ItemCommunitySocialReplyBinding binding =
                ItemCommunitySocialReplyBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setReplyInfo(reply);
        // executePendingBindings applies the reply now; otherwise the views would keep their
        // layout defaults until a later frame.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Parts are found by child index, so reordering the row layout's children breaks these tests.
     */
    private static TextView part(ItemCommunitySocialReplyBinding binding, int index) {
        return (TextView) ((ViewGroup) binding.getRoot()).getChildAt(index);
    }

    @Test
    public void aReplyToThePostHidesTheAnsweredMember() {
        ItemCommunitySocialReplyBinding binding = bind(
                "{\"weibo_id\":\"12\",\"uid\":\"3\",\"nickname\":\"Wang\",\"to_comment_id\":\"0\",\"content\":\"nice\"}");

        assertEquals("Wang", part(binding, 0).getText().toString());
        assertEquals(View.GONE, part(binding, 1).getVisibility());
        assertEquals(View.GONE, part(binding, 2).getVisibility());
        assertEquals("nice", part(binding, 3).getText().toString());
    }

    @Test
    public void aReplyToAMemberShowsThemAndEachPartReportsItsCode() {
        ItemCommunitySocialReplyBinding binding = bind("{\"weibo_id\":\"12\",\"uid\":\"3\",\"nickname\":\"Wang\","
                + "\"to_comment_id\":\"7\",\"to_comment_nick\":\"Li\",\"content\":\"agreed\"}");

        assertEquals(View.VISIBLE, part(binding, 1).getVisibility());
        assertEquals("Li", part(binding, 2).getText().toString());
        assertEquals(View.VISIBLE, part(binding, 2).getVisibility());

        // Tapping parts 0, 2 and 3 records codes 1, 2 and 3 in that order; part 1 is never tapped.
        part(binding, 0).performClick();
        part(binding, 2).performClick();
        part(binding, 3).performClick();
        assertEquals("[Wang:1, Wang:2, Wang:3]", tapped.toString());
    }
}
