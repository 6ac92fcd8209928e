/*
 * Holds the views of a layout with an image and a button and binds no data: it has no variables,
 * observes nothing, and executeBindings only clears its flags. Callers reach the image and button
 * through the public fields, which are found by id, and set them up themselves.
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
 * The fourth doorbell step: the QR code the bell scans and the next button. Nothing is bound.
 */
public class FragmentDoorbellAddFourBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image and button are located by their ids at indices 1 and 2; the root sits at index 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ringfour_ewm, 1);
        sViewsWithIds.put(R.id.ringfour_next, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView ringfourEwm;
    public final android.widget.Button ringfourNext;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentDoorbellAddFourBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observation slots, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the two views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.ringfourEwm = (android.widget.ImageView) bindings[1];
        this.ringfourNext = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind has no visible effect here, because executeBindings only resets
                // the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings runs, even though that
                // pass changes no view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is refused with false, whatever object is passed.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with a real slot, as nothing is registered; it reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared; with no bound views there is nothing further to do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDoorbellAddFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout with the given component and returns its binding.
        return DataBindingUtil.<FragmentDoorbellAddFourBinding>inflate(inflater, R.layout.fragment_doorbell_add_four, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorbellAddFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddFourBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_doorbell_add_four, null, false), bindingComponent);
    }
    public static FragmentDoorbellAddFourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddFourBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root's tag is not this layout's tag string.
        if (!"layout/fragment_doorbell_add_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddFourBinding(bindingComponent, view);
    }
}
