/*
 * Checks two list-to-detail screens against ButlerEndpoints topics. In NoticeActivity, a notice
 * row is marked 未读, opens on its text in NoticeDetailFragment, and shows 已读 after back. In
 * LifeCultureActivity, opened with TYPEID "1", only that section's article is listed, and it opens
 * in LifeCultureDetailFragment. Topics are posted before login so the screens' first load already
 * sees them.
 */
package com.garnotra.ehomeharbin.ui.mbutler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;
import com.garnotra.ehomeharbin.ui.mbutler.news.LifeCultureActivity;
import com.garnotra.ehomeharbin.ui.mbutler.news.LifeCultureDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * 小区公告 (NoticeActivity) and the culture sections (LifeCultureActivity with the menu's TYPEID):
 * what the property posted, opened to read.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    private static void login(String phone) throws Exception {
        StartScreens.logIn(phone);
    }

    /**
     * Asserting the fragment's class first makes a wrong detail screen fail here, before its views
     * are searched.
     */
    private static View top(FragmentActivity activity, Class<?> kind) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(kind, top.getClass());
        return top.getView();
    }

    @Test
    public void aNoticeOpensOnItsTextAndIsThenListedAsRead() throws Exception {
        ButlerEndpoints.putTopic("5", "停水通知", "明日9时至12时停水", "阳光物业");
        login("13800070051");
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        StartScreens.settle();
        // The row is found as the parent of its publisher label, so the read state is searched
        // only within that row.
        View row = (View) StartScreens.view(activity, "阳光物业").getParent();
        StartScreens.view(row, "未读");

        row.performClick();
        StartScreens.settle();
        StartScreens.view(top(activity, NoticeDetailFragment.class), "明日9时至12时停水");
        activity.onBackPressed();
        StartScreens.settle();
        // The row is looked up again after back, because the list may have rebuilt its views.
        StartScreens.view((View) StartScreens.view(activity, "阳光物业").getParent(), "已读");
    }

    @Test
    public void aCultureSectionListsItsArticlesAndOpensOne() throws Exception {
        ButlerEndpoints.putTopic("1", "社区书法展", "周六在会所举办书法展", "阳光物业");
        // The two topics differ in their first argument, so only the one matching the intent's
        // TYPEID below should be listed.
        ButlerEndpoints.putTopic("2", "冬季养生", "多喝热水", "阳光物业");
        login("13800070052");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LifeCultureActivity.class).putExtra("TYPEID", "1");
        LifeCultureActivity activity = Robolectric.buildActivity(LifeCultureActivity.class, intent).setup().get();
        StartScreens.settle();
        StartScreens.view(activity, "文化");
        View title = StartScreens.view(activity, "社区书法展");
        // StartScreens.view throws AssertionError when no such view is shown, so the catch is the
        // passing path; if the other section's article is listed, the uncaught
        // IllegalStateException fails the test.
        try {
            StartScreens.view(activity, "冬季养生");
            throw new IllegalStateException("an article of another section is listed");
        } catch (AssertionError expected) {
            // health articles are listed under their own section
        }

        ((View) title.getParent()).performClick();
        // The settle lets the detail fragment replace the list before top checks its class.
        StartScreens.settle();
        StartScreens.view(top(activity, LifeCultureDetailFragment.class), "周六在会所举办书法展");
    }
}
