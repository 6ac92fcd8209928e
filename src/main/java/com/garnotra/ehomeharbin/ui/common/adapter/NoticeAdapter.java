/*
 * Binds NoticeInfo items into item_notice rows, and the row layout does all formatting through its
 * noticeInfo variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.butler.notice.NoticeInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class NoticeAdapter extends BaseRecyclerViewAdapter<NoticeInfo> {

    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_notice;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, NoticeInfo noticeInfo) {
        // Executing pending bindings here updates the row synchronously instead of one frame late.
        holder.getBinding().setVariable(BR.noticeInfo, noticeInfo);
        holder.getBinding().executePendingBindings();
    }
}
