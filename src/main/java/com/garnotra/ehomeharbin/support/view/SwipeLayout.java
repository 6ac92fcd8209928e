package com.garnotra.ehomeharbin.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

/**
 * A list row that a sideways swipe opens to show the views added with addDrag (e.g. a delete
 * button), which lie past the row's edge. PullOut slides them in with the row, LayDown leaves them
 * in place under the row. A swipe past half their width opens the row, a shorter one closes it;
 * with clickToClose a tap on an open row closes it.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum DragEdge {
        Left, Right, Top, Bottom
    }

    private final Map<DragEdge, View> mDragViews = new EnumMap<>(DragEdge.class);
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mClickToClose;
    private float mDownX, mDownY;
    private boolean mDragging;
    private float mStartOffset;
    /** How far the row is open: negative opens the right edge, positive the left. */
    private float mOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        mDragViews.put(dragEdge, child);
        requestLayout();
    }

    public void setClickToClose(boolean clickToClose) {
        mClickToClose = clickToClose;
    }

    public void open(DragEdge edge) {
        View drag = mDragViews.get(edge);
        setOffset(drag == null ? 0 : edge == DragEdge.Left ? drag.getWidth() : -drag.getWidth());
    }

    public void close() {
        setOffset(0);
    }

    public boolean isOpened() {
        return mOffset != 0;
    }

    private boolean isDragView(View child) {
        return mDragViews.containsValue(child);
    }

    private void setOffset(float offset) {
        View right = mDragViews.get(DragEdge.Right);
        View left = mDragViews.get(DragEdge.Left);
        float min = right == null ? 0 : -right.getWidth();
        float max = left == null ? 0 : left.getWidth();
        mOffset = Math.max(min, Math.min(max, offset));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isDragView(child) || mShowMode == ShowMode.PullOut) {
                child.setTranslationX(mOffset);
            } else {
                child.setTranslationX(0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        for (Map.Entry<DragEdge, View> entry : mDragViews.entrySet()) {
            View drag = entry.getValue();
            if (drag.getParent() != this) {
                continue;
            }
            int w = drag.getMeasuredWidth();
            int x;
            if (entry.getKey() == DragEdge.Left) {
                x = mShowMode == ShowMode.PullOut ? -w : 0;
            } else {
                x = mShowMode == ShowMode.PullOut ? width : width - w;
            }
            drag.layout(x, drag.getTop(), x + w, drag.getBottom());
            if (mShowMode == ShowMode.LayDown) {
                drag.bringToFront();
            }
        }
        setOffset(mOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragViews.isEmpty() && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mClickToClose && isOpened() && !isInDragView(ev)) {
                    close();
                    return true;
                }
                break;
        }
        return mDragging;
    }

    private boolean isInDragView(MotionEvent ev) {
        for (View drag : mDragViews.values()) {
            float x = ev.getX() - drag.getTranslationX();
            if (drag.getParent() == this && x >= drag.getLeft() && x < drag.getRight()
                    && ev.getY() >= drag.getTop() && ev.getY() < drag.getBottom()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mStartOffset = mOffset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(mStartOffset + ev.getX() - mDownX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                View right = mDragViews.get(DragEdge.Right);
                View left = mDragViews.get(DragEdge.Left);
                if (right != null && mOffset < -right.getWidth() / 2f) {
                    open(DragEdge.Right);
                } else if (left != null && mOffset > left.getWidth() / 2f) {
                    open(DragEdge.Left);
                } else {
                    close();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
