/*
 * Binds one owned-device row: it keeps an OwnedDevice and shows its title, brand, current version
 * and new version. It colours the label, the new-version text and the upgrade button by whether an
 * upgrade is needed. setOwnedDevice and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the object lock and, when bit 0x1
 * or 0x2 is set, recomputes every value from the device and writes all bound views together.
 * Instances come from the static inflate methods for item_owned_device or from bind on a view
 * tagged with that layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.OwnedDevice;

public class ItemOwnedDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceOldVersion;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView brandName;
    @NonNull
    private final TextView label;
    @NonNull
    private final TextView newVersion;
    @NonNull
    private final Button upgradeButton;
    @NonNull
    private final TextView version;

    static {
        sViewsWithIds = new SparseIntArray();
        // device_old_version has no binding tag, so mapBindings places it by id in slot 7, after
        // the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.device_old_version, 7);
    }

    private OwnedDevice mOwnedDevice;
    /**
     * Bit 0x1 marks a new device and 0x2 a full rebind; the initial -1 has every bit set, so
     * hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1;

    public ItemOwnedDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: container 0, deviceName 1, brandName 2, label 3, version 4, newVersion 5,
        // upgradeButton 6, and deviceOldVersion 7 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.deviceName = (TextView) bindings[1];
        this.deviceName.setTag(null);
        // deviceOldVersion is the one view whose tag is not cleared, since it was found by id;
        // executeBindings never writes to it.
        this.deviceOldVersion = (TextView) bindings[7];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.brandName = (TextView) bindings[2];
        this.brandName.setTag(null);
        this.label = (TextView) bindings[3];
        this.label.setTag(null);
        this.newVersion = (TextView) bindings[5];
        this.newVersion.setTag(null);
        this.upgradeButton = (Button) bindings[6];
        this.upgradeButton.setTag(null);
        this.version = (TextView) bindings[4];
        this.version.setTag(null);
        setRootTag(root);
        // Schedules the first binding so every view is filled, from a null device until
        // setOwnedDevice is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate-all bit, which the 0x3 mask in
            // executeBindings still matches.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 113 is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 113:
                setOwnedDevice((OwnedDevice) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOwnedDevice(@Nullable OwnedDevice OwnedDevice) {
        this.mOwnedDevice = OwnedDevice;
        synchronized (this) {
            // Only the flag update is locked; the device field itself is assigned just before,
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id 113 that setVariable accepts to property-change listeners, then asks
        // for a rebind.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Nullable
    public OwnedDevice getOwnedDevice() {
        return mOwnedDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is no field change to handle
        // and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock: a setOwnedDevice that arrives while views are
            // being written sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String versionOwnedDeviceVersion = null;
        String newVersionOwnedDeviceNewversion = null;
        String hbrandnameOwnedDeviceHbrandname = null;
        String titleOwnedDeviceTitle = null;
        boolean ownedDeviceNeedUpgrade = false;
        com.garnotra.ehomeharbin.data.bean.OwnedDevice ownedDevice = mOwnedDevice;
        boolean isEmptyNewversionEmptyNewversionOldVersion = false;
        boolean isEmptyHbrandnameEmptyBrandName = false;
        // Nothing is recomputed or written unless the device changed (0x1) or everything was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // A null device leaves every string null and needUpgrade false.
                // TextUtils.isEmpty(null) is true, so brandName then shows R.string.unknow and
                // newVersion falls back to the null version.
                if (ownedDevice != null) {
                    // read ownedDevice.version
                    versionOwnedDeviceVersion = ownedDevice.getVersion();
                    // read ownedDevice.newversion
                    newVersionOwnedDeviceNewversion = ownedDevice.getNewversion();
                    // read ownedDevice.hbrandname
                    hbrandnameOwnedDeviceHbrandname = ownedDevice.getHbrandname();
                    // read ownedDevice.title
                    titleOwnedDeviceTitle = ownedDevice.getTitle();
                    // read ownedDevice.needUpgrade
                    ownedDeviceNeedUpgrade = ownedDevice.isNeedUpgrade();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ownedDeviceNeedUpgrade) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ownedDevice.newversion.empty
                isEmptyNewversionEmptyNewversionOldVersion = TextUtils.isEmpty(newVersionOwnedDeviceNewversion);
                // read ownedDevice.hbrandname.empty
                isEmptyHbrandnameEmptyBrandName = TextUtils.isEmpty(hbrandnameOwnedDeviceHbrandname);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyNewversionEmptyNewversionOldVersion) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyHbrandnameEmptyBrandName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ownedDevice.needUpgrade ? @color/tc_e9ac43 : @color/tc_333
                int newVersionOwnedDeviceNeedUpgradeAndroidColorTcE9ac43AndroidColorTc333 = 0;
                // read ownedDevice.needUpgrade ? @drawable/manage_ir_btn_re : @drawable/manage_ir_btn_re_off
                android.graphics.drawable.Drawable upgradeButtonOwnedDeviceNeedUpgradeDrawableManageIrBtnReDrawableManageIrBtnReOff = null;
                // read ownedDevice.needUpgrade ? @color/tc_e9ac43 : @color/tc_333
                int labelOwnedDeviceNeedUpgradeAndroidColorTcE9ac43AndroidColorTc333 = 0;
                // read ownedDevice.needUpgrade ? @color/tc_63bd62 : @color/tc_333
                int upgradeButtonOwnedDeviceNeedUpgradeAndroidColorTc63bd62AndroidColorTc333 = 0;
                // read ownedDevice.newversion.empty ? ownedDevice.version : ownedDevice.newversion
                String newVersionOwnedDeviceNewversionEmptyOwnedDeviceVersionOwnedDeviceNewversion = null;
                // read ownedDevice.hbrandname.empty ? @string/unknow : ownedDevice.hbrandname
                String brandNameOwnedDeviceHbrandnameEmptyRStringUnknowOwnedDeviceHbrandname = null;

                // read ownedDevice.needUpgrade ? @color/tc_e9ac43 : @color/tc_333
            newVersionOwnedDeviceNeedUpgradeAndroidColorTcE9ac43AndroidColorTc333 = ownedDeviceNeedUpgrade ? getColorFromResource(newVersion, R.color.tc_e9ac43) : getColorFromResource(newVersion, R.color.tc_333);
                // read ownedDevice.needUpgrade ? @drawable/manage_ir_btn_re : @drawable/manage_ir_btn_re_off
            upgradeButtonOwnedDeviceNeedUpgradeDrawableManageIrBtnReDrawableManageIrBtnReOff = ownedDeviceNeedUpgrade ? getDrawableFromResource(upgradeButton, R.drawable.manage_ir_btn_re) : getDrawableFromResource(upgradeButton, R.drawable.manage_ir_btn_re_off);
                // read ownedDevice.needUpgrade ? @color/tc_e9ac43 : @color/tc_333
            labelOwnedDeviceNeedUpgradeAndroidColorTcE9ac43AndroidColorTc333 = ownedDeviceNeedUpgrade ? getColorFromResource(label, R.color.tc_e9ac43) : getColorFromResource(label, R.color.tc_333);
                // read ownedDevice.needUpgrade ? @color/tc_63bd62 : @color/tc_333
                upgradeButtonOwnedDeviceNeedUpgradeAndroidColorTc63bd62AndroidColorTc333 = ownedDeviceNeedUpgrade ? getColorFromResource(upgradeButton, R.color.tc_63bd62) : getColorFromResource(upgradeButton, R.color.tc_333);
                // read ownedDevice.newversion.empty ? ownedDevice.version : ownedDevice.newversion
            newVersionOwnedDeviceNewversionEmptyOwnedDeviceVersionOwnedDeviceNewversion = isEmptyNewversionEmptyNewversionOldVersion ? versionOwnedDeviceVersion : newVersionOwnedDeviceNewversion;
                // read ownedDevice.hbrandname.empty ? @string/unknow : ownedDevice.hbrandname
            brandNameOwnedDeviceHbrandnameEmptyRStringUnknowOwnedDeviceHbrandname = isEmptyHbrandnameEmptyBrandName ? brandName.getResources().getString(R.string.unknow) : hbrandnameOwnedDeviceHbrandname;

            TextViewBindingAdapter.setText(this.deviceName, titleOwnedDeviceTitle);
            // Brand example: a null or "" hbrandname shows the unknow string resource; any
            // non-empty value, even whitespace, is shown as it is.
            TextViewBindingAdapter.setText(this.brandName, brandNameOwnedDeviceHbrandnameEmptyRStringUnknowOwnedDeviceHbrandname);
            // needUpgrade true colours the label tc_e9ac43 and false colours it tc_333, the same
            // pair used for newVersion below.
            this.label.setTextColor(labelOwnedDeviceNeedUpgradeAndroidColorTcE9ac43AndroidColorTc333);
            // version shows the raw current version, while newVersion below may repeat it.
            TextViewBindingAdapter.setText(this.version, versionOwnedDeviceVersion);
            // Example: version "1.0" with newversion "1.1" shows "1.1"; with newversion null or
            // "", it shows "1.0", so both version views show the same text.
            TextViewBindingAdapter.setText(this.newVersion, newVersionOwnedDeviceNewversionEmptyOwnedDeviceVersionOwnedDeviceNewversion);
            this.newVersion.setTextColor(newVersionOwnedDeviceNeedUpgradeAndroidColorTcE9ac43AndroidColorTc333);
            // needUpgrade picks the manage_ir_btn_re background with tc_63bd62 text; otherwise the
            // button gets manage_ir_btn_re_off with tc_333 text.
            ViewBindingAdapter.setBackground(this.upgradeButton, upgradeButtonOwnedDeviceNeedUpgradeDrawableManageIrBtnReDrawableManageIrBtnReOff);
            this.upgradeButton.setTextColor(upgradeButtonOwnedDeviceNeedUpgradeAndroidColorTc63bd62AndroidColorTc333);
        }
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates item_owned_device and returns the binding,
        // attaching it to root only when attachToRoot is true.
        return (ItemOwnedDeviceBinding) DataBindingUtil.<ItemOwnedDeviceBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_owned_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnedDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and routes it through bind, so the result
        // passes the same layout-tag check.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_owned_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOwnedDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnedDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be tagged layout/item_owned_device_0; a missing or different tag throws
        // RuntimeException with that tag in the message.
        if (!"layout/item_owned_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOwnedDeviceBinding(bindingComponent, view);
    }
}
