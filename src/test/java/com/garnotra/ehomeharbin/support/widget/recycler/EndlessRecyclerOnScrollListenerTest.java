/*
 * Drives EndlessRecyclerOnScrollListener on a real RecyclerView of 30 rows, each 100 px high, in
 * an 800 px viewport. The rows are wrapped in HeaderAndFooterRecyclerViewAdapter so a loading
 * footer can be attached. Scroll-state changes are sent to the listener by hand after scrollBy,
 * since no touch gesture produces them. The anonymous listener asks for a page only when the
 * footer is not already Loading and then sets it to Loading, so requests counts the page requests
 * that got through.
 */
package com.garnotra.ehomeharbin.support.widget.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The endless lists (notices, remote-control search): reaching the bottom asks for the next page
 * once the list rests; the loading footer that asking sets keeps a second request out until the
 * page's answer resets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndlessRecyclerOnScrollListenerTest {
    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * Each request that got through adds the view the listener was handed.
     */
    private final List<View> requests = new ArrayList<>();

    /** What the screens do in onLoadNextPage: ask only while no page is loading. */
    private final EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            // Reading the footer state before setting it is what keeps a second request out while
            // a page is loading.
            if (RecyclerViewStateUtils.getFooterViewState(recyclerView) != LoadingFooter.State.Loading) {
                // Puts the footer in Loading; a page's answer is expected to reset it, which the
                // test does by hand.
                RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, 0, LoadingFooter.State.Loading, null);
                requests.add(view);
            }
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Wrapping the rows gives the list a footer slot for the loading state.
        recyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(new RowsAdapter(30)));
        recyclerView.addOnScrollListener(listener);
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(480, 800));
        // Measuring and laying out at 480 by 800 gives the layout manager real child positions, so
        // scrollBy and the bottom check work without a window.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
    }

    @Test
    public void restingAtTheBottomAsksForTheNextPageOnceUntilTheFooterIsReset() {
        // 100 px into 3000 px of rows is far from the bottom.
        recyclerView.scrollBy(0, 100);
        listener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue("not at the bottom yet", requests.isEmpty());

        // 5000 px is past the end; the list stops at its last row.
        recyclerView.scrollBy(0, 5000);
        listener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        // Lets the footer update run on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, requests.size());
        assertEquals(LoadingFooter.State.Loading, RecyclerViewStateUtils.getFooterViewState(recyclerView));

        listener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("no second request while loading", 1, requests.size());

        // Resetting to Normal, as a page's answer would, lets the next rest at the bottom ask
        // again.
        RecyclerViewStateUtils.setFooterViewState(recyclerView, LoadingFooter.State.Normal);
        listener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, requests.size());
    }

    private static class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        RowsAdapter(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Fixed 100 px rows make the total height predictable: 30 rows come to 3000 px.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
