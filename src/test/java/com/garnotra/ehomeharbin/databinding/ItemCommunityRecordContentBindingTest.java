package com.garnotra.ehomeharbin.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A post on a member's personal page, as the server sends it: its text shows, and a tap on the
 * row hands the post with code 0 (open its details) to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemCommunityRecordContentBindingTest {

    @Test
    public void showsThePostsTextAndATapAsksForItsDetails() {
        SocialInfo post = new Gson().fromJson("{\"id\":41,\"uid\":10001,\"content\":\"spring fair\","
                + "\"image_count\":1,\"image\":{\"thumb\":[\"http://127.0.0.1/a.jpg\"]},\"reply\":[],\"support\":[]}", SocialInfo.class);
        List<String> taps = new ArrayList<>();
        post.setOnClickListener((item, type) -> taps.add(item.getId() + ":" + type));

        ItemCommunityRecordContentBinding binding =
                ItemCommunityRecordContentBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        binding.setSocialInfo(post);
        binding.executePendingBindings();

        ViewGroup root = (ViewGroup) binding.getRoot();
        assertEquals("spring fair", ((TextView) root.getChildAt(2)).getText().toString());
        root.getChildAt(0).performClick();
        assertEquals("[41:0]", taps.toString());
    }
}
