/*
 * Shows grouped contacts that expand under header rows and lets the user tick members, keeping the
 * ticked users in a list the caller supplies. Header rows show a label and an arrow that matches
 * their expanded state, and clicking one toggles its group. Child rows bind a circular avatar, a
 * name and a checkbox whose state is read from that shared list and written back to it.
 */
package com.garnotra.ehomeharbin.support.adapter;

import android.databinding.ObservableList;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.Level0Item;
import com.garnotra.ehomeharbin.data.bean.im.Level1Item;
import com.garnotra.ehomeharbin.data.bean.im.User;
import com.garnotra.ehomeharbin.support.base.BaseFragment;
import com.garnotra.ehomeharbin.support.util.Glides;

import java.util.List;

public class ContactsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private static final String TAG = ContactsAdapter.class.getSimpleName();

    private BaseFragment mFragment;

    /**
     * Selection shared with the caller. Membership is tested with List.contains, so it depends on
     * how User defines equals.
     */
    private final ObservableList<User> mChooseItems;

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ContactsAdapter(List<MultiItemEntity> data, BaseFragment context, ObservableList<User> chooseItems) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
        mFragment = context;
        mChooseItems = chooseItems;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                // The arrow is chosen from the expanded flag at bind time, so it changes only when
                // the header is bound again.
                holder.setText(R.id.lable_textview, lv0.getLable()).setImageResource(R.id.lable_imageview, lv0
                        .isExpanded() ? R.drawable.arr_openn : R.drawable.arr_close);
                holder.itemView.setOnClickListener(view -> {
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
                final AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.getView(R.id.checkbox);
                Glides.INSTANCE.loadCircle((ImageView) holder.getView(R.id.avatar_imageview), lv1.user.getFace());
                // Clears any listener a recycled view may still carry from another user before
                // setting the checked state; otherwise setChecked would fire that old listener and
                // add or remove the wrong user.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(mChooseItems.contains(lv1.user));
                // Falls back to the real name when the nickname is null.
                holder.setText(R.id.name_textview, lv1.user.getNickname() != null ? lv1.user.getNickname() :
                        lv1.user.getRealname()).setOnCheckedChangeListener(R.id.checkbox, (compoundButton, isChecked)
                        -> {
                    if (isChecked) {
                        // The contains guards keep each user in the list at most once and skip
                        // removing a user who is not there.
                        if (!mChooseItems.contains(lv1.user)) {
                            mChooseItems.add(lv1.user);
                        }
                    } else {
                        if (mChooseItems.contains(lv1.user)) {
                            mChooseItems.remove(lv1.user);
                        }
                    }
                });
                // Tapping anywhere on the row flips the checkbox, which fires the listener above
                // and updates the selection.
                holder.itemView.setOnClickListener(view -> holder.setChecked(R.id.checkbox, !checkBox.isChecked()));
                break;
            default:
                break;
        }
    }
}
