/*
 * Gives the list a horizontal LinearLayoutManager and a PagerSnapHelper, then tracks the child the
 * snap helper picks as centred. The scroll listener reshapes children on every scroll step and,
 * once scrolling stops, rechecks the centred item. onLayout does the same reshaping and fills in
 * the current item when none is known or the old one is past the adapter's end. The current item
 * is the adapter position of that child, and the listener hears only when it changes.
 */
package com.garnotra.ehomeharbin.support.view.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.garnotra.ehomeharbin.support.view.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * A sideways list that always comes to rest with one item in the middle (the current item). The
 * listener hears which item that is, first when items are laid out and then after each swipe; the
 * transformer reshapes items by their distance from the middle.
 */
public class DiscreteScrollView extends RecyclerView {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private CurrentItemChangeListener mListener;
    private DiscreteScrollItemTransformer mTransformer;
    private int mCurrentPosition = NO_POSITION;
    private int mItemTransitionTimeMillis;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    updateCurrentItem();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyTransformer();
            }
        });
    }

    public void setCurrentItemChangeListener(CurrentItemChangeListener listener) {
        mListener = listener;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mTransformer = transformer;
        applyTransformer();
    }

    public void setItemTransitionTimeMillis(int millis) {
        mItemTransitionTimeMillis = millis;
    }

    public int getCurrentItem() {
        return mCurrentPosition;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTransformer();
        Adapter adapter = getAdapter();
        // Example: current item 5 and an adapter shrunk to 3 items gives 5 >= 3, so the centred
        // child is looked up again.
        if (adapter != null && (mCurrentPosition == NO_POSITION || mCurrentPosition >= adapter.getItemCount())) {
            updateCurrentItem();
        }
    }

    private void updateCurrentItem() {
        View centre = getLayoutManager() == null ? null : mSnapHelper.findSnapView(getLayoutManager());
        if (centre == null) {
            return;
        }
        ViewHolder holder = getChildViewHolder(centre);
        int position = holder.getAdapterPosition();
        // A holder whose adapter position is still pending is skipped, and an unchanged position
        // is not reported again.
        if (position != NO_POSITION && position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mListener != null) {
                mListener.onCurrentItemChanged(holder, position);
            }
        }
    }

    private void applyTransformer() {
        if (mTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            float width = Math.max(1, child.getWidth());
            // Offset from the middle in child widths, clamped to -1..1. In a 1080 px list the
            // centre is 540, so a 400 px child centred at 740 gets 0.5 and one centred at 940 or
            // beyond gets 1. Width is at least 1, so a child not yet measured does not divide by
            // zero.
            mTransformer.transformItem(child, Math.max(-1f, Math.min(1f, (childCentre - centre) / width)));
        }
    }

    public interface CurrentItemChangeListener {
        void onCurrentItemChanged(ViewHolder viewHolder, int adapterPosition);
    }
}
