/*
 * Binds a house-management row to a HouseInfo, putting the house name in a TextView and the
 * house's onItemClick command on an inner LinearLayout. setHouse stores the house, marks it dirty
 * and requests a rebind. executeBindings reads the name and command once and writes both views.
 * The HouseInfo is not observed, so changes made inside it are shown only after setHouse or
 * invalidateAll. The inflate and bind methods work on item_house_manage and check the root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.data.bean.HouseInfo;

public class ItemHouseManageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    // variables
    private HouseInfo mHouse;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemHouseManageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields; mapBindings returns the 3 bound views, root included.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation ensures the first executeBindings writes both views, even before
        // setHouse.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit and bit 0x1 the new-house bit, both inside the 0x3
            // mask.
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
        // Shares id 76 with the other house row; only that id is taken, and others return false.
        if (76 == variableId) {
            setHouse((HouseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHouse(HouseInfo House) {
        // Stores the house before flagging it, then notifies under id 76 and requests a rebind.
        this.mHouse = House;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    public HouseInfo getHouse() {
        return mHouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside one lock keeps a concurrent setHouse for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.HouseInfo house = mHouse;
        java.lang.String houseHouseName = null;
        com.kelin.mvvmlight.command.ReplyCommand houseOnItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a house, the name and command stay null, and both are still handed to
                // the adapters.
                if (house != null) {
                    // read house.houseName
                    houseHouseName = house.getHouseName();
                    // read house.onItemClick
                    houseOnItemClick = house.onItemClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written under the same mask, so the name and the click command always
            // come from the same house.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, houseOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, houseHouseName);
        }
    }

    public static ItemHouseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHouseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHouseManageBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_house_manage, root, attachToRoot, bindingComponent);
    }

    public static ItemHouseManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHouseManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and returns through bind, so the tag check applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_house_manage, null, false), bindingComponent);
    }

    public static ItemHouseManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHouseManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_house_manage throws RuntimeException; a null view fails on
        // getTag.
        if (!"layout/item_house_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseManageBinding(bindingComponent, view);
    }
}
