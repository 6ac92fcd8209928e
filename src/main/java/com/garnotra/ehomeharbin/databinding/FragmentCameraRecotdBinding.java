/*
 * Binds a CameraRecordVM to a layout whose root LinearLayout holds one LoadingFrameLayout. Setting
 * the model, or a change to its pageStatus field, only sets bits in mDirtyFlags under a lock and
 * requests a rebind. executeBindings later takes and clears those bits. It then pushes the loading
 * status and the two retry commands into the frame through ViewBindingAdapter. The static inflate
 * and bind methods build an instance from the layout or from an existing tagged view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.control.camera.CameraRecordVM;

public class FragmentCameraRecotdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private CameraRecordVM mCameraRecordVM;
    // runtime
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The count of 1 passed to super is the number of watched observable fields: only pageStatus,
     * in slot 0. mapBindings fills two view positions, the root at 0 and the loading frame at 1.
     * invalidateAll at the end schedules the first full bind.
     */
    public FragmentCameraRecotdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for a pageStatus content change, 0x2 for a replaced view model and 0x4
     * for full invalidation. executeBindings tests masks of these bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also replaces the -1 start value, so only the
            // full-invalidation bit remains before the first bind.
            mDirtyFlags = 4L;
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
        // 22 is the variable id this binding accepts, and the setter reports the same id to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        case 22:
            setCameraRecordVM((CameraRecordVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setCameraRecordVM(CameraRecordVM CameraRecordVM) {
        this.mCameraRecordVM = CameraRecordVM;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the retry commands and re-register the pageStatus
            // observer against the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public CameraRecordVM getCameraRecordVM() {
        return mCameraRecordVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCameraRecordVMPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraRecordVMPageStatus(ObservableField<Integer> PageStatus, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true. Any other id is ignored and triggers
            // no rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ReplyCommand CameraRecordVMOnErrorRetryCommand = null;
        ReplyCommand CameraRecordVMOnEmptyRetryCommand = null;
        // Copy and clear under the lock the setters use. A change arriving while views update then
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> CameraRecordVMPageStatus = null;
        Integer CameraRecordVMPageStatusGet = null;
        int CameraRecordVMPageStatusSafeUnboxObservableFieldInteger = 0;
        CameraRecordVM CameraRecordVM = mCameraRecordVM;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bits 0x2 or 0x4 only, so a pageStatus value change alone keeps the retry commands
            // already bound. With a null model both commands stay null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (CameraRecordVM != null) {
                    // read CameraRecordVM.onErrorRetryCommand
                    CameraRecordVMOnErrorRetryCommand = CameraRecordVM.onErrorRetryCommand;
                    // read CameraRecordVM.onEmptyRetryCommand
                    CameraRecordVMOnEmptyRetryCommand = CameraRecordVM.onEmptyRetryCommand;
                }
            }

                if (CameraRecordVM != null) {
                    // read CameraRecordVM.pageStatus
                    CameraRecordVMPageStatus = CameraRecordVM.pageStatus;
                }
                // Re-registering on every pass keeps slot 0 pointed at the current model's
                // pageStatus, or at nothing when the model or field is null.
                updateRegistration(0, CameraRecordVMPageStatus);


                if (CameraRecordVMPageStatus != null) {
                    // read CameraRecordVM.pageStatus.get()
                    CameraRecordVMPageStatusGet = CameraRecordVMPageStatus.get();
                }


                // read safeUnbox(CameraRecordVM.pageStatus.get())
                CameraRecordVMPageStatusSafeUnboxObservableFieldInteger = DynamicUtil.safeUnbox(CameraRecordVMPageStatusGet);
        }
        // Example: pageStatus set to 2 raises 0x1. 0x1 & 0x7 is non-zero, so the frame gets status
        // 2. 0x1 & 0x6 is 0, so the retry block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, CameraRecordVMPageStatusSafeUnboxObservableFieldInteger);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.retryCommand(this.mboundView1, CameraRecordVMOnErrorRetryCommand, CameraRecordVMOnEmptyRetryCommand);
        }
    }

    public static FragmentCameraRecotdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraRecotdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCameraRecotdBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_camera_recotd, root, attachToRoot, bindingComponent);
    }
    public static FragmentCameraRecotdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraRecotdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_camera_recotd, null, false), bindingComponent);
    }
    public static FragmentCameraRecotdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraRecotdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view, including an
        // untagged one, throws.
        if (!"layout/fragment_camera_recotd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraRecotdBinding(bindingComponent, view);
    }
}
