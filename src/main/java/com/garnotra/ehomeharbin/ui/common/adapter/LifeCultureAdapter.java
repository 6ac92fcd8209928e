/*
 * Shows PublicNotificationModeList entries in item_encyclopedia_of_life rows through data binding,
 * and the layout reads each entry as its lifeCultureMode variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class LifeCultureAdapter extends BaseRecyclerViewAdapter<PublicNotificationModeList> {

    public LifeCultureAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_encyclopedia_of_life;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position,
                                     PublicNotificationModeList publicNotificationModeList) {
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // reused row never draws with the old entry.
        holder.getBinding().setVariable(BR.lifeCultureMode, publicNotificationModeList);
        holder.getBinding().executePendingBindings();
    }
}
