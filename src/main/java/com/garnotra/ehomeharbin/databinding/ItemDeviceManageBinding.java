/*
 * Binds a device group to a header with the group name and a RecyclerView below it. setDeviceinfo
 * or setVariable sets bit 1 of mDirtyFlags, and invalidateAll sets bit 2. executeBindings takes
 * and clears the bits, sets the name text when either bit is set, and installs a linear layout
 * manager only on bit 2. No observable fields are registered, so the name is read through
 * getGroupname only when a group is set or everything is invalidated. The list's items are not
 * bound here; the RecyclerView is exposed as a public field.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceManageGroup;

public class ItemDeviceManageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private DeviceManageGroup mDeviceinfo;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootLayout;
    private final TextView mGroupNameView;
    public final RecyclerView recyclerView;

    public ItemDeviceManageBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 0 means no observed-field slots, matching onFieldChange always returning false.
        super(dataBindingComponent, root, 0);
        // Maps the three tagged views; clearing their tags afterwards keeps them from being taken
        // for binding tags again.
        Object[] bindings = mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout)bindings[0];
        this.mRootLayout.setTag(null);
        this.mGroupNameView = (TextView)bindings[1];
        this.mGroupNameView.setTag(null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this id is accepted, matching the id setDeviceinfo reports through
            // notifyPropertyChanged; any other id returns false.
            case 42:
                this.setDeviceinfo((DeviceManageGroup)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setDeviceinfo(DeviceManageGroup deviceinfo) {
        // The reference is stored outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field afresh.
        this.mDeviceinfo = deviceinfo;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(42);
        super.requestRebind();
    }

    public DeviceManageGroup getDeviceinfo() {
        return this.mDeviceinfo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and resets the bits under the lock, so a group set mid-bind is picked up
            // on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String deviceinfoGroupname = null;
        DeviceManageGroup deviceinfo = this.mDeviceinfo;
        // A null group leaves the name null, and that null is still passed to the text adapter.
        if((3L & dirtyFlags) != 0L && deviceinfo != null) {
            deviceinfoGroupname = deviceinfo.getGroupname();
        }

        if((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mGroupNameView, deviceinfoGroupname);
        }

        if((2L & dirtyFlags) != 0L) {
            // Runs only on bit 2, so setting a new group keeps the layout manager from the first
            // bind instead of installing another one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

    }

    public static ItemDeviceManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceManageBinding)DataBindingUtil.inflate(inflater, R.layout.item_device_manage, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_device_manage, (ViewGroup)null, false), bindingComponent);
    }

    public static ItemDeviceManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if(!"layout/item_device_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDeviceManageBinding(bindingComponent, view);
        }
    }
}
