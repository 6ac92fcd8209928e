/*
 * Binds one VisitorInfo to a card that shows only its name. VisitorInfo is read through a getter
 * with no observable slots, so only setVisitorInfo or invalidateAll marks the binding dirty, and a
 * pending rebind then sets tvName. The constructor maps the two views by tag and forces the first
 * pass.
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
 * One card of the visitor authorization carousel: the name of visitorInfo.
 */
public class ItemAuthorizationBinding extends ViewDataBinding {

    /**
     * No includes and no id-only views; both views come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    // variables
    private com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo mVisitorInfo;

    /* Dirty flags
        0x1L: visitorInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemAuthorizationBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since the visitor name is read through a plain getter.
        super(bindingComponent, root, 0);
        // 2 views: the root at index 0 and tvName at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask, so a full rebind rewrites the name.
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // Only id 167 is accepted. Other ids return false, and a value of another type fails
            // the cast.
            case 167 :
                setVisitorInfo((com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorInfo(com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo VisitorInfo) {
        // Later edits to the same VisitorInfo object show only after another setVisitorInfo or
        // invalidateAll call.
        this.mVisitorInfo = VisitorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo getVisitorInfo() {
        return mVisitorInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so a change during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorInfo visitorInfo = mVisitorInfo;
        java.lang.String visitorInfoGetName = null;

        // Either bit (0x1 visitor set, 0x2 full rebind) re-reads the name; the inner test repeats
        // the same mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null visitorInfo leaves the name null, and tvName is set from null.
                if (visitorInfo != null) {
                    // read visitorInfo.getName()
                    visitorInfoGetName = visitorInfo.getName();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, visitorInfoGetName);
        }
    }

    public static ItemAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_authorization and returns this binding.
        return DataBindingUtil.<ItemAuthorizationBinding>inflate(inflater, R.layout.item_authorization, root, attachToRoot, bindingComponent);
    }
    public static ItemAuthorizationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_authorization, null, false), bindingComponent);
    }
    public static ItemAuthorizationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, makes bind throw.
        if (!"layout/item_authorization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuthorizationBinding(bindingComponent, view);
    }
}
