/*
 * Binds the fragment_device_actuator_detail layout to a DeviceActuatorDetailVM and keeps the views
 * in step with it. The constructor maps the layout's views and two nested bindings, then calls
 * invalidateAll to schedule a first full pass. When a new view model is set, or one of its six
 * observed values reports a change, a bit is set in mDirtyFlags and a rebind is requested.
 * executeBindings then takes a snapshot of the bits, re-reads only the view model values they
 * cover, re-registers the observers, writes the values to the views and nested bindings, and
 * finally runs those nested bindings. The static inflate and bind factories are the only way shown
 * to create an instance.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceActuatorDetailVM;

/**
 * All mutable state is mDirtyFlags and mDeviceActuatorDetail, and mDirtyFlags is only read or
 * changed inside synchronized(this) blocks.
 */
public class FragmentDeviceActuatorDetailBinding extends ViewDataBinding {
    /**
     * The size 8 matches the mapped bindings array: slots 0–5 are plain views and slots 6 and 7
     * are the included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        new ViewDataBinding.IncludedLayouts(8);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The container view in slot 2 holds two included layouts, and their bindings are placed
        // in slots 6 and 7, which the constructor casts to the two nested binding types.
        sIncludes.setIncludes(2,
            new String[] {"device_detail_device_info", "device_detail_manager_setting"},
            new int[] {6, 7},
            new int[] {R.layout.device_detail_device_info,R.layout.device_detail_manager_setting});
        // No extra views are looked up by id, so every bound view comes from the tag-based mapping
        // alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The loading frame takes the page status value and the error and empty retry commands.
     */
    private final LoadingFrameLayout mboundView1;
    /**
     * Container that hosts both included layouts; it receives no values of its own.
     */
    private final android.widget.LinearLayout mboundView2;
    /**
     * Nested binding that receives the device name, device id and rename command.
     */
    private final DeviceDetailDeviceInfoBinding mboundView21;
    /**
     * Nested binding that receives the share member list and its item view.
     */
    private final DeviceDetailManagerSettingBinding mboundView22;
    /**
     * Its background is built from the deviceBg colour value.
     */
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the same device name that is passed to the device info binding.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Shows the image resource id read from icon.
     */
    private final android.widget.ImageView mboundView5;
    // variables
    private DeviceActuatorDetailVM mDeviceActuatorDetail;

