/*
 * Binds ServiceScheduleInfo items into item_service_schedule rows through the layout's
 * servicepaceListMod variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.repair.ServiceScheduleInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class ServiceScheduleAdapter extends BaseRecyclerViewAdapter<ServiceScheduleInfo> {

    public ServiceScheduleAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_service_schedule;
    }


    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, ServiceScheduleInfo servicepaceListMod) {
        // Pending bindings run right away, so the reused row shows this item before it is laid
        // out.
        holder.getBinding().setVariable(BR.servicepaceListMod, servicepaceListMod);
        holder.getBinding().executePendingBindings();
    }
}
