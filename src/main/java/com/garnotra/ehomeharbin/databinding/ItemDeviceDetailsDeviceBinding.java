/*
 * Binds one row of a device details list to a ZEqment item: the title and version texts and a
 * button that runs the item's update command. The item is the only input. setZEqment or
 * invalidateAll marks it dirty, and executeBindings later copies all three values to the views at
 * once. The static inflate and bind helpers create the binding for the item_device_details_device
 * layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.data.bean.ZEqment;

public class ItemDeviceDetailsDeviceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final Button mboundView3;
    // variables
    private ZEqment mZEqment;

    /**
     * Bit 0x1 marks a new ZEqment and bit 0x2 marks a full refresh. The initial -1 keeps the
     * binding pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemDeviceDetailsDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved, so no field is watched for changes. onFieldChange
        // therefore returns false, and the views change only through setZEqment or invalidateAll.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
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
            // 174 is the only variable id accepted, and setZEqment announces it to property
            // listeners.
            case 174:
                setZEqment((ZEqment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setZEqment(ZEqment ZEqment) {
        // The item's values are read only in executeBindings. Changing them after this call has no
        // effect on the views until the item is set again or invalidateAll runs.
        this.mZEqment = ZEqment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public ZEqment getZEqment() {
        return mZEqment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits in one locked step, so a setter call during binding
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.ZEqment zEqment = mZEqment;
        java.lang.String zEqmentTitle = null;
        java.lang.String zEqmentVersion = null;
        com.kelin.mvvmlight.command.ReplyCommand zEqmentOnUpdateClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the title, the version and the update command all stay null.
                if (zEqment != null) {
                    // read zEqment.title
                    zEqmentTitle = zEqment.getTitle();
                    // read zEqment.version
                    zEqmentVersion = zEqment.getVersion();
                    // read zEqment.onUpdateClick
                    zEqmentOnUpdateClick = zEqment.onUpdateClick;
                }
        }
        // All three views are written under the same 0x3 mask, so a new item always replaces the
        // title, the version and the update command together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, zEqmentTitle);
            TextViewBindingAdapter.setText(this.mboundView2, zEqmentVersion);
            ViewBindingAdapter.clickCommand(this.mboundView3,zEqmentOnUpdateClick);
        }
    }

    public static ItemDeviceDetailsDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceDetailsDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceDetailsDeviceBinding)DataBindingUtil.<ItemDeviceDetailsDeviceBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_device_details_device, root, attachToRoot, bindingComponent);
    }
    public static ItemDeviceDetailsDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceDetailsDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_device_details_device, null, false), bindingComponent);
    }
    public static ItemDeviceDetailsDeviceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceDetailsDeviceBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found unless the root carries this layout's
        // binding tag.
        if (!"layout/item_device_details_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceDetailsDeviceBinding(bindingComponent, view);
    }
}
