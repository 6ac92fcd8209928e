/*
 * Holds the views of a header row that has no binding variables: an ImageView and a TextView found
 * by id inside a root LinearLayout and exposed as public fields. Its binding cycle exists only to
 * satisfy ViewDataBinding. setVariable rejects every id and executeBindings just clears the dirty
 * flags, so nothing in the views changes when a rebind runs.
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
 * A letter or group header of the contact lists; the adapters fill it by id.
 */
public class ItemExpandableLv0Binding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array from mapBindings: lable_imageview to 1 and
     * lable_textview to 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lable_imageview, 1);
        sViewsWithIds.put(R.id.lable_textview, 2);
    }

    // views
    public final android.widget.ImageView lableImageview;
    public final android.widget.TextView lableTextview;
    private final android.widget.LinearLayout mboundView0;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * Uses three slots: the tagged root plus the two views found by id. Only the root's tag is
     * cleared, because the other two carry no binding tag. super gets 0 observed fields.
     */
    public ItemExpandableLv0Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lableImageview = (android.widget.ImageView) bindings[1];
        this.lableTextview = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules a pass that does nothing but clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit and means full rebind.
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
        // The layout declares no variables, so every id returns false.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false; there are no bound expressions to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemExpandableLv0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpandableLv0Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the inflated item_expandable_lv0 layout.
        return DataBindingUtil.<ItemExpandableLv0Binding>inflate(inflater, R.layout.item_expandable_lv0, root, attachToRoot, bindingComponent);
    }
    public static ItemExpandableLv0Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpandableLv0Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation; the root must still pass the tag check in bind.
        return bind(inflater.inflate(R.layout.item_expandable_lv0, null, false), bindingComponent);
    }
    public static ItemExpandableLv0Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpandableLv0Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only the data-binding root of item_expandable_lv0 has this tag; any other view throws
        // with the tag it carries.
        if (!"layout/item_expandable_lv0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandableLv0Binding(bindingComponent, view);
    }
}
