/*
 * Holds the views of a layout with a button and a text view and binds no data: no variables are
 * accepted, nothing is observed, and executeBindings only clears its flags. The button and text
 * view are found by id and exposed as public fields for callers to set up.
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
 * The third doorbell step: connect and help buttons. Nothing is bound.
 */
public class FragmentDoorbellAddThreeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The button and text view are located by their ids at indices 1 and 2; the root is at index
     * 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ringthree_connect, 1);
        sViewsWithIds.put(R.id.ringthree_help, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Button ringthreeConnect;
    public final android.widget.TextView ringthreeHelp;
    // variables

    /* Dirty flags
        0x1L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentDoorbellAddThreeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observation slots, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the two views found by id keep theirs.
        this.mboundView0.setTag(null);
        this.ringthreeConnect = (android.widget.Button) bindings[1];
        this.ringthreeHelp = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind, which executeBindings consumes without changing any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, even though that pass
                // does no work on views.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is known, so every call returns false and stores nothing.
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared; that is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDoorbellAddThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout with the given component and returns its binding.
        return DataBindingUtil.<FragmentDoorbellAddThreeBinding>inflate(inflater, R.layout.fragment_doorbell_add_three, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorbellAddThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_doorbell_add_three, null, false), bindingComponent);
    }
    public static FragmentDoorbellAddThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag found, when the root's tag is not this layout's
        // tag string.
        if (!"layout/fragment_doorbell_add_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddThreeBinding(bindingComponent, view);
    }
}
