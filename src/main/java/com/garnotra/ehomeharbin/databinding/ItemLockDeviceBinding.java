/*
 * Holds the views of a lock row with no binding variables: a name TextView found by id under a
 * root LinearLayout and exposed as a public field. setVariable rejects every id and
 * executeBindings only clears the dirty flags, so the text changes only through direct calls on
 * that field.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * A lock row of the lock list; the adapter sets its name by id.
 */
public class ItemLockDeviceBinding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps name_textview to slot 1 of the array from mapBindings; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_textview, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameTextview;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * Uses two slots: the root by tag and the name view by id. Only the root's tag is cleared, and
     * super gets 0 observed fields.
     */
    public ItemLockDeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Schedules a pass that only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single dirty bit 0x1 stands for full rebind.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
        // No variables are declared, so any id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; there is nothing to apply to the view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLockDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLockDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the inflated item_lock_device layout.
        return DataBindingUtil.<ItemLockDeviceBinding>inflate(inflater, R.layout.item_lock_device, root, attachToRoot, bindingComponent);
    }
    public static ItemLockDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLockDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation; the new root still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_lock_device, null, false), bindingComponent);
    }
    public static ItemLockDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLockDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the data-binding root of item_lock_device has this tag; any other view throws with
        // the tag it carries.
        if (!"layout/item_lock_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLockDeviceBinding(bindingComponent, view);
    }
}
