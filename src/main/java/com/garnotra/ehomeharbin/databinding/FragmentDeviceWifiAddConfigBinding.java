/*
 * Connects the Wi-Fi config layout to two view models: a step model handed on to an included step
 * layout, and a config model whose step value decides whether the confirm button shows and whose
 * confirm command the button runs. Setting either model, or a change of the observed step, ORs a
 * bit into mDirtyFlags. executeBindings clears the bits, updates the button and the included
 * binding by mask, then runs the included binding's own pending work. Invalidation and pending
 * state reach the included binding too. The four running images are only located by id and are
 * never changed here.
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
 * Binds the Wi-Fi device configuring screen: the step bar (wifi_device_add_step) shows wifiAddStep, the
 * four spinners are turned by the view model, and the done button, shown once wifiConfig.step reaches
 * 5, runs wifiConfig.confirmClick.
 */
public class FragmentDeviceWifiAddConfigBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding positions in all; the root at position 0 includes one layout, placed at
        // binding index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"wifi_device_add_step"}, new int[] {2}, new int[] {R.layout.wifi_device_add_step});
        sViewsWithIds = new SparseIntArray();
        // The four running images are found by id at indices 3 to 6 and keep whatever state the
        // layout gives them.
        sViewsWithIds.put(R.id.iv_config_running1, 3);
        sViewsWithIds.put(R.id.iv_config_running2, 4);
        sViewsWithIds.put(R.id.iv_config_running3, 5);
        sViewsWithIds.put(R.id.iv_config_running4, 6);
    }

    // views
    public final android.widget.Button btnConfirm;
    public final android.widget.ImageView ivConfigRunning1;
    public final android.widget.ImageView ivConfigRunning2;
    public final android.widget.ImageView ivConfigRunning3;
    public final android.widget.ImageView ivConfigRunning4;
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.databinding.WifiDeviceAddStepBinding mboundView2;
    // variables
    private com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiConfigVM mWifiConfig;
    private com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM mWifiAddStep;

    /* Dirty flags
        0x1L: wifiConfig.step
        0x2L: wifiConfig
        0x4L: wifiAddStep
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentDeviceWifiAddConfigBinding(DataBindingComponent bindingComponent, View root) {
        // One observation slot, used for wifiConfig.step.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnConfirm = (android.widget.Button) bindings[1];
        this.btnConfirm.setTag(null);
        this.mboundView2 = (WifiDeviceAddStepBinding) bindings[2];
        // Makes the included binding a child of this one, so its rebind requests are carried out
        // through this binding.
        setContainedBinding(this.mboundView2);
        this.ivConfigRunning1 = (android.widget.ImageView) bindings[3];
        this.ivConfigRunning2 = (android.widget.ImageView) bindings[4];
        this.ivConfigRunning3 = (android.widget.ImageView) bindings[5];
        this.ivConfigRunning4 = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included step binding is invalidated as well, so a full rebind also redraws the step
        // bar.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Two variable ids are accepted: 172 for the step model and 173 for the config model;
            // any other id returns false.
            case 172 :
                setWifiAddStep((com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM) variable);
                break;
            case 173 :
                setWifiConfig((com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiConfigVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setWifiConfig(com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiConfigVM WifiConfig) {
        // Sets bit 0x2; the new model's step and confirm command are read on the next
        // executeBindings, which also moves slot 0 to the new step field.
        this.mWifiConfig = WifiConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiConfigVM getWifiConfig() {
        return mWifiConfig;
    }

    public void setWifiAddStep(com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM WifiAddStep) {
        // Bit 0x4 reaches only the included binding, through the 0xc mask.
        this.mWifiAddStep = WifiAddStep;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM getWifiAddStep() {
        return mWifiAddStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the config model's step field; nothing else is observed.
                return onChangeWifiConfigStep((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiConfigStep(android.databinding.ObservableField<java.lang.Integer> WifiConfigStep, int fieldId) {
        // Only field id 0 marks the step dirty (bit 0x1); other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change that arrives mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiConfigVM wifiConfig = mWifiConfig;
        com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM wifiAddStep = mWifiAddStep;
        com.kelin.mvvmlight.command.ReplyCommand wifiConfigConfirmClick = null;
        android.databinding.ObservableField<java.lang.Integer> wifiConfigStep = null;
        java.lang.Integer wifiConfigStepGet = null;
        int androidDatabindingDynamicUtilSafeUnboxWifiConfigStepGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xa is config model or full rebind; a step change alone (0x1) does not read
            // confirmClick again.
            if ((dirtyFlags & 0xaL) != 0) {
                if (wifiConfig != null) {
                    // read wifiConfig.confirmClick
                    wifiConfigConfirmClick = wifiConfig.confirmClick;
                }
            }

            // 0xb is step, config model or full rebind.
            if ((dirtyFlags & 0xbL) != 0) {
                if (wifiConfig != null) {
                    // read wifiConfig.step
                    wifiConfigStep = wifiConfig.step;
                }
                // Registers slot 0 even with null, which stops listening to a previous model's
                // step.
                updateRegistration(0, wifiConfigStep);
                if (wifiConfigStep != null) {
                    // read wifiConfig.step.get()
                    wifiConfigStepGet = wifiConfigStep.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(wifiConfig.step.get())
                androidDatabindingDynamicUtilSafeUnboxWifiConfigStepGet = android.databinding.DynamicUtil.safeUnbox(wifiConfigStepGet);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnConfirm, wifiConfigConfirmClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is step model or full rebind; a null step model is handed on as null.
            this.mboundView2.setWifiAddStep(wifiAddStep);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Shown only when step is exactly 5; step 4 or 6 gives GONE. Trace: the model sets
            // step to 5, bit 0x1 is set, 0x1 & 0xb is nonzero, the value unboxes to 5 and the
            // button becomes VISIBLE.
            this.btnConfirm.setVisibility(androidDatabindingDynamicUtilSafeUnboxWifiConfigStepGet == 5 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the included binding last, after its step model was handed over above, so it binds
        // the current value in the same pass.
        executeBindingsOn(mboundView2);
    }

    public static FragmentDeviceWifiAddConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceWifiAddConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDeviceWifiAddConfigBinding>inflate(inflater, R.layout.fragment_device_wifi_add_config, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceWifiAddConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceWifiAddConfigBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_device_wifi_add_config, null, false), bindingComponent);
    }
    public static FragmentDeviceWifiAddConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceWifiAddConfigBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string causes a RuntimeException naming the
        // tag found.
        if (!"layout/fragment_device_wifi_add_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceWifiAddConfigBinding(bindingComponent, view);
    }
}
