/*
 * Fills item_community_record rows with SNSPer entries, which the layout reads as its sns
 * variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.SNSPer;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class UserCommunityAdapter extends BaseRecyclerViewAdapter<SNSPer> {

    public UserCommunityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_community_record;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, SNSPer snsPer) {
        // The binding runs now rather than on the next frame, so the row never shows the previous
        // entry.
        holder.getBinding().setVariable(BR.sns, snsPer);
        holder.getBinding().executePendingBindings();
    }
}
