/*
 * Binds the item_img_add layout, a LinearLayout holding an inner LinearLayout, to an ImageInfo, so
 * that tapping the inner layout runs that ImageInfo's onItemClick command. Replacing the variable
 * sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both and reattaches the
 * command if either bit was set. No observables are registered, so changes made inside an
 * ImageInfo after it is set show only when setRepairImage or invalidateAll runs again.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class ItemImgAddBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.ImageInfo mRepairImage;

    public ItemImgAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero listener slots: nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Two tagged views are expected, the root and the clickable inner layout, in tag order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even before an ImageInfo is set, attaching a null
        // command.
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
            // Id 123 is the only variable accepted; any other id returns false.
            case 123 :
                setRepairImage((com.garnotra.ehomeharbin.data.bean.community.ImageInfo) variable);
                return true;
            default :
                return false;
        }
    }

    public void setRepairImage(com.garnotra.ehomeharbin.data.bean.community.ImageInfo RepairImage) {
        // The object is stored without a listener, so only this call, or invalidateAll, marks it
        // dirty.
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
        // With no registered slots no field change can arrive, so false is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any change made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.community.ImageInfo repairImage = mRepairImage;
        com.kelin.mvvmlight.command.ReplyCommand repairImageOnItemClick = null;

        // 0x3 matches either the setter bit or the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {


                if (repairImage != null) {
                    // read repairImage.onItemClick
                    repairImageOnItemClick = repairImage.onItemClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The command goes on the inner layout, not the root; a null ImageInfo leaves the
            // command null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, repairImageOnItemClick);
        }
    }

    public static ItemImgAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImgAddBinding>inflate(inflater, R.layout.item_img_add, root, attachToRoot, bindingComponent);
    }

    public static ItemImgAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.item_img_add, null, false), bindingComponent);
    }

    public static ItemImgAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemImgAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_img_add is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/item_img_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImgAddBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): repairImage
        flag 1 (0x2L): null
    flag mapping end*/
}
