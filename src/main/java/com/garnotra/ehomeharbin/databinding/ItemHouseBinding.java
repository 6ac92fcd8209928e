/*
 * Binds a house list row to a HouseInfo: the house name goes into a TextView, the item's click
 * command goes onto an inner LinearLayout, and an ImageView marker is shown only when is_default
 * parses to 1. setHouse stores the house and requests a rebind. executeBindings then reads name,
 * command and flag together and writes all three views at once. No field is observed, so later
 * edits inside the HouseInfo appear only after setHouse or invalidateAll. bind accepts only roots
 * tagged for item_house.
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

import com.garnotra.ehomeharbin.data.bean.HouseInfo;

public class ItemHouseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    // variables
    private HouseInfo mHouse;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemHouseBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots; mapBindings collects the layout's 4 views by binding index.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Without this, the views would keep their layout defaults until a house is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full refresh and bit 0x1 marks a new house. Mask 0x3 in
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
        // Only id 76 is handled; other ids return false.
        if (76 == variableId) {
            setHouse((HouseInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHouse(HouseInfo House) {
        // Sets the new-house bit, notifies under id 76, then asks for a rebind.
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
        // No observed fields exist, so every change notice is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes reading and zeroing one step, so a setHouse during the view writes is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int houseJavaLangObjectNullHouseVISIBLEHouseGONE = 0;
        java.lang.String houseIs_default = null;
        com.garnotra.ehomeharbin.data.bean.HouseInfo house = mHouse;
        int houseIsDefaultInt1Int01 = 0;
        java.lang.String houseHouseName = null;
        com.kelin.mvvmlight.command.ReplyCommand houseOnItemClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null house leaves is_default null; a null, empty or non-numeric is_default
                // hides the default marker.
                if (house != null) {
                    // read house.is_default
                    houseIs_default = house.getIs_default();
                    // read house.houseName
                    houseHouseName = house.getHouseName();
                    // read house.onItemClick
                    houseOnItemClick = house.onItemClick;
                }


                // read Integer.parseInt(house.is_default)
                try {
                    // Integer.parseInt also throws NumberFormatException for a null string, so the
                    // catch covers a missing house as well as bad text.
                    houseIsDefaultInt1Int01 = java.lang.Integer.parseInt(houseIs_default);
                } catch (java.lang.NumberFormatException e) {
                    houseIsDefaultInt1Int01 = 0;
                }
                // read (Integer.parseInt(house.is_default) == 1) ? View.VISIBLE : View.GONE
                houseJavaLangObjectNullHouseVISIBLEHouseGONE = ((houseIsDefaultInt1Int01) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The click command is attached to the inner LinearLayout rather than the root, so
            // only that area carries the house's onItemClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, houseOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, houseHouseName);
            this.mboundView3.setVisibility(houseJavaLangObjectNullHouseVISIBLEHouseGONE);
        }
    }

    public static ItemHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHouseBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_house, root, attachToRoot, bindingComponent);
    }

    public static ItemHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_house, null, false), bindingComponent);
    }

    public static ItemHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from other layouts with RuntimeException; a null view throws
        // NullPointerException at getTag.
        if (!"layout/item_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHouseBinding(bindingComponent, view);
    }
}
