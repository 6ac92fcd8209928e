/*
 * Covers the online vote screens. Each test creates a two-option vote through ButlerEndpoints,
 * logs in a new phone number, opens VoteListActivity and taps into the vote. It then checks both
 * the last message the app showed and the per-option counts the server keeps. A vote's list row is
 * reached through its title's parent. An option's choice icon is the first child of the option
 * name's parent.
 */
package com.garnotra.ehomeharbin.ui.mbutler.vote;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.server.ButlerEndpoints;
import com.garnotra.ehomeharbin.ui.login.StartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 在线投票: the vote list the butler menu opens, a vote's detail and casting a ballot. */
@RunWith(RobolectricTestRunner.class)
public class VoteListActivityTest {

    /**
     * The login happens before the activity is built, so the list loads for that user.
     */
    private VoteListActivity openAs(String phone) throws Exception {
        StartScreens.logIn(phone);
        VoteListActivity activity = Robolectric.buildActivity(VoteListActivity.class).setup().get();
        StartScreens.settle();
        return activity;
    }

    /** Taps the list row of the vote with this title. */
    private static void openVote(VoteListActivity activity, String title) throws InterruptedException {
        View row = (View) StartScreens.view(activity, title).getParent();
        // Within the row, only lay_vote takes the tap that opens the vote.
        row.findViewById(R.id.lay_vote).performClick();
        StartScreens.settle();
    }

    /** Taps the choice icon of the option with this name. */
    private static void pick(VoteListActivity activity, String option) {
        ((ViewGroup) StartScreens.view(activity, option).getParent()).getChildAt(0).performClick();
    }

    private static String count(String voteId, String option) {
        // The server keeps counts as strings, so "1" and "0" are compared as text. An option name
        // that does not exist fails with an AssertionError.
        for (Map<String, Object> each : ButlerEndpoints.voteOptions(voteId)) {
            if (option.equals(each.get("vote_option_name"))) {
                return (String) each.get("vote_number");
            }
        }
        throw new AssertionError("no option " + option);
    }

    @Test
    public void aBallotForTheChosenOptionIsCountedAndTheListShowsIt() throws Exception {
        String voteId = ButlerEndpoints.putVote("是否更换小区大门", "同意更换", "反对更换");
        VoteListActivity activity = openAs("13800070011");
        openVote(activity, "是否更换小区大门");
        // 单选 marks the vote as single choice, which the second test depends on.
        StartScreens.view(activity, "单选");

        pick(activity, "同意更换");
        StartScreens.view(activity, "确认投票").performClick();
        StartScreens.settle();

        assertEquals("投票成功", StartScreens.lastMessage());
        assertEquals("1", count(voteId, "同意更换"));
        assertEquals("0", count(voteId, "反对更换"));
        View row = (View) StartScreens.view(activity, "是否更换小区大门").getParent();
        // After voting, the list row shows the new participant count.
        assertEquals("共有1人参与投票", ((TextView) row.findViewById(R.id.tv_voice_person)).getText().toString());
    }

    @Test
    public void aSingleChoiceVoteTakesOneOptionRefusesNoneAndIsClosedOnceVoted() throws Exception {
        String voteId = ButlerEndpoints.putVote("是否增设快递柜", "增设", "不增设");
        VoteListActivity activity = openAs("13800070012");
        openVote(activity, "是否增设快递柜");

        StartScreens.view(activity, "确认投票").performClick();
        StartScreens.settle();
        // Confirming with no option picked is refused, and nothing is counted.
        assertEquals("请选择投票选项", StartScreens.lastMessage());
        assertEquals("0", count(voteId, "增设"));

        pick(activity, "增设");
        pick(activity, "不增设");
        // The second pick is refused while 增设 stays chosen, so the confirm below counts only 增设.
        assertEquals("只能选择1项", StartScreens.lastMessage());
        StartScreens.view(activity, "确认投票").performClick();
        StartScreens.settle();
        assertEquals("1", count(voteId, "增设"));
        assertEquals("0", count(voteId, "不增设"));

        // Reopening the vote shows 已投票 disabled, so the same user cannot vote twice.
        openVote(activity, "是否增设快递柜");
        assertFalse(StartScreens.view(activity, "已投票").isEnabled());
    }
}
