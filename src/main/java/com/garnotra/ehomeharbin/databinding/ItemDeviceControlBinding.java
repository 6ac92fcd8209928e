/*
 * Binds one device-control grid cell to a DeviceControl item: an icon, a title, a delete image, a
 * circle view, and click, long-click and delete commands. Three of the item's values are
 * ObservableFields: isDeleteVisiable, icon and isCircleVisiable. executeBindings registers a
 * listener on each, so a change to one field sets only its own dirty bit, and the next pass
 * refreshes only the view that depends on it. A new item or invalidateAll sets a bit that falls
 * inside every mask, so all views are rebound. The static inflate and bind helpers create the
 * binding for the item_device_control layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;

public class ItemDeviceControlBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llCircle;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView5;
    // variables
    private DeviceControl mDeviceControl;

    /**
     * The bits are: 0x1 isDeleteVisiable changed, 0x2 icon changed, 0x4 isCircleVisiable changed,
     * 0x8 new DeviceControl, 0x10 invalidateAll. The initial -1 keeps the binding pending until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemDeviceControlBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves listener slots for the observable fields, which executeBindings registers
        // as ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Six views are mapped. llCircle sits at index 4, between the delete image at 3 and the
        // title at 5.
        this.llCircle = (LinearLayout) bindings[4];
        this.llCircle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x10 is set, but 0x10 lies inside every mask in executeBindings, so every
            // view is rebound.
            mDirtyFlags = 0x10L;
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
            // 33 is the only variable id accepted. setDeviceControl announces the same id to
            // property listeners.
            case 33:
                setDeviceControl((DeviceControl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDeviceControl(DeviceControl DeviceControl) {
        this.mDeviceControl = DeviceControl;
        synchronized (this) {
            // Bit 0x8 also lies inside every mask, so a new item causes all of its values to be
            // read again and its observables to be registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public DeviceControl getDeviceControl() {
        return mDeviceControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateRegistration. The unchecked casts
        // depend on each slot holding the matching ObservableField type.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceControlIsDeleteVisiable((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeDeviceControlIcon((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDeviceControlIsCircleVisiable((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceControlIsDeleteVisiable(ObservableField<Boolean> DeviceControlIsDeleteVisiable, int fieldId) {
        switch (fieldId) {
            // ObservableField reports a new value with field id 0. Any other id is ignored and
            // returns false, so no rebind is requested.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceControlIcon(ObservableField<Integer> DeviceControlIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only 0x2. For example, a new Integer in icon refreshes only
                    // mboundView2's image on the next pass.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceControlIsCircleVisiable(ObservableField<Boolean> DeviceControlIsCircleVisiable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets only 0x4, so only llCircle's visibility is recomputed.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the pending bits under the lock. A field change that arrives during the
        // pass sets its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<Boolean> deviceControlIsDeleteVisiable = null;
        java.lang.String deviceControlOnTitle = null;
        boolean javaLangObjectFalse = false;
        com.garnotra.ehomeharbin.data.bean.DeviceControl deviceControl = mDeviceControl;
        int deviceControlIsDeleteVisiableViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<Integer> deviceControlIcon = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceControlOnLongClick = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceControlOnDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceControlOnItemClick = null;
        android.databinding.ObservableField<Boolean> deviceControlIsCircleVisiable = null;
        boolean javaLangObjectFalseCallbackArg0JavaLangObjectTrue = false;
        int deviceControlIcon1 = 0;
        int viewVISIBLEViewGONE1 = 0;
        java.lang.Integer deviceControlIconGet = null;
        java.lang.Boolean deviceControlIsCircleVisiableGet = null;
        java.lang.Boolean deviceControlIsDeleteVisiableGet = null;

        // 0x1f is the union of all five bits. The nested masks select which values must be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full refresh, a new item, or a changed isDeleteVisiable.
            if ((dirtyFlags & 0x19L) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.isDeleteVisiable
                    deviceControlIsDeleteVisiable = deviceControl.isDeleteVisiable;
                }
                // Points the slot-0 listener at the current item's field, so changes to the field
                // of a replaced item no longer reach this binding.
                updateRegistration(0, deviceControlIsDeleteVisiable);


                if (deviceControlIsDeleteVisiable != null) {
                    // read deviceControl.isDeleteVisiable.get()
                    deviceControlIsDeleteVisiableGet = deviceControlIsDeleteVisiable.get();
                }
                // read not (deviceControl.isDeleteVisiable.get())
                javaLangObjectFalse = !(android.databinding.DynamicUtil.safeUnbox(deviceControlIsDeleteVisiableGet));
                // safeUnbox turns a null Boolean into false. A null item or a null value therefore
                // makes this true and hides the delete image with GONE. Bits 0x80 and 0x100 only
                // record the branch in the local copy.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (javaLangObjectFalse) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read not (deviceControl.isDeleteVisiable.get()) ? View.GONE : View.VISIBLE
                deviceControlIsDeleteVisiableViewVISIBLEViewGONE = ((javaLangObjectFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x1a = 0x10 | 0x8 | 0x2: a full refresh, a new item, or a changed icon.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.icon
                    deviceControlIcon = deviceControl.icon;
                }
                updateRegistration(1, deviceControlIcon);


                // A null field or a null value unboxes to 0, and 0 is then passed on as the icon.
                if (deviceControlIcon != null) {
                    // read deviceControl.icon.get()
                    deviceControlIconGet = deviceControlIcon.get();
                }


                // unbox deviceControl.icon.get()
                deviceControlIcon1 = android.databinding.DynamicUtil.safeUnbox(deviceControlIconGet);
            }

            // The title and the three commands are plain fields, not observables, so only a new
            // item or a full refresh (0x18) reads them again.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (deviceControl != null) {
                        // read deviceControl.title
                        deviceControlOnTitle = deviceControl.getTitle();
                        // read deviceControl.onLongClick
                        deviceControlOnLongClick = deviceControl.onLongClick;
                        // read deviceControl.onDeleteClick
                        deviceControlOnDeleteClick = deviceControl.onDeleteClick;
                        // read deviceControl.onItemClick
                        deviceControlOnItemClick = deviceControl.onItemClick;
                    }

            }

            // 0x1c = 0x10 | 0x8 | 0x4: a full refresh, a new item, or a changed isCircleVisiable.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (deviceControl != null) {
                    // read deviceControl.isCircleVisiable
                    deviceControlIsCircleVisiable = deviceControl.isCircleVisiable;
                }
                updateRegistration(2, deviceControlIsCircleVisiable);


                if (deviceControlIsCircleVisiable != null) {
                    // read deviceControl.isCircleVisiable.get()
                    deviceControlIsCircleVisiableGet = deviceControlIsCircleVisiable.get();
                }
                // unbox deviceControl.isCircleVisiable.get()
                javaLangObjectFalseCallbackArg0JavaLangObjectTrue = android.databinding.DynamicUtil.safeUnbox(deviceControlIsCircleVisiableGet);
                // The circle shows only for a true value. Null or false unboxes to false and gives
                // GONE. Bits 0x40 and 0x20 only record the branch locally.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (javaLangObjectFalseCallbackArg0JavaLangObjectTrue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read deviceControl.isCircleVisiable.get() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE1 = ((javaLangObjectFalseCallbackArg0JavaLangObjectTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only under the mask that produced its value, so values that were
        // not recomputed keep their current view state. For example, with only 0x2 set, only the
        // icon block below runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llCircle.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The cell body gets both the click command and the long-click command. The delete
            // image, mboundView3, gets its own click command.
            ViewBindingAdapter.clickCommand(this.mboundView1, deviceControlOnItemClick);
            ViewBindingAdapter.onLongClick(this.mboundView1, deviceControlOnLongClick);
            ViewBindingAdapter.clickCommand(this.mboundView3,deviceControlOnDeleteClick);
            TextViewBindingAdapter.setText(this.mboundView5, deviceControlOnTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The icon id goes to the two-argument overload of the adapter, which takes no URL.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView2, deviceControlIcon1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(deviceControlIsDeleteVisiableViewVISIBLEViewGONE);
        }
    }

    public static ItemDeviceControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceControlBinding)DataBindingUtil.<ItemDeviceControlBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_device_control, root, attachToRoot, bindingComponent);
    }
    public static ItemDeviceControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceControlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_device_control, null, false), bindingComponent);
    }
    public static ItemDeviceControlBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDeviceControlBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found unless the root carries this layout's
        // binding tag.
        if (!"layout/item_device_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceControlBinding(bindingComponent, view);
    }
}
