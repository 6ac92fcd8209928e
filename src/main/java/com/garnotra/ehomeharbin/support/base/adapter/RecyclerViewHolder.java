package com.garnotra.ehomeharbin.support.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A row of a BaseRecyclerViewAdapter, holding the row's data binding.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    public RecyclerViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
