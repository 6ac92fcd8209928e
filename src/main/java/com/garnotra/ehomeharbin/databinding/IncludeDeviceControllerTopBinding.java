/*
 * Shows an owned-device count in ownedDeviceNumText and a power string in deviceBatteryValue
 * inside a device controller header. setOwnedDeviceNum and setPower store plain values, mark a
 * dirty bit and schedule a rebind. executeBindings then writes only the text views whose bits are
 * set. Neither variable is observed, so the views change only when a setter is called again. Six
 * other views are exposed by id for callers to drive directly.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

/**
 * ownedDeviceNumText stays private and is written only by the binding pass; every other view is a
 * public field.
 */
public class IncludeDeviceControllerTopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indices 3 to 8 for views with no expressions, so mapBindings finds
     * them by id; indices 0 to 2 are the root and the two bound text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_num, 3);
        sViewsWithIds.put(R.id.alerady_bind_device, 4);
        sViewsWithIds.put(R.id.ic_device, 5);
        sViewsWithIds.put(R.id.device_state, 6);
        sViewsWithIds.put(R.id.tv_device_state, 7);
        sViewsWithIds.put(R.id.ic_battery, 8);
    }
    // views
    @NonNull
    public final TextView aleradyBindDevice;
    @NonNull
    public final TextView deviceBatteryValue;
    @NonNull
    public final LinearLayout deviceNum;
    @NonNull
    public final TextView deviceState;
    @NonNull
    public final ImageView icBattery;
    @NonNull
    public final ImageView icDevice;
    @NonNull
    private final TextView ownedDeviceNumText;
    @NonNull
    public final RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final TextView tvDeviceState;
    // variables
    private Integer mOwnedDeviceNum;
    private String mPower;
    /**
     * 0x1 marks ownedDeviceNum as set, 0x2 marks power as set, and 0x4 marks a full invalidation;
     * the -1 start is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public IncludeDeviceControllerTopBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots: neither variable can notify changes, so nothing is registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[4];
        this.deviceBatteryValue = (TextView) bindings[2];
        // Only the views at indices 0 to 2 carry binding tags to clear.
        this.deviceBatteryValue.setTag(null);
        this.deviceNum = (LinearLayout) bindings[3];
        this.deviceState = (TextView) bindings[6];
        this.icBattery = (ImageView) bindings[8];
        this.icDevice = (ImageView) bindings[5];
        this.ownedDeviceNumText = (TextView) bindings[1];
        this.ownedDeviceNumText.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[0];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Ids 114 and 120 route to the two setters, and any other id returns false. A value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
                case 114 :
                    setOwnedDeviceNum((Integer) variable);
                    break;
                case 120 :
                    setPower((String) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    public void setOwnedDeviceNum(Integer OwnedDeviceNum) {
        // Stored without updateRegistration; only calling a setter again refreshes the text.
        this.mOwnedDeviceNum = OwnedDeviceNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public Integer getOwnedDeviceNum() {
        return mOwnedDeviceNum;
    }

    public void setPower(String Power) {
        this.mPower = Power;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public String getPower() {
        return mPower;
    }

    /**
     * Nothing is registered, so no change can arrive here and the switch has no cases.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer ownedDeviceNum = mOwnedDeviceNum;
        String power = mPower;
        java.lang.String ownedDeviceNumJavaLangString = null;

        // 0x5 covers a new count or a full invalidation; a power-only change (0x2) skips both the
        // conversion and the count text.
        if ((dirtyFlags & 0x5L) != 0) {
                // read String.valueOf(ownedDeviceNum)
                ownedDeviceNumJavaLangString = String.valueOf(DynamicUtil.safeUnbox(ownedDeviceNum));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // power is passed unconverted, null included.
            TextViewBindingAdapter.setText(this.deviceBatteryValue, power);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.ownedDeviceNumText, ownedDeviceNumJavaLangString);
        }
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeDeviceControllerTopBinding) DataBindingUtil.<IncludeDeviceControllerTopBinding>inflate(inflater, R.layout.include_device_controller_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_device_controller_top, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDeviceControllerTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout's tag, before mapBindings would
        // cast its children.
        if (!"layout/include_device_controller_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeDeviceControllerTopBinding(bindingComponent, view);
    }
}
