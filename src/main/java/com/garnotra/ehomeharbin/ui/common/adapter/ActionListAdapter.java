package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

/**
 * @Description:  活动列表 适配器
 */

public class ActionListAdapter extends BaseRecyclerViewAdapter<ActivityList> {

    public ActionListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_community_activity;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, ActivityList item) {
        // Binds the item to the layout's data-binding variable BR.activityList; this id must match the
        // variable declared in item_community_activity.
        holder.getBinding().setVariable(BR.activityList, item);
        // Flushes the binding now so a recycled row shows the new item at once rather than on the
        // next frame.
        holder.getBinding().executePendingBindings();
    }

}
