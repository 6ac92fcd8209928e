/*
 * Gives typed access to the firmware type dialog's root and three TextViews (tv_wifi_boot,
 * tv_wifi_fw, tv_mcu_fw), which callers use directly. A NoticeWayVM can be set and read back, but
 * no view property is bound to data: executeBindings only clears the dirty bits and onFieldChange
 * reacts to nothing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.detail.NoticeWayVM;

public class DialogFirmwareTypeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These id-to-index entries let mapBindings put the three TextViews into slots 1 to 3 even
     * though they carry no binding expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_wifi_boot, 1);
        sViewsWithIds.put(R.id.tv_wifi_fw, 2);
        sViewsWithIds.put(R.id.tv_mcu_fw, 3);
    }
    // views
    public final TextView tvMcuFw;
    public final TextView tvWifiBoot;
    public final TextView tvWifiFw;
    private final LinearLayout mboundView0;
    // variables
    private NoticeWayVM mViewModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1;

    public DialogFirmwareTypeBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means no observed-field slots. The four binding slots are the root plus the three
        // id-mapped TextViews.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMcuFw = (TextView) bindings[3];
        this.tvWifiBoot = (TextView) bindings[1];
        this.tvWifiFw = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static DialogFirmwareTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFirmwareTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogFirmwareTypeBinding) DataBindingUtil.<DialogFirmwareTypeBinding>inflate(inflater, R.layout.dialog_firmware_type, root, attachToRoot, bindingComponent);
    }

    public static DialogFirmwareTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFirmwareTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_firmware_type, null, false), bindingComponent);
    }

    public static DialogFirmwareTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view without the dialog_firmware_type root tag throws instead of being bound.
     */
    public static DialogFirmwareTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_firmware_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFirmwareTypeBinding(bindingComponent, view);
    }

    /**
     * Clearing the bits is the only effect, which lets hasPendingBindings turn false after a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes a binding pending; 0x2 is what the next pass clears.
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

    /**
     * Id 160 is accepted and stored through setViewModel; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case 160:
                setViewModel((NoticeWayVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference for getViewModel. No bit is set and no rebind is requested.
     */
    public void setViewModel(NoticeWayVM viewModel) {
        this.mViewModel = viewModel;
    }

    public NoticeWayVM getViewModel() {
        return mViewModel;
    }

    /**
     * Nothing is registered for observation, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
