/*
 * Shows VisitorDoorGroupInfo entries in item_visitor_door rows, and the layout reads each one as
 * visitorDoorGroupInfo.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorDoorGroupInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class VisitorDoorAdapter extends BaseRecyclerViewAdapter<VisitorDoorGroupInfo> {

    public VisitorDoorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_visitor_door;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, VisitorDoorGroupInfo visitorDoorGroupInfo) {
        // executePendingBindings applies this entry synchronously, so a reused row is not drawn
        // with stale values.
        holder.getBinding().setVariable(BR.visitorDoorGroupInfo, visitorDoorGroupInfo);
        holder.getBinding().executePendingBindings();
    }
}
