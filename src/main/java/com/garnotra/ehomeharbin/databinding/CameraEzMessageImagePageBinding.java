/*
 * Binds an alarm-image message page to a CameraAlarmImageVM: the VM's observable type, time and
 * from strings fill three TextViews, and its look command is handed to the video button. Replacing
 * the VM, or a change in one of the three observed fields, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * parts whose masks match, moves listener registrations onto the current fields, and writes the
 * results into the views. Instances come from the inflate or bind factories, and bind checks the
 * root view's layout tag before constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.camera.CameraAlarmImageVM;

public class CameraEzMessageImagePageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * slots 5 and 6 follow the expression-bound slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alarm_image, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
    }
    // views
    public final ImageView alarmImage;
    public final RelativeLayout bottomBar;
    private final LinearLayout rootLayout;
    public final TextView messageFrom;
    public final TextView messageTime;
    public final TextView messageType;
    public final Button videoButton;
    // variables
    private CameraAlarmImageVM mCameraAlarmImageVM;

    // dirty flag
    private long mDirtyFlags = -1L;

    public CameraEzMessageImagePageBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves local field ids 0 to 2, which updateRegistration and onFieldChange use
        // for the type, time and from fields.
        super(bindingComponent, root, 3);
        // mapBindings walks the layout and fills 7 slots: tagged views at their tag index and
        // id-only views at the index given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.alarmImage = (ImageView) bindings[5];
        this.bottomBar = (RelativeLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again;
        // the id-only views in slots 5 and 6 were never tagged and are left alone.
        this.rootLayout.setTag(null);
        this.messageFrom = (TextView) bindings[3];
        this.messageFrom.setTag(null);
        this.messageTime = (TextView) bindings[2];
        this.messageTime.setTag(null);
        this.messageType = (TextView) bindings[1];
        this.messageType.setTag(null);
        this.videoButton = (Button) bindings[4];
        this.videoButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil can later look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x10; every mask in executeBindings (0x19,
            // 0x1a, 0x1c, 0x18) contains 0x10, so this forces all four view updates.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment any change sets a bit until the next executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 14 is the same id this class passes to notifyPropertyChanged; any other id returns
            // false so the caller knows this layout has no such variable.
            if (14 == variableId) {
                setCameraAlarmImageVM((com.garnotra.ehomeharbin.ui.control.camera.CameraAlarmImageVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCameraAlarmImageVM(com.garnotra.ehomeharbin.ui.control.camera.CameraAlarmImageVM CameraAlarmImageVM) {
        this.mCameraAlarmImageVM = CameraAlarmImageVM;
        synchronized (this) {
            // 0x8 is in every group mask, so a new VM, including null, makes the next pass re-read
            // all three strings and the command; for example 0x8 & 0x19 = 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.camera.CameraAlarmImageVM getCameraAlarmImageVM() {
        return mCameraAlarmImageVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 type, 1 time, 2 from; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraAlarmImageVMType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCameraAlarmImageVMTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeCameraAlarmImageVMFrom((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraAlarmImageVMType(ObservableField<String> CameraAlarmImageVMType, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, the whole-object id; returning true
            // tells the base class to schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCameraAlarmImageVMTime(ObservableField<String> CameraAlarmImageVMTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCameraAlarmImageVMFrom(ObservableField<String> CameraAlarmImageVMFrom, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Copy-and-clear under the lock: a change that lands while views are being written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cameraAlarmImageVMTypeGet = null;
        android.databinding.ObservableField<java.lang.String> cameraAlarmImageVMType = null;
        java.lang.String cameraAlarmImageVMTimeGet = null;
        com.garnotra.ehomeharbin.ui.control.camera.CameraAlarmImageVM cameraAlarmImageVM = mCameraAlarmImageVM;
        java.lang.String cameraAlarmImageVMFromGet = null;
        android.databinding.ObservableField<java.lang.String> cameraAlarmImageVMTime = null;
        android.databinding.ObservableField<java.lang.String> cameraAlarmImageVMFrom = null;
        com.kelin.mvvmlight.command.ReplyCommand cameraAlarmImageVMLook = null;

        // 0x1f is the union of all bits, so nothing is read when no bit is set.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 is type, VM and full refresh; if only time changed, flags are 0x2, 0x2 & 0x19 =
            // 0 so type is skipped, while 0x2 & 0x1a = 0x2 refreshes the time.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (cameraAlarmImageVM != null) {
                        // read cameraAlarmImageVM.type
                        cameraAlarmImageVMType = cameraAlarmImageVM.type;
                    }
                    // Moves the listener in slot 0 onto the current field, dropping the old one;
                    // with a null VM the field is null and the slot ends up with no listener.
                    updateRegistration(0, cameraAlarmImageVMType);


                    // With a null VM or null field the string stays null, and the TextView is
                    // given null.
                    if (cameraAlarmImageVMType != null) {
                        // read cameraAlarmImageVM.type.get()
                        cameraAlarmImageVMTypeGet = cameraAlarmImageVMType.get();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {
                    if (cameraAlarmImageVM != null) {
                        // read cameraAlarmImageVM.time
                        cameraAlarmImageVMTime = cameraAlarmImageVM.time;
                    }
                    updateRegistration(1, cameraAlarmImageVMTime);


                    if (cameraAlarmImageVMTime != null) {
                        // read cameraAlarmImageVM.time.get()
                        cameraAlarmImageVMTimeGet = cameraAlarmImageVMTime.get();
                    }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {
                    if (cameraAlarmImageVM != null) {
                        // read cameraAlarmImageVM.from
                        cameraAlarmImageVMFrom = cameraAlarmImageVM.from;
                    }
                    updateRegistration(2, cameraAlarmImageVMFrom);


                    if (cameraAlarmImageVMFrom != null) {
                        // read cameraAlarmImageVM.from.get()
                        cameraAlarmImageVMFromGet = cameraAlarmImageVMFrom.get();
                    }
            }
            // look is a plain field without a listener, so it is re-read only when the VM is
            // replaced or everything is invalidated.
            if (((dirtyFlags & 0x18L) != 0)) {


                    if (cameraAlarmImageVM != null) {
                        // read cameraAlarmImageVM.look
                        cameraAlarmImageVMLook = cameraAlarmImageVM.look;
                    }
            }
        }
        // Writes use the same masks as the reads, so each view receives only a value that was
        // computed in this pass.
        if ((0x1cL & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageFrom, cameraAlarmImageVMFromGet);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageTime, cameraAlarmImageVMTimeGet);
        }
        if ((0x19L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageType, cameraAlarmImageVMTypeGet);
        }
        if ((0x18L & dirtyFlags) != 0) {
            // Passes the VM's look command, possibly null, to the mvvmlight click adapter for
            // videoButton.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.videoButton, cameraAlarmImageVMLook);
        }
    }
    public static CameraEzMessageImagePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CameraEzMessageImagePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the app's binding
        // mapper.
        return (CameraEzMessageImagePageBinding)DataBindingUtil.<CameraEzMessageImagePageBinding>inflate(inflater, R.layout.camera_ez_message_image_page, root, attachToRoot, bindingComponent);
    }
    public static CameraEzMessageImagePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CameraEzMessageImagePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.camera_ez_message_image_page, null, false), bindingComponent);
    }
    public static CameraEzMessageImagePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CameraEzMessageImagePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view from any other layout throws instead of having
        // its slots cast to the wrong types.
        if (!"layout/camera_ez_message_image_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CameraEzMessageImagePageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cameraAlarmImageVM.type
        flag 1 (0x2L): cameraAlarmImageVM.time
        flag 2 (0x4L): cameraAlarmImageVM.from
        flag 3 (0x8L): cameraAlarmImageVM
        flag 4 (0x10L): null
    flag mapping end*/
}
