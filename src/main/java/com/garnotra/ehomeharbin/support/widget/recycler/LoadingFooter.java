/*
 * A horizontal row holding a spinner and a line of text, whose content and visibility follow the
 * single State passed to setState. It starts Normal, which hides the whole row, so a new footer in
 * a list takes no space until another state is set.
 */
package com.garnotra.ehomeharbin.support.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

/**
 * The row at the end of an endless list: hidden (Normal), loading the next page, the end of the
 * list, or a network error that a tap retries.
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private final ProgressBar mProgressBar;
    private final TextView mTextView;
    private State mState = State.Normal;

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Converts 12 dp to pixels: at density 2.0 the padding is 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mProgressBar = new ProgressBar(context);
        mTextView = new TextView(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        // Normal hides the row itself; the spinner shows only in Loading, while TheEnd and
        // NetWorkError show text alone.
        setVisibility(state == State.Normal ? GONE : VISIBLE);
        mProgressBar.setVisibility(state == State.Loading ? VISIBLE : GONE);
        switch (state) {
            case Loading:
                mTextView.setText(R.string.list_footer_loading);
                break;
            case TheEnd:
                mTextView.setText(R.string.list_footer_end);
                break;
            case NetWorkError:
                mTextView.setText(R.string.list_footer_network_error);
                break;
            default:
                // Only Normal reaches here; its text is cleared along with hiding the row.
                mTextView.setText(null);
                break;
        }
    }
}
