/*
 * Drives the mode-switch detail screen from one DeviceModeSwitchDetailFragment variable. That
 * screen has a loading frame, an included device-info block, a colored background panel, a device
 * name, an icon and a list of mode entries. Setting the variable, or any change to one of the six
 * observables read from it, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, reads only the values whose bits are set,
 * re-registers listeners on them and pushes the results into the views and the included binding.
 * The inflate and bind factories build an instance, and construction maps the view tree once and
 * marks everything dirty.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garnotra.ehomeharbin.data.bean.ModeSwitchInfo;
import com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment;

public class FragmentModeSwitchDetailBinding extends ViewDataBinding {
    /**
     * Include table: the view in binding slot 2 hosts the device_detail_device_info layout, whose
     * binding lands in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, mapped to their slot in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootView;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadingFrame;
    private final com.garnotra.ehomeharbin.databinding.DeviceDetailDeviceInfoBinding deviceInfo;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout backgroundView;
    private final android.widget.TextView deviceNameView;
    private final android.widget.ImageView iconView;
    private final android.support.v7.widget.RecyclerView itemList;
    public final com.garnotra.ehomeharbin.support.view.MultiLineRadioGroup multiRadioControlDevice;
    private com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment mDeviceModeSwitch;

    static {
        // Nine slots, matching the count given to mapBindings. Slots 0 to 6 are tagged views, 7 is
        // the included binding and 8 is the id-only radio group.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{7},
                new int[]{R.layout.device_detail_device_info});
        sViewsWithIds = new SparseIntArray();
        // The radio group is found by its id, so the constructor never clears a tag on it.
        sViewsWithIds.put(R.id.multiRadio_control_device, 8);
    }

    public FragmentModeSwitchDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of local observable ids used by updateRegistration and handled in
        // onFieldChange cases 0 to 5.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Once a view is captured, the tag that mapBindings used to locate it is cleared.
        this.rootView.setTag(null);
        this.loadingFrame = (LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.deviceInfo = (DeviceDetailDeviceInfoBinding) bindings[7];
        // Registers the included device-info binding as a child of this one, so it is driven from
        // this binding's passes.
        setContainedBinding(this.deviceInfo);
        this.backgroundView = (LinearLayout) bindings[3];
        this.backgroundView.setTag(null);
        this.deviceNameView = (TextView) bindings[4];
        this.deviceNameView.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.itemList = (RecyclerView) bindings[6];
        this.itemList.setTag(null);
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[8];
        setRootTag(root);
        // Marks every value dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x80 is part of every mask tested in executeBindings, so this single bit forces
            // a full pass. It is also the only bit that installs the list's layout manager. Other
            // pending bits can be overwritten because 0x80 covers them.
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        deviceInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits set, pending work can still exist in the included binding.
        return deviceInfo.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so a missing fragment or a missing field pushes null or
        // 0 into the views.
        android.databinding.ObservableField<java.lang.String> deviceInfoBeanDeviceId = null;
        android.databinding.ObservableField<java.lang.String> deviceInfoBeanDeviceName = null;
        com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment deviceModeSwitch = mDeviceModeSwitch;
        com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment.DeviceInfo deviceInfoBean = null;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchPageStatus = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeSwitchInfo> deviceModeSwitchItemSenceViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchDeviceBg = null;
        int deviceModeSwitchPageStatusValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchIcon = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceInfoBeanEditDeviceName = null;
        java.lang.Integer deviceModeSwitchPageStatusGet = null;
        ItemView deviceModeSwitchItemSenceView = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchOnEmptyRetryCommand = null;
        int deviceModeSwitchIconInt1 = 0;
        java.lang.String deviceInfoBeanDeviceIdGet = null;
        java.lang.Integer deviceModeSwitchIconInt = null;
        java.lang.String deviceInfoBeanDeviceNameGet = null;
        java.lang.Integer deviceModeSwitchDeviceBgGet = null;

        // Bits are 0x1 deviceId, 0x2 pageStatus, 0x4 deviceBg, 0x8 item list, 0x10 deviceName,
        // 0x20 icon, 0x40 fragment variable and 0x80 full refresh. 0xff means any of them.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc2 is 0x80|0x40|0x2, so the page status is reread on a full refresh, a new
            // fragment, or a change of pageStatus itself.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (deviceModeSwitch != null) {
                    // read deviceModeSwitch.pageStatus
                    deviceModeSwitchPageStatus = deviceModeSwitch.pageStatus;
                }
                // Moves the local id 1 listener to the current observable, or drops it when the
                // value is null, so changes in a replaced fragment's fields no longer arrive.
                updateRegistration(1, deviceModeSwitchPageStatus);
                if (deviceModeSwitchPageStatus != null) {
                    // read deviceModeSwitch.pageStatus.get()
                    deviceModeSwitchPageStatusGet = deviceModeSwitchPageStatus.get();
                }
                // A null Integer unboxes to 0, for example when no fragment is set.
                deviceModeSwitchPageStatusValue = DynamicUtil.safeUnbox(deviceModeSwitchPageStatusGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (deviceModeSwitch != null) {
                    // read deviceModeSwitch.deviceBg
                    deviceModeSwitchDeviceBg = deviceModeSwitch.deviceBg;
                }
                updateRegistration(2, deviceModeSwitchDeviceBg);
                if (deviceModeSwitchDeviceBg != null) {
                    // read deviceModeSwitch.deviceBg.get()
                    deviceModeSwitchDeviceBgGet = deviceModeSwitchDeviceBg.get();
                }
            }
            // The retry commands are plain fields, not observables. They are reread only when the
            // fragment is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && deviceModeSwitch != null) {
                // read deviceModeSwitch.onErrorRetryCommand
                deviceModeSwitchOnErrorRetryCommand = deviceModeSwitch.onErrorRetryCommand;
                // read deviceModeSwitch.onEmptyRetryCommand
                deviceModeSwitchOnEmptyRetryCommand = deviceModeSwitch.onEmptyRetryCommand;
            }
            // The list and its item layout are read together because the adapter needs both.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (deviceModeSwitch != null) {
                    // read deviceModeSwitch.itemSenceViewModel
                    deviceModeSwitchItemSenceViewModel = deviceModeSwitch.itemSenceViewModel;
                    // read deviceModeSwitch.itemSenceView
                    deviceModeSwitchItemSenceView = deviceModeSwitch.itemSenceView;
                }
                // Listening on the list sets bit 0x8 when it reports a change, which rebuilds the
                // adapter below.
                updateRegistration(3, deviceModeSwitchItemSenceViewModel);
            }
            // 0xd1 is 0x80|0x40|0x10|0x1. mDeviceInfo is also reread when deviceId or deviceName
            // fires, because those observables hang off it.
            if ((dirtyFlags & 0xd1L) != 0) {
                if (deviceModeSwitch != null) {
                    // read deviceModeSwitch.mDeviceInfo
                    deviceInfoBean = deviceModeSwitch.mDeviceInfo;
                }
                // editDeviceName is not observable, so it follows only the 0xc0 bits.
                if ((dirtyFlags & 0xc0L) != 0 && deviceInfoBean != null) {
                    // read deviceModeSwitch.mDeviceInfo.editDeviceName
                    deviceInfoBeanEditDeviceName = deviceInfoBean.editDeviceName;
                }
                // 0xc1 is 0x80|0x40|0x1, the deviceId branch.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (deviceInfoBean != null) {
                        // read deviceModeSwitch.mDeviceInfo.deviceId
                        deviceInfoBeanDeviceId = deviceInfoBean.deviceId;
                    }
                    updateRegistration(0, deviceInfoBeanDeviceId);
                    if (deviceInfoBeanDeviceId != null) {
                        // read deviceModeSwitch.mDeviceInfo.deviceId.get()
                        deviceInfoBeanDeviceIdGet = deviceInfoBeanDeviceId.get();
                    }
                }
                // 0xd0 is 0x80|0x40|0x10, the deviceName branch.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (deviceInfoBean != null) {
                        // read deviceModeSwitch.mDeviceInfo.deviceName
                        deviceInfoBeanDeviceName = deviceInfoBean.deviceName;
                    }
                    updateRegistration(4, deviceInfoBeanDeviceName);
                    if (deviceInfoBeanDeviceName != null) {
                        // read deviceModeSwitch.mDeviceInfo.deviceName.get()
                        deviceInfoBeanDeviceNameGet = deviceInfoBeanDeviceName.get();
                    }
                }
            }
            // 0xe0 is 0x80|0x40|0x20, the icon branch.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (deviceModeSwitch != null) {
                    // read deviceModeSwitch.icon
                    deviceModeSwitchIcon = deviceModeSwitch.icon;
                }
                updateRegistration(5, deviceModeSwitchIcon);
                if (deviceModeSwitchIcon != null) {
                    // read deviceModeSwitch.icon.get()
                    deviceModeSwitchIconInt = deviceModeSwitchIcon.get();
                }
                deviceModeSwitchIconInt1 = DynamicUtil.safeUnbox(deviceModeSwitchIconInt);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Passes the unboxed status, so a null status reaches the frame as 0.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, deviceModeSwitchPageStatusValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both retry commands are handed over together in one call, even if only one of them
            // changed.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrame, deviceModeSwitchOnErrorRetryCommand, deviceModeSwitchOnEmptyRetryCommand);
            // The edit command is forwarded into the included block.
            this.deviceInfo.setEditDeviceName(deviceInfoBeanEditDeviceName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.deviceInfo.setDeviceId(deviceInfoBeanDeviceIdGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.deviceInfo.setDeviceName(deviceInfoBeanDeviceNameGet);
            // The device name feeds both the included block and the local name TextView.
            TextViewBindingAdapter.setText(this.deviceNameView, deviceInfoBeanDeviceNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // A null background unboxes to 0, so the panel gets a ColorDrawable of color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceModeSwitchDeviceBgGet)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null icon field reaches the adapter as resource 0.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.iconView, deviceModeSwitchIconInt1);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full refresh sets the layout manager, so replacing the fragment keeps the
            // existing linear manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.itemList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The adapter is set again whenever the list, its item layout or the fragment changes.
            // The null factory, item ids, view holder factory and both item commands leave those
            // parts at the adapter's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, BindingCollectionAdapters.toItemViewArg(deviceModeSwitchItemSenceView), deviceModeSwitchItemSenceViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        // The included binding applies the values pushed into it above in its own pass.
        executeBindingsOn(deviceInfo);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 39: deviceModeSwitch
        if (39 == variableId) {
            setDeviceModeSwitch((com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceModeSwitch(com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment DeviceModeSwitch) {
        // The field is assigned before the bit is set, so the pass triggered below reads the new
        // fragment.
        this.mDeviceModeSwitch = DeviceModeSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 39 changed, then schedules the rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Returns whatever was last set, possibly null.
     */
    public com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchDetailFragment getDeviceModeSwitch() {
        return mDeviceModeSwitch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the first argument given to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceModeSwitchMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDeviceModeSwitchPageStatus((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDeviceModeSwitchDeviceBg((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeDeviceModeSwitchItemSenceViewModel((ObservableList<ModeSwitchInfo>) object, fieldId);
            case 4:
                return onChangeDeviceModeSwitchMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDeviceModeSwitchIcon((ObservableField<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDeviceModeSwitchMDeviceInfoDeviceId(ObservableField<String> DeviceModeSwitchMDeviceInfoDeviceId, int fieldId) {
        // An ObservableField reports set() with field id 0. Other ids are ignored and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchPageStatus(ObservableField<Integer> DeviceModeSwitchPageStatus, int fieldId) {
        // Sets the pageStatus bit tested by mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchDeviceBg(ObservableField<Integer> DeviceModeSwitchDeviceBg, int fieldId) {
        // Sets the background bit tested by mask 0xc4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchItemSenceViewModel(ObservableList<ModeSwitchInfo> DeviceModeSwitchItemSenceViewModel, int fieldId) {
        // Sets the list bit tested by mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchMDeviceInfoDeviceName(ObservableField<String> DeviceModeSwitchMDeviceInfoDeviceName, int fieldId) {
        // Sets the name bit tested by mask 0xd0, which updates both name targets.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchIcon(ObservableField<Integer> DeviceModeSwitchIcon, int fieldId) {
        // Sets the icon bit tested by mask 0xe0.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public static FragmentModeSwitchDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeSwitchDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which checks the layout and returns this binding
        // type.
        return (FragmentModeSwitchDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mode_switch_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentModeSwitchDetailBinding inflate(LayoutInflater inflater) {
        // Uses the default component with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeSwitchDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_mode_switch_detail, null, false), bindingComponent);
    }

    public static FragmentModeSwitchDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeSwitchDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the layout's root view identifies this layout. A view inflated from any other
        // layout, or with no tag, fails here with the tag in the message.
        if (!"layout/fragment_mode_switch_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeSwitchDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
