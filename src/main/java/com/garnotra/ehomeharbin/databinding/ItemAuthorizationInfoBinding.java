/*
 * Binds a parking-pass row layout to one VisitorListInfo and shows its name, car code and phone in
 * three TextViews. A binding is created through inflate or bind. The constructor maps the tagged
 * views and calls invalidateAll, and setVisitorListInfo stores the item, sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits from mDirtyFlags under a lock, clears
 * them, and pushes the item's three strings into the views, or pushes nulls when no item is set.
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
 * One parking pass in a visitor group: name, car plate and phone of visitorListInfo.
 */
public class ItemAuthorizationInfoBinding extends ViewDataBinding {

    /**
     * Null here tells mapBindings there are no included layouts and no views to look up by id
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvCarcode;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPhone;
    // variables
    private com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo mVisitorListInfo;

    /* Dirty flags
        0x1L: visitorListInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemAuthorizationInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has four slots, filled as root, name, car code and phone. This differs from
        // the field declaration order, so keep the casts below matched to the slots and not to the
        // fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvCarcode = (android.widget.TextView) bindings[2];
        this.tvCarcode.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[3];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes all three views, even when
        // setVisitorListInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment wipes the initial -1, so from here on only bits 0x1 and 0x2 are
                // ever set.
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
            // This is the single id handled here; it matches the id passed to
            // notifyPropertyChanged in setVisitorListInfo. Other ids return false and leave the
            // item unchanged.
            case 168 :
                setVisitorListInfo((com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVisitorListInfo(com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo VisitorListInfo) {
        // A null item is kept as is, and executeBindings then writes null to every TextView.
        this.mVisitorListInfo = VisitorListInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo getVisitorListInfo() {
        return mVisitorListInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together, so hasPendingBindings turns false at
            // this point. A setter called afterwards sets a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.butler.parking.VisitorListInfo visitorListInfo = mVisitorListInfo;
        java.lang.String visitorListInfoGetName = null;
        java.lang.String visitorListInfoGetCarcode = null;
        java.lang.String visitorListInfoGetPhone = null;

        // The item bit alone (0x1), the rebind bit alone (0x2), or both pass this test, so both
        // kinds of request redo the same full update.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // The getters are skipped when no item is set, so the three strings stay null and
                // no null item is dereferenced.
                if (visitorListInfo != null) {
                    // read visitorListInfo.getName()
                    visitorListInfoGetName = visitorListInfo.getName();
                    // read visitorListInfo.getCarcode()
                    visitorListInfoGetCarcode = visitorListInfo.getCarcode();
                    // read visitorListInfo.getPhone()
                    visitorListInfoGetPhone = visitorListInfo.getPhone();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written in every pass that passes the mask, even when a value has not
            // changed since the last pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, visitorListInfoGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarcode, visitorListInfoGetCarcode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, visitorListInfoGetPhone);
        }
    }

    public static ItemAuthorizationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent is passed to DataBindingUtil.inflate, which attaches the new view only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemAuthorizationInfoBinding>inflate(inflater, R.layout.item_authorization_info, root, attachToRoot, bindingComponent);
    }
    public static ItemAuthorizationInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_authorization_info, null, false), bindingComponent);
    }
    public static ItemAuthorizationInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuthorizationInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with no tag
        // at all, by throwing a RuntimeException.
        if (!"layout/item_authorization_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuthorizationInfoBinding(bindingComponent, view);
    }
}
