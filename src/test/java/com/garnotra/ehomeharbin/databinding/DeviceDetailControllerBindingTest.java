/*
 * Inflates the device-detail controller layout and gives it an ItemView and an ObservableArrayList
 * of VoteInfo. The RecyclerView is inspected only after a forced frame. showFrame idles the main
 * looper, then measures and lays out the root at a fixed 1080 by 1920, which makes the
 * RecyclerView create its rows. rowText reads each row's title through the ItemVoteBinding
 * attached to that row.
 */
package com.garnotra.ehomeharbin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;
import com.kelin.mvvmlight.collectionadapter.ItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A bound list: the controller list of a device's detail fills its RecyclerView on the next frame,
 * one row per item of the observable list, each row bound to its item, and follows what is added.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailControllerBindingTest {

    private static VoteInfo vote(String title) {
        VoteInfo vote = new VoteInfo();
        vote.setVote_title(title);
        return vote;
    }

    private static String rowText(RecyclerView list, int row) {
        View root = list.getChildAt(row);
        // getBinding finds the binding attached to the row's root view, so this only works if each
        // row was inflated through data binding.
        return DataBindingUtil.<ItemVoteBinding>getBinding(root).tvVoiceTitle.getText().toString();
    }

    private static void showFrame(View root) {
        // The looper is idled before measuring because the adapter is attached by queued binding
        // work, as the null adapter before the first frame shows.
        shadowOf(Looper.getMainLooper()).idle();
        // EXACTLY specs give the list a real size; without a measure and layout pass a
        // RecyclerView has no child views to count.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void boundListShowsOneBoundRowPerItemOnTheNextFrameAndFollowsTheList() {
        DeviceDetailControllerBinding binding =
                DeviceDetailControllerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The RecyclerView is taken as the root's first child, so moving it in the layout breaks
        // this lookup.
        RecyclerView list = (RecyclerView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        ObservableArrayList<VoteInfo> votes = new ObservableArrayList<>();
        votes.add(vote("Parking fees"));

        // 169 is the variable id of item_vote's VoteInfo.
        binding.setItemView(ItemView.of(169, R.layout.item_vote));
        binding.setItemViewModel(votes);
        // Setting the item view and the list attaches nothing right away; the adapter only appears
        // once the pending binding runs.
        assertNull(list.getAdapter());

        showFrame(binding.getRoot());
        assertEquals(1, list.getChildCount());
        assertEquals("Parking fees", rowText(list, 0));

        // Adding to the ObservableArrayList notifies the bound adapter, so one more frame shows
        // the new row at index 1 without setting the list again.
        votes.add(vote("Garden lights"));
        showFrame(binding.getRoot());
        assertEquals(2, list.getChildCount());
        assertEquals("Garden lights", rowText(list, 1));
    }
}
