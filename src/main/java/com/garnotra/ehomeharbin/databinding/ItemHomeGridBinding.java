/*
 * Binds a grid cell (a LinearLayout holding an ImageView and a TextView) to a GridItemInfo,
 * showing its icon resource and title. setItemInfo stores the item, sets a dirty bit and requests
 * a rebind. executeBindings reads both values only when a bit is set. Nothing observable is
 * registered, so the cell refreshes only on setItemInfo or invalidateAll. The static inflate and
 * bind methods build the binding from item_home_grid and check the root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.bean.GridItemInfo;

public class ItemHomeGridBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    // variables
    private GridItemInfo mItemInfo;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemHomeGridBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: onFieldChange is never fed, so changes made inside a GridItemInfo
        // after binding do not reach the views.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first pass write both views, even with no item set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is a full refresh and bit 0x1 a new item. The single mask 0x3 in
            // executeBindings covers both.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 82; any other id returns false and changes nothing.
        if (82 == variableId) {
            setItemInfo((GridItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemInfo(GridItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized (this) {
            // Sets bit 0x1 and notifies listeners under the same id 82 that setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    public GridItemInfo getItemInfo() {
        return mItemInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no slot to dispatch, so every field change is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so a setItemInfo that lands
        // during the write is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemInfoIconId = 0;
        com.garnotra.ehomeharbin.data.bean.GridItemInfo itemInfo = mItemInfo;
        java.lang.String itemInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the icon id 0 and the title null, and both are still passed
                // to the adapters below.
                if (itemInfo != null) {
                    // read itemInfo.iconId
                    itemInfoIconId = itemInfo.getIconId();
                    // read itemInfo.title
                    itemInfoTitle = itemInfo.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and title are always written together, since both depend on the same bits.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, itemInfoIconId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemInfoTitle);
        }
    }

    public static ItemHomeGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_home_grid under root and returns its binding.
        return DataBindingUtil.<ItemHomeGridBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_home_grid, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGridBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the tag check runs.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_home_grid, null, false), bindingComponent);
    }

    public static ItemHomeGridBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from item_home_grid throws RuntimeException; a null view throws
        // NullPointerException from getTag.
        if (!"layout/item_home_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeGridBinding(bindingComponent, view);
    }
}
