/*
 * Lists UtilityBillCostorderInfo bills in item_utility_billl rows and leaves all display to the
 * layout's utilityBillInfo binding.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.news.UtilityBillCostorderInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class UtilityBillAdapter extends BaseRecyclerViewAdapter<UtilityBillCostorderInfo> {

    public UtilityBillAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_utility_billl;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, UtilityBillCostorderInfo utilityBillCostorderInfo) {
        // Forcing the binding to run here keeps the row's content in step with this bill before
        // RecyclerView draws it.
        holder.getBinding().setVariable(BR.utilityBillInfo, utilityBillCostorderInfo);
        holder.getBinding().executePendingBindings();
    }


}
