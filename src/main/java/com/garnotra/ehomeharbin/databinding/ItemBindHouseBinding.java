/*
 * Binds a house row layout to one BindHouseInfo. It shows the house name in a TextView and wires a
 * click on the whole row to the item's onItemClick command. inflate and bind create the binding,
 * and setBindhouse stores the item and sets a dirty bit. mDirtyFlags records which updates are
 * pending, and executeBindings takes and clears those flags, reads the command and the name
 * together, then applies both to the views.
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
 * One building of the bind-house list: the name of bindhouse, a click runs bindhouse.onItemClick.
 */
public class ItemBindHouseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvHouseName;
    // variables
    private com.garnotra.ehomeharbin.data.bean.BindHouseInfo mBindhouse;

    /* Dirty flags
        0x1L: bindhouse
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemBindHouseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has two slots: the root LinearLayout, which takes the click, and the name
        // TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHouseName = (android.widget.TextView) bindings[1];
        this.tvHouseName.setTag(null);
        setRootTag(root);
        // The full-rebind bit set here makes the first pass install the click command and the
        // text, even when both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The one id accepted here is the same one setBindhouse passes to
            // notifyPropertyChanged. Any other id returns false, and a non-BindHouseInfo value
            // fails the cast.
            case 11 :
                setBindhouse((com.garnotra.ehomeharbin.data.bean.BindHouseInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBindhouse(com.garnotra.ehomeharbin.data.bean.BindHouseInfo Bindhouse) {
        this.mBindhouse = Bindhouse;
        synchronized(this) {
            // ORing the bit keeps a pending full rebind in place: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.BindHouseInfo getBindhouse() {
        return mBindhouse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the command and the name below come from the
        // same item.
        com.garnotra.ehomeharbin.data.bean.BindHouseInfo bindhouse = mBindhouse;
        com.kelin.mvvmlight.command.ReplyCommand bindhouseOnItemClick = null;
        java.lang.String bindhouseGetHouseName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // onItemClick is read as a field, not through a getter, so the command that is
                // bound is whatever the item holds at this pass. Replacing it later takes effect
                // only on the next rebind.
                if (bindhouse != null) {
                    // read bindhouse.onItemClick
                    bindhouseOnItemClick = bindhouse.onItemClick;
                    // read bindhouse.getHouse_name()
                    bindhouseGetHouseName = bindhouse.getHouse_name();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, or a null onItemClick, a null command is passed to the click
            // adapter.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, bindhouseOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, bindhouseGetHouseName);
        }
    }

    public static ItemBindHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBindHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates R.layout.item_bind_house through DataBindingUtil with the given parent and
        // attach choice.
        return DataBindingUtil.<ItemBindHouseBinding>inflate(inflater, R.layout.item_bind_house, root, attachToRoot, bindingComponent);
    }
    public static ItemBindHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBindHouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bind_house, null, false), bindingComponent);
    }
    public static ItemBindHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBindHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with no tag, throws a RuntimeException.
        if (!"layout/item_bind_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBindHouseBinding(bindingComponent, view);
    }
}
