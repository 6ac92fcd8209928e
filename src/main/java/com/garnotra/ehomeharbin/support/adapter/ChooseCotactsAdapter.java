/*
 * Shows a two-level, expandable contact list: header rows open or close their group when clicked,
 * and child rows show a user's nickname and round avatar. The constructor registers one layout per
 * row type, and convert branches on that same type, so a type 0 row must hold a Level0Item and a
 * type 1 row a Level1Item for the casts to succeed.
 */
package com.garnotra.ehomeharbin.support.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.Level0Item;
import com.garnotra.ehomeharbin.data.bean.im.Level1Item;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ChooseCotactsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = ChooseCotactsAdapter.class.getSimpleName();

    private BaseFragment mFragment;

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * The fragment is kept so that avatar loading can reach its activity each time a row binds.
     */
    public ChooseCotactsAdapter(List<MultiItemEntity> data, BaseFragment context) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        mFragment = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.lable_textview, lv0.lable);
                holder.itemView.setOnClickListener(view -> {
                    // The position is read when the click happens rather than at bind time,
                    // because expanding or collapsing a group shifts the positions of every row
                    // after it.
                    int pos = holder.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                holder.setText(R.id.name_textview, lv1.user.getNickname());
                // Loads the user's face with a default avatar shown until it arrives, crops it to
                // a circle and puts it in the row's image view.
                Glide.with(mFragment.getActivity()).load(lv1.user.getFace())
                        .placeholder(R.drawable.default_avatar)
                        .bitmapTransform(new CropCircleTransformation(mFragment.getActivity()))//圆形
                        .into((ImageView) holder.getView(R.id.avatar_imageview));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            default:
                break;
        }
    }
}
