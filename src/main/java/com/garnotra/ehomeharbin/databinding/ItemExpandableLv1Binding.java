/*
 * Holds the views of a contact row with no binding variables: an avatar ImageView, a name TextView
 * and an AppCompatCheckBox, found by id under a root LinearLayout and exposed as public fields.
 * ViewDataBinding's cycle still runs, but setVariable rejects every id and executeBindings only
 * clears the dirty flags. The avatar, name and check state therefore change only through direct
 * calls on those fields.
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
 * A contact row of the contact lists; the adapters fill it by id.
 */
public class ItemExpandableLv1Binding extends ViewDataBinding {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings: avatar_imageview to 1, name_textview to 2,
     * checkbox to 3; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_imageview, 1);
        sViewsWithIds.put(R.id.name_textview, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }

    // views
    public final android.widget.ImageView avatarImageview;
    public final android.support.v7.widget.AppCompatCheckBox checkbox;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView nameTextview;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * Uses four slots: the root by tag and three views by id. Only the root's binding tag is
     * cleared, since the id-found views have none. super gets 0 observed fields.
     */
    public ItemExpandableLv1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImageview = (android.widget.ImageView) bindings[1];
        this.nameTextview = (android.widget.TextView) bindings[2];
        this.checkbox = (android.support.v7.widget.AppCompatCheckBox) bindings[3];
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
            // Clearing the flags is the whole pass; hasPendingBindings reports false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemExpandableLv1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpandableLv1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the inflated item_expandable_lv1 layout.
        return DataBindingUtil.<ItemExpandableLv1Binding>inflate(inflater, R.layout.item_expandable_lv1, root, attachToRoot, bindingComponent);
    }
    public static ItemExpandableLv1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpandableLv1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation; the new root still goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_expandable_lv1, null, false), bindingComponent);
    }
    public static ItemExpandableLv1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemExpandableLv1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_expandable_lv1 by data binding lacks this tag and causes a
        // RuntimeException naming its tag.
        if (!"layout/item_expandable_lv1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandableLv1Binding(bindingComponent, view);
    }
}
