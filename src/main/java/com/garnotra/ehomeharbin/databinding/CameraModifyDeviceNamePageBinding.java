/*
 * Binds the device-name editing page to a CameraDeviceNameVM, whose update command is the only
 * expression and goes to the save button. The layout has no observable fields, so a rebind happens
 * only when setCameraDeviceNameVM or invalidateAll sets a bit in mDirtyFlags. executeBindings then
 * takes and clears the bits and hands the current command, possibly null, to the click adapter.
 * The inflate and bind factories check the layout tag and build instances.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.camera.CameraDeviceNameVM;

public class CameraModifyDeviceNamePageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five id-only views fill slots 2 to 6; slot 0 is the root and slot 1 is the save button,
     * which is located through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.detector_type, 3);
        sViewsWithIds.put(R.id.name_del, 4);
        sViewsWithIds.put(R.id.input_hint, 5);
        sViewsWithIds.put(R.id.common_name_layout, 6);
    }
    // views
    public final Button btnIdSaveName;
    public final LinearLayout commonNameLayout;
    public final TextView detectorType;
    public final TextView inputHint;
    private final LinearLayout rootLayout;
    public final ImageButton nameDel;
    public final EditText nameText;
    // variables
    private CameraDeviceNameVM mCameraDeviceNameVM;

    // dirty flag
    private long mDirtyFlags = -1L;

    public CameraModifyDeviceNamePageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered, so onFieldChange is never reached with a
        // real slot.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnIdSaveName = (Button) bindings[1];
        // Only the button and the root were tagged for binding, so only their tags are cleared;
        // the id-only views keep theirs.
        this.btnIdSaveName.setTag(null);
        this.commonNameLayout = (LinearLayout) bindings[6];
        this.detectorType = (TextView) bindings[3];
        this.inputHint = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameDel = (ImageButton) bindings[4];
        this.nameText = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x2, which is inside the 0x3 mask in executeBindings,
            // so the command is reapplied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 17 matches the id passed to notifyPropertyChanged below; other ids return false.
            if (17 == variableId) {
                setCameraDeviceNameVM((com.garnotra.ehomeharbin.ui.control.camera.CameraDeviceNameVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCameraDeviceNameVM(com.garnotra.ehomeharbin.ui.control.camera.CameraDeviceNameVM CameraDeviceNameVM) {
        this.mCameraDeviceNameVM = CameraDeviceNameVM;
        synchronized (this) {
            // Bit 0x1 means the VM reference changed; replacing the VM is the only way to supply a
            // different update command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.camera.CameraDeviceNameVM getCameraDeviceNameVM() {
        return mCameraDeviceNameVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.control.camera.CameraDeviceNameVM cameraDeviceNameVM = mCameraDeviceNameVM;
        com.kelin.mvvmlight.command.ReplyCommand cameraDeviceNameVMUpdate = null;

        // Both bits fall under 0x3, so either a new VM or a full invalidation reads the command
        // again.
        if (((dirtyFlags & 0x3L) != 0)) {


            if (((dirtyFlags & 0x3L) != 0)) {

                    // update is read once per pass; assigning a new command to the same VM is not
                    // seen until the VM is set again or everything is invalidated.
                    if (cameraDeviceNameVM != null) {
                        // read cameraDeviceNameVM.update
                        cameraDeviceNameVMUpdate = cameraDeviceNameVM.update;
                    }
            }
        }
        if ((0x3L & dirtyFlags) != 0) {
            // With a null VM the adapter receives a null command for the save button.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnIdSaveName, cameraDeviceNameVMUpdate);
        }
    }
    public static CameraModifyDeviceNamePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CameraModifyDeviceNamePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CameraModifyDeviceNamePageBinding)DataBindingUtil.<CameraModifyDeviceNamePageBinding>inflate(inflater, R.layout.camera_modify_device_name_page, root, attachToRoot, bindingComponent);
    }
    public static CameraModifyDeviceNamePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CameraModifyDeviceNamePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent so that bind can check the root tag before constructing.
        return bind(inflater.inflate(R.layout.camera_modify_device_name_page, null, false), bindingComponent);
    }
    public static CameraModifyDeviceNamePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CameraModifyDeviceNamePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException.
        if (!"layout/camera_modify_device_name_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CameraModifyDeviceNamePageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cameraDeviceNameVM
        flag 1 (0x2L): null
    flag mapping end*/
}
