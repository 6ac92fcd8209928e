/*
 * Adapts a caller-owned list to a RecyclerView. onCreateViewHolder inflates layoutId into a
 * CommonViewHolder, and onBindViewHolder hands the row's item to the subclass's init and wires the
 * tap and long-press listeners. getItemCount reads the same list, so the caller changes the list
 * and then calls a notify method.
 */
package com.garnotra.ehomeharbin.ui.product.ttlock.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over the caller's own list: each row inflates one layout and the subclass fills it
 * in init; taps and long presses report the row's position.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    private final Context context;
    /**
     * Held by reference and not copied, so the adapter sees the caller's later changes.
     */
    private final List<T> data;
    private final int layoutId;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void init(CommonViewHolder holder, T t, int position);

    public void setOnItemClickLinster(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickLinster(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // The listeners are set on every bind and read the listener fields only when the row is
        // touched, so listeners set after binding still work.
        init(holder, data.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the row's current place, which can differ from the
                // position it was bound at once items move.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener == null) {
                // Returning false leaves the long press unconsumed when no listener is set; the
                // true below consumes it.
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
