/*
 * Shows RepairParentInfo records in item_repair rows, handing each record to the layout as
 * repairParentInfo.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairParentInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class RepairAdapter extends BaseRecyclerViewAdapter<RepairParentInfo> {

    public RepairAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_repair;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, RepairParentInfo repairParentInfo) {
        // The binding runs immediately, so a reused row shows this record before it is drawn.
        holder.getBinding().setVariable(BR.repairParentInfo, repairParentInfo);
        holder.getBinding().executePendingBindings();
    }
}
