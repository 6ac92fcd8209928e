/*
 * Binds each VoteInfo to an item_vote row through the base adapter's layout and bind hooks. Each
 * row gets a participant count, a state label worked out by comparing the current time with the
 * vote's begin and end times, a voted badge, and an image picked by row position. A click on the
 * lay_vote container is passed to an optional OnItemClickListener with the item and its position.
 * The data-binding variable is set last.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.BR;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VoteInfo;
import com.garnotra.ehomeharbin.support.base.adapter.BaseRecyclerViewAdapter;
import com.garnotra.ehomeharbin.support.base.adapter.RecyclerViewHolder;
import com.garnotra.ehomeharbin.support.util.TimeUtil;

public class VoteListAdapter extends BaseRecyclerViewAdapter<VoteInfo> {

    /**
     * Stays null until setOnItemClickListener is called. While it is null, row clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private Context mcontext;
    public VoteListAdapter(Context context) {
        super(context);
        this.mcontext = context;
    }
    public interface OnItemClickListener {
        void onItemClick(VoteInfo model, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int onCreateViewLayoutID(int viewType) {
        return R.layout.item_vote;
    }

    @Override
    public void onBindDataViewHolder(RecyclerViewHolder holder, final int position, final VoteInfo voteInfo) {

        LinearLayout lay_vote = (LinearLayout) holder.getBinding().getRoot().findViewById(R.id.lay_vote);
        TextView tv_vote_state = (TextView) holder.getBinding().getRoot().findViewById(R.id.tv_vote_state);
        TextView tv_voice_person = (TextView) holder.getBinding().getRoot().findViewById(R.id.tv_voice_person);
        ImageView img_vote = (ImageView) holder.getBinding().getRoot().findViewById(R.id.img_vote);
        ImageView img_voice_state = (ImageView) holder.getBinding().getRoot().findViewById(R.id.img_voice_state);
        tv_voice_person.setText("共有"+voteInfo.getTotal_vote_number()+"人参与投票");
        // The end-time check runs first, so a compare result of 1 against the end time marks the
        // vote ended whatever its begin time. Otherwise a negative result against the begin time
        // means not started. Every other case, including a result of 0 against the end time,
        // counts as in progress. Both sides are formatted strings: now through ymdhms and the
        // stored time through times.
        if(TimeUtil.compare_date(TimeUtil.ymdhms(System.currentTimeMillis()+""),TimeUtil.times(voteInfo.getVote_end_time()))==1){
            tv_vote_state.setText("已结束");
            tv_vote_state.setTextColor(mcontext.getResources().getColor(R.color.text_999));
        }else {
            if(TimeUtil.compare_date(TimeUtil.ymdhms(System.currentTimeMillis()+""),TimeUtil.times(voteInfo.getVote_begin_time()))<0){
                tv_vote_state.setText("未开始");
                tv_vote_state.setTextColor(mcontext.getResources().getColor(R.color.text_orange));
            }else {
                tv_vote_state.setText("进行中");
                tv_vote_state.setTextColor(mcontext.getResources().getColor(R.color.text_blue));
            }
        }
        // Only a value of exactly 1 counts as voted. Any other value shows the not-voted drawable.
        if(voteInfo.getIs_have_voted()==1){
            img_voice_state.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.yicany_img));
        }else {
            img_voice_state.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.weicy_img));
        }

        // The picture depends on the row's position, not on the item. Positions 0 to 5 get
        // toup_img_1 to toup_img_6, and every later position shares toup_img_7; for example,
        // position 9 shows toup_img_7.
        if(position==0){
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_1));
        }else if(position==1){
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_2));
        }else if(position==2){
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_3));
        }else if(position==3){
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_4));
        }else if(position==4){
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_5));
        }else if(position==5){
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_6));
        }else {
            img_vote.setImageDrawable(mcontext.getResources().getDrawable(R.drawable.toup_img_7));
        }


        // A new listener is attached on each bind, capturing that bind's item and position. The
        // listener field is read at click time, so a listener set after binding still receives
        // clicks.
        lay_vote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(voteInfo, position);
                }
            }
        });

        // BR.voteInfo is the generated binding id that item_vote uses for its VoteInfo variable;
        // executePendingBindings applies it now so a recycled row never shows the previous item.
        holder.getBinding().setVariable(BR.voteInfo, voteInfo);
        holder.getBinding().executePendingBindings();
    }
}
