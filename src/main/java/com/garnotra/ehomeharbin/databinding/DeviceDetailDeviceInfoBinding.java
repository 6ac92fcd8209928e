/*
 * Binds two strings and a click command to the device info rows, updating only the views whose
 * inputs changed. Each setter stores its value, ORs in its own dirty bit, notifies property
 * listeners and requests a rebind. The views change only later, in executeBindings, which takes
 * the accumulated bits and tests each view against a mask made of its input's bit plus the
 * full-rebind bit. No observable fields are used, so the rows change only through the setters or
 * invalidateAll.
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
 * The device name and number rows shared by the device detail pages: the name row shows deviceName and
 * runs editDeviceName, the number row shows deviceId.
 */
public class DeviceDetailDeviceInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views without bindings are found by id, in slots 4 to 6; slots 0 to 3 are the
        // views that carry bindings, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_device_name_label, 4);
        sViewsWithIds.put(R.id.ll_device_id, 5);
        sViewsWithIds.put(R.id.tv_device_id_label, 6);
    }

    // views
    public final android.widget.LinearLayout llDeviceId;
    public final android.widget.LinearLayout llDeviceName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDeviceId;
    public final android.widget.TextView tvDeviceIdLabel;
    public final android.widget.TextView tvDeviceName;
    public final android.widget.TextView tvDeviceNameLabel;
    // variables
    private java.lang.String mDeviceId;
    private java.lang.String mDeviceName;
    private com.kelin.mvvmlight.command.ReplyCommand mEditDeviceName;

    /* Dirty flags
        0x1L: deviceId
        0x2L: deviceName
        0x4L: editDeviceName
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public DeviceDetailDeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate the view, so the tag is free again for
        // other use.
        this.mboundView0.setTag(null);
        this.llDeviceName = (android.widget.LinearLayout) bindings[1];
        this.llDeviceName.setTag(null);
        this.tvDeviceName = (android.widget.TextView) bindings[2];
        this.tvDeviceName.setTag(null);
        this.tvDeviceId = (android.widget.TextView) bindings[3];
        this.tvDeviceId.setTag(null);
        this.tvDeviceNameLabel = (android.widget.TextView) bindings[4];
        this.llDeviceId = (android.widget.LinearLayout) bindings[5];
        this.tvDeviceIdLabel = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings, so all
                // three views are refreshed.
                mDirtyFlags = 0x8L;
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
            // A variable of the wrong type for its id throws ClassCastException here instead of
            // returning false.
            case 34 :
                setDeviceId((java.lang.String) variable);
                break;
            case 41 :
                setDeviceName((java.lang.String) variable);
                break;
            case 64 :
                setEditDeviceName((com.kelin.mvvmlight.command.ReplyCommand) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceId(java.lang.String DeviceId) {
        // The value is stored before the dirty bit is set, so a rebind that sees the bit also sees
        // the new value.
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding as an observable; the text view itself changes
        // only in the rebind that follows.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public java.lang.String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceName(java.lang.String DeviceName) {
        this.mDeviceName = DeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public java.lang.String getDeviceName() {
        return mDeviceName;
    }

    public void setEditDeviceName(com.kelin.mvvmlight.command.ReplyCommand EditDeviceName) {
        this.mEditDeviceName = EditDeviceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public com.kelin.mvvmlight.command.ReplyCommand getEditDeviceName() {
        return mEditDeviceName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and is applied in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view in this pass uses the same values.
        java.lang.String deviceId = mDeviceId;
        java.lang.String deviceName = mDeviceName;
        com.kelin.mvvmlight.command.ReplyCommand editDeviceName = mEditDeviceName;
        // 0x9 is deviceId (0x1) plus full rebind (0x8); after only setDeviceName, the flags are
        // 0x2, 0x2 & 0x9 is 0, and tvDeviceId is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceId, deviceId);
        }
        // 0xa is deviceName (0x2) plus full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceName);
        }
        // 0xc is editDeviceName (0x4) plus full rebind (0x8); the whole name row, not just its
        // text, gets the command.
        if ((dirtyFlags & 0xcL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llDeviceName, editDeviceName);
        }
    }

    public static DeviceDetailDeviceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailDeviceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DeviceDetailDeviceInfoBinding>inflate(inflater, R.layout.device_detail_device_info, root, attachToRoot, bindingComponent);
    }
    public static DeviceDetailDeviceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailDeviceInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.device_detail_device_info, null, false), bindingComponent);
    }
    public static DeviceDetailDeviceInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DeviceDetailDeviceInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or with a null tag, throws.
        if (!"layout/device_detail_device_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailDeviceInfoBinding(bindingComponent, view);
    }
}
