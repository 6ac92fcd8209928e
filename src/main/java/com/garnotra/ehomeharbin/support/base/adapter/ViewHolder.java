/*
 * Wraps one row's root view and caches view lookups. get finds a child view by id on first use,
 * keeps it in mViews and returns the kept view afterwards. The setters and typed getters all go
 * through get, and the setters return the holder so that calls can be chained.
 */
package com.garnotra.ehomeharbin.support.base.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.support.view.html.HtmlTextView;

/**
 * A row of a CommonRecyclerAdapter: finds the row's views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** A holder for a new row of the layout, inflated into parent's layout params. */
    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V get(int viewId) {
        View view = mViews.get(viewId);
        // An id with no matching view stores null, so it is looked up again on every call and null
        // is returned each time.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked here, so a view of another type fails with ClassCastException
        // where the result is assigned, for example in setText.
        return (V) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = get(viewId);
        textView.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = get(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    /**
     * The listener goes on the whole row, not on a view chosen by id.
     */
    public ViewHolder setOnIntemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public TextView getTextView(int viewId) {
        return get(viewId);
    }

    public HtmlTextView getHtmlTextView(int viewId) {
        return get(viewId);
    }

    public EditText getEditText(int viewId) {
        return get(viewId);
    }

    public ImageView getImageView(int viewId) {
        return get(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
        return get(viewId);
    }

    public ViewGroup getViewGroup(int viewId) {
        return get(viewId);
    }

    public ViewPager getViewPager(int viewId) {
        return get(viewId);
    }
}
