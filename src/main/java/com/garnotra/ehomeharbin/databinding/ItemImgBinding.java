/*
 * Binds the item_img layout to an ImageInfo. The inner RelativeLayout runs onItemClick, the first
 * ImageView loads imgUrl with the default_image drawable, and the second ImageView runs
 * onDeleteClick. setRepairImage sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags, and when either bit was set it reads all three values from the ImageInfo
 * and applies them together. No listener slots exist, so edits inside an ImageInfo that is already
 * set show only after it is set again or everything is invalidated.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class ItemImgBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Clickable container that runs the item command.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows the image loaded from imgUrl.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Clickable icon that runs onDeleteClick.
     */
    private final android.widget.ImageView mboundView3;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.ImageInfo mRepairImage;

    public ItemImgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views, read by tag index 0 to 3, which the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Full-refresh bit 0x2, so the views get first values: null commands and a null URL when
        // no ImageInfo is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Same id 123 that the setter passes to notifyPropertyChanged; other ids are refused.
            case 123 :
                setRepairImage((com.garnotra.ehomeharbin.data.bean.community.ImageInfo) variable);
                return true;
            default :
                return false;
        }
    }

    public void setRepairImage(com.garnotra.ehomeharbin.data.bean.community.ImageInfo RepairImage) {
        // Stored without updateRegistration, so only calling this setter again, or invalidateAll,
        // marks the item dirty.
        this.mRepairImage = RepairImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.data.bean.community.ImageInfo getRepairImage() {
        return this.mRepairImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during binding leaves a bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.community.ImageInfo repairImage = mRepairImage;
        com.kelin.mvvmlight.command.ReplyCommand repairImageOnDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand repairImageOnItemClick = null;
        java.lang.String repairImageImgUrl = null;

        // The single mask 0x3 means any change refreshes all three views together; there is no
        // finer split.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null ImageInfo all three values stay null and are still passed to the
                // adapters below.
                if (repairImage != null) {
                    // read repairImage.onDeleteClick
                    repairImageOnDeleteClick = repairImage.onDeleteClick;
                    // read repairImage.onItemClick
                    repairImageOnItemClick = repairImage.onItemClick;
                    // read repairImage.imgUrl
                    repairImageImgUrl = repairImage.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, repairImageOnItemClick);
            // The default_image drawable is fetched from the image view's resources on every pass
            // and passed along with the URL; the remaining arguments are fixed.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.mboundView2, repairImageImgUrl, getDrawableFromResource(mboundView2, R.drawable.default_image), false, 0, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, repairImageOnDeleteClick);
        }
    }

    public static ItemImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImgBinding>inflate(inflater, R.layout.item_img, root, attachToRoot, bindingComponent);
    }

    public static ItemImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then calls bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_img, null, false), bindingComponent);
    }

    public static ItemImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_img layout tag; otherwise a RuntimeException reports the
        // tag it found.
        if (!"layout/item_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImgBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairImage
        flag 1 (0x2L): null
    flag mapping end*/
}
