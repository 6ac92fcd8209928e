package com.garnotra.ehomeharbin.ui.control.camera.adapter;

import android.content.Context;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;
import com.garnotra.ehomeharbin.ui.control.camera.common.CameraAlarmInfo;

/**
 * Binds each CameraAlarmInfo to item_camera_alarm through data binding; the item layout must
 * declare the variable that id BR.cameraAlarmInfo refers to.
 */
public class CameraAlarmAdapter extends BaseRecyclerViewAdapter<CameraAlarmInfo> {

    public CameraAlarmAdapter(Context context) {
        super(context);
    }


    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_camera_alarm;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, int position, CameraAlarmInfo itemData) {
        // executePendingBindings applies the new item at once, so a recycled row never briefly
        // shows the previous item's data.
        holder.getBinding().setVariable(BR.cameraAlarmInfo, itemData);
        holder.getBinding().executePendingBindings();
    }


}
