/*
 * Binds a room row layout to one BindRoomInfo. It shows the room number and the owner name in two
 * TextViews and wires a click on the row to the item's onItemClick command. A binding comes from
 * inflate or bind; its constructor maps the views and marks a full rebind. setBindRoomInfo stores
 * the item and sets bit 0x1. executeBindings swaps the flags to zero under a lock, reads the
 * command and both strings from the item, then writes all three to the views.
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
 * One room of the bind-house list: number and owner of bindRoomInfo, a click runs
 * bindRoomInfo.onItemClick.
 */
public class ItemBindHouseHoldBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvOwnerName;
    public final android.widget.TextView tvRoomNumber;
    // variables
    private com.garnotra.ehomeharbin.data.bean.BindRoomInfo mBindRoomInfo;

    /* Dirty flags
        0x1L: bindRoomInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemBindHouseHoldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped, in this order: root LinearLayout, room number and owner name.
        // The casts below must keep that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomNumber = (android.widget.TextView) bindings[1];
        this.tvRoomNumber.setTag(null);
        this.tvOwnerName = (android.widget.TextView) bindings[2];
        this.tvOwnerName.setTag(null);
        setRootTag(root);
        // With the full-rebind bit set, the first executeBindings writes the command and both
        // texts, even before any room is set.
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
            // This is the only id handled, and it matches the id that setBindRoomInfo notifies.
            // Other ids return false, and a value of another type throws ClassCastException.
            case 10 :
                setBindRoomInfo((com.garnotra.ehomeharbin.data.bean.BindRoomInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBindRoomInfo(com.garnotra.ehomeharbin.data.bean.BindRoomInfo BindRoomInfo) {
        // Null is accepted, and the next pass then binds a null command and null texts.
        this.mBindRoomInfo = BindRoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.BindRoomInfo getBindRoomInfo() {
        return mBindRoomInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields, so there is nothing to react to and this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them inside one lock means a setter racing with this pass
        // sets a new bit instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.BindRoomInfo bindRoomInfo = mBindRoomInfo;
        com.kelin.mvvmlight.command.ReplyCommand bindRoomInfoOnItemClick = null;
        java.lang.String bindRoomInfoGetRoomNumber = null;
        java.lang.String bindRoomInfoGetOwnerName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // All three values come from one item. When the item is null the command and both
                // strings stay null.
                if (bindRoomInfo != null) {
                    // read bindRoomInfo.onItemClick
                    bindRoomInfoOnItemClick = bindRoomInfo.onItemClick;
                    // read bindRoomInfo.getRoom_number()
                    bindRoomInfoGetRoomNumber = bindRoomInfo.getRoom_number();
                    // read bindRoomInfo.getOwner_name()
                    bindRoomInfoGetOwnerName = bindRoomInfo.getOwner_name();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click is bound to the root LinearLayout, so a tap anywhere on the row runs
            // onItemClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, bindRoomInfoOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomNumber, bindRoomInfoGetRoomNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, bindRoomInfoGetOwnerName);
        }
    }

    public static ItemBindHouseHoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBindHouseHoldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemBindHouseHoldBinding>inflate(inflater, R.layout.item_bind_house_hold, root, attachToRoot, bindingComponent);
    }
    public static ItemBindHouseHoldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBindHouseHoldBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_bind_house_hold, null, false), bindingComponent);
    }
    public static ItemBindHouseHoldBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemBindHouseHoldBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A missing or different tag throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_bind_house_hold_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBindHouseHoldBinding(bindingComponent, view);
    }
}
