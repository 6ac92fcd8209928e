/*
 * Draws the steps of a repair process, one RepairProcessInfo per item_repair_reply row. Each
 * step's icon is chosen from its own status and the status of the step before it. The list given
 * to the constructor is used only to look back at the previous step, so it must hold the same
 * items in the same order as the rows being bound.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;

import java.util.List;

public class RepairDetailsAdapter extends BaseRecyclerViewAdapter<RepairProcessInfo> {
    private Context mcontext;
    private List<RepairProcessInfo> processInfos;
    public RepairDetailsAdapter(Context context,List<RepairProcessInfo> processInfos) {
        super(context);
        this.mcontext=context;
        this.processInfos=processInfos;

    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_repair_reply;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, RepairProcessInfo repairProcessInfo) {
        TextView tv_reply= (TextView) holder.getBinding().getRoot().findViewById(R.id.tv_reply);
        ImageView img_repair_detail=(ImageView)holder.getBinding().getRoot().findViewById(R.id.img_repair_detail);
        // Step icon depends on this step's status and the previous step's status
        if(position==0){
            img_repair_detail.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.ic_start));
        }else if(repairProcessInfo.getStatus()==1||repairProcessInfo.getStatus()==3){
            img_repair_detail.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.bsbx_detail_icon_over));
        }else if(repairProcessInfo.getStatus()==2){
            img_repair_detail.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.bsbx_detail_icon));
        }else if(processInfos.get(position-1).getStatus()==1||processInfos.get(position-1).getStatus()==3){
            img_repair_detail.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.bsbx_detail_icon_progress));
        }else {
            img_repair_detail.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.bsbx_detail_icon));
        }
        // Both branches set visibility because rows are reused; an empty remark hides the reply
        // text.
        if(repairProcessInfo.getRemark().equals("")){
            tv_reply.setVisibility(View.GONE);
        }else{
            tv_reply.setVisibility(View.VISIBLE);
        }
        holder.getBinding().setVariable(BR.repairReply, repairProcessInfo);
        holder.getBinding().executePendingBindings();
    }

}
