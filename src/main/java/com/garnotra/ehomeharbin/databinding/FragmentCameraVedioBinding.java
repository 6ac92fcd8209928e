/*
 * Binds a camera-video layout to a CameraVedioVM and drives a LoadingFrameLayout from the view
 * model's pageStatus field and its two retry commands. mDirtyFlags records what changed: 0x1 when
 * the observed pageStatus field fires, 0x2 when a new view model is set, and 0x4 for a full
 * invalidation. Each change requests a rebind. executeBindings then takes and clears the bits
 * under the instance lock and pushes only the affected values into the layout. The static inflate
 * and bind methods create the instance, and the constructor maps the views and schedules the first
 * full bind.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.control.camera.CameraVedioVM;

public class FragmentCameraVedioBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 2 to 6 of the bindings array;
     * slots 0 and 1 hold the tagged root and the loading layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realplay_play_rl, 2);
        sViewsWithIds.put(R.id.realplay_sv, 3);
        sViewsWithIds.put(R.id.realplay_capture_rl, 4);
        sViewsWithIds.put(R.id.realplay_capture_iv, 5);
        sViewsWithIds.put(R.id.realplay_capture_watermark_iv, 6);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The only view that receives bound values: executeBindings sets both its status and its retry
     * commands.
     */
    private final LoadingFrameLayout loadingLayout;
    public final ImageView realplayCaptureIv;
    public final RelativeLayout realplayCaptureRl;
    public final ImageView realplayCaptureWatermarkIv;
    public final RelativeLayout realplayPlayRl;
    public final SurfaceView realplaySv;
    // variables
    private CameraVedioVM mCameraVedioVM;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentCameraVedioBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which updateRegistration(0, ...)
        // fills with pageStatus.
        super(bindingComponent, root, 1);
        // Seven slots in all: the root and loading layout at 0 and 1, plus the five id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag was only needed to find this view while mapping, so it is cleared.
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.realplayCaptureIv = (ImageView) bindings[5];
        this.realplayCaptureRl = (RelativeLayout) bindings[4];
        this.realplayCaptureWatermarkIv = (ImageView) bindings[6];
        this.realplayPlayRl = (RelativeLayout) bindings[2];
        this.realplaySv = (SurfaceView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing discards pending bits, but 0x4 lies inside both
                // masks checked in executeBindings, so every value is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1L, means a bind is still owed.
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
            case 24 :
                setCameraVedioVM((CameraVedioVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCameraVedioVM(CameraVedioVM CameraVedioVM) {
        this.mCameraVedioVM = CameraVedioVM;
        // Bit 0x2 makes the next pass re-read the retry commands and re-register pageStatus from
        // the new model; a null model is accepted and clears both.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public CameraVedioVM getCameraVedioVM() {
        return mCameraVedioVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraVedioVMPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraVedioVMPageStatus(ObservableField<Integer> CameraVedioVMPageStatus, int fieldId) {
        // Only fieldId 0 marks the status dirty, and returning true tells the base class that a
        // rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand cameraVedioVMOnEmptyRetryCommand = null;
        ReplyCommand cameraVedioVMOnErrorRetryCommand = null;
        int cameraVedioVMPageStatusGet = 0;
        com.garnotra.ehomeharbin.ui.control.camera.CameraVedioVM cameraVedioVM = mCameraVedioVM;
        android.databinding.ObservableField<java.lang.Integer> cameraVedioVMPageStatus = null;
        java.lang.Integer cameraVedioVMPageStatusInt0 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The commands are read only for 0x2 or 0x4. A pageStatus change alone (0x1)
                // leaves them null, and the retry adapter below is skipped in that case.
                if ((dirtyFlags & 0x6L) != 0 && cameraVedioVM != null) {
                    // read CameraVedioVM.onEmptyRetryCommand
                    cameraVedioVMOnEmptyRetryCommand = cameraVedioVM.onEmptyRetryCommand;
                    // read CameraVedioVM.onErrorRetryCommand
                    cameraVedioVMOnErrorRetryCommand = cameraVedioVM.onErrorRetryCommand;
                }


                if (cameraVedioVM != null) {
                    // read CameraVedioVM.pageStatus
                    cameraVedioVMPageStatus = cameraVedioVM.pageStatus;
                }
                // Re-registers slot 0 on every pass so the listener follows the current pageStatus
                // object; null unregisters the previous one.
                updateRegistration(0, cameraVedioVMPageStatus);


                // A null model, a null pageStatus or a null value inside it all end up as 0,
                // because safeUnbox maps a null Integer to 0; an unset pageStatus therefore
                // reaches changeLoadingStatus as 0.
                if (cameraVedioVMPageStatus != null) {
                    // read CameraVedioVM.pageStatus.get()
                    cameraVedioVMPageStatusInt0 = cameraVedioVMPageStatus.get();
                }


                // read DynamicUtil.safeUnbox(CameraVedioVM.pageStatus.get())
                cameraVedioVMPageStatusGet = DynamicUtil.safeUnbox(cameraVedioVMPageStatusInt0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, cameraVedioVMPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // After the model is cleared, both commands are passed as null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, cameraVedioVMOnErrorRetryCommand, cameraVedioVMOnEmptyRetryCommand);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static FragmentCameraVedioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraVedioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCameraVedioBinding)DataBindingUtil.<FragmentCameraVedioBinding>inflate(inflater, R.layout.fragment_camera_vedio, root, attachToRoot, bindingComponent);
    }
    public static FragmentCameraVedioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraVedioBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.fragment_camera_vedio, null, false), bindingComponent);
    }
    public static FragmentCameraVedioBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraVedioBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout. A view from any other layout fails here with a
        // RuntimeException rather than a bad cast later.
        if (!"layout/fragment_camera_vedio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraVedioBinding(bindingComponent, view);
    }
}
