/*
 * Binds each Remote into a row showing its title, its model text and an icon picked by its device
 * type. A click on the row posts a SearchEvent carrying that Remote on the default RxBus, so a
 * subscriber to SearchEvent handles the choice instead of the adapter. The layout comes from the
 * id passed to the constructor and must contain the name, type and image views used here.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixtetro.remote.entity.Remote;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.base.adapter.CommonRecyclerAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.ViewHolder;
import com.garnotra.ehomeharbin.support.rxbus.RxBus;
import com.garnotra.ehomeharbin.support.rxbus.event.SearchEvent;
import com.garnotra.ehomeharbin.ui.device.control.ir.ControlerUtil;

public class KeyAdapter extends CommonRecyclerAdapter<Remote> {

    public KeyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final Remote item) {
        // The title is built from the remote by ControlerUtil.getRemoteTitle, not read from a
        // single field.
        holder.setText(R.id.name, ControlerUtil.getRemoteTitle(item));
        // If the model is empty the text is cleared, so a recycled row does not keep the
        // previous item's model.
        if (!TextUtils.isEmpty(item.getModel())) {
            holder.setText(R.id.type,item.getModel());
        } else {
            holder.setText(R.id.type, "");
        }
        // Icon by remote device type
        switch (item.getType()) {
            case 1:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            case 2:
                holder.setImageResource(R.id.image, R.drawable.kongt_img);
                break;
            case 3:
                holder.setImageResource(R.id.image, R.drawable.fengs_ing);
                break;
            case 4:
                holder.setImageResource(R.id.image, R.drawable.touyy_img);
                break;
            case 5:
                holder.setImageResource(R.id.image, R.drawable.jidingh_img);
                break;
            case 6:
                holder.setImageResource(R.id.image, R.drawable.dvd_img);
                break;
            case 7:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            case 8:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            case 9:
                holder.setImageResource(R.id.image, R.drawable.gongf_img);
                break;
            case 10:
                holder.setImageResource(R.id.image, R.drawable.dians_img);
                break;
            case 11:
                holder.setImageResource(R.id.image, R.drawable.hezi_img);
                break;
        }
        holder.setOnIntemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final, so this listener posts the remote bound on this call.
                RxBus.getDefault().post(new SearchEvent(item));
            }
        });
    }
}
