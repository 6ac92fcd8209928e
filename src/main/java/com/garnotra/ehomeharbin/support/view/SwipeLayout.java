/*
 * mOffset is the one shared state: the row's horizontal shift, negative to uncover the right view
 * and positive to uncover the left. setOffset clamps it and applyOffset turns it into a
 * translation for every child. onInterceptTouchEvent records where a gesture starts and decides
 * when a horizontal move becomes a drag. onTouchEvent then moves the offset relative to that start
 * and, on up or cancel, snaps the row open or closed. addDrag only registers a view; it is placed
 * and moved only while it is also a child of this layout.
 */
package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * A list row that a horizontal swipe slides aside to uncover a view held at its edge (addDrag), e.g.
 * a delete button. PullOut slides that view in with the row; LayDown leaves it in place under the row.
 * A swipe past half its width leaves the row open; close() (or, with clickToClose, a tap on the row)
 * slides it back.
 */
public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    public enum DragEdge { Left, Right }

    /**
     * Holds at most one view per edge; calling addDrag again for an edge replaces that edge's
     * view.
     */
    private final Map<DragEdge, View> mDragViews = new EnumMap<>(DragEdge.class);
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mClickToClose;
    /**
     * Kept between minus the right view's width and the left view's width.
     */
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDownOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        applyOffset();
    }

    public void addDrag(DragEdge edge, View child) {
        mDragViews.put(edge, child);
        requestLayout();
    }

    public void setClickToClose(boolean clickToClose) {
        mClickToClose = clickToClose;
    }

    public boolean isOpen() {
        // Any nonzero offset counts as open, including a partly dragged row.
        return mOffset != 0;
    }

    public void open() {
        // When both edges are registered, open uncovers the right one.
        setOffset(mDragViews.containsKey(DragEdge.Right) ? -dragWidth(DragEdge.Right) : dragWidth(DragEdge.Left));
    }

    public void close() {
        setOffset(0);
    }

    private int dragWidth(DragEdge edge) {
        View view = mDragViews.get(edge);
        return view == null ? 0 : view.getWidth();
    }

    private void setOffset(float offset) {
        // A missing edge has width 0, which blocks a swipe in that direction. With only a 120 px
        // right view the range is -120..0, so a drag to -200 stops at -120.
        float min = -dragWidth(DragEdge.Right);
        float max = dragWidth(DragEdge.Left);
        mOffset = Math.max(min, Math.min(max, offset));
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mDragViews.get(DragEdge.Right)) {
                // In PullOut the right view starts one width off to the right and moves with the
                // row: at width 120, offset 0 gives 120 and offset -120 gives 0, fully in view. In
                // LayDown it stays put and the row slides off it.
                child.setTranslationX(mShowMode == ShowMode.PullOut ? child.getWidth() + Math.min(mOffset, 0) : 0);
            } else if (child == mDragViews.get(DragEdge.Left)) {
                // Mirrors the right edge: at offset 0 the left view sits one width to the left,
                // and it arrives at 0 when the offset equals its width.
                child.setTranslationX(mShowMode == ShowMode.PullOut ? -child.getWidth() + Math.max(mOffset, 0) : 0);
            } else {
                child.setTranslationX(mOffset);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View rightView = mDragViews.get(DragEdge.Right);
        if (rightView != null) {
            // Keeps the vertical position the FrameLayout gave the view and pins it horizontally
            // to its edge.
            rightView.layout(right - left - rightView.getMeasuredWidth(), rightView.getTop(), right - left,
                    rightView.getBottom());
        }
        View leftView = mDragViews.get(DragEdge.Left);
        if (leftView != null) {
            leftView.layout(0, leftView.getTop(), leftView.getMeasuredWidth(), leftView.getBottom());
        }
        // Applied after layout because the PullOut translations depend on child widths, which are
        // known only once the children are laid out.
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Remembered so that dragging a row that is already open continues from where it
                // rests.
                mDownOffset = mOffset;
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                // The move must pass the touch slop and be more horizontal than vertical. Once it
                // does, the parent is told not to intercept, so a scrolling list does not take the
                // gesture.
                mDragging = !mDragViews.isEmpty() && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(event.getY() - mDownY);
                if (mDragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
                // When the row is open, a tap outside the drag views closes it and swallows the
                // up, so the row's own click does not fire. Taps on the drag views pass through.
                if (mClickToClose && isOpen() && !isOnDragView(event)) {
                    close();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean isOnDragView(MotionEvent event) {
        Rect hit = new Rect();
        for (View view : mDragViews.values()) {
            view.getHitRect(hit);
            hit.offset((int) view.getTranslationX(), 0);
            if (hit.contains((int) event.getX(), (int) event.getY())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the down only when there is a drag view, so the following moves are
                // delivered here.
                return !mDragViews.isEmpty();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dx = event.getX() - mDownX;
                    // The same test as in onInterceptTouchEvent, for gestures that reach this view
                    // directly.
                    mDragging = Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY);
                    if (mDragging) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    setOffset(mDownOffset + event.getX() - mDownX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // The snap threshold is half the uncovered view's width. With a 120 px right
                    // view, letting go at -70 passes 60 and opens fully to -120; letting go at -50
                    // closes.
                    float half = (mOffset < 0 ? dragWidth(DragEdge.Right) : dragWidth(DragEdge.Left)) / 2f;
                    if (Math.abs(mOffset) > half) {
                        setOffset(mOffset < 0 ? -dragWidth(DragEdge.Right) : dragWidth(DragEdge.Left));
                    } else {
                        close();
                    }
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
