/*
 * Binds VisitorGroupInfo entries into item_visitor rows through the layout's visitorGroupInfo
 * variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorGroupInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class VisitorAdapter extends BaseRecyclerViewAdapter<VisitorGroupInfo> {

    public VisitorAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_visitor;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, VisitorGroupInfo visitorGroupInfo) {
        // Running the bindings immediately makes a recycled row show this entry at once.
        holder.getBinding().setVariable(BR.visitorGroupInfo, visitorGroupInfo);
        holder.getBinding().executePendingBindings();
    }
}