    /**
     * The 6 passed to super is the number of observer slots, local field ids 0–5, used by
     * updateRegistration and onFieldChange.
     */
    public FragmentDeviceActuatorDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6);
        // mapBindings walks the root view and fills 8 slots laid out as sIncludes describes, so
        // the casts below depend on that slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find this view while mapping is cleared, so it does not stay on the view
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[6];
        // Links the nested binding to this one as its container, as is also done for the manager
        // setting binding below.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (DeviceDetailManagerSettingBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Without this first invalidation nothing would be bound until a value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and every mask tested in executeBindings includes that bit, so
                // this forces every read and write path. Plain assignment is used because a full
                // pass already covers whatever bits were set before.
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated too, so they redo all their own values in the same
        // refresh.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            case 31 :
                setDeviceActuatorDetail((DeviceActuatorDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Setting bit 0x40 has the same reach as flag 7, because every mask includes it. A new view
     * model therefore re-reads every value and moves all six observers onto the new model's
     * fields, including when the view model is null.
     */
    public void setDeviceActuatorDetail(DeviceActuatorDetailVM deviceActuatorDetail) {
        this.mDeviceActuatorDetail = deviceActuatorDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public DeviceActuatorDetailVM getDeviceActuatorDetail() {
        return mDeviceActuatorDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceActuatorDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceActuatorDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                // For the share list, a change reported with field id 0 sets bit 0x4, so the list
                // reference is handed to the manager setting binding again.
                return onChangeDeviceActuatorDetailItemShareViewModel((ObservableList<ShareMember>) object, fieldId);
            case 3 :
                return onChangeDeviceActuatorDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDeviceActuatorDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeDeviceActuatorDetailIcon((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks one bit. For example, a deviceName change sets 0x1, and in the next pass
     * 0x1 matches the masks 0xff, 0xc9 and 0xc1 but not 0xc8 or 0xc0, so only the name is re-read
     * and rewritten.
     */
    private boolean onChangeDeviceActuatorDetailMDeviceInfoDeviceName(ObservableField<String> DeviceActuatorDetailMDeviceInfoDeviceName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDeviceActuatorDetailDeviceBg(ObservableField<Integer> DeviceActuatorDetailDeviceBg, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDeviceActuatorDetailItemShareViewModel(ObservableList<ShareMember> DeviceActuatorDetailItemShareViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDeviceActuatorDetailMDeviceInfoDeviceId(ObservableField<String> DeviceActuatorDetailMDeviceInfoDeviceId, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDeviceActuatorDetailPageStatus(ObservableField<Integer> DeviceActuatorDetailPageStatus, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeDeviceActuatorDetailIcon(ObservableField<Integer> DeviceActuatorDetailIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while binding
        // sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null or 0 when the view model or a field is missing, and in that case
        // those defaults are written to the views.
        com.kelin.mvvmlight.command.ReplyCommand deviceActuatorDetailMDeviceInfoEditDeviceName = null;
        java.lang.Integer deviceActuatorDetailPageStatusGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView deviceActuatorDetailItemShareView = null;
        java.lang.String deviceActuatorDetailMDeviceInfoDeviceIdGet = null;
        android.databinding.ObservableField<java.lang.Integer> deviceActuatorDetailPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceActuatorDetailOnErrorRetryCommand = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ShareMember> deviceActuatorDetailItemShareViewModel = null;
        com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceActuatorDetailVM deviceActuatorDetail = mDeviceActuatorDetail;
        com.kelin.mvvmlight.command.ReplyCommand deviceActuatorDetailOnEmptyRetryCommand = null;
        java.lang.Integer deviceActuatorDetailDeviceBgGet = null;
        android.databinding.ObservableField<java.lang.Integer> deviceActuatorDetailDeviceBg = null;
        android.databinding.ObservableField<java.lang.Integer> deviceActuatorDetailIcon = null;
        int deviceActuatorDetailPageStatusJavaLangObjectNullGet1 = 0;
        int deviceActuatorDetailIconGetJavaLangObjectNullGet2 = 0;
        java.lang.Integer deviceActuatorDetailIconGet = null;
        android.databinding.ObservableField<java.lang.String> deviceActuatorDetailMDeviceInfoDeviceName = null;
        com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceActuatorDetailVM.DeviceInfo deviceActuatorDetailMDeviceInfo = null;
        java.lang.String deviceActuatorDetailMDeviceInfoDeviceNameGet = null;
        android.databinding.ObservableField<java.lang.String> deviceActuatorDetailMDeviceInfoDeviceId = null;

        // 0xff covers all eight flags, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means a new view model or a full invalidation. The commands and item view are
            // plain fields with no observer, so they are only re-read in that case.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (deviceActuatorDetail != null) {
                        // read deviceActuatorDetail.onEmptyRetryCommand
                        deviceActuatorDetailOnEmptyRetryCommand = deviceActuatorDetail.onEmptyRetryCommand;
                        // read deviceActuatorDetail.itemShareView
                        deviceActuatorDetailItemShareView = deviceActuatorDetail.itemShareView;
                        // read deviceActuatorDetail.onErrorRetryCommand
                        deviceActuatorDetailOnErrorRetryCommand = deviceActuatorDetail.onErrorRetryCommand;
                    }


            }
            // 0xc9 adds the deviceName (0x1) and deviceId (0x8) bits, because both need
            // mDeviceInfo to be read first.
            if ((dirtyFlags & 0xc9L) != 0) {


                    if (deviceActuatorDetail != null) {
                        // read deviceActuatorDetail.mDeviceInfo
                        deviceActuatorDetailMDeviceInfo = deviceActuatorDetail.mDeviceInfo;
                    }

                    // The rename command is read only when the view model changes, even when this
                    // block is entered because of a name or id change.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (deviceActuatorDetailMDeviceInfo != null) {
                                // read deviceActuatorDetail.mDeviceInfo.editDeviceName
                                deviceActuatorDetailMDeviceInfoEditDeviceName = deviceActuatorDetailMDeviceInfo.editDeviceName;
                            }
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (deviceActuatorDetailMDeviceInfo != null) {
                                // read deviceActuatorDetail.mDeviceInfo.deviceName
                                deviceActuatorDetailMDeviceInfoDeviceName = deviceActuatorDetailMDeviceInfo.deviceName;
                            }
                            // Moves slot 0's observer to the current deviceName field, replacing
                            // whatever field it watched before.
                            updateRegistration(0, deviceActuatorDetailMDeviceInfoDeviceName);


                            if (deviceActuatorDetailMDeviceInfoDeviceName != null) {
                                // read deviceActuatorDetail.mDeviceInfo.deviceName.get()
                                deviceActuatorDetailMDeviceInfoDeviceNameGet = deviceActuatorDetailMDeviceInfoDeviceName.get();
                            }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (deviceActuatorDetailMDeviceInfo != null) {
                                // read deviceActuatorDetail.mDeviceInfo.deviceId
                                deviceActuatorDetailMDeviceInfoDeviceId = deviceActuatorDetailMDeviceInfo.deviceId;
                            }
                            // Slot 3 watches deviceId, matching the 0x8 handler in onFieldChange.
                            updateRegistration(3, deviceActuatorDetailMDeviceInfoDeviceId);


                            if (deviceActuatorDetailMDeviceInfoDeviceId != null) {
                                // read deviceActuatorDetail.mDeviceInfo.deviceId.get()
                                deviceActuatorDetailMDeviceInfoDeviceIdGet = deviceActuatorDetailMDeviceInfoDeviceId.get();
                            }
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (deviceActuatorDetail != null) {
                        // read deviceActuatorDetail.deviceBg
                        deviceActuatorDetailDeviceBg = deviceActuatorDetail.deviceBg;
                    }
                    // Slot 1 watches deviceBg, and its changes set bit 0x2.
                    updateRegistration(1, deviceActuatorDetailDeviceBg);


                    if (deviceActuatorDetailDeviceBg != null) {
                        // read deviceActuatorDetail.deviceBg.get()
                        deviceActuatorDetailDeviceBgGet = deviceActuatorDetailDeviceBg.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (deviceActuatorDetail != null) {
                        // read deviceActuatorDetail.itemShareViewModel
                        deviceActuatorDetailItemShareViewModel = deviceActuatorDetail.itemShareViewModel;
                    }
                    // Slot 2 watches the share list. Only the reference is passed on, and its
                    // contents are not read here.
                    updateRegistration(2, deviceActuatorDetailItemShareViewModel);
            }
            // safeUnbox turns a null pageStatus value into 0, so a missing field still gives the
            // loading frame a status of 0.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (deviceActuatorDetail != null) {
                        // read deviceActuatorDetail.pageStatus
                        deviceActuatorDetailPageStatus = deviceActuatorDetail.pageStatus;
                    }
                    updateRegistration(4, deviceActuatorDetailPageStatus);


                    if (deviceActuatorDetailPageStatus != null) {
                        // read deviceActuatorDetail.pageStatus.get()
                        deviceActuatorDetailPageStatusGet = deviceActuatorDetailPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(deviceActuatorDetail.pageStatus.get())
                    deviceActuatorDetailPageStatusJavaLangObjectNullGet1 = DynamicUtil.safeUnbox(deviceActuatorDetailPageStatusGet);
            }
            // As with page status, a missing icon becomes resource id 0 before it reaches the
            // image view.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (deviceActuatorDetail != null) {
                        // read deviceActuatorDetail.icon
                        deviceActuatorDetailIcon = deviceActuatorDetail.icon;
                    }
                    updateRegistration(5, deviceActuatorDetailIcon);


                    if (deviceActuatorDetailIcon != null) {
                        // read deviceActuatorDetail.icon.get()
                        deviceActuatorDetailIconGet = deviceActuatorDetailIcon.get();
                    }


                    // read DynamicUtil.safeUnbox(deviceActuatorDetail.icon.get())
                    deviceActuatorDetailIconGetJavaLangObjectNullGet2 = DynamicUtil.safeUnbox(deviceActuatorDetailIconGet);
            }
        }
        // Each write uses the same mask as its read. For example, a pageStatus change sets 0x10,
        // where 0x10 & 0xd0 is non-zero, so the status is updated, while 0x10 & 0xc0 is 0, so the
        // retry commands are left as they are.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, deviceActuatorDetailPageStatusJavaLangObjectNullGet1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapter.retryCommand(this.mboundView1, deviceActuatorDetailOnErrorRetryCommand, deviceActuatorDetailOnEmptyRetryCommand);
            // These setters only store values and schedule work in the nested bindings, which is
            // applied by executeBindingsOn below.
            this.mboundView21.setEditDeviceName(deviceActuatorDetailMDeviceInfoEditDeviceName);
            this.mboundView22.setItemView(deviceActuatorDetailItemShareView);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView21.setDeviceId(deviceActuatorDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView21.setDeviceName(deviceActuatorDetailMDeviceInfoDeviceNameGet);
            // The same name value goes to both the device info binding and this layout's own text
            // view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceActuatorDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView22.setItemViewModel(deviceActuatorDetailItemShareViewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // convertColorToDrawable gets the value safely unboxed, so a missing deviceBg or
            // value becomes 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceActuatorDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, deviceActuatorDetailIconGetJavaLangObjectNullGet2);
        }
        // The nested bindings run last, so the values just set on them take effect in this same
        // pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    /**
     * Uses the default binding component. The overload below inflates through DataBindingUtil,
     * which creates this binding for the layout.
     */
    public static FragmentDeviceActuatorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceActuatorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceActuatorDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_actuator_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceActuatorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceActuatorDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then binds the new root through the
        // tag-checked bind.
        return bind(inflater.inflate(R.layout.fragment_device_actuator_detail, null, false), bindingComponent);
    }

    public static FragmentDeviceActuatorDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's marker string causes a RuntimeException, so the view
     * casts in the constructor never run on some other layout.
     */
    public static FragmentDeviceActuatorDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_device_actuator_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceActuatorDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceActuatorDetail.mDeviceInfo.deviceName
        flag 1 (0x2L): deviceActuatorDetail.deviceBg
        flag 2 (0x4L): deviceActuatorDetail.itemShareViewModel
        flag 3 (0x8L): deviceActuatorDetail.mDeviceInfo.deviceId
        flag 4 (0x10L): deviceActuatorDetail.pageStatus
        flag 5 (0x20L): deviceActuatorDetail.icon
        flag 6 (0x40L): deviceActuatorDetail
        flag 7 (0x80L): null
    flag mapping end*/
}
