/*
 * Binds the item_look_avatar layout, which declares no variables, so the binding only locates its
 * two views and never writes to them. The constructor maps the root LinearLayout and the image
 * view into fields and then marks the binding dirty. The next executeBindings clears that flag
 * without touching any view, so the picture is left entirely to outside code through
 * avatarImageview. The static inflate and bind methods are the entry points, and all of them end
 * in the constructor.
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
 * An avatar page of the visitor card pager; the adapter loads the picture by id.
 */
public class ItemLookAvatarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has no binding expression, so mapBindings finds it by this id and stores
        // it at index 1 of the bindings array.
        sViewsWithIds.put(R.id.avatar_imageview, 1);
    }

    // views
    public final android.widget.ImageView avatarImageview;
    private final android.widget.LinearLayout mboundView0;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemLookAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root layout and index 1 is the image view taken from
        // sViewsWithIds. The 0 passed to super means no observable fields are tracked.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root is mapped; the image view's tag is left as it is
        // because that view was found by id.
        this.mboundView0.setTag(null);
        this.avatarImageview = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value and the full-rebind bit
            // set in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // The layout declares no variable ids, so every call returns false and the value
                // is ignored.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change can lead to a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that a flag set while a pass runs
            // survives for the next pass; nothing reads the copy because the layout has no
            // expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemLookAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLookAvatarBinding>inflate(inflater, R.layout.item_look_avatar, root, attachToRoot, bindingComponent);
    }
    public static ItemLookAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_look_avatar, null, false), bindingComponent);
    }
    public static ItemLookAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view that is not the root of item_look_avatar, for example the root of
        // another layout.
        if (!"layout/item_look_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLookAvatarBinding(bindingComponent, view);
    }
}
