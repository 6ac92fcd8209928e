/*
 * Binds a DeviceDoorSensorDetailVM to the door sensor detail layout. It finds the layout's views
 * and two included layouts, subscribes to the view model's observable fields and share member
 * list, and writes their values, derived strings, drawables and click commands onto the views. The
 * shared state is one long bitmask, mDirtyFlags. A field change, a new view model or invalidateAll
 * sets a bit, and requestRebind schedules executeBindings. That pass takes and clears the mask
 * under the object lock, re-reads and re-registers only the sources whose bits are set, updates
 * only the matching views, and then runs the included bindings. bind builds instances through the
 * constructor, and the inflate overloads either go through DataBindingUtil or inflate the layout
 * and call bind.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ShareMember;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceDoorSensorDetailVM;

public class FragmentDoorsensorDetailBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which binding slots hold included layouts. It is built once in the static
     * block and shared by all instances.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found only by their id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 is the total number of binding slots, indices 0 to 20, and it must match the count
        // passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 2 (contentLayout) hosts two include tags. device_detail_device_info
        // goes to slot 17 and device_detail_manager_setting goes to slot 18, and each is paired
        // with the layout resource at the same array position.
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info", "device_detail_manager_setting"}, new int[]{17, 18}, new int[]{R.layout.device_detail_device_info, R.layout.device_detail_manager_setting});
        sViewsWithIds = new SparseIntArray();
        // These two views get fixed slots 19 and 20 so that mapBindings can return them for the
        // public fields, but executeBindings never writes to them.
        sViewsWithIds.put(R.id.device_state, 19);
        sViewsWithIds.put(R.id.iv_online_state, 20);
    }

    /**
     * Despite the name, executeBindings fills this view with the open or closed text that
     * switchState selects.
     */
    public final TextView aleradyBindDevice;
    /**
     * Clicking this view runs the clickAlarmHistory command of mDeviceInfo.
     */
    private final TextView alarmHistoryText;
    private final TextView alarmText;
    /**
     * Shows the on or off drawable that isAlarm selects, and clicking it runs clickAlarm.
     */
    private final ImageView alarmSwitch;
    public final TextView deviceBatteryValue;
    public final TextView deviceName;
    /**
     * Receives pageStatus as an int, plus the error and empty retry commands, through the
     * project's loading adapter.
     */
    private final LoadingFrameLayout loadingLayout;
    public final TextView deviceState;
    public final ImageView icBattery;
    public final ImageView icDevice;
    public final ImageView ivOnlineState;
    /**
     * Shows the raw noticeway string. Clicks are taken by noticewayLayout below, not by this text.
     */
    private final TextView noticewayText;
    private final LinearLayout noticewayLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout rootLayout;
    /**
     * Its background is a color drawable built from the model's deviceBg value.
     */
    public final RelativeLayout rlControllerDetailInfo;
    /**
     * Shows the online or offline string that isOnline selects.
     */
    public final TextView tvDeviceState;
    /**
     * Clicking this button runs the model's onUpdateClick command.
     */
    private final Button updateButton;
    /**
     * Shows wifiName, and clicking it runs the changeWifi command.
     */
    private final TextView wifiText;
    // variables
    private DeviceDoorSensorDetailVM mDoorSensorDetail;
    /**
     * Bits 0x1 through 0x800 mark the twelve observable sources by registration slot, for example
     * wifiName as 0x1 and deviceId as 0x800. 0x1000 marks a new view model and 0x2000 a full
     * invalidation. The starting value of -1 is replaced at once by invalidateAll in the
     * constructor, and every later access holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    // included layouts
    private final DeviceDetailDeviceInfoBinding deviceInfoBinding;
    /**
     * Both included bindings get their values from executeBindings, and they are invalidated,
     * checked for pending work and executed together with this binding.
     */
    private final DeviceDetailManagerSettingBinding managerSettingBinding;

    public FragmentDoorsensorDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the number of observable registration slots. Slots 0 to 11 are the localFieldId
        // values used by updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 12);
        // mapBindings walks the inflated tree once and fills the 21-slot array. Tagged views go in
        // by binding index, the included bindings at 17 and 18, and the id-only views at 19 and
        // 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[5];
        // The tag that mapBindings used to find this view is no longer needed, so it is cleared.
        // The id-only views in slots 19 and 20 skip this step.
        this.aleradyBindDevice.setTag(null);
        this.alarmHistoryText = (TextView) bindings[15];
        this.alarmHistoryText.setTag(null);
        this.alarmText = (TextView) bindings[10];
        this.alarmText.setTag(null);
        this.alarmSwitch = (ImageView) bindings[11];
        this.alarmSwitch.setTag(null);
        this.deviceBatteryValue = (TextView) bindings[8];
        this.deviceBatteryValue.setTag(null);
        this.deviceName = (TextView) bindings[4];
        this.deviceName.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.deviceState = (TextView) bindings[19];
        this.icBattery = (ImageView) bindings[9];
        this.icBattery.setTag(null);
        this.icDevice = (ImageView) bindings[6];
        this.icDevice.setTag(null);
        this.ivOnlineState = (ImageView) bindings[20];
        this.noticewayText = (TextView) bindings[13];
        this.noticewayText.setTag(null);
        this.noticewayLayout = (LinearLayout) bindings[12];
        this.noticewayLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        this.updateButton = (Button) bindings[16];
        this.updateButton.setTag(null);
        this.wifiText = (TextView) bindings[14];
        this.wifiText.setTag(null);
        this.deviceInfoBinding = (DeviceDetailDeviceInfoBinding) bindings[17];
        // Links the included binding to this one, so rebind requests from it are routed through
        // this binding.
        setContainedBinding(this.deviceInfoBinding);
        this.managerSettingBinding = (DeviceDetailManagerSettingBinding) bindings[18];
        setContainedBinding(this.managerSettingBinding);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns the mask rather than ORing into it. 0x2000 is part of every section mask in
     * executeBindings, so the next pass re-reads every source. The included bindings are
     * invalidated as well, and then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x2000L;
        }
        deviceInfoBinding.invalidateAll();
        managerSettingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any bit of this binding is set. With an empty mask it defers to
     * the two included bindings, so a change inside either of them also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return deviceInfoBinding.hasPendingBindings()
            || managerSettingBinding.hasPendingBindings();
    }

    /**
     * Only variable id 62 is accepted, which is the id that setDoorSensorDetail announces through
     * notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
     * such variable. A value of another type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 62 :
                setDoorSensorDetail((DeviceDoorSensorDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting 0x1000. Because 0x1000 is in every section mask, the next
     * pass re-reads all sources from the new model and moves each registration to the new model's
     * fields. Null is accepted: every read in executeBindings checks for null, which leaves null
     * texts, zero resources and null commands on the views.
     */
    public void setDoorSensorDetail(DeviceDoorSensorDetailVM DoorSensorDetail) {
        this.mDoorSensorDetail = DoorSensorDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property callbacks registered on this binding that variable 62 changed.
        notifyPropertyChanged(62);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // fold into one pass.
        super.requestRebind();
    }
    public DeviceDoorSensorDetailVM getDoorSensorDetail() {
        return mDoorSensorDetail;
    }

    /**
     * The base class calls this when an object registered through updateRegistration changes.
     * localFieldId is the slot number used at registration, so this switch must stay in step with
     * the updateRegistration calls in executeBindings. Returning true asks the base class to
     * schedule a rebind, and an unknown slot returns false so nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeIsOnline((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeSwitchState((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeDeviceName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangePageStatus((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeNoticeway((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeIsAlarm((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeShareMembers((ObservableList<ShareMember>) object, fieldId);
            case 9 :
                return onChangePower((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeIcon((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeDeviceId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the notice for a whole-value change, which ObservableField.set sends. It sets
     * this source's bit, here 0x1 for slot 0, and any other field id is ignored. The handlers
     * below follow the same pattern with bit 1 << slot, so slot 9 (power) gives 0x200.
     */
    private boolean onChangeWifiName(ObservableField<String> WifiName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBg(ObservableField<Integer> Bg, int fieldId) {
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
    private boolean onChangeIsOnline(ObservableField<Boolean> IsOnline, int fieldId) {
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
    private boolean onChangeSwitchState(ObservableField<Boolean> SwitchState, int fieldId) {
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
    private boolean onChangeDeviceName(ObservableField<String> DeviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePageStatus(ObservableField<Integer> PageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNoticeway(ObservableField<String> Noticeway, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsAlarm(ObservableField<Boolean> IsAlarm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Adds, removes and replacements in the ObservableList reach this handler
     * with fieldId 0 as well, so any list change redraws the share section.
     */
    private boolean onChangeShareMembers(ObservableList<ShareMember> ShareMembers, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePower(ObservableField<String> Power, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcon(ObservableField<Integer> Icon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDeviceId(ObservableField<String> DeviceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the model for each section whose bits are set,
     * re-registers listeners and computes derived texts and resources into locals. Then it writes
     * those locals to the views under the same masks. Each section mask is its own bit plus
     * 0x3000, so a new model or invalidateAll redoes everything, while one field change redoes
     * only its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while this pass
            // runs then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> wifiName = null;
        ObservableField<Integer> bg = null;
        Boolean switchStateValue = null;
        String wifiNameValue = null;
        ReplyCommand onUpdateClick = null;
        ObservableField<Boolean> isOnline = null;
        Integer bgValue = null;
        ReplyCommand onErrorRetry = null;
        Drawable alarmSwitchDrawable = null;
        ReplyCommand editDeviceName = null;
        ReplyCommand onEmptyRetry = null;
        String alarmStateText = null;
        ObservableField<Boolean> switchState = null;
        ItemView itemShareView = null;
        ObservableField<String> deviceNameField = null;
        String batteryText = null;
        ObservableField<Integer> pageStatus = null;
        String onlineStateText = null;
        int batteryIcon = 0;
        ObservableField<String> noticeway = null;
        ObservableField<Boolean> isAlarm = null;
        // The model field is read once into a local, so the whole pass works on one instance.
        DeviceDoorSensorDetailVM doorSensorDetail = mDoorSensorDetail;
        ObservableList<ShareMember> shareMembers = null;
        Boolean isOnlineValue = null;
        String switchStateText = null;
        ReplyCommand clickAlarmHistory = null;
        Boolean isAlarmValue = null;
        ObservableField<String> power = null;
        int iconRes = 0;
        String deviceIdValue = null;
        ReplyCommand changeWifi = null;
        Integer iconValue = null;
        int pageStatusInt = 0;
        String noticewayValue = null;
        Integer pageStatusValue = null;
        String deviceNameValue = null;
        ObservableField<Integer> icon = null;
        DeviceDoorSensorDetailVM.DeviceInfo mDeviceInfo = null;
        ReplyCommand changeNoticeWay = null;
        ReplyCommand clickAlarm = null;
        ObservableField<String> deviceId = null;
        String powerValue = null;

        // 0x3fff covers all fourteen bits. An empty mask skips every read, and since each write
        // mask below is a subset of it, nothing is written either.
        if ((dirtyFlags & 0x3fffL) != 0) {
                if ((dirtyFlags & 0x3002L) != 0) {
                        // read DoorSensorDetail.deviceBg
                        if (doorSensorDetail != null) {
                            bg = doorSensorDetail.deviceBg;
                        }
                        // Moves the listener in slot 1 to the current deviceBg object, or removes
                        // it when that object is null. Later set calls on the field then come back
                        // through onChangeBg.
                        updateRegistration(1, bg);
                        if (bg != null) {
                            bgValue = bg.get();
                        }
                }
                // The commands and item view are plain fields with no registration. They are
                // refreshed only when the model is replaced or everything is invalidated, not when
                // the model reassigns them.
                if ((dirtyFlags & 0x3000L) != 0) {
                        if (doorSensorDetail != null) {
                            onUpdateClick = doorSensorDetail.onUpdateClick;
                            onErrorRetry = doorSensorDetail.onErrorRetryCommand;
                            onEmptyRetry = doorSensorDetail.onEmptyRetryCommand;
                            itemShareView = doorSensorDetail.itemShareView;
                        }
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                        // read DoorSensorDetail.pageStatus
                        if (doorSensorDetail != null) {
                            pageStatus = doorSensorDetail.pageStatus;
                        }
                        updateRegistration(5, pageStatus);
                        if (pageStatus != null) {
                            pageStatusValue = pageStatus.get();
                        }
                        // safeUnbox turns a missing status into 0, so the loading layout always
                        // gets an int.
                        pageStatusInt = DynamicUtil.safeUnbox(pageStatusValue);
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        // read DoorSensorDetail.itemShareViewModel
                        if (doorSensorDetail != null) {
                            shareMembers = doorSensorDetail.itemShareViewModel;
                        }
                        // Only the list object is registered here. The list itself is handed to
                        // the included manager setting binding in the write phase.
                        updateRegistration(8, shareMembers);
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        // read DoorSensorDetail.icon
                        if (doorSensorDetail != null) {
                            icon = doorSensorDetail.icon;
                        }
                        updateRegistration(10, icon);
                        if (icon != null) {
                            iconValue = icon.get();
                        }
                        // A null icon value gives resource 0, and that 0 is still passed to the
                        // image adapter for icDevice.
                        iconRes = DynamicUtil.safeUnbox(iconValue);
                }
                // 0x3add is 0x3000 plus the bits of the eight sources held by mDeviceInfo (0x1,
                // 0x4, 0x8, 0x10, 0x40, 0x80, 0x200 and 0x800). So mDeviceInfo is read only when
                // one of those sources or the model changed. mDeviceInfo itself is not registered,
                // so a new object assigned to it is picked up only by the next pass that reads it.
                if ((dirtyFlags & 0x3addL) != 0) {
                        if (doorSensorDetail != null) {
                            // read DoorSensorDetail.mDeviceInfo
                            mDeviceInfo = doorSensorDetail.mDeviceInfo;
                        }
                        if ((dirtyFlags & 0x3001L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.wifiName
                                if (mDeviceInfo != null) {
                                    wifiName = mDeviceInfo.wifiName;
                                }
                                updateRegistration(0, wifiName);
                                if (wifiName != null) {
                                    wifiNameValue = wifiName.get();
                                }
                        }
                        if ((dirtyFlags & 0x3004L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.isOnline
                                if (mDeviceInfo != null) {
                                    isOnline = mDeviceInfo.isOnline;
                                }
                                updateRegistration(2, isOnline);
                                if (isOnline != null) {
                                    isOnlineValue = isOnline.get();
                                }
                                // A null isOnline value unboxes to false and selects the offline
                                // string. For example, isOnline holding true gives tvDeviceState
                                // the online string.
                                boolean isOnlineUnboxed = DynamicUtil.safeUnbox(isOnlineValue);
                                if((dirtyFlags & 0x3004L) != 0) {
                                        if(isOnlineUnboxed) {
                                                dirtyFlags |= 0x80000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x40000L;
                                        }
                                }
                                // isOnline ? @string/online : @string/offline
                                if (isOnlineUnboxed) {
                                    onlineStateText = tvDeviceState.getResources().getString(R.string.online);
                                } else {
                                    onlineStateText = tvDeviceState.getResources().getString(R.string.offline);
                                }
                        }
                        // These commands are read whenever the block above runs, but they are
                        // written to views only under 0x3000. A field change alone leaves the
                        // commands already bound in place.
                        if ((dirtyFlags & 0x3000L) != 0) {
                                if (mDeviceInfo != null) {
                                    editDeviceName = mDeviceInfo.editDeviceName;
                                    clickAlarmHistory = mDeviceInfo.clickAlarmHistory;
                                    changeWifi = mDeviceInfo.changeWifi;
                                    changeNoticeWay = mDeviceInfo.changeNoticeWay;
                                    clickAlarm = mDeviceInfo.clickAlarm;
                                }
                        }
                        if ((dirtyFlags & 0x3008L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.switchState
                                if (mDeviceInfo != null) {
                                    switchState = mDeviceInfo.switchState;
                                }
                                updateRegistration(3, switchState);
                                if (switchState != null) {
                                    switchStateValue = switchState.get();
                                }
                                // A null switchState unboxes to false, which selects the is_close
                                // string for aleradyBindDevice. True selects is_open.
                                boolean switchStateUnboxed = DynamicUtil.safeUnbox(switchStateValue);
                                if((dirtyFlags & 0x3008L) != 0) {
                                        if(switchStateUnboxed) {
                                                dirtyFlags |= 0x200000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x100000L;
                                        }
                                }
                                // switchState ? @string/is_open : @string/is_close
                                if (switchStateUnboxed) {
                                    switchStateText = aleradyBindDevice.getResources().getString(R.string.is_open);
                                } else {
                                    switchStateText = aleradyBindDevice.getResources().getString(R.string.is_close);
                                }
                        }
                        if ((dirtyFlags & 0x3010L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.deviceName
                                if (mDeviceInfo != null) {
                                    deviceNameField = mDeviceInfo.deviceName;
                                }
                                updateRegistration(4, deviceNameField);
                                if (deviceNameField != null) {
                                    deviceNameValue = deviceNameField.get();
                                }
                        }
                        if ((dirtyFlags & 0x3040L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.noticeway
                                if (mDeviceInfo != null) {
                                    noticeway = mDeviceInfo.noticeway;
                                }
                                updateRegistration(6, noticeway);
                                if (noticeway != null) {
                                    noticewayValue = noticeway.get();
                                }
                        }
                        if ((dirtyFlags & 0x3080L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.isAlarm
                                if (mDeviceInfo != null) {
                                    isAlarm = mDeviceInfo.isAlarm;
                                }
                                updateRegistration(7, isAlarm);
                                if (isAlarm != null) {
                                    isAlarmValue = isAlarm.get();
                                }
                                // One value drives two outputs. False, including a null value,
                                // gives the off drawable with close_alarm, and true gives the on
                                // drawable with open_alarm.
                                boolean isAlarmUnboxed = DynamicUtil.safeUnbox(isAlarmValue);
                                if((dirtyFlags & 0x3080L) != 0) {
                                        if(isAlarmUnboxed) {
                                                dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                                        }
                                        else {
                                                dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                                        }
                                }
                                // isAlarm ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                                if (isAlarmUnboxed) {
                                    // The drawable is loaded through the alarmSwitch view's own
                                    // context.
                                    alarmSwitchDrawable = getDrawableFromResource(alarmSwitch, R.drawable.manage_box_btn_on);
                                } else {
                                    alarmSwitchDrawable = getDrawableFromResource(alarmSwitch, R.drawable.manage_box_btn_off);
                                }
                                // isAlarm ? @string/open_alarm : @string/close_alarm
                                if (isAlarmUnboxed) {
                                    alarmStateText = alarmText.getResources().getString(R.string.open_alarm);
                                } else {
                                    alarmStateText = alarmText.getResources().getString(R.string.close_alarm);
                                }
                        }
                        // power feeds two outputs. The text is the raw value followed by the
                        // percent string, so "80" becomes "80" plus that string. The icon resource
                        // comes from getBatteryIcon, which receives the same raw string.
                        if ((dirtyFlags & 0x3200L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.power
                                if (mDeviceInfo != null) {
                                    power = mDeviceInfo.power;
                                }
                                updateRegistration(9, power);
                                if (power != null) {
                                    powerValue = power.get();
                                }
                                // power + @string/percent
                                batteryText = new StringBuilder()
                                        .append(powerValue)
                                        .append(deviceBatteryValue.getResources().getString(R.string.percent)).toString();
                                // With no model the icon stays 0, and the text is still built from
                                // the null power value.
                                if (doorSensorDetail != null) {
                                    batteryIcon = doorSensorDetail.getBatteryIcon(powerValue);
                                }
                        }
                        if ((dirtyFlags & 0x3800L) != 0) {
                                // read DoorSensorDetail.mDeviceInfo.deviceId
                                if (mDeviceInfo != null) {
                                    deviceId = mDeviceInfo.deviceId;
                                }
                                // deviceId is not shown by this layout. Its value is only
                                // forwarded to the included device info binding.
                                updateRegistration(11, deviceId);
                                if (deviceId != null) {
                                    deviceIdValue = deviceId.get();
                                }
                        }
                }
        }
        // Write phase. Each block uses the same mask as its read section, so it writes exactly the
        // values computed above. Locals of sections that were not read keep their null or 0
        // defaults, but their blocks are skipped.
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.aleradyBindDevice, switchStateText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.deviceBatteryValue, batteryText);
            // When there is no model, batteryIcon is 0 and is passed on as is.
            ViewBindingAdapter.setImageViewResource(this.icBattery, batteryIcon);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, deviceNameValue);
            // The name goes both to this layout's TextView and to the included device info
            // binding.
            this.deviceInfoBinding.setDeviceName(deviceNameValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.icDevice, iconRes);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // Passes the unboxed status to the project's loading adapter. Through the 0x3020 mask
            // it is redone for a status change, a new model or invalidateAll.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, pageStatusInt);
        }
        // Every click command is rebound together, whether its value changed or not, and null
        // commands are passed through unchanged.
        if ((dirtyFlags & 0x3000L) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, onErrorRetry, onEmptyRetry);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.alarmSwitch, clickAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.noticewayLayout, changeNoticeWay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.wifiText, changeWifi);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.alarmHistoryText, clickAlarmHistory);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.updateButton, onUpdateClick);
            this.deviceInfoBinding.setEditDeviceName(editDeviceName);
            // The included manager setting binding gets the item view here, and the share member
            // list under mask 0x3100 below.
            this.managerSettingBinding.setItemView(itemShareView);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.alarmText, alarmStateText);
            ImageViewBindingAdapter.setImageDrawable(this.alarmSwitch, alarmSwitchDrawable);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.noticewayText, noticewayValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.wifiText, wifiNameValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // The device id goes only to the included device info binding, which renders it there.
            this.deviceInfoBinding.setDeviceId(deviceIdValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.managerSettingBinding.setItemViewModel(shareMembers);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Converters.convertColorToDrawable treats bgValue as a color. A null bgValue is
            // safely unboxed to 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(bgValue)));
        }
        // Uses the string chosen in the read phase. The same mask guarantees that string was
        // computed in this pass.
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceState, onlineStateText);
        }
        // Included bindings run after this one has pushed their variables, so they render this
        // pass's values in the same pass rather than waiting for their own scheduled rebind.
        executeBindingsOn(this.deviceInfoBinding);
        executeBindingsOn(this.managerSettingBinding);
    }

    /**
     * Uses the default DataBindingComponent. The four-argument form lets a caller supply its own
     * component for custom adapters.
     */
    public static FragmentDoorsensorDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorsensorDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_doorsensor_detail and returns its binding. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return (FragmentDoorsensorDetailBinding)android.databinding.DataBindingUtil.<FragmentDoorsensorDetailBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_doorsensor_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorsensorDetailBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorsensorDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the layout's root are not applied.
        // The result is then checked and wrapped by bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_doorsensor_detail, null, false), bindingComponent);
    }
    public static FragmentDoorsensorDetailBinding bind(android.view.View view) {
        // Uses the default component. The view must be the root of an inflated
        // fragment_doorsensor_detail layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorsensorDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_doorsensor_detail_0. Any other
        // view, including one from another layout or one with no tag, is rejected with a
        // RuntimeException before any lookup.
        if (!"layout/fragment_doorsensor_detail_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorsensorDetailBinding(bindingComponent, view);
    }
}
