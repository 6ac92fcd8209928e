/*
 * Binds one vote option row to a VotedetailInfo, filling the option name, vote count text, a
 * percent progress bar with its colour, a choice image and that image's click command. The item is
 * set through setVotedetailInfo, and its observable isselected field is registered in slot 0, so a
 * change to it refreshes only the choice image. executeBindings takes and clears the dirty mask
 * under the lock and reads only what the set bits require: 0x6 covers the plain item values, while
 * 0x7 also covers the selection image. The inflate and bind factories build instances, and bind
 * rejects views whose tag is not this layout's.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.VotedetailInfo;

public class ItemVoteDetailInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its binding tag rather than by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imgVoteChoice;
    private final android.widget.RelativeLayout mRootLayout;
    private final android.widget.TextView mOptionName;
    public final com.garnotra.ehomeharbin.support.view.ProgressBarIncreasing myProgress;
    public final android.widget.TextView tvVoteDetail;
    // variables
    private VotedetailInfo mVotedetailInfo;

    public ItemVoteDetailInfoBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot, used for the isselected ObservableField.
        super(bindingComponent, root, 1);
        // Binding index order: 0 root, 1 choice image, 2 option name, 3 progress bar, 4 vote count
        // text; the casts rely on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgVoteChoice = (android.widget.ImageView) bindings[1];
        this.imgVoteChoice.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mOptionName = (android.widget.TextView) bindings[2];
        this.mOptionName.setTag(null);
        this.myProgress = (com.garnotra.ehomeharbin.support.view.ProgressBarIncreasing) bindings[3];
        this.myProgress.setTag(null);
        this.tvVoteDetail = (android.widget.TextView) bindings[4];
        this.tvVoteDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit and lies inside both the 0x7 and 0x6 masks, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 170 :
                setVotedetailInfo((VotedetailInfo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setVotedetailInfo(VotedetailInfo votedetailInfo) {
        this.mVotedetailInfo = votedetailInfo;
        synchronized(this) {
            // Bit 0x2 marks a replaced item and is in both masks, so all values and the image are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }
    public VotedetailInfo getVotedetailInfo() {
        return mVotedetailInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the item's isselected
                // field; other slots yield false.
                return onChangeVotedetailInfoIsselected((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVotedetailInfoIsselected(ObservableField<Integer> VotedetailInfoIsselected, int fieldId) {
        switch (fieldId) {
            // Sets 0x1, which is inside 0x7 but not 0x6, so only the choice image is recomputed;
            // name, counts, progress and click handler stay as bound.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets bits set meanwhile by another thread wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable votedetailInfoIsselectedInt0ImgVoteChoiceAndroidDrawableWxzBtnImgVoteChoiceAndroidDrawableXzBtn = null;
        VotedetailInfo votedetailInfo = mVotedetailInfo;
        java.lang.String votedetailInfoVoteOptionName = null;
        Integer votedetailInfoIsselectedGet = null;
        ObservableField<Integer> votedetailInfoIsselected = null;
        com.kelin.mvvmlight.command.ReplyCommand votedetailInfoItemSelectedOnclick = null;
        boolean votedetailInfoIsselectedInt0 = false;
        java.lang.String votedetailInfoVoteNumber = null;
        int votedetailInfoVoteNumberPercent = 0;
        int votedetailInfoProgressColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // A selection change alone skips this block; only a new item or a full rebind rereads
            // the plain values.
            if ((dirtyFlags & 0x6L) != 0) {



                    // A null item leaves the texts and command null and the percent and colour at
                    // 0.
                    if (votedetailInfo != null) {
                        // read votedetailInfo.vote_option_name
                        votedetailInfoVoteOptionName = votedetailInfo.getVote_option_name();
                        // read votedetailInfo.itemSelectedOnclick
                        votedetailInfoItemSelectedOnclick = votedetailInfo.itemSelectedOnclick;
                        // read votedetailInfo.vote_number
                        votedetailInfoVoteNumber = votedetailInfo.getVote_number();
                        // read votedetailInfo.vote_number_percent
                        votedetailInfoVoteNumberPercent = votedetailInfo.getVote_number_percent();
                        // read votedetailInfo.getProgressColor()
                        votedetailInfoProgressColor = votedetailInfo.getProgressColor();
                    }
            }


                // Read on every 0x7 pass, because a new item may carry a different field object to
                // watch.
                if (votedetailInfo != null) {
                    // read votedetailInfo.isselected
                    votedetailInfoIsselected = votedetailInfo.getIsselected();
                }
                // Moves the slot 0 listener to the current isselected field, or removes it when
                // there is none.
                updateRegistration(0, votedetailInfoIsselected);


                // A null field leaves the read value null.
                if (votedetailInfoIsselected != null) {
                    // read votedetailInfo.isselected.get()
                    votedetailInfoIsselectedGet = votedetailInfoIsselected.get();
                }


                // read votedetailInfo.isselected.get()  == 0
                votedetailInfoIsselectedInt0 = ((android.databinding.DynamicUtil.safeUnbox(votedetailInfoIsselectedGet)) == (0));
            if((dirtyFlags & 0x7L) != 0) {
                if(votedetailInfoIsselectedInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // safeUnbox turns null into 0, so a missing item, missing field or null value all count as
        // 0 and pick wxz_btn; any other value, for example 1, picks xz_btn.
        if (votedetailInfoIsselectedInt0) {
            votedetailInfoIsselectedInt0ImgVoteChoiceAndroidDrawableWxzBtnImgVoteChoiceAndroidDrawableXzBtn = getDrawableFromResource(this.imgVoteChoice, R.drawable.wxz_btn);
        } else {
            votedetailInfoIsselectedInt0ImgVoteChoiceAndroidDrawableWxzBtnImgVoteChoiceAndroidDrawableXzBtn = getDrawableFromResource(this.imgVoteChoice, R.drawable.xz_btn);
        }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // Set on every 0x7 pass, since this drawable is what a selection change must update.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgVoteChoice, votedetailInfoIsselectedInt0ImgVoteChoiceAndroidDrawableWxzBtnImgVoteChoiceAndroidDrawableXzBtn);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The click command is rebound only when the item changes, so a selection change keeps
            // the current handler.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imgVoteChoice, votedetailInfoItemSelectedOnclick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOptionName, votedetailInfoVoteOptionName);
            // The percent goes to setProgress as is, without scaling; for example 37 becomes
            // setProgress(37).
            this.myProgress.setProgress(votedetailInfoVoteNumberPercent);
            // The colour int from getProgressColor is handed to setprogressDrawable, which updates
            // it together with the progress value.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setprogressDrawable(this.myProgress, votedetailInfoProgressColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoteDetail, votedetailInfoVoteNumber);
        }
    }

    public static ItemVoteDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemVoteDetailInfoBinding) DataBindingUtil.inflate(inflater, R.layout.item_vote_detail_info, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteDetailInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteDetailInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then routed through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_vote_detail_info, null, false), bindingComponent);
    }
    public static ItemVoteDetailInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteDetailInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, whose binding indexes would not match the
        // casts in the constructor.
        if (!"layout/item_vote_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteDetailInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): votedetailInfo.isselected
        flag 1 (0x2L): votedetailInfo
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): votedetailInfo.isselected.get() != 0
        flag 4 (0x10L): votedetailInfo.isselected.get() == 0
    flag mapping end*/
}
