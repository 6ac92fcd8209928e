/*
 * Binds a BlueToothDevice to a card. The card shows the name of its extended Bluetooth device, a
 * progress bar, and an ImageView whose visibility and tap follow the device's state; the whole
 * card also runs a click command. The device itself is observed, so a notification for
 * showProgress or settingMode sets its own dirty bit and only the matching view is rewritten. The
 * bits are 0x1 for a new or wholly changed device, 0x2 for showProgress, 0x4 for settingMode and
 * 0x8 for invalidateAll. executeBindings groups its work by the masks 0x9, 0xb and 0xd.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.BlueToothDevice;

public class ItemFoundLockDeviceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final CardView mboundView0;
    private final TextView mboundView1;
    private final ProgressBar mboundView2;
    private final ImageView mboundView3;
    private BlueToothDevice mLock;

    private long mDirtyFlags = -1L;

    public ItemFoundLockDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, which setLock fills with the device.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to each of the masks 0x9, 0xb and 0xd, so this bit alone makes the first
            // pass write every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 90, the id setLock notifies; any other id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 90:
                setLock((BlueToothDevice) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLock(BlueToothDevice Lock) {
        // Registers the new device in slot 0 before storing it, which drops the listener on the
        // previous device, so later notifications come only from the device now shown. A null
        // device leaves the slot empty, and executeBindings then writes a null name and hides both
        // the bar and the image.
        updateRegistration(0, Lock);
        this.mLock = Lock;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    public BlueToothDevice getLock() {
        return mLock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLock((BlueToothDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLock(BlueToothDevice Lock, int fieldId) {
        // Each known property id sets its own bit and returns true, so the base class requests a
        // rebind. Any other id returns false and causes no rebind.
        switch (fieldId) {
            // Id 0 means the device reported that all its properties changed. It sets the same bit
            // as setLock, so every value is read again.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // showProgress
            case 139: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // settingMode
            case 137: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.product.ttlock.m.BlueToothDevice lock = mLock;
        java.lang.Boolean lockShowProgress = null;
        boolean lockShowProgressBoolean = false;
        int lockShowProgressVisibleVISIBLEGone = 0;
        int lockSettingModeGoneGoneVISIBLE = 0;
        java.lang.Boolean lockSettingMode = null;
        boolean lockSettingModeBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand lockOnAddClickCommand = null;
        com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice lockExtendedBluetoothDevice = null;
        java.lang.String lockExtendedBluetoothDeviceName = null;
        com.kelin.mvvmlight.command.ReplyCommand lockOnRootClickCommand = null;

        // 0xf covers all four bits. Inside, each group runs only when its own mask matches, and
        // values outside the matching groups keep their defaults and are not written.
        if ((dirtyFlags & 0xfL) != 0) {


                // A new device or an invalidation reads both commands and the name again. A null
                // device or a null extended device leaves the name null.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (lock != null) {
                            // read lock.onAddClickCommand
                            lockOnAddClickCommand = lock.onAddClickCommand;
                            // read lock.onRootClickCommand
                            lockOnRootClickCommand = lock.onRootClickCommand;
                            // read lock.extendedBluetoothDevice
                            lockExtendedBluetoothDevice = lock.getExtendedBluetoothDevice();
                        }


                        if (lockExtendedBluetoothDevice != null) {
                            // read lock.extendedBluetoothDevice.name
                            lockExtendedBluetoothDeviceName = lockExtendedBluetoothDevice.getName();
                        }
                }
                // Bit 0x2, or the broader bits 0x1 and 0x8, read showProgress again. safeUnbox
                // turns null into false, so the bar stays GONE until the device reports true.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (lock != null) {
                            // read lock.showProgress
                            lockShowProgress = lock.getShowProgress();
                        }


                        // read DynamicUtil.safeUnbox(lock.showProgress)
                        lockShowProgressBoolean = DynamicUtil.safeUnbox(lockShowProgress);
                    if((dirtyFlags & 0xbL) != 0) {
                        if(lockShowProgressBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read lock.showProgress ? View.VISIBLE : View.GONE
                        lockShowProgressVisibleVISIBLEGone = ((lockShowProgressBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                // Bit 0x4, 0x1 or 0x8 reads settingMode again. True makes the image VISIBLE; false
                // or null makes it GONE.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (lock != null) {
                            // read lock.settingMode
                            lockSettingMode = lock.getSettingMode();
                        }


                        // read DynamicUtil.safeUnbox(lock.settingMode)
                        lockSettingModeBoolean = DynamicUtil.safeUnbox(lockSettingMode);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(lockSettingModeBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read lock.settingMode ? View.VISIBLE : View.GONE
                        lockSettingModeGoneGoneVISIBLE = ((lockSettingModeBoolean) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // For example, a showProgress notification gives dirty 0x2. 0x2 & 0xb is nonzero while 0x2
        // & 0x9 and 0x2 & 0xd are zero, so only the progress bar's visibility is written.
        if ((dirtyFlags & 0x9L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, lockOnRootClickCommand);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lockExtendedBluetoothDeviceName);
            // mboundView3 takes the add command here and its visibility from settingMode below, so
            // while it is GONE it cannot be tapped.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, lockOnAddClickCommand);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(lockShowProgressVisibleVISIBLEGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(lockSettingModeGoneGoneVISIBLE);
        }
    }

    /**
     * Overloads without a component use the default one. Overloads with a parent leave inflation
     * to DataBindingUtil; the others inflate a detached view and pass it to bind.
     */
    public static ItemFoundLockDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoundLockDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFoundLockDeviceBinding>inflate(inflater, R.layout.item_found_lock_device, root, attachToRoot, bindingComponent);
    }

    public static ItemFoundLockDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoundLockDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_found_lock_device, null, false), bindingComponent);
    }

    public static ItemFoundLockDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFoundLockDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted, as one inflated from
        // item_found_lock_device does; any other view throws.
        if (!"layout/item_found_lock_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFoundLockDeviceBinding(bindingComponent, view);
    }
}
