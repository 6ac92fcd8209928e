/*
 * Shows SocialInfo items with one row layout for every view type, binding each item to that
 * layout's data-binding variable.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.social.SocialInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

public class CommunitySocialAdapter extends BaseRecyclerViewAdapter<SocialInfo> {

    public CommunitySocialAdapter(Context context) {
        super(context);
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_community_social_info;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, SocialInfo socialInfo) {
        // BR.socialInfo is the generated data-binding variable id for the layout's SocialInfo
        holder.getBinding().setVariable(BR.socialInfo,socialInfo);
        // Applies the binding immediately instead of on the next frame, so the row shows the new
        // item's data before it is measured and drawn.
        holder.getBinding().executePendingBindings();
    }

}
