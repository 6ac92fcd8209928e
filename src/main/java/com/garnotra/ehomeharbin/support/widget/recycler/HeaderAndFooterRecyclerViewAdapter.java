/*
 * Presents header views, then the inner adapter's items, then footer views as one list, mapping
 * each outer position to one of the three. Each header and footer view gets its own view type, and
 * onCreateViewHolder maps that type back to its view. Only inner items are bound. mDataObserver
 * turns the inner adapter's change events into events on this adapter, shifted by the header
 * count; footers sit after the items and need no shift.
 */
package com.garnotra.ehomeharbin.support.widget.recycler;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list's adapter with header views before its items and footer views after them (the
 * loading footer of an endless list). Inner changes are passed on, shifted past the headers.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types are MIN_VALUE plus even offsets and footer types MIN_VALUE plus odd ones, so
     * the two sets never meet; the inner adapter's own types must stay out of this range.
     */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE + 1;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh rather than being shifted past the headers.
            notifyDataSetChanged();
        }
    };

    @SuppressWarnings("unchecked")
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public View getFooterView() {
        return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        return position < mHeaderViews.size();
    }

    public boolean isFooter(int position) {
        // With 1 header and 10 items, position 0 is the header, 1 to 10 are items, and 11 onward
        // are footers.
        return position >= mHeaderViews.size() + mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + mInnerAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Header 1 gets MIN_VALUE + 2 and footer 0 gets MIN_VALUE + 1. Because each view has a
            // type of its own, a holder is never reused for a different header or footer view.
            return TYPE_HEADER_VIEW + 2 * position;
        }
        if (isFooter(position)) {
            return TYPE_FOOTER_VIEW + 2 * (position - mHeaderViews.size() - mInnerAdapter.getItemCount());
        }
        return mInnerAdapter.getItemViewType(position - mHeaderViews.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // For an inner type of 5, 5 - MIN_VALUE overflows to a negative number and fails offset >=
        // 0. An inner type of -1 gives MAX_VALUE, far past the range. Both fall through to the
        // inner adapter.
        int offset = viewType - TYPE_HEADER_VIEW;
        if (offset >= 0 && offset < 2 * mHeaderViews.size() && offset % 2 == 0) {
            return new ViewHolder(mHeaderViews.get(offset / 2));
        }
        offset = viewType - TYPE_FOOTER_VIEW;
        if (offset >= 0 && offset < 2 * mFooterViews.size() && offset % 2 == 0) {
            return new ViewHolder(mFooterViews.get(offset / 2));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as they are; inner items are bound at the outer
        // position less the header count.
        if (!isHeader(position) && !isFooter(position)) {
            mInnerAdapter.onBindViewHolder(holder, position - mHeaderViews.size());
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is installed only if a grid layout manager is already set when the
        // adapter is attached.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new HeaderSpanSizeLookup(this, grid.getSpanCount()));
        }
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
