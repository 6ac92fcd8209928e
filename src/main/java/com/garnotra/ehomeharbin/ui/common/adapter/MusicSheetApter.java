/*
 * Lists song sheets in swipeable rows and reports delete taps to a listener given at construction.
 * The adapter reads the list it was given directly, so the row count follows that list's size and
 * the caller must notify the adapter after changing it. Each row's SheetListVH holds its binding
 * and sets up the swipe layout again on every bind.
 */
package com.garnotra.ehomeharbin.ui.common.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MusicSongSheet;
import com.garnotra.ehomeharbin.databinding.ItemMusicSheetBinding;
import com.garnotra.ehomeharbin.support.view.SwipeLayout;

import java.util.List;

public class MusicSheetApter extends RecyclerView.Adapter<MusicSheetApter.SheetListVH> {
    private List<MusicSongSheet> songSheets;
    public OnItemClickListener onItemClickListener ;
    public MusicSheetApter(List<MusicSongSheet>songSheets,OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
        this.songSheets=songSheets;
    }

    @Override
    public SheetListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_music_sheet, viewGroup, false);
        return new SheetListVH(itemView);
    }

    @Override
    public void onBindViewHolder(SheetListVH holder, int position) {
        // The holder binds the item at this position, so position must be below the list's size.
        holder.bind(songSheets.get(position));
    }


    @Override
    public int getItemCount() {
        return songSheets.size();
    }

    public class SheetListVH extends RecyclerView.ViewHolder  {
        ItemMusicSheetBinding mBinding;

        public SheetListVH(View itemView) {
            super(itemView);
            mBinding=DataBindingUtil.bind(itemView);
        }

        public void bind(@NonNull final MusicSongSheet songSheet){
            // Pull-out mode, the edit panel on the right edge and click-to-close are set on every
            // bind, so a reused row gets the same setup.
            mBinding.slDevice.setShowMode(SwipeLayout.ShowMode.PullOut);
            mBinding.slDevice.addDrag(SwipeLayout.DragEdge.Right, mBinding.llEdit);
            mBinding.slDevice.setClickToClose(true);

            mBinding.setSongSheet(songSheet);
            mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row closes its swipe before the listener is told, so the row is not left
                    // open.
                    mBinding.slDevice.close();
                    onItemClickListener.onDeleteClick(songSheet);
                }
            });
        }
    }
    public interface OnItemClickListener{
        void onDeleteClick(MusicSongSheet songSheet);
    }
}
