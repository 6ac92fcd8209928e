/*
 * Fills item_more_key rows from MoreKey items by data binding, using one layout for every view
 * type.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.tianjia.MoreKey;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class MoreKeyAdapter extends BaseRecyclerViewAdapter<MoreKey> {

    public MoreKeyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_more_key;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, MoreKey moreKey) {
        // The layout's moreKey variable must use this name; the bindings run at once so recycled
        // rows show the new key.
        holder.getBinding().setVariable(BR.moreKey, moreKey);
        holder.getBinding().executePendingBindings();
    }
}
