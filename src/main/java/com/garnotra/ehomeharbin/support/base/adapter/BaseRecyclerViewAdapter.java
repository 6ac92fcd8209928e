/*
 * Binds the items of list into data-binding rows. onCreateViewHolder inflates the layout the
 * subclass names for a view type and wraps its binding in a RecyclerViewHolder. onBindViewHolder
 * passes the holder, the position and the item at that position to onBindDataViewHolder. The row
 * count is always the size of list.
 */
package com.garnotra.ehomeharbin.support.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data-binding layouts: the subclass names the row layout and binds
 * each item into the row's binding.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected final Context mContext;
    public final List<T> list = new ArrayList<>();

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    protected abstract int onCreateViewLayoutID(int viewType);

    public abstract void onBindDataViewHolder(RecyclerViewHolder holder, int position, T t);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; parent only
        // supplies the layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), onCreateViewLayoutID(viewType), parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        onBindDataViewHolder(holder, position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Like addAll and clear, this changes only list and does not notify the adapter, so the rows
     * on screen stay as they were until the adapter is notified; only replaceAll calls
     * notifyDataSetChanged.
     */
    public void add(T item) {
        list.add(item);
    }

    public void addAll(List<T> items) {
        list.addAll(items);
    }

    public void replaceAll(List<T> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
    }
}
