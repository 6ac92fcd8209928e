/*
 * Lists MessageNewCount.ListBean entries in item_message_details rows, and each row's binding
 * receives its entry as the message variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MessageNewCount;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageNewCount.ListBean> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_message_details;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position,
                                     MessageNewCount.ListBean cameraAlarmInfo) {
        // Bound immediately with executePendingBindings, so the row is up to date before
        // RecyclerView measures and draws it.
        holder.getBinding().setVariable(BR.message, cameraAlarmInfo);
        holder.getBinding().executePendingBindings();
    }
}
