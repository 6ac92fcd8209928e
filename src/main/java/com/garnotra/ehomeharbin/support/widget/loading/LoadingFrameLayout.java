/*
 * Switches a frame between its inflated content children and three notice views it builds itself:
 * a spinner, an empty text and an error text. Every public show call goes through show, which
 * records the wanted state and sets each child's visibility. At most one notice is then visible,
 * and content children are visible only in the content state. The state is stored so that
 * onFinishInflate can apply it to the layout's children, which arrive after the constructor has
 * already chosen the loading state.
 */
package com.garnotra.ehomeharbin.support.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

/**
 * Shows its content, or in its place a loading spinner, an empty notice or an error notice (see
 * LoadingConstant). Tapping the empty or error notice calls the retry listener.
 */
public class LoadingFrameLayout extends FrameLayout {
    private final ProgressBar mLoadingView;
    private final TextView mEmptyView;
    private final TextView mErrorView;
    /**
     * Null until set; while it is null, taps on the empty and error notices do nothing.
     */
    private OnLoadRetryClickListener mListener;
    private View mNotice;
    private boolean mContentShown;

    public LoadingFrameLayout(Context context) {
        this(context, null);
    }

    public LoadingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoadingView = new ProgressBar(context);
        mEmptyView = new TextView(context);
        mEmptyView.setText(R.string.loading_empty);
        mEmptyView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onEmptyRetryClick(v);
            }
        });
        mErrorView = new TextView(context);
        mErrorView.setText(R.string.loading_error);
        mErrorView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onErrorRetryClick(v);
            }
        });
        // Each child needs its own params object, so the first notice takes center and the other
        // two get copies of it.
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(mLoadingView, center);
        addView(mEmptyView, new LayoutParams(center));
        addView(mErrorView, new LayoutParams(center));
        // Starts in the loading state; the children from the layout do not exist yet and receive
        // this state in onFinishInflate.
        showLoadingView();
    }

    public void setOnLoadClickListener(OnLoadRetryClickListener listener) {
        mListener = listener;
    }

    public void showLoadingView() {
        show(mLoadingView, false);
    }

    public void showContentView() {
        show(null, true);
    }

    public void showEmptyView() {
        show(mEmptyView, false);
    }

    public void showErrorView() {
        show(mErrorView, false);
    }

    /** Hides the notices and the content alike. */
    public void invisibleView() {
        show(null, false);
    }

    /** The content views come from the layout after the constructor; they follow the current state. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        show(mNotice, mContentShown);
    }

    private void show(View notice, boolean content) {
        mNotice = notice;
        mContentShown = content;
        // Any child that is not one of the three notices counts as content, so a child added after
        // the last show call keeps its own visibility until the next call.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isNotice = child == mLoadingView || child == mEmptyView || child == mErrorView;
            boolean visible = isNotice ? child == notice : content;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public interface OnLoadRetryClickListener {
        void onErrorRetryClick(View v);

        void onEmptyRetryClick(View v);
    }
}
