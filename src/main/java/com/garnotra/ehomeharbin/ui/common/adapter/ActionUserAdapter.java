package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ActivityUserList;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

/**
 * @Description: 活动报名用户列表 适配器
 */

public class ActionUserAdapter extends BaseRecyclerViewAdapter<ActivityUserList> {

    public ActionUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_user_list;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, ActivityUserList item) {
        // Uses binding variable id BR.activityUserList, which must match the variable declared in item_user_list; a
        // wrong id leaves the row unbound.
        holder.getBinding().setVariable(BR.activityUserList, item);
        // Flushes the binding now so recycled rows do not briefly show the previous user.
        holder.getBinding().executePendingBindings();
    }

}
