/*
 * Binds a device-info screen's views to a DeviceIrPutInfoFragment. It shows the fragment's icon,
 * match name, device name and id, attaches its startConfig command to the start button, and writes
 * text typed into the name box back into deviceName. Every change is recorded as a bit in
 * mDirtyFlags, which is guarded by synchronizing on the binding. Setters and field listeners set
 * bits and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views they cover. Instances come from inflate or bind, which map the view tree and mark
 * everything dirty so the first pass fills every view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;

/**
 * Dirty bits used throughout: 0x1 deviceName, 0x2 deviceIcon, 0x4 deviceMatchName, 0x8 deviceId,
 * 0x10 the fragment variable itself, and 0x20 a full invalidation; 0x3f covers all six.
 */
public class FragmentControlDevicePutBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id instead of by tag, mapped to their slots in the bindings array;
     * slots 0 to 5 are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_device, 6);
        sViewsWithIds.put(R.id.multiRadio_control_device, 7);
    }
    // views
    public final android.widget.LinearLayout icDevice;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.EditText mboundView4;
    private final android.widget.TextView mboundView5;
    public final com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup multiRadioControlDevice;
    public final android.widget.Button startConfig;
    // variables
    private com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment mDeviceIrPutInfo;
    /**
     * Two-way path for the name EditText: each text change is copied into deviceName, but if no
     * fragment is set or its deviceName field is null, the edit is silently dropped.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceIrPutInfo.deviceName.get()
            //         is deviceIrPutInfo.deviceName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment deviceIrPutInfo = mDeviceIrPutInfo;
            // deviceIrPutInfo != null
            boolean deviceIrPutInfoJavaLangObjectNull = false;
            // deviceIrPutInfo.deviceName
            android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceName = null;
            // deviceIrPutInfo.deviceName != null
            boolean deviceIrPutInfoDeviceNameJavaLangObjectNull = false;
            // The fragment is read once into a local above, so a concurrent setDeviceIrPutInfo
            // cannot swap it between this null check and the write.
            deviceIrPutInfoJavaLangObjectNull = (deviceIrPutInfo) != (null);
            if (deviceIrPutInfoJavaLangObjectNull) {


                deviceIrPutInfoDeviceName = deviceIrPutInfo.deviceName;
                deviceIrPutInfoDeviceNameJavaLangObjectNull = (deviceIrPutInfoDeviceName) != (null);
                if (deviceIrPutInfoDeviceNameJavaLangObjectNull) {




                    // Setting the field makes it notify its listeners, which marks bit 0x1 through
                    // onChangeDeviceIrPutInfoDeviceName, so a later pass writes the same text back
                    // into the EditText.
                    deviceIrPutInfoDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as -1 (all bits set), and the constructor then narrows it to 0x20 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    public FragmentControlDevicePutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable fields this binding can register, matching local field
        // ids 0 to 3 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // Walks the root and fills an 8-slot array, one slot per bound or id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.icDevice = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker used to find this view, leaving the tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.multiRadioControlDevice = (com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup) bindings[7];
        this.startConfig = (android.widget.Button) bindings[3];
        this.startConfig.setTag(null);
        // Stores this binding on the root so the root view can later be mapped back to this
        // binding.
        setRootTag(root);
        // Forces the first executeBindings to take the full path, including installing the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 matches every mask in executeBindings, so any bits
                // already set become redundant.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings; views are not touched here.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any unknown id so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 37 :
                setDeviceIrPutInfo((com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setDeviceIrPutInfo(com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment deviceIrPutInfo) {
        this.mDeviceIrPutInfo = deviceIrPutInfo;
        synchronized(this) {
            // 0x10 is included in every field mask (0x31, 0x32, 0x34, 0x38), so a new fragment
            // refreshes every view and re-registers every field.
            mDirtyFlags |= 0x10L;
        }
        // Id 37 is the same id handled in setVariable.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment getDeviceIrPutInfo() {
        return mDeviceIrPutInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateRegistration in executeBindings; an
        // unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIrPutInfoDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeviceIrPutInfoDeviceIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceIrPutInfoDeviceMatchName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceIrPutInfoDeviceId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceName(android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceName, int fieldId) {
        switch (fieldId) {
            // Only a field id of 0 sets the bit and returns true; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceIcon(android.databinding.ObservableField<java.lang.Integer> deviceIrPutInfoDeviceIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceMatchName(android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceMatchName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceIrPutInfoDeviceId(android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deviceIrPutInfoDeviceIconGetAndroidDatabindingSafeUnbox = 0;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrPutInfoFragment deviceIrPutInfo = mDeviceIrPutInfo;
        java.lang.String deviceIrPutInfoDeviceIdGet = null;
        ReplyCommand deviceIrPutInfoStartConfig = null;
        java.lang.Integer deviceIrPutInfoDeviceIconGet = null;
        java.lang.String deviceIrPutInfoDeviceNameGet = null;
        android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceName = null;
        android.databinding.ObservableField<java.lang.Integer> deviceIrPutInfoDeviceIcon = null;
        java.lang.String deviceIrPutInfoDeviceMatchNameGet = null;
        android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceMatchName = null;
        android.databinding.ObservableField<java.lang.String> deviceIrPutInfoDeviceId = null;

        // Skips all reads when nothing relevant is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setDeviceIrPutInfo alone, the flags are 0x10 and 0x10 & 0x30 is
            // non-zero, so the command is re-read; a bare deviceName change (0x1) skips this
            // block.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (deviceIrPutInfo != null) {
                        // read deviceIrPutInfo.startConfig
                        deviceIrPutInfoStartConfig = deviceIrPutInfo.startConfig;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (deviceIrPutInfo != null) {
                        // read deviceIrPutInfo.deviceName
                        deviceIrPutInfoDeviceName = deviceIrPutInfo.deviceName;
                    }
                    // Runs even when the field is null, so the listener on a previous fragment's
                    // field is replaced and stale changes stop arriving.
                    updateRegistration(0, deviceIrPutInfoDeviceName);


                    // When no fragment or field exists, the value stays null and the EditText is
                    // later set with null text.
                    if (deviceIrPutInfoDeviceName != null) {
                        // read deviceIrPutInfo.deviceName.get()
                        deviceIrPutInfoDeviceNameGet = deviceIrPutInfoDeviceName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (deviceIrPutInfo != null) {
                        // read deviceIrPutInfo.deviceIcon
                        deviceIrPutInfoDeviceIcon = deviceIrPutInfo.deviceIcon;
                    }
                    updateRegistration(1, deviceIrPutInfoDeviceIcon);


                    // A null Integer from get() is unboxed by safeUnbox to 0, so a missing icon
                    // passes resource id 0 to the image adapter.
                    if (deviceIrPutInfoDeviceIcon != null) {
                        // read deviceIrPutInfo.deviceIcon.get()
                        deviceIrPutInfoDeviceIconGet = deviceIrPutInfoDeviceIcon.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(deviceIrPutInfo.deviceIcon.get())
                    deviceIrPutInfoDeviceIconGetAndroidDatabindingSafeUnbox = DynamicUtil.safeUnbox(deviceIrPutInfoDeviceIconGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (deviceIrPutInfo != null) {
                        // read deviceIrPutInfo.deviceMatchName
                        deviceIrPutInfoDeviceMatchName = deviceIrPutInfo.deviceMatchName;
                    }
                    updateRegistration(2, deviceIrPutInfoDeviceMatchName);


                    if (deviceIrPutInfoDeviceMatchName != null) {
                        // read deviceIrPutInfo.deviceMatchName.get()
                        deviceIrPutInfoDeviceMatchNameGet = deviceIrPutInfoDeviceMatchName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (deviceIrPutInfo != null) {
                        // read deviceIrPutInfo.deviceId
                        deviceIrPutInfoDeviceId = deviceIrPutInfo.deviceId;
                    }
                    updateRegistration(3, deviceIrPutInfoDeviceId);


                    if (deviceIrPutInfoDeviceId != null) {
                        // read deviceIrPutInfo.deviceId.get()
                        deviceIrPutInfoDeviceIdGet = deviceIrPutInfoDeviceId.get();
                    }
            }
        }
        // View writes reuse the same masks as the reads, so each view is updated only when its own
        // field, the fragment, or the full-invalidation bit changed.
        if ((dirtyFlags & 0x32L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, deviceIrPutInfoDeviceIconGetAndroidDatabindingSafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceIrPutInfoDeviceMatchNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceIrPutInfoDeviceNameGet);
        }
        // The change listener is attached only on a full invalidation (0x20); later passes leave
        // the existing watcher in place.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceIrPutInfoDeviceIdGet);
        }
        // A null fragment passes a null command to the click adapter.
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.startConfig, deviceIrPutInfoStartConfig);
        }
    }

    public static FragmentControlDevicePutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDevicePutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentControlDevicePutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_put, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDevicePutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDevicePutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the result through bind.
        return bind(inflater.inflate(R.layout.fragment_control_device_put, null, false), bindingComponent);
    }
    public static FragmentControlDevicePutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDevicePutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views whose root tag is not this layout's tag, so a view from another layout is
        // never cast into these fields.
        if (!"layout/fragment_control_device_put_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding pass.
        return new FragmentControlDevicePutBinding(bindingComponent, view);
    }
}
