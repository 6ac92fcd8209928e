/*
 * Connects the inflated fragment_device_controller_detail layout to a DeviceControllerDetailVM. It
 * pushes the model's observable values into text, images, visibility, backgrounds and click
 * commands, and passes some of them down to two included layouts. Control runs in three stages.
 * The constructor maps every view and included binding once. setControllerDetail, invalidateAll
 * and the onChange handlers record what changed as bits in mDirtyFlags under the instance lock.
 * executeBindings later takes those bits and refreshes only the views they cover. The model's
 * fields are read only inside executeBindings, which also re-registers listeners on the
 * observables it finds there.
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
import com.garnotra.ehomeharbin.support.view.ColorPickerBar;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceControllerDetailVM;

/**
 * Public fields are views reachable by their layout id. The private mboundView fields hold views
 * and included bindings that only this class updates; the number in each name is its slot in the
 * mapped array, except for the two included bindings.
 */
public class FragmentDeviceControllerDetailBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 2 hosts two included layouts, whose bindings land in slots 30
     * and 31 of the 38-slot array built in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no bound expression to slots 32 to 37,
     * after the tagged views and the included bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView aleradyBindDevice;
    public final ColorPickerBar colorPickerView;
    public final TextView deviceBatteryValue;
    public final LinearLayout deviceNum;
    public final TextView deviceState;
    public final ImageView icBattery;
    public final ImageView icDevice;
    public final ImageView ivOnlineState;
    /**
     * The bound view model, null until setControllerDetail is called; reads of its fields in
     * executeBindings are guarded by null checks.
     */
    private DeviceControllerDetailVM mControllerDetail;
    /**
     * Guarded by synchronizing on this: handlers OR bits into it, and executeBindings takes and
     * clears it in one locked step.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView11;
    private final View mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final View mboundView19;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView20;
    /**
     * Binding of the included device info layout (slot 30), which receives the device id, the
     * device name and the edit command.
     */
    private final DeviceDetailDeviceInfoBinding mboundView21;
    /**
     * Tagged TextView in slot 21, separate from the included binding mboundView21; it shows the
     * Wi-Fi name.
     */
    private final TextView mboundView211;
    /**
     * Binding of the included manager setting layout (slot 31), which receives the share member
     * list and its item view.
     */
    private final DeviceDetailManagerSettingBinding mboundView22;
    /**
     * Tagged TextView in slot 22, separate from mboundView22; it opens alarm history on click and
     * is hidden when the device is IR.
     */
    private final TextView mboundView221;
    private final LinearLayout mboundView23;
    private final TextView mboundView24;
    private final View mboundView25;
    private final LinearLayout mboundView26;
    private final ImageView mboundView27;
    private final Button mboundView28;
    private final TextView mboundView29;
    private final TextView mboundView4;
    private final TextView mboundView9;
    /**
     * Public, but also bound: its background follows the model's deviceBg colour.
     */
    public final RelativeLayout rlControllerDetailInfo;
    public final TextView textView6;
    public final TextView tvDeviceState;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info", "device_detail_manager_setting"}, new int[]{30, 31}, new int[]{R.layout.device_detail_device_info, R.layout.device_detail_manager_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_num, 32);
        sViewsWithIds.put(R.id.alerady_bind_device, 33);
        sViewsWithIds.put(R.id.device_state, 34);
        sViewsWithIds.put(R.id.iv_online_state, 35);
        sViewsWithIds.put(R.id.colorPickerView, 36);
        sViewsWithIds.put(R.id.textView6, 37);
    }

    public FragmentDeviceControllerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the number of local observable slots, matching ids 0 to 14 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 15);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with only the full-rebind bit before the first pass.
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills 38 slots: tagged views in 0 to 29, the two included
        // bindings in 30 and 31, and the views found through sViewsWithIds in 32 to 37.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[33];
        this.colorPickerView = (ColorPickerBar) bindings[36];
        this.deviceBatteryValue = (TextView) bindings[7];
        // Views found through a layout tag get that tag set to null after mapping; views found
        // only by id, such as aleradyBindDevice, are left as they were.
        this.deviceBatteryValue.setTag((Object) null);
        this.deviceNum = (LinearLayout) bindings[32];
        this.deviceState = (TextView) bindings[34];
        this.icBattery = (ImageView) bindings[8];
        this.icBattery.setTag((Object) null);
        this.icDevice = (ImageView) bindings[5];
        this.icDevice.setTag((Object) null);
        this.ivOnlineState = (ImageView) bindings[35];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag((Object) null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag((Object) null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag((Object) null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag((Object) null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag((Object) null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag((Object) null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag((Object) null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag((Object) null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[30];
        // Makes this binding the container of the included binding, so rebind requests from the
        // child go through this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView211 = (TextView) bindings[21];
        this.mboundView211.setTag((Object) null);
        this.mboundView22 = (DeviceDetailManagerSettingBinding) bindings[31];
        setContainedBinding(this.mboundView22);
        this.mboundView221 = (TextView) bindings[22];
        this.mboundView221.setTag((Object) null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag((Object) null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag((Object) null);
        this.mboundView25 = (View) bindings[25];
        this.mboundView25.setTag((Object) null);
        this.mboundView26 = (LinearLayout) bindings[26];
        this.mboundView26.setTag((Object) null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag((Object) null);
        this.mboundView28 = (Button) bindings[28];
        this.mboundView28.setTag((Object) null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag((Object) null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag((Object) null);
        this.textView6 = (TextView) bindings[37];
        this.tvDeviceState = (TextView) bindings[6];
        this.tvDeviceState.setTag((Object) null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass; the views stay unfilled until it runs.
        invalidateAll();
    }

    /**
     * Forces every expression to be re-evaluated on the next pass, including the expressions of
     * both included layouts.
     */
    public void invalidateAll() {
        // Bits 0-14 track observed fields, bit 15 the view model, bit 16 a full rebind.
        synchronized (this) {
            // Assigned rather than ORed: bit 16 passes every mask in executeBindings, because each
            // mask contains 98304, so the individual bits add nothing.
            this.mDirtyFlags = 65536;
        }
        // Included bindings keep their own dirty flags, so each is invalidated separately.
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the pass collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true while this binding or either included binding still has flags set; this
     * binding's own flags are checked first, under the lock.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings() || this.mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 27 is the id this layout gives its controllerDetail variable; any other id is refused with
     * false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 27:
                setControllerDetail((DeviceControllerDetailVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the model, marks bit 15 so the next pass re-reads every field from it, and schedules
     * that pass; notifyPropertyChanged lets observers of this binding see variable 27 change.
     */
    public void setControllerDetail(DeviceControllerDetailVM ControllerDetail) {
        this.mControllerDetail = ControllerDetail;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public DeviceControllerDetailVM getControllerDetail() {
        return this.mControllerDetail;
    }

    /**
     * Routes a change from observable slot localFieldId, which executeBindings assigned through
     * updateRegistration, to the handler for that slot. Slot 14 is the share member list and slots
     * 0 to 13 are ObservableFields. A true result means a flag was set and a rebind is wanted.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOwnedDeviceNum((ObservableField) object, fieldId);
            case 1:
                return onChangeIsVoiceAlarm((ObservableField) object, fieldId);
            case 2:
                return onChangeIcon((ObservableField) object, fieldId);
            case 3:
                return onChangeDeviceName((ObservableField) object, fieldId);
            case 4:
                return onChangeDeviceBg((ObservableField) object, fieldId);
            case 5:
                return onChangeIsAlarm((ObservableField) object, fieldId);
            case 6:
                return onChangeAlarmSensitive((ObservableField) object, fieldId);
            case 7:
                return onChangeIsOnline((ObservableField) object, fieldId);
            case 8:
                return onChangeWifiName((ObservableField) object, fieldId);
            case 9:
                return onChangeDeviceId((ObservableField) object, fieldId);
            case 10:
                return onChangePower((ObservableField) object, fieldId);
            case 11:
                return onChangePageStatus((ObservableField) object, fieldId);
            case 12:
                return onChangeIsIR((ObservableField) object, fieldId);
            case 13:
                return onChangeNoticeway((ObservableField) object, fieldId);
            case 14:
                return onChangeItemShareViewModel((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange handler marks one bit, 1 shifted left by its slot number, and does so only
     * when fieldId is 0, the id for a whole-value change; any other id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeOwnedDeviceNum(ObservableField<Integer> ownedDeviceNum, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Slot 0 maps to the value 1, which the masks 98305 and 112619 in
                    // executeBindings test.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsVoiceAlarm(ObservableField<Boolean> isVoiceAlarm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIcon(ObservableField<Integer> icon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceName(ObservableField<String> deviceName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceBg(ObservableField<Integer> deviceBg, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Slot 4 maps to 16; executeBindings tests it with 98320, which is 98304 plus
                    // 16, to refresh the header background.
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsAlarm(ObservableField<Boolean> isAlarm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAlarmSensitive(ObservableField<String> alarmSensitive, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsOnline(ObservableField<Boolean> isOnline, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeWifiName(ObservableField<String> wifiName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeviceId(ObservableField<String> deviceId, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePower(ObservableField<String> power, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePageStatus(ObservableField<Integer> pageStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 2048 is bit 11; mask 100352, which is 98304 plus 2048, re-reads pageStatus
                    // and updates the loading frame.
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIsIR(ObservableField<Boolean> isIR, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 4096 is bit 12; it passes both the DeviceInfo mask 112619 and the IR
                    // visibility mask 102400.
                    this.mDirtyFlags |= 4096;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeNoticeway(ObservableField<String> noticeway, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItemShareViewModel(ObservableList<ShareMember> itemShareViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // 16384 is bit 14 and falls outside 112619, so a list change skips every
                    // DeviceInfo read and only hands the list to the included layout again through
                    // mask 114688.
                    this.mDirtyFlags |= 16384;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each mask here is 98304, which is bits 15 and 16, plus the bits of the fields it depends on.
     * A new model or a full invalidate therefore refreshes everything, while a single field change
     * touches only its own views. Values are computed first and applied to views afterwards, and
     * both included layouts run their own passes last.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes a later pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A group whose bits are clear keeps its locals at null, 0 or false, but the view update
        // that uses those locals is skipped under the same mask, so the defaults are never
        // written.
        ObservableField<Integer> ownedDeviceNum = null;
        Boolean isVoiceAlarmValue = null;
        ObservableField<Boolean> isVoiceAlarm = null;
        String noticewayValue = null;
        String ownedDeviceNumText = null;
        ReplyCommand onErrorRetryCommand = null;
        ObservableField<Integer> icon = null;
        int iconRes = 0;
        ObservableField<String> deviceName = null;
        String batteryText = null;
        DeviceControllerDetailVM deviceControllerDetailVM = this.mControllerDetail;
        ObservableField<Integer> deviceBg = null;
        ObservableField<Boolean> isAlarm = null;
        ReplyCommand editDeviceName = null;
        ReplyCommand onUpdateClick = null;
        ObservableField<String> alarmSensitive = null;
        Integer pageStatusValue = null;
        String wifiNameValue = null;
        String onlineText = null;
        ReplyCommand clickAlarmHistory = null;
        ReplyCommand changeAlarmSensitive = null;
        Drawable alarmDrawable = null;
        ReplyCommand clickUpdateSettingFile = null;
        String deviceNameValue = null;
        Integer deviceBgValue = null;
        ReplyCommand changeNoticeWay = null;
        Boolean isOnlineValue = null;
        int batteryIconRes = 0;
        ReplyCommand onEmptyRetryCommand = null;
        ObservableField<Boolean> isOnline = null;
        String etype = null;
        Boolean isIRValue = null;
        ObservableField<String> wifiName = null;
        ReplyCommand clickAlarm = null;
        int mboundView12AndroidVisibility = 0;
        int irVisibility = 0;
        int pageStatusInt = 0;
        ItemView itemShareView = null;
        Integer iconValue = null;
        String alarmSensitiveText = null;
        ObservableField<String> deviceId = null;
        String deviceIdValue = null;
        String alarmText = null;
        ObservableField<String> power = null;
        ReplyCommand clickVoiceAlarm = null;
        ObservableField<Integer> pageStatus = null;
        int nonIrVisibility = 0;
        Drawable voiceAlarmDrawable = null;
        ObservableField<Boolean> isIR = null;
        ObservableField<String> noticeway = null;
        ReplyCommand changeWifi = null;
        String powerValue = null;
        DeviceControllerDetailVM.DeviceInfo mDeviceInfo = null;
        Integer ownedDeviceNumValue = null;
        Boolean isAlarmValue = null;
        ObservableList<ShareMember> itemShareViewModel = null;
        // 131071 covers bits 0 to 16, so the reading stage is skipped only when nothing is dirty.
        if ((dirtyFlags & 131071) != 0) {
            // Commands, etype and the share item view are plain fields with no listener registered
            // on them, so they are re-read only when the model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 98304) != 0) {
                if (deviceControllerDetailVM != null) {
                    onErrorRetryCommand = deviceControllerDetailVM.onErrorRetryCommand;
                    onUpdateClick = deviceControllerDetailVM.onUpdateClick;
                    onEmptyRetryCommand = deviceControllerDetailVM.onEmptyRetryCommand;
                    etype = deviceControllerDetailVM.etype;
                    itemShareView = deviceControllerDetailVM.itemShareView;
                }
                boolean isEtype5 = Integer.parseInt(etype) == 5;
                if ((dirtyFlags & 98304) != 0) {
                    if (isEtype5) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; for example, etype "5" shows
                // mboundView12 and etype "3" hides it.
                mboundView12AndroidVisibility = isEtype5 ? 0 : 8;
            }
            if ((dirtyFlags & 98308) != 0) {
                if (deviceControllerDetailVM != null) {
                    icon = deviceControllerDetailVM.icon;
                }
                // updateRegistration moves this binding's listener for slot 2 onto the current
                // icon field and drops the listener on any earlier one, so swapping the model
                // moves the listener; a null field just clears the slot.
                updateRegistration(2, icon);
                if (icon != null) {
                    iconValue = icon.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing icon passes resource id 0 to
                // the image adapter.
                iconRes = DynamicUtil.safeUnbox(iconValue);
            }
            if ((dirtyFlags & 98320) != 0) {
                if (deviceControllerDetailVM != null) {
                    deviceBg = deviceControllerDetailVM.deviceBg;
                }
                updateRegistration(4, deviceBg);
                if (deviceBg != null) {
                    deviceBgValue = deviceBg.get();
                }
            }
            if ((dirtyFlags & 100352) != 0) {
                if (deviceControllerDetailVM != null) {
                    pageStatus = deviceControllerDetailVM.pageStatus;
                }
                updateRegistration(11, pageStatus);
                if (pageStatus != null) {
                    pageStatusValue = pageStatus.get();
                }
                // A null status unboxes to 0 before it reaches the loading frame.
                pageStatusInt = DynamicUtil.safeUnbox(pageStatusValue);
            }
            // 112619 is 98304 plus the bits of the eleven DeviceInfo slots (0, 1, 3, 5 to 10, 12
            // and 13), so mDeviceInfo is fetched only when one of those fields or the model
            // changed.
            if ((dirtyFlags & 112619) != 0) {
                if (deviceControllerDetailVM != null) {
                    mDeviceInfo = deviceControllerDetailVM.mDeviceInfo;
                }
                // Inner checks narrow the group to single fields. For example, a deviceName change
                // sets 8, passes 112619 and then 98312, and ends in mboundView21.setDeviceName;
                // every other DeviceInfo block is skipped.
                if ((dirtyFlags & 98305) != 0) {
                    if (mDeviceInfo != null) {
                        ownedDeviceNum = mDeviceInfo.ownedDeviceNum;
                    }
                    updateRegistration(0, ownedDeviceNum);
                    if (ownedDeviceNum != null) {
                        ownedDeviceNumValue = ownedDeviceNum.get();
                    }
                    // A null count unboxes to 0 and is shown as "0"; a count of 3 is shown as "3".
                    ownedDeviceNumText = String.valueOf(DynamicUtil.safeUnbox(ownedDeviceNumValue));
                }
                if ((dirtyFlags & 98306) != 0) {
                    if (mDeviceInfo != null) {
                        isVoiceAlarm = mDeviceInfo.isVoiceAlarm;
                    }
                    updateRegistration(1, isVoiceAlarm);
                    if (isVoiceAlarm != null) {
                        isVoiceAlarmValue = isVoiceAlarm.get();
                    }
                    boolean isVoiceAlarmOn = DynamicUtil.safeUnbox(isVoiceAlarmValue);
                    if ((dirtyFlags & 98306) != 0) {
                        if (isVoiceAlarmOn) {
                            dirtyFlags |= 1073741824;
                        } else {
                            dirtyFlags |= 536870912;
                        }
                    }
                    // The voice alarm switch and the alarm switch use the same on and off
                    // drawables; a null flag counts as off.
                    voiceAlarmDrawable = isVoiceAlarmOn ? getDrawableFromResource(this.mboundView27, R.drawable.manage_box_btn_on) : getDrawableFromResource(this.mboundView27, R.drawable.manage_box_btn_off);
                }
                if ((dirtyFlags & 98312) != 0) {
                    if (mDeviceInfo != null) {
                        deviceName = mDeviceInfo.deviceName;
                    }
                    updateRegistration(3, deviceName);
                    if (deviceName != null) {
                        deviceNameValue = deviceName.get();
                    }
                }
                if ((dirtyFlags & 98336) != 0) {
                    if (mDeviceInfo != null) {
                        isAlarm = mDeviceInfo.isAlarm;
                    }
                    updateRegistration(5, isAlarm);
                    if (isAlarm != null) {
                        isAlarmValue = isAlarm.get();
                    }
                    boolean isAlarmOn = DynamicUtil.safeUnbox(isAlarmValue);
                    if ((dirtyFlags & 98336) != 0) {
                        if (isAlarmOn) {
                            dirtyFlags |= 68157440;
                        } else {
                            dirtyFlags |= 33816576;
                        }
                    }
                    alarmDrawable = isAlarmOn ? getDrawableFromResource(this.mboundView16, R.drawable.manage_box_btn_on) : getDrawableFromResource(this.mboundView16, R.drawable.manage_box_btn_off);
                    // The alarm text and the alarm drawable come from the same flag, so the label
                    // and the switch image always agree.
                    alarmText = isAlarmOn ? this.mboundView15.getResources().getString(R.string.open_alarm) : this.mboundView15.getResources().getString(R.string.close_alarm);
                }
                // DeviceInfo click commands follow the same rule as the model's commands: they are
                // refreshed only by bits 15 and 16, and stay null when mDeviceInfo is null, in
                // which case null is passed to the click adapters.
                if ((dirtyFlags & 98304) != 0 && mDeviceInfo != null) {
                    editDeviceName = mDeviceInfo.editDeviceName;
                    clickAlarmHistory = mDeviceInfo.clickAlarmHistory;
                    changeAlarmSensitive = mDeviceInfo.changeAlarmSensitive;
                    clickUpdateSettingFile = mDeviceInfo.clickUpdateSettingFile;
                    changeNoticeWay = mDeviceInfo.changeNoticeWay;
                    clickAlarm = mDeviceInfo.clickAlarm;
                    clickVoiceAlarm = mDeviceInfo.clickVoiceAlarm;
                    changeWifi = mDeviceInfo.changeWifi;
                }
                if ((dirtyFlags & 98368) != 0) {
                    if (mDeviceInfo != null) {
                        alarmSensitive = mDeviceInfo.alarmSensitive;
                    }
                    updateRegistration(6, alarmSensitive);
                    if (alarmSensitive != null) {
                        alarmSensitiveText = alarmSensitive.get();
                    }
                }
                if ((dirtyFlags & 98432) != 0) {
                    if (mDeviceInfo != null) {
                        isOnline = mDeviceInfo.isOnline;
                    }
                    updateRegistration(7, isOnline);
                    if (isOnline != null) {
                        isOnlineValue = isOnline.get();
                    }
                    boolean isOnlineOn = DynamicUtil.safeUnbox(isOnlineValue);
                    if ((dirtyFlags & 98432) != 0) {
                        if (isOnlineOn) {
                            dirtyFlags |= 262144;
                        } else {
                            dirtyFlags |= 131072;
                        }
                    }
                    // A null online flag unboxes to false, so it shows the offline string.
                    onlineText = isOnlineOn ? this.tvDeviceState.getResources().getString(R.string.online) : this.tvDeviceState.getResources().getString(R.string.offline);
                }
                if ((dirtyFlags & 98560) != 0) {
                    if (mDeviceInfo != null) {
                        wifiName = mDeviceInfo.wifiName;
                    }
                    updateRegistration(8, wifiName);
                    if (wifiName != null) {
                        wifiNameValue = wifiName.get();
                    }
                }
                if ((dirtyFlags & 98816) != 0) {
                    if (mDeviceInfo != null) {
                        deviceId = mDeviceInfo.deviceId;
                    }
                    updateRegistration(9, deviceId);
                    if (deviceId != null) {
                        deviceIdValue = deviceId.get();
                    }
                }
                if ((dirtyFlags & 99328) != 0) {
                    if (mDeviceInfo != null) {
                        power = mDeviceInfo.power;
                    }
                    updateRegistration(10, power);
                    if (power != null) {
                        powerValue = power.get();
                    }
                    // StringBuilder.append writes "null" for a null String, so an absent power
                    // value is shown as "null" followed by the percent resource; a power of "80"
                    // gives "80" followed by that resource.
                    batteryText = new StringBuilder().append(powerValue).append(this.deviceBatteryValue.getResources().getString(R.string.percent)).toString();
                    if (deviceControllerDetailVM != null) {
                        // The battery icon comes from the model's getBatteryIcon for the same
                        // power text; with no model it stays 0.
                        batteryIconRes = deviceControllerDetailVM.getBatteryIcon(powerValue);
                    }
                }
                if ((dirtyFlags & 102400) != 0) {
                    if (mDeviceInfo != null) {
                        isIR = mDeviceInfo.isIR;
                    }
                    updateRegistration(12, isIR);
                    if (isIR != null) {
                        isIRValue = isIR.get();
                    }
                    boolean isIROn = DynamicUtil.safeUnbox(isIRValue);
                    if ((dirtyFlags & 102400) != 0) {
                        if (isIROn) {
                            dirtyFlags |= 285212672;
                        } else {
                            dirtyFlags |= 142606336;
                        }
                    }
                    // The IR and non-IR views take opposite visibilities: true shows the IR-only
                    // views and hides the battery views and the other non-IR rows, and false does
                    // the reverse. A null flag counts as false.
                    irVisibility = isIROn ? 0 : 8;
                    nonIrVisibility = isIROn ? 8 : 0;
                }
                if ((dirtyFlags & 106496) != 0) {
                    if (mDeviceInfo != null) {
                        noticeway = mDeviceInfo.noticeway;
                    }
                    updateRegistration(13, noticeway);
                    if (noticeway != null) {
                        noticewayValue = noticeway.get();
                    }
                }
            }
            // 114688 is 98304 plus bit 14, so the share member list is registered again when it
            // changes or when the model changes.
            if ((dirtyFlags & 114688) != 0) {
                if (deviceControllerDetailVM != null) {
                    itemShareViewModel = deviceControllerDetailVM.itemShareViewModel;
                }
                updateRegistration(14, itemShareViewModel);
            }
        }
        // Apply stage: each block repeats the mask its values were computed under, so only views
        // fed by dirty slots or model-level bits are touched.
        if ((dirtyFlags & 99328) != 0) {
            TextViewBindingAdapter.setText(this.deviceBatteryValue, batteryText);
            ViewBindingAdapter.setImageViewResource(this.icBattery, batteryIconRes);
        }
        // Thirteen views switch together on the IR flag: two follow irVisibility and eleven follow
        // nonIrVisibility.
        if ((dirtyFlags & 102400) != 0) {
            this.deviceBatteryValue.setVisibility(nonIrVisibility);
            this.icBattery.setVisibility(nonIrVisibility);
            this.mboundView10.setVisibility(irVisibility);
            this.mboundView11.setVisibility(irVisibility);
            this.mboundView13.setVisibility(nonIrVisibility);
            this.mboundView14.setVisibility(nonIrVisibility);
            this.mboundView17.setVisibility(nonIrVisibility);
            this.mboundView19.setVisibility(nonIrVisibility);
            this.mboundView221.setVisibility(nonIrVisibility);
            this.mboundView23.setVisibility(nonIrVisibility);
            this.mboundView25.setVisibility(nonIrVisibility);
            this.mboundView26.setVisibility(nonIrVisibility);
            this.mboundView9.setVisibility(nonIrVisibility);
        }
        if ((dirtyFlags & 98308) != 0) {
            ViewBindingAdapter.setImageViewResource(this.icDevice, iconRes);
        }
        if ((dirtyFlags & 100352) != 0) {
            // Fully qualified because two classes named ViewBindingAdapter are in use: this one
            // comes from the loading widget package, and the click adapters below come from the
            // mvvmlight package.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, pageStatusInt);
        }
        if ((dirtyFlags & 98304) != 0) {
            // Retry commands reach the loading frame only under the model-level bits, matching
            // when they were read.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, onErrorRetryCommand, onEmptyRetryCommand);
            this.mboundView12.setVisibility(mboundView12AndroidVisibility);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView16, clickAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView17, changeNoticeWay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView20, changeWifi);
            // Values for the included layouts are passed through their setters here and take
            // effect when executeBindingsOn runs those layouts at the end of this pass.
            this.mboundView21.setEditDeviceName(editDeviceName);
            this.mboundView22.setItemView(itemShareView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView221, clickAlarmHistory);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView23, changeAlarmSensitive);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView26, clickVoiceAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView28, onUpdateClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView29, clickUpdateSettingFile);
        }
        if ((dirtyFlags & 98336) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, alarmText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, alarmDrawable);
        }
        if ((dirtyFlags & 106496) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, noticewayValue);
        }
        if ((dirtyFlags & 98816) != 0) {
            this.mboundView21.setDeviceId(deviceIdValue);
        }
        if ((dirtyFlags & 98312) != 0) {
            this.mboundView21.setDeviceName(deviceNameValue);
        }
        if ((dirtyFlags & 98560) != 0) {
            TextViewBindingAdapter.setText(this.mboundView211, wifiNameValue);
        }
        if ((dirtyFlags & 114688) != 0) {
            // Passed whenever bit 14 or a model-level bit is set, even when the list is null.
            this.mboundView22.setItemViewModel(itemShareViewModel);
        }
        if ((dirtyFlags & 98368) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, alarmSensitiveText);
        }
        if ((dirtyFlags & 98306) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView27, voiceAlarmDrawable);
        }
        if ((dirtyFlags & 98305) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ownedDeviceNumText);
        }
        if ((dirtyFlags & 98320) != 0) {
            // A null background value is unboxed to 0 before it reaches convertColorToDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceBgValue)));
        }
        if ((dirtyFlags & 98432) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceState, onlineText);
        }
        // Included bindings run only after this binding has handed them the current device id,
        // name, commands and share list.
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.mboundView22);
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new view is added to
     * root.
     */
    public static FragmentDeviceControllerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceControllerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceControllerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_controller_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied, and then binds the new
     * root.
     */
    public static FragmentDeviceControllerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceControllerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_controller_detail, null, false), bindingComponent);
    }

    /**
     * Binds an existing view using the default binding component.
     */
    public static FragmentDeviceControllerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view that carries the tag data binding writes for this layout; any other
     * view, including one with no tag, causes a RuntimeException that names the tag found.
     */
    public static FragmentDeviceControllerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_device_controller_detail_0".equals(view.getTag())) {
            return new FragmentDeviceControllerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
