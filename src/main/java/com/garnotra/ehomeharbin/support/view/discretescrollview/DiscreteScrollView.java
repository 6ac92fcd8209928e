package com.garnotra.ehomeharbin.support.view.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.garnotra.ehomeharbin.support.view.discretescrollview.transform.ScaleTransformer;

/**
 * A horizontal list that settles on one item at a time, in the middle. When it comes to rest on an
 * item (and when it first shows items) the listener hears which; the transformer shapes the items
 * by their distance from the middle.
 */
public class DiscreteScrollView extends RecyclerView {
    private final LinearLayoutManager mLayoutManager;
    private CurrentItemChangeListener mCurrentItemChangeListener;
    private ScaleTransformer mItemTransformer;
    private int mTransitionTime = DiscreteScrollViewOptions.getTransitionTime();
    private int mCurrentPosition = NO_POSITION;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        new PagerSnapHelper() {
            @Override
            protected LinearSmoothScroller createSnapScroller(LayoutManager layoutManager) {
                return new LinearSmoothScroller(getContext()) {
                    @Override
                    protected void onTargetFound(View targetView, State state, Action action) {
                        int[] distance = calculateDistanceToFinalSnap(mLayoutManager, targetView);
                        action.update(distance[0], distance[1], mTransitionTime, mDecelerateInterpolator);
                    }

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return 100f / displayMetrics.densityDpi;
                    }
                };
            }
        }.attachToRecyclerView(this);
    }

    public void setCurrentItemChangeListener(CurrentItemChangeListener listener) {
        mCurrentItemChangeListener = listener;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        mItemTransformer = transformer;
    }

    public void setItemTransitionTimeMillis(int millis) {
        mTransitionTime = millis;
    }

    public int getCurrentItem() {
        return mCurrentPosition;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
        if (mCurrentPosition == NO_POSITION || getAdapter() == null || mCurrentPosition >= getAdapter().getItemCount()) {
            notifyCurrentItem();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            notifyCurrentItem();
        }
    }

    private View findCenterView() {
        View closest = null;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (closest == null || Math.abs(childCenter(child) - center) < Math.abs(childCenter(closest) - center)) {
                closest = child;
            }
        }
        return closest;
    }

    private static float childCenter(View child) {
        return (child.getLeft() + child.getRight()) / 2f;
    }

    private void notifyCurrentItem() {
        View center = findCenterView();
        if (center == null) {
            mCurrentPosition = NO_POSITION;
            return;
        }
        int position = getChildAdapterPosition(center);
        if (position != NO_POSITION && position != mCurrentPosition) {
            mCurrentPosition = position;
            if (mCurrentItemChangeListener != null) {
                mCurrentItemChangeListener.onCurrentItemChanged(getChildViewHolder(center), position);
            }
        }
    }

    private void applyItemTransformation() {
        if (mItemTransformer == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float width = Math.max(1, child.getWidth());
            mItemTransformer.transformItem(child, (childCenter(child) - center) / width);
        }
    }

    public interface CurrentItemChangeListener {
        void onCurrentItemChanged(ViewHolder viewHolder, int adapterPosition);
    }
}
