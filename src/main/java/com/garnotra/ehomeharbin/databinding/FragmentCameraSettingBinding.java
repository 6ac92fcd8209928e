/*
 * Binds a CameraSettingVM to a settings layout. A LoadingFrameLayout follows the model's page
 * status and retry commands, and two text views show the device serial and the name. Two click
 * targets run the updateName and deviceVedioMirror commands, and a RecyclerView lists ShareMember
 * items. Setting the model, or a change in any of its four observed members, only sets a bit in
 * mDirtyFlags under a lock and requests a rebind. The observed members are the share list,
 * deviceSerial, pageStatus and name. executeBindings then takes and clears the bits and updates
 * only the views whose masks match. The static inflate and bind methods create instances from the
 * layout or from an existing tagged view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.control.camera.CameraSettingVM;

public class FragmentCameraSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound value are mapped here to positions 7 to 12, so
     * mapBindings finds them by id. Positions 0 to 6 are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.version_layout, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.defence, 9);
        sViewsWithIds.put(R.id.action_check, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.picture_check, 12);
    }

    // views
    public final com.garnotra.ehomeharbin.support.view.SwitchView actionCheck;
    public final TextView defence;
    public final com.garnotra.ehomeharbin.support.view.SwitchView pictureCheck;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final LinearLayout versionLayout;
    // variables
    private CameraSettingVM mCameraSettingVM;
    // runtime
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final RecyclerView mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Four observer slots are used: 0 for the share list, 1 for deviceSerial, 2 for pageStatus and
     * 3 for name. Thirteen view positions are filled. Only the views that receive values have
     * their tag cleared. invalidateAll at the end schedules the first bind.
     */
    public FragmentCameraSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.actionCheck = (com.garnotra.ehomeharbin.support.view.SwitchView) bindings[10];
        this.defence = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.pictureCheck = (com.garnotra.ehomeharbin.support.view.SwitchView) bindings[12];
        this.textView3 = (TextView) bindings[11];
        this.textView4 = (TextView) bindings[8];
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        this.versionLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 share list, 0x2 deviceSerial, 0x4 pageStatus, 0x8 name, 0x10 model
     * replaced and 0x20 full invalidation. Every update block in executeBindings tests its own bit
     * together with 0x30, except the layout-manager block, which tests 0x20 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // 23 is the only variable id accepted, and the setter reports the same id through
        // notifyPropertyChanged. Other ids return false and change nothing.
        case 23:
            setCameraSettingVM((CameraSettingVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setCameraSettingVM(CameraSettingVM CameraSettingVM) {
        this.mCameraSettingVM = CameraSettingVM;
        synchronized (this) {
            // Bit 0x10 reaches every mask except the 0x20-only layout-manager block. A new model
            // therefore rebinds every value and re-registers all four observers but keeps the
            // existing layout manager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public CameraSettingVM getCameraSettingVM() {
        return mCameraSettingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each handler maps its slot to one dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeCameraSettingVMItemShareViewModel((ObservableList<ShareMember>) object, fieldId);
            case 1:
                return onChangeCameraSettingVMDeviceSerial((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeCameraSettingVMPageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeCameraSettingVMName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraSettingVMItemShareViewModel(ObservableList<ShareMember> ItemShareViewModel, int fieldId) {
        switch (fieldId) {
            // Here and in the three field handlers below, only fieldId 0 sets the bit and returns
            // true. Any other id schedules nothing.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCameraSettingVMDeviceSerial(ObservableField<String> DeviceSerial, int fieldId) {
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
    private boolean onChangeCameraSettingVMPageStatus(ObservableField<Integer> PageStatus, int fieldId) {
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
    private boolean onChangeCameraSettingVMName(ObservableField<String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ReplyCommand cameraSettingVMUpdateName = null;
        ReplyCommand cameraSettingVMOnErrorRetryCommand = null;
        ReplyCommand cameraSettingVMOnEmptyRetryCommand = null;
        ObservableField<String> cameraSettingVMDeviceSerial = null;
        String cameraSettingVMNameGet = null;
        // Snapshot and clear under the same lock the setters and handlers use, so a change
        // arriving mid-bind sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<ShareMember> cameraSettingVMItemShareViewModel = null;
        CameraSettingVM cameraSettingVM = mCameraSettingVM;
        ReplyCommand cameraSettingVMDeviceVedioMirror = null;
        ObservableField<Integer> cameraSettingVMPageStatus = null;
        String cameraSettingVMDeviceSerialGet = null;
        ItemView cameraSettingVMItemShareView = null;
        ObservableField<String> cameraSettingVMName = null;
        Integer cameraSettingVMPageStatusGet = null;
        int cameraSettingVMPageStatusSafeUnboxObservableFieldInteger = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 covers a share-list change, a new model or full invalidation. The item view
            // template is read together with the list, so the adapter always gets both from the
            // same model.
            if ((dirtyFlags & 0x31L) != 0) {
                if (cameraSettingVM != null) {
                    // read CameraSettingVM.itemShareViewModel
                    cameraSettingVMItemShareViewModel = cameraSettingVM.itemShareViewModel;
                    // read CameraSettingVM.itemShareView
                    cameraSettingVMItemShareView = cameraSettingVM.itemShareView;
                }
                // Slot 0 follows the current list. With a null model it is registered against null
                // and no list changes are reported.
                updateRegistration(0, cameraSettingVMItemShareViewModel);
            }
            // These commands are plain reads with no observer, so they refresh only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (cameraSettingVM != null) {
                    // read CameraSettingVM.updateName
                    cameraSettingVMUpdateName = cameraSettingVM.updateName;
                    // read CameraSettingVM.onErrorRetryCommand
                    cameraSettingVMOnErrorRetryCommand = cameraSettingVM.onErrorRetryCommand;
                    // read CameraSettingVM.onEmptyRetryCommand
                    cameraSettingVMOnEmptyRetryCommand = cameraSettingVM.onEmptyRetryCommand;
                    // read CameraSettingVM.deviceVedioMirror
                    cameraSettingVMDeviceVedioMirror = cameraSettingVM.deviceVedioMirror;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (cameraSettingVM != null) {
                        // read CameraSettingVM.deviceSerial
                        cameraSettingVMDeviceSerial = cameraSettingVM.deviceSerial;
                    }
                    // Slot 1 is moved to the current model's deviceSerial, so later serial changes
                    // raise 0x2.
                    updateRegistration(1, cameraSettingVMDeviceSerial);


                    if (cameraSettingVMDeviceSerial != null) {
                        // read CameraSettingVM.deviceSerial.get()
                        cameraSettingVMDeviceSerialGet = cameraSettingVMDeviceSerial.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (cameraSettingVM != null) {
                        // read CameraSettingVM.pageStatus
                        cameraSettingVMPageStatus = cameraSettingVM.pageStatus;
                    }
                    // Slot 2 is moved to the current pageStatus field, so later status changes
                    // raise 0x4.
                    updateRegistration(2, cameraSettingVMPageStatus);


                    if (cameraSettingVMPageStatus != null) {
                        // read CameraSettingVM.pageStatus.get()
                        cameraSettingVMPageStatusGet = cameraSettingVMPageStatus.get();
                    }


                    // read safeUnbox(CameraSettingVM.pageStatus.get())
                    cameraSettingVMPageStatusSafeUnboxObservableFieldInteger = DynamicUtil.safeUnbox(cameraSettingVMPageStatusGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (cameraSettingVM != null) {
                        // read CameraSettingVM.name
                        cameraSettingVMName = cameraSettingVM.name;
                    }
                    // Slot 3 is moved to the current name field, so later name changes raise 0x8.
                    updateRegistration(3, cameraSettingVMName);


                    if (cameraSettingVMName != null) {
                        // read CameraSettingVM.name.get()
                        cameraSettingVMNameGet = cameraSettingVMName.get();
                    }
            }
        }
        // Example: a new name sets only 0x8. ANDed with 0x34, 0x30, 0x32, 0x20 and 0x31 it gives
        // 0, so only the 0x38 block runs and textView5 alone gets the new text.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraSettingVMPageStatusSafeUnboxObservableFieldInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.retryCommand(this.mboundView1, cameraSettingVMOnErrorRetryCommand, cameraSettingVMOnEmptyRetryCommand);
            // The mboundView2 container runs updateName on click, and mboundView5 runs
            // deviceVedioMirror. With a null model both receive null commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, cameraSettingVMUpdateName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, cameraSettingVMDeviceVedioMirror);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, cameraSettingVMDeviceSerialGet);
        }
        // Only bit 0x20 installs the layout manager. That bit is set by invalidateAll, which also
        // runs at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on any share-list change as well as model replacement. With a null model both
            // the template and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, BindingCollectionAdapters.<ShareMember>toItemViewArg(cameraSettingVMItemShareView), cameraSettingVMItemShareViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.textView5, cameraSettingVMNameGet);
        }
    }

    public static FragmentCameraSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCameraSettingBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_camera_setting, root, attachToRoot, bindingComponent);
    }
    public static FragmentCameraSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_camera_setting, null, false), bindingComponent);
    }
    public static FragmentCameraSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCameraSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view, including an
        // untagged one, throws.
        if (!"layout/fragment_camera_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraSettingBinding(bindingComponent, view);
    }
}
