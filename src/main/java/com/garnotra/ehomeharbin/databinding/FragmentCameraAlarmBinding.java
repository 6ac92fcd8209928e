/*
 * Binds a layout made of a ListView, a delete button, a read button and a loading container to a
 * CameraAlarmVM view model. Callers get an instance through inflate or bind, which check the
 * root's layout tag, and then pass in a view model through setCameraAlarmVM or setVariable. The
 * setter, invalidateAll and any change to the observed pageStatus field each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the object lock
 * and reruns only the adapter calls whose inputs changed. The page status drives the loading
 * container's state, and the view model's four commands are wired to the two buttons' clicks and
 * the container's retry actions.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.camera.CameraAlarmVM;

public class FragmentCameraAlarmBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that carry no binding tag to slots 4 to 6 of the array
     * filled by mapBindings; slots 0 to 3 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.check_mode_bottom_divider, 5);
        sViewsWithIds.put(R.id.check_mode_bottom, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading container whose status and retry commands follow the view model; it stays private
     * because only the bindings touch it.
     */
    @NonNull
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout checkModeBottom;
    @NonNull
    public final android.view.View checkModeBottomDivider;
    @NonNull
    public final android.widget.Button delButton;
    @NonNull
    public final android.widget.Button readButton;
    /**
     * Found by id only: no binding in executeBindings writes to this list.
     */
    @NonNull
    public final android.widget.ListView recyclerView;
    // variables
    @Nullable
    private CameraAlarmVM mCameraAlarmVM;

    @Override
    protected void executeBindings() {
        // Copies the dirty bits and clears them under the lock, so a change flagged while this
        // pass runs waits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cameraAlarmVMPageStatusGet1 = 0;
        ReplyCommand cameraAlarmVMReadCommand = null;
        ReplyCommand cameraAlarmVMOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> cameraAlarmVMPageStatus = null;
        ReplyCommand cameraAlarmVMOnErrorRetryCommand = null;
        java.lang.Integer cameraAlarmVMPageStatusGet = null;
        CameraAlarmVM cameraAlarmVM = mCameraAlarmVM;
        ReplyCommand cameraAlarmVMDeleteCommand = null;

        // Mask 0x7 covers a pageStatus change, a new view model and invalidateAll, so the page
        // status is read again in each of these cases.
        if ((dirtyFlags & 0x7L) != 0) {


                if (cameraAlarmVM != null) {
                    // read cameraAlarmVM.pageStatus
                    cameraAlarmVMPageStatus = cameraAlarmVM.pageStatus;
                }
                // Moves listener slot 0 onto the current pageStatus field, or drops it when the
                // view model or field is null, so that later set() calls reach onFieldChange.
                updateRegistration(0, cameraAlarmVMPageStatus);


                // If the field or its value is null, safeUnbox below turns it into 0.
                if (cameraAlarmVMPageStatus != null) {
                    // read cameraAlarmVM.pageStatus.get()
                    cameraAlarmVMPageStatusGet = cameraAlarmVMPageStatus.get();
                }


                // read safeUnbox(cameraAlarmVM.pageStatus.get())
                cameraAlarmVMPageStatusGet1 = DynamicUtil.safeUnbox(cameraAlarmVMPageStatusGet);
        }
        // Mask 0x6 leaves out a change to pageStatus alone. For example, dirty 0x1 gives 0x1 & 0x6
        // = 0, so only the loading status is redrawn and the commands are kept.
        if ((dirtyFlags & 0x6L) != 0) {



                if (cameraAlarmVM != null) {
                    // read cameraAlarmVM.read
                    cameraAlarmVMReadCommand = cameraAlarmVM.read;
                    // read cameraAlarmVM.onEmptyRetryCommand
                    cameraAlarmVMOnEmptyRetryCommand = cameraAlarmVM.onEmptyRetryCommand;
                    // read cameraAlarmVM.onErrorRetryCommand
                    cameraAlarmVMOnErrorRetryCommand = cameraAlarmVM.onErrorRetryCommand;
                    // read cameraAlarmVM.delete
                    cameraAlarmVMDeleteCommand = cameraAlarmVM.delete;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model set, every command passed here is null.
            ViewBindingAdapter.clickCommand(this.delButton, cameraAlarmVMDeleteCommand);
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, cameraAlarmVMOnErrorRetryCommand, cameraAlarmVMOnEmptyRetryCommand);
            ViewBindingAdapter.clickCommand(this.readButton, cameraAlarmVMReadCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraAlarmVMPageStatusGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraAlarmVM.pageStatus
        flag 1 (0x2L): cameraAlarmVM
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentCameraAlarmBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved; only slot 0, for pageStatus, is used.
        super(bindingComponent, root, 1);
        // Seven slots in total: four tagged views plus the three mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkModeBottom = (android.widget.LinearLayout) bindings[6];
        this.checkModeBottomDivider = (android.view.View) bindings[5];
        this.delButton = (android.widget.Button) bindings[2];
        // Each tagged view has its binding tag cleared once it is mapped; the views found by id
        // keep their tags.
        this.delButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.readButton = (android.widget.Button) bindings[3];
        this.readButton.setTag(null);
        this.recyclerView = (android.widget.ListView) bindings[4];
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, which still makes the first pass run every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks, 0x7 and 0x6, so every adapter call runs on the next
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the initial all-ones value before
            // the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 16 is the variable id this binding accepts for the view model; any other id returns
            // false and changes nothing.
            case 16 :
                setCameraAlarmVM((CameraAlarmVM) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraAlarmVM(@Nullable CameraAlarmVM CameraAlarmVM) {
        this.mCameraAlarmVM = CameraAlarmVM;
        synchronized(this) {
            // Flag 0x2 makes the next pass read pageStatus again, re-register its listener and
            // rebind all four commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public CameraAlarmVM getCameraAlarmVM() {
        return mCameraAlarmVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pageStatus registration made in executeBindings.
                return onChangeCameraAlarmVMPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraAlarmVMPageStatus(android.databinding.ObservableField<java.lang.Integer> CameraAlarmVMPageStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, marks the field dirty; returning true
            // makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, using the given parent and attach choice.
        return android.databinding.DataBindingUtil.<FragmentCameraAlarmBinding>inflate(inflater, R.layout.fragment_camera_alarm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraAlarmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_camera_alarm, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCameraAlarmBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraAlarmBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or no tag at all, throws a
        // RuntimeException.
        if (!"layout/fragment_camera_alarm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraAlarmBinding(bindingComponent, view);
    }
}
