/*
 * Minimal binding for the reply layout: it caches only the root LinearLayout and holds a
 * CommunityReplyVM, with no observable fields and no view updates. setViewModel just stores the
 * reference without marking anything dirty. executeBindings only clears the pending bits, so
 * nothing in the layout reacts to the view model. Instances come from the inflate and bind
 * factories, which check the root's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.ui.community.CommunityReplyVM;

public class FragmentReplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private CommunityReplyVM mViewModel;

    /**
     * Only bit 0x2 is ever set, by invalidateAll; executeBindings clears it, and that is all
     * hasPendingBindings can report.
     */
    private long mDirtyFlags = -1L;

    // views
    private final android.widget.LinearLayout contentLayout;

    public FragmentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0);
        // Just one view, the root LinearLayout, is collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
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
        switch (variableId) {
            case 160:
                setViewModel((CommunityReplyVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommunityReplyVM viewModel) {
        // This neither sets a dirty bit nor requests a rebind; getViewModel returns this same
        // reference.
        this.mViewModel = viewModel;
    }

    public CommunityReplyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and reset under the lock, but no view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentReplyBinding)DataBindingUtil.<FragmentReplyBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_reply, root, attachToRoot, bindingComponent);
    }
    public static FragmentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_reply, null, false), bindingComponent);
    }
    public static FragmentReplyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReplyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag; for example, a view inflated from
        // fragment_repair_reply fails here.
        if (!"layout/fragment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReplyBinding(bindingComponent, view);
    }
}
