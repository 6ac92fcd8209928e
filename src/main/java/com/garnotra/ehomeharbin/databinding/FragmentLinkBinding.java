/*
 * Ties the fragment_link layout to its views: the root LinearLayout and the FrameLayout with id
 * fragment_form, plus a ConversationContainerFragment held as the Link variable. Every static
 * inflate and bind overload ends in the constructor, which maps the two views, stores this binding
 * on the root and marks it dirty. executeBindings reads no variable and updates no view, so a pass
 * only clears the dirty flags.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.community.ConversationContainerFragment;

public class FragmentLinkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the fragment_form id in slot 1 of the bindings array, so mapBindings returns that
     * FrameLayout at index 1 while the root takes index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_form, 1);
    }
    // views
    public final FrameLayout fragmentForm;
    private final LinearLayout mboundView0;
    // variables
    private ConversationContainerFragment mLink;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentLinkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 sizes the array for the root and the one view with an id; no included
        // layouts are passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.fragmentForm = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 89 is accepted; any other id returns false, which tells the caller
            // this layout has no such variable.
            switch (variableId) {
                case 89 :
                    setLink((ConversationContainerFragment) variable);
                    return true;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    public void setLink(ConversationContainerFragment Link) {
        this.mLink = Link;
    }
    public ConversationContainerFragment getLink() {
        return mLink;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending flags under the lock, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLinkBinding)DataBindingUtil.<FragmentLinkBinding>inflate(inflater, R.layout.fragment_link, root, attachToRoot, bindingComponent);
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_link, null, false), bindingComponent);
    }
    public static FragmentLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, a null tag included, gets a
        // RuntimeException instead of a binding of the wrong type.
        if (!"layout/fragment_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLinkBinding(bindingComponent, view);
    }
}
