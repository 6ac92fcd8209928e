/*
 * Binds the doorbell detail screen's views to a DeviceDoorBellDetailVM and the DeviceInfo object
 * it holds. Each observed ObservableField or ObservableList owns one bit in mDirtyFlags, bit
 * 0x20000 stands for the view-model variable itself, and bit 0x40000 forces a full refresh.
 * Observable callbacks and setDoorBellDetail only set bits and ask for a rebind. executeBindings
 * later snapshots and clears the bits, reads just the values behind them, re-registers listeners
 * and pushes the results into the views and the two included bindings. The static inflate and bind
 * methods build the instance and check the root view's layout tag first.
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
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceDoorBellDetailVM;

/**
 * The flag layout is fixed: local field ids 0 to 16 map to bits 0x1 to 0x10000 in id order. Adding
 * an observed value means adding a local id, a bit, an onFieldChange case and a mask in
 * executeBindings, and the count passed to super must grow with it.
 */
public class FragmentDoorbellDetailBinding extends ViewDataBinding {
    /**
     * Lists the two layouts included under view index 2. mapBindings uses it to create their child
     * bindings at indices 21 and 22.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the layout ids of the two views that have an id but no binding expression to binding
     * indices 23 and 24, so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Shows the switch-state text, "is open" or "is close". It is rewritten only when bit 0x10 is
     * dirty or the variable changes.
     */
    public final TextView aleradyBindDevice;

    /**
     * Shows mDeviceInfo.deviceName. The included device-info binding receives the same string.
     */
    public final TextView deviceName;

    /**
     * Reached only through its id, so no binding writes to it and its tag is left alone.
     */
    public final TextView deviceState;

    /**
     * Shows the resource id held in the view model's icon field.
     */
    public final ImageView icDevice;

    /**
     * Like deviceState, this view is found by id only and no binding expression drives it.
     */
    public final ImageView ivOnlineState;

    /**
     * Runs mDeviceInfo.onAlarmRingClick when clicked.
     */
    public final LinearLayout llRingSettingDeviceDoorbellRing;

    /**
     * Runs mDeviceInfo.onAlarmClick when clicked.
     */
    public final LinearLayout llRingSettingDeviceRingSetting;

    /**
     * The root of the layout, binding index 0. It has no id, so it is reachable only inside this
     * binding.
     */
    private final LinearLayout mboundView0;

    /**
     * Shows loading, error or empty content according to pageStatus, and carries both retry
     * commands.
     */
    private final LoadingFrameLayout mboundView1;

    /**
     * Switch image for doorPerson; it also runs doorPersonClick.
     */
    private final ImageView mboundView11;

    /**
     * Switch image for doorLight; it also runs doorLightClick.
     */
    private final ImageView mboundView13;

    /**
     * Row that runs onUpdateClick when clicked.
     */
    private final LinearLayout mboundView18;

    /**
     * Shows mDeviceInfo.updateText.
     */
    private final TextView mboundView19;

    /**
     * Parent of the two included layouts, binding index 2 in sIncludes.
     */
    private final LinearLayout mboundView2;

    /**
     * Shows mDeviceInfo.updateVersion.
     */
    private final TextView mboundView20;

    /**
     * Child binding for the device info layout. It receives deviceName, deviceId and the
     * editDeviceName command.
     */
    private final DeviceDetailDeviceInfoBinding mboundView21;

    /**
     * Child binding for the manager setting layout. It receives itemShareView and the
     * itemShareViewModel list.
     */
    private final DeviceDetailManagerSettingBinding mboundView22;

    /**
     * Shows "already open" or "already close" according to isAlarm.
     */
    private final TextView mboundView8;

    /**
     * Switch image for isAlarm; it also runs clickAlarm.
     */
    private final ImageView mboundView9;

    /**
     * Shows doorPersonText.
     */
    public final TextView ringSettingDeviceCheckState;

    /**
     * Shows doorRing.
     */
    public final TextView ringSettingDeviceDoorbellRing;

    /**
     * Shows doorLightText.
     */
    public final TextView ringSettingDeviceLightState;

    /**
     * Shows wifiName.
     */
    public final TextView ringSettingDeviceWifi;

    /**
     * Its background comes from the deviceBg color integer.
     */
    public final RelativeLayout rlControllerDetailInfo;

    /**
     * Shows "online" or "offline" according to isOnline.
     */
    public final TextView tvDeviceState;

    /**
     * The bound view model. It may be null; every read through it is null-guarded, so views then
     * get null text or the unboxed defaults.
     */
    private DeviceDoorBellDetailVM mDoorBellDetail;

    /**
     * Pending-change bits, guarded by synchronized(this). The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with the full-refresh
     * bit.
     */
    private long mDirtyFlags = -1;

    static {
        // 25 matches the number of binding slots, indices 0 to 24, that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The three arrays line up by position: the first include name goes to slot 21 with the
        // first layout, the second to slot 22 with the second layout.
        sIncludes.setIncludes(2, new String[] { "device_detail_device_info", "device_detail_manager_setting" }, new int[] { 21, 22 }, new int[] { R.layout.device_detail_device_info, R.layout.device_detail_manager_setting });
        // Only views with an id and no tag-based lookup are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_state, 23);
        sViewsWithIds.put(R.id.iv_online_state, 24);
    }

    /**
     * Resolves every view once, clears their lookup tags and then schedules a full first bind. The
     * view must carry this layout's root tag; bind checks that before calling this constructor.
     */
    public FragmentDoorbellDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the number of observable slots, one for each local field id 0 to 16 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 17);
        // Returns an array indexed by binding slot. Included layouts are already wrapped in their
        // own binding objects at slots 21 and 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[5];
        // The data binding library tags views so mapBindings can locate them. Clearing the tag
        // afterwards leaves it free for other use. The same pattern repeats for every tagged view
        // below.
        this.aleradyBindDevice.setTag(null);
        this.deviceName = (TextView) bindings[4];
        this.deviceName.setTag(null);
        // No setTag(null) here, because this view was found through sViewsWithIds rather than a
        // tag.
        this.deviceState = (TextView) bindings[23];
        this.icDevice = (ImageView) bindings[6];
        this.icDevice.setTag(null);
        // No setTag(null) here either, for the same reason as deviceState.
        this.ivOnlineState = (ImageView) bindings[24];
        this.llRingSettingDeviceDoorbellRing = (LinearLayout) bindings[14];
        this.llRingSettingDeviceDoorbellRing.setTag(null);
        this.llRingSettingDeviceRingSetting = (LinearLayout) bindings[17];
        this.llRingSettingDeviceRingSetting.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[21];
        // Registers the included binding as a child of this one, so it follows this binding's
        // lifecycle. Slot 22 is registered the same way.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (DeviceDetailManagerSettingBinding) bindings[22];
        setContainedBinding(this.mboundView22);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.ringSettingDeviceCheckState = (TextView) bindings[10];
        this.ringSettingDeviceCheckState.setTag(null);
        this.ringSettingDeviceDoorbellRing = (TextView) bindings[15];
        this.ringSettingDeviceDoorbellRing.setTag(null);
        this.ringSettingDeviceLightState = (TextView) bindings[12];
        this.ringSettingDeviceLightState.setTag(null);
        this.ringSettingDeviceWifi = (TextView) bindings[16];
        this.ringSettingDeviceWifi.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    /**
     * Marks everything dirty, including the child bindings, then schedules a rebind. Any later
     * executeBindings then recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 262144 is 0x40000, the full-refresh bit. It is included in every mask in
            // executeBindings, so each branch runs. Any bits already pending are replaced rather
            // than merged, which costs nothing since the full-refresh bit covers them.
            mDirtyFlags = 262144;
        }
        // The children are invalidated too; otherwise their layouts keep stale values until a
        // setter dirties them.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks are needed because a child can be dirty while this binding's own flags
        // are 0.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable set by id. Only id 48 is known here; any other id is ignored and reported
     * as false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 48 is the variable id that setDoorBellDetail also passes to notifyPropertyChanged.
            case 48 :
                setDoorBellDetail((DeviceDoorBellDetailVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the view model and schedules a rebind; the views change only when executeBindings
     * runs. Passing null is allowed and clears the displayed values on the next bind.
     */
    public void setDoorBellDetail(DeviceDoorBellDetailVM DoorBellDetail) {
        this.mDoorBellDetail = DoorBellDetail;
        synchronized (this) {
            // Bit 0x20000 is part of every mask from 0x60000 up, so a new view model refreshes
            // every value and re-registers every listener.
            mDirtyFlags |= 0x20000;
        }
        // Lets observers of this binding learn that the doorBellDetail variable changed.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Returns the last value given to setDoorBellDetail, which may be null.
     */
    public DeviceDoorBellDetailVM getDoorBellDetail() {
        return mDoorBellDetail;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot that
     * updateRegistration used for it, and the matching handler turns it into a dirty bit.
     * Returning true asks the framework for a rebind. The casts depend on each slot holding the
     * type registered for it in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorBellDetailMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDoorBellDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDoorBellDetailMDeviceInfoDoorPerson((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeDoorBellDetailMDeviceInfoSwitchState((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeDoorBellDetailMDeviceInfoUpdateVersion((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDoorBellDetailMDeviceInfoUpdateText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDoorBellDetailMDeviceInfoWifiName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDoorBellDetailMDeviceInfoDoorLight((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeDoorBellDetailMDeviceInfoIsAlarm((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeDoorBellDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeDoorBellDetailIcon((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeDoorBellDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeDoorBellDetailItemShareViewModel((ObservableList<ShareMember>) object, fieldId);
            case 14 :
                return onChangeDoorBellDetailMDeviceInfoDoorRing((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeDoorBellDetailMDeviceInfoDoorPersonText((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeDoorBellDetailMDeviceInfoDoorLightText((ObservableField<String>) object, fieldId);
        }
        // An unknown slot marks nothing and triggers no rebind.
        return false;
    }

    /**
     * Marks bit 0x1 for deviceName. Example: setting deviceName arrives here with fieldId 0,
     * leaves 0x1 pending, and the next bind rewrites only deviceName and the device-info child.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDeviceName(ObservableField<String> DoorBellDetailMDeviceInfoDeviceName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts, the id a whole-value change of an ObservableField is reported
            // with. Other ids return false and mark nothing, and the handlers below follow the
            // same rule.
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x2, which drives the online or offline text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoIsOnline(ObservableField<Boolean> DoorBellDetailMDeviceInfoIsOnline, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x4, which feeds deviceId to the device-info child.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDeviceId(ObservableField<String> DoorBellDetailMDeviceInfoDeviceId, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x8, which picks the on or off drawable for doorPerson.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorPerson(ObservableField<Boolean> DoorBellDetailMDeviceInfoDoorPerson, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x10, which picks the open or close text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoSwitchState(ObservableField<Boolean> DoorBellDetailMDeviceInfoSwitchState, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x20 for the updateVersion text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoUpdateVersion(ObservableField<String> DoorBellDetailMDeviceInfoUpdateVersion, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x40 for the updateText text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoUpdateText(ObservableField<String> DoorBellDetailMDeviceInfoUpdateText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x80 for the wifiName text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoWifiName(ObservableField<String> DoorBellDetailMDeviceInfoWifiName, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x80;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x100, which picks the on or off drawable for doorLight.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorLight(ObservableField<Boolean> DoorBellDetailMDeviceInfoDoorLight, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x100;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x200, which drives both the isAlarm text and its drawable.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoIsAlarm(ObservableField<Boolean> DoorBellDetailMDeviceInfoIsAlarm, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x200;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x400, which passes the new page status to the loading frame.
     */
    private boolean onChangeDoorBellDetailPageStatus(ObservableField<Integer> DoorBellDetailPageStatus, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x400;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x800, which sets the device icon resource.
     */
    private boolean onChangeDoorBellDetailIcon(ObservableField<Integer> DoorBellDetailIcon, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x800;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x1000, which rebuilds the background drawable.
     */
    private boolean onChangeDoorBellDetailDeviceBg(ObservableField<Integer> DoorBellDetailDeviceBg, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x2000. A list mutation is reported with fieldId 0, and the same list instance is
     * handed to the manager-setting child again.
     */
    private boolean onChangeDoorBellDetailItemShareViewModel(ObservableList<ShareMember> DoorBellDetailItemShareViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x4000 for the doorRing text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorRing(ObservableField<String> DoorBellDetailMDeviceInfoDoorRing, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x8000 for the doorPersonText text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorPersonText(ObservableField<String> DoorBellDetailMDeviceInfoDoorPersonText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Marks bit 0x10000 for the doorLightText text.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorLightText(ObservableField<String> DoorBellDetailMDeviceInfoDoorLightText, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Makes one binding pass. It takes the dirty bits, computes only the values behind them,
     * re-registers observers for the observables it reads, writes the affected views and then
     * flushes the child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> doorBellDetailMDeviceInfoDeviceName = null;
        String doorBellDetailMDeviceInfoSwitchStateText = null;
        Integer doorBellDetailIconGet = null;
        ObservableField<Boolean> doorBellDetailMDeviceInfoIsOnline = null;
        int doorBellDetailIconGetSafeUnbox = 0;
        ObservableField<String> doorBellDetailMDeviceInfoDeviceId = null;
        ObservableField<Boolean> doorBellDetailMDeviceInfoDoorPerson = null;
        ObservableField<Boolean> doorBellDetailMDeviceInfoSwitchState = null;
        ObservableField<String> doorBellDetailMDeviceInfoUpdateVersion = null;
        Integer doorBellDetailPageStatusGet = null;
        Boolean doorBellDetailMDeviceInfoSwitchStateGet = null;
        Boolean doorBellDetailMDeviceInfoIsOnlineGet = null;
        ReplyCommand doorBellDetailMDeviceInfoDoorLightClick = null;
        String doorBellDetailMDeviceInfoDoorLightTextGet = null;
        ReplyCommand doorBellDetailOnEmptyRetryCommand = null;
        String doorBellDetailMDeviceInfoDoorPersonTextGet = null;
        ObservableField<String> doorBellDetailMDeviceInfoUpdateText = null;
        Boolean doorBellDetailMDeviceInfoDoorPersonGet = null;
        String doorBellDetailMDeviceInfoDeviceNameGet = null;
        ObservableField<String> doorBellDetailMDeviceInfoWifiName = null;
        Drawable doorBellDetailMDeviceInfoDoorPersonDrawable = null;
        // The variable is read once into a local, so the whole pass works on one view model even
        // if setDoorBellDetail runs on another thread meanwhile.
        DeviceDoorBellDetailVM doorBellDetail = mDoorBellDetail;
        String doorBellDetailMDeviceInfoUpdateTextGet = null;
        ItemView doorBellDetailItemShareView = null;
        Drawable doorBellDetailMDeviceInfoDoorLightDrawable = null;
        ReplyCommand doorBellDetailMDeviceInfoEditDeviceName = null;
        int doorBellDetailPageStatusGetSafeUnbox = 0;
        Integer doorBellDetailDeviceBgGet = null;
        String doorBellDetailMDeviceInfoUpdateVersionGet = null;
        String doorBellDetailMDeviceInfoIsOnlineText = null;
        ObservableField<Boolean> doorBellDetailMDeviceInfoDoorLight = null;
        String doorBellDetailMDeviceInfoDeviceIdGet = null;
        String doorBellDetailMDeviceInfoIsAlarmText = null;
        ObservableField<Boolean> doorBellDetailMDeviceInfoIsAlarm = null;
        Drawable doorBellDetailMDeviceInfoIsAlarmDrawable = null;
        ObservableField<Integer> doorBellDetailPageStatus = null;
        ObservableField<Integer> doorBellDetailIcon = null;
        ReplyCommand doorBellDetailMDeviceInfoClickAlarm = null;
        ReplyCommand doorBellDetailMDeviceInfoOnUpdateClick = null;
        ReplyCommand doorBellDetailOnErrorRetryCommand = null;
        ObservableField<Integer> doorBellDetailDeviceBg = null;
        ReplyCommand doorBellDetailMDeviceInfoOnAlarmClick = null;
        ObservableList<ShareMember> doorBellDetailItemShareViewModel = null;
        ObservableField<String> doorBellDetailMDeviceInfoDoorRing = null;
        String doorBellDetailMDeviceInfoDoorRingGet = null;
        ReplyCommand doorBellDetailMDeviceInfoDoorPersonClick = null;
        Boolean doorBellDetailMDeviceInfoDoorLightGet = null;
        DeviceDoorBellDetailVM.DeviceInfo doorBellDetailMDeviceInfo = null;
        String doorBellDetailMDeviceInfoWifiNameGet = null;
        ReplyCommand doorBellDetailMDeviceInfoOnAlarmRingClick = null;
        Boolean doorBellDetailMDeviceInfoIsAlarmGet = null;
        ObservableField<String> doorBellDetailMDeviceInfoDoorPersonText = null;
        ObservableField<String> doorBellDetailMDeviceInfoDoorLightText = null;

        // 0x7ffff covers bits 0 to 18, every bit this binding defines. With nothing pending, no
        // value is read, but the view-writing blocks below still test the same bits, so they stay
        // idle too.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // 0x60000 is the variable bit plus the full-refresh bit. The commands and
            // itemShareView are plain fields, not observables, so a new value there appears only
            // after setDoorBellDetail or invalidateAll.
            if ((dirtyFlags & 0x60000L) != 0) {
                    if (doorBellDetail != null) {
                        // read doorBellDetail.onEmptyRetryCommand
                        doorBellDetailOnEmptyRetryCommand = doorBellDetail.onEmptyRetryCommand;
                        // read doorBellDetail.itemShareView
                        doorBellDetailItemShareView = doorBellDetail.itemShareView;
                        // read doorBellDetail.onErrorRetryCommand
                        doorBellDetailOnErrorRetryCommand = doorBellDetail.onErrorRetryCommand;
                    }
            }
            // Runs when pageStatus itself changed, the variable changed, or everything is
            // invalidated. The other per-field blocks combine their own bit with 0x60000 the same
            // way.
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (doorBellDetail != null) {
                        // read doorBellDetail.pageStatus
                        doorBellDetailPageStatus = doorBellDetail.pageStatus;
                    }
                    // Re-points slot 10 at the current pageStatus object. Passing null, when the
                    // view model is null, drops the old listener, so a replaced field is followed
                    // and an old one no longer triggers rebinds.
                    updateRegistration(10, doorBellDetailPageStatus);
                    if (doorBellDetailPageStatus != null) {
                        // read doorBellDetail.pageStatus.get()
                        doorBellDetailPageStatusGet = doorBellDetailPageStatus.get();
                    }
                    // A null pageStatus, or a null value inside it, unboxes to 0 before it reaches
                    // the loading frame.
                    doorBellDetailPageStatusGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailPageStatusGet);
            }
            // Same pattern for icon in slot 11; a missing value becomes resource id 0.
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (doorBellDetail != null) {
                        // read doorBellDetail.icon
                        doorBellDetailIcon = doorBellDetail.icon;
                    }
                    updateRegistration(11, doorBellDetailIcon);
                    if (doorBellDetailIcon != null) {
                        // read doorBellDetail.icon.get()
                        doorBellDetailIconGet = doorBellDetailIcon.get();
                    }
                    doorBellDetailIconGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailIconGet);
            }
            // deviceBg is registered in slot 12, but its Integer is kept boxed here; it is unboxed
            // at the point of use.
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (doorBellDetail != null) {
                        // read doorBellDetail.deviceBg
                        doorBellDetailDeviceBg = doorBellDetail.deviceBg;
                    }
                    updateRegistration(12, doorBellDetailDeviceBg);
                    if (doorBellDetailDeviceBg != null) {
                        // read doorBellDetail.deviceBg.get()
                        doorBellDetailDeviceBgGet = doorBellDetailDeviceBg.get();
                    }
            }
            // The list is only registered and handed on; its elements are not read here.
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (doorBellDetail != null) {
                        // read doorBellDetail.itemShareViewModel
                        doorBellDetailItemShareViewModel = doorBellDetail.itemShareViewModel;
                    }
                    updateRegistration(13, doorBellDetailItemShareViewModel);
            }
            // 0x7c3ff is 0x60000 plus every bit for a field inside mDeviceInfo (0x3ff and
            // 0x1c000). mDeviceInfo is read only when one of them is dirty. mDeviceInfo itself is
            // not observed, so a new DeviceInfo object is picked up only through the variable or
            // full-refresh bits.
            if ((dirtyFlags & 0x7c3ffL) != 0) {
                    if (doorBellDetail != null) {
                        // read doorBellDetail.mDeviceInfo
                        doorBellDetailMDeviceInfo = doorBellDetail.mDeviceInfo;
                    }
                    // Sub-blocks for mDeviceInfo fields each test their own bit with 0x60000, so a
                    // single field change reads just that field.
                    if ((dirtyFlags & 0x60001L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.deviceName
                                doorBellDetailMDeviceInfoDeviceName = doorBellDetailMDeviceInfo.deviceName;
                            }
                            updateRegistration(0, doorBellDetailMDeviceInfoDeviceName);
                            if (doorBellDetailMDeviceInfoDeviceName != null) {
                                // read doorBellDetail.mDeviceInfo.deviceName.get()
                                doorBellDetailMDeviceInfoDeviceNameGet = doorBellDetailMDeviceInfoDeviceName.get();
                            }
                    }
                    if ((dirtyFlags & 0x60002L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.isOnline
                                doorBellDetailMDeviceInfoIsOnline = doorBellDetailMDeviceInfo.isOnline;
                            }
                            updateRegistration(1, doorBellDetailMDeviceInfoIsOnline);
                            if (doorBellDetailMDeviceInfoIsOnline != null) {
                                // read doorBellDetail.mDeviceInfo.isOnline.get()
                                doorBellDetailMDeviceInfoIsOnlineGet = doorBellDetailMDeviceInfoIsOnline.get();
                            }
                            // safeUnbox turns a null Boolean into false. Example: a null isOnline
                            // value selects the offline string for tvDeviceState. The string is
                            // loaded through that view's resources.
                            boolean doorBellDetailMDeviceInfoIsOnlineGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoIsOnlineGet);
                        if((dirtyFlags & 0x60002L) != 0) {
                            if(doorBellDetailMDeviceInfoIsOnlineGetSafeUnbox) {
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
                            // read doorBellDetail.mDeviceInfo.isOnline.get() ? @string/online : @string/offline
                            doorBellDetailMDeviceInfoIsOnlineText = ((doorBellDetailMDeviceInfoIsOnlineGetSafeUnbox) ? (tvDeviceState.getResources().getString(R.string.online)) : (tvDeviceState.getResources().getString(R.string.offline)));
                    }
                    // deviceId is only forwarded to the device-info child; no view in this layout
                    // shows it.
                    if ((dirtyFlags & 0x60004L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.deviceId
                                doorBellDetailMDeviceInfoDeviceId = doorBellDetailMDeviceInfo.deviceId;
                            }
                            updateRegistration(2, doorBellDetailMDeviceInfoDeviceId);
                            if (doorBellDetailMDeviceInfoDeviceId != null) {
                                // read doorBellDetail.mDeviceInfo.deviceId.get()
                                doorBellDetailMDeviceInfoDeviceIdGet = doorBellDetailMDeviceInfoDeviceId.get();
                            }
                    }
                    if ((dirtyFlags & 0x60008L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorPerson
                                doorBellDetailMDeviceInfoDoorPerson = doorBellDetailMDeviceInfo.doorPerson;
                            }
                            updateRegistration(3, doorBellDetailMDeviceInfoDoorPerson);
                            if (doorBellDetailMDeviceInfoDoorPerson != null) {
                                // read doorBellDetail.mDeviceInfo.doorPerson.get()
                                doorBellDetailMDeviceInfoDoorPersonGet = doorBellDetailMDeviceInfoDoorPerson.get();
                            }
                            // A null or false doorPerson selects manage_box_btn_off, and true
                            // selects manage_box_btn_on. The drawable is loaded against
                            // mboundView11.
                            boolean doorBellDetailMDeviceInfoDoorPersonGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoDoorPersonGet);
                        if((dirtyFlags & 0x60008L) != 0) {
                            if(doorBellDetailMDeviceInfoDoorPersonGetSafeUnbox) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                            // read doorBellDetail.mDeviceInfo.doorPerson.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            doorBellDetailMDeviceInfoDoorPersonDrawable = ((doorBellDetailMDeviceInfoDoorPersonGetSafeUnbox) ? (getDrawableFromResource(mboundView11, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView11, R.drawable.manage_box_btn_off)));
                    }
                    if ((dirtyFlags & 0x60010L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.switchState
                                doorBellDetailMDeviceInfoSwitchState = doorBellDetailMDeviceInfo.switchState;
                            }
                            updateRegistration(4, doorBellDetailMDeviceInfoSwitchState);
                            if (doorBellDetailMDeviceInfoSwitchState != null) {
                                // read doorBellDetail.mDeviceInfo.switchState.get()
                                doorBellDetailMDeviceInfoSwitchStateGet = doorBellDetailMDeviceInfoSwitchState.get();
                            }
                            // A null switchState counts as false and selects the is_close string.
                            boolean doorBellDetailMDeviceInfoSwitchStateGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoSwitchStateGet);
                        if((dirtyFlags & 0x60010L) != 0) {
                            if(doorBellDetailMDeviceInfoSwitchStateGetSafeUnbox) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                            // read doorBellDetail.mDeviceInfo.switchState.get() ? @string/is_open : @string/is_close
                            doorBellDetailMDeviceInfoSwitchStateText = ((doorBellDetailMDeviceInfoSwitchStateGetSafeUnbox) ? (aleradyBindDevice.getResources().getString(R.string.is_open)) : (aleradyBindDevice.getResources().getString(R.string.is_close)));
                    }
                    // updateVersion is passed on as read; a null value reaches setText as null.
                    if ((dirtyFlags & 0x60020L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.updateVersion
                                doorBellDetailMDeviceInfoUpdateVersion = doorBellDetailMDeviceInfo.updateVersion;
                            }
                            updateRegistration(5, doorBellDetailMDeviceInfoUpdateVersion);
                            if (doorBellDetailMDeviceInfoUpdateVersion != null) {
                                // read doorBellDetail.mDeviceInfo.updateVersion.get()
                                doorBellDetailMDeviceInfoUpdateVersionGet = doorBellDetailMDeviceInfoUpdateVersion.get();
                            }
                    }
                    // Uses 0x60000 only, because these seven commands are plain fields of
                    // mDeviceInfo with no observer. Replacing one is seen only after a new view
                    // model is set or everything is invalidated.
                    if ((dirtyFlags & 0x60000L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorLightClick
                                doorBellDetailMDeviceInfoDoorLightClick = doorBellDetailMDeviceInfo.doorLightClick;
                                // read doorBellDetail.mDeviceInfo.editDeviceName
                                doorBellDetailMDeviceInfoEditDeviceName = doorBellDetailMDeviceInfo.editDeviceName;
                                // read doorBellDetail.mDeviceInfo.clickAlarm
                                doorBellDetailMDeviceInfoClickAlarm = doorBellDetailMDeviceInfo.clickAlarm;
                                // read doorBellDetail.mDeviceInfo.onUpdateClick
                                doorBellDetailMDeviceInfoOnUpdateClick = doorBellDetailMDeviceInfo.onUpdateClick;
                                // read doorBellDetail.mDeviceInfo.onAlarmClick
                                doorBellDetailMDeviceInfoOnAlarmClick = doorBellDetailMDeviceInfo.onAlarmClick;
                                // read doorBellDetail.mDeviceInfo.doorPersonClick
                                doorBellDetailMDeviceInfoDoorPersonClick = doorBellDetailMDeviceInfo.doorPersonClick;
                                // read doorBellDetail.mDeviceInfo.onAlarmRingClick
                                doorBellDetailMDeviceInfoOnAlarmRingClick = doorBellDetailMDeviceInfo.onAlarmRingClick;
                            }
                    }
                    // updateText in slot 6 feeds mboundView19.
                    if ((dirtyFlags & 0x60040L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.updateText
                                doorBellDetailMDeviceInfoUpdateText = doorBellDetailMDeviceInfo.updateText;
                            }
                            updateRegistration(6, doorBellDetailMDeviceInfoUpdateText);
                            if (doorBellDetailMDeviceInfoUpdateText != null) {
                                // read doorBellDetail.mDeviceInfo.updateText.get()
                                doorBellDetailMDeviceInfoUpdateTextGet = doorBellDetailMDeviceInfoUpdateText.get();
                            }
                    }
                    // wifiName in slot 7 feeds ringSettingDeviceWifi.
                    if ((dirtyFlags & 0x60080L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.wifiName
                                doorBellDetailMDeviceInfoWifiName = doorBellDetailMDeviceInfo.wifiName;
                            }
                            updateRegistration(7, doorBellDetailMDeviceInfoWifiName);
                            if (doorBellDetailMDeviceInfoWifiName != null) {
                                // read doorBellDetail.mDeviceInfo.wifiName.get()
                                doorBellDetailMDeviceInfoWifiNameGet = doorBellDetailMDeviceInfoWifiName.get();
                            }
                    }
                    if ((dirtyFlags & 0x60100L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorLight
                                doorBellDetailMDeviceInfoDoorLight = doorBellDetailMDeviceInfo.doorLight;
                            }
                            updateRegistration(8, doorBellDetailMDeviceInfoDoorLight);
                            if (doorBellDetailMDeviceInfoDoorLight != null) {
                                // read doorBellDetail.mDeviceInfo.doorLight.get()
                                doorBellDetailMDeviceInfoDoorLightGet = doorBellDetailMDeviceInfoDoorLight.get();
                            }
                            // Same on/off drawable rule as doorPerson, but loaded against
                            // mboundView13.
                            boolean doorBellDetailMDeviceInfoDoorLightGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoDoorLightGet);
                        if((dirtyFlags & 0x60100L) != 0) {
                            if(doorBellDetailMDeviceInfoDoorLightGetSafeUnbox) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                            // read doorBellDetail.mDeviceInfo.doorLight.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            doorBellDetailMDeviceInfoDoorLightDrawable = ((doorBellDetailMDeviceInfoDoorLightGetSafeUnbox) ? (getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_off)));
                    }
                    if ((dirtyFlags & 0x60200L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.isAlarm
                                doorBellDetailMDeviceInfoIsAlarm = doorBellDetailMDeviceInfo.isAlarm;
                            }
                            updateRegistration(9, doorBellDetailMDeviceInfoIsAlarm);
                            if (doorBellDetailMDeviceInfoIsAlarm != null) {
                                // read doorBellDetail.mDeviceInfo.isAlarm.get()
                                doorBellDetailMDeviceInfoIsAlarmGet = doorBellDetailMDeviceInfoIsAlarm.get();
                            }
                            // One unboxed isAlarm value picks both outputs, so the text and the
                            // image always agree. A null value selects already_close and the off
                            // drawable.
                            boolean doorBellDetailMDeviceInfoIsAlarmGetSafeUnbox = DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoIsAlarmGet);
                        if((dirtyFlags & 0x60200L) != 0) {
                            if(doorBellDetailMDeviceInfoIsAlarmGetSafeUnbox) {
                                    dirtyFlags |= 0x10000000L;
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                            // read doorBellDetail.mDeviceInfo.isAlarm.get() ? @string/already_open : @string/already_close
                            doorBellDetailMDeviceInfoIsAlarmText = ((doorBellDetailMDeviceInfoIsAlarmGetSafeUnbox) ? (mboundView8.getResources().getString(R.string.already_open)) : (mboundView8.getResources().getString(R.string.already_close)));
                            // read doorBellDetail.mDeviceInfo.isAlarm.get() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            doorBellDetailMDeviceInfoIsAlarmDrawable = ((doorBellDetailMDeviceInfoIsAlarmGetSafeUnbox) ? (getDrawableFromResource(mboundView9, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView9, R.drawable.manage_box_btn_off)));
                    }
                    // doorRing in slot 14 feeds ringSettingDeviceDoorbellRing.
                    if ((dirtyFlags & 0x64000L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorRing
                                doorBellDetailMDeviceInfoDoorRing = doorBellDetailMDeviceInfo.doorRing;
                            }
                            updateRegistration(14, doorBellDetailMDeviceInfoDoorRing);
                            if (doorBellDetailMDeviceInfoDoorRing != null) {
                                // read doorBellDetail.mDeviceInfo.doorRing.get()
                                doorBellDetailMDeviceInfoDoorRingGet = doorBellDetailMDeviceInfoDoorRing.get();
                            }
                    }
                    // doorPersonText in slot 15 feeds ringSettingDeviceCheckState.
                    if ((dirtyFlags & 0x68000L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorPersonText
                                doorBellDetailMDeviceInfoDoorPersonText = doorBellDetailMDeviceInfo.doorPersonText;
                            }
                            updateRegistration(15, doorBellDetailMDeviceInfoDoorPersonText);
                            if (doorBellDetailMDeviceInfoDoorPersonText != null) {
                                // read doorBellDetail.mDeviceInfo.doorPersonText.get()
                                doorBellDetailMDeviceInfoDoorPersonTextGet = doorBellDetailMDeviceInfoDoorPersonText.get();
                            }
                    }
                    // doorLightText in slot 16 feeds ringSettingDeviceLightState.
                    if ((dirtyFlags & 0x70000L) != 0) {
                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorLightText
                                doorBellDetailMDeviceInfoDoorLightText = doorBellDetailMDeviceInfo.doorLightText;
                            }
                            updateRegistration(16, doorBellDetailMDeviceInfoDoorLightText);
                            if (doorBellDetailMDeviceInfoDoorLightText != null) {
                                // read doorBellDetail.mDeviceInfo.doorLightText.get()
                                doorBellDetailMDeviceInfoDoorLightTextGet = doorBellDetailMDeviceInfoDoorLightText.get();
                            }
                    }
            }
        }
        // The view-writing blocks test the same masks as the reads above. A view is written only
        // when its value was recomputed in this pass, and untouched locals stay null or 0 without
        // being applied.
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.aleradyBindDevice, doorBellDetailMDeviceInfoSwitchStateText);
        }
        // Example: with dirtyFlags equal to 0x1, only this block and the mDeviceInfo read run. The
        // name goes both to deviceName and to the device-info child.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, doorBellDetailMDeviceInfoDeviceNameGet);
            this.mboundView21.setDeviceName(doorBellDetailMDeviceInfoDeviceNameGet);
        }
        // The unboxed icon value is used, so a missing icon is passed as resource id 0.
        if ((dirtyFlags & 0x60800L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.icDevice, doorBellDetailIconGetSafeUnbox);
        }
        // All command wiring sits under 0x60000, matching when the commands are read. A null view
        // model or a null mDeviceInfo passes null commands here.
        if ((dirtyFlags & 0x60000L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSettingDeviceDoorbellRing, doorBellDetailMDeviceInfoOnAlarmRingClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSettingDeviceRingSetting, doorBellDetailMDeviceInfoOnAlarmClick);
            // Gives the loading frame both retry commands, one for the error state and one for the
            // empty state, taken from the view model.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, doorBellDetailOnErrorRetryCommand, doorBellDetailOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, doorBellDetailMDeviceInfoDoorPersonClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView13, doorBellDetailMDeviceInfoDoorLightClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView18, doorBellDetailMDeviceInfoOnUpdateClick);
            this.mboundView21.setEditDeviceName(doorBellDetailMDeviceInfoEditDeviceName);
            // Hands the item view to the manager-setting child. Its list arrives separately under
            // bit 0x2000.
            this.mboundView22.setItemView(doorBellDetailItemShareView);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, doorBellDetailMDeviceInfoClickAlarm);
        }
        // The loading frame gets the unboxed status, so a null status arrives as 0.
        if ((dirtyFlags & 0x60400L) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, doorBellDetailPageStatusGetSafeUnbox);
        }
        // Applies the doorPerson drawable chosen earlier; bit 0x8 gates both the choice and the
        // write.
        if ((dirtyFlags & 0x60008L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, doorBellDetailMDeviceInfoDoorPersonDrawable);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, doorBellDetailMDeviceInfoDoorLightDrawable);
        }
        // updateText and updateVersion fill two separate text views, mboundView19 and
        // mboundView20.
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, doorBellDetailMDeviceInfoUpdateTextGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, doorBellDetailMDeviceInfoUpdateVersionGet);
        }
        // deviceId goes only to the child binding, which displays it.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.mboundView21.setDeviceId(doorBellDetailMDeviceInfoDeviceIdGet);
        }
        // Re-sends the list even when only its contents changed, so the child can refresh its
        // items.
        if ((dirtyFlags & 0x62000L) != 0) {
            this.mboundView22.setItemViewModel(doorBellDetailItemShareViewModel);
        }
        // The isAlarm text and drawable are written together under one bit.
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, doorBellDetailMDeviceInfoIsAlarmText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, doorBellDetailMDeviceInfoIsAlarmDrawable);
        }
        // doorPersonText shows in ringSettingDeviceCheckState; the field and view names differ.
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.ringSettingDeviceCheckState, doorBellDetailMDeviceInfoDoorPersonTextGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.ringSettingDeviceDoorbellRing, doorBellDetailMDeviceInfoDoorRingGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.ringSettingDeviceLightState, doorBellDetailMDeviceInfoDoorLightTextGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.ringSettingDeviceWifi, doorBellDetailMDeviceInfoWifiNameGet);
        }
        // convertColorToDrawable wraps the color integer in a ColorDrawable before setBackground
        // applies it.
        if ((dirtyFlags & 0x61000L) != 0) {
            // A null deviceBg unboxes to 0 before it reaches convertColorToDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(doorBellDetailDeviceBgGet)));
        }
        // Writes the online or offline text chosen from isOnline.
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceState, doorBellDetailMDeviceInfoIsOnlineText);
        }
        // Flushes each child after its setters ran above, so values set in this pass reach the
        // included views in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    /**
     * Inflates into the given parent with the default binding component.
     */
    public static FragmentDoorbellDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates fragment_doorbell_detail and builds this binding with the given
     * component, attaching to root only if attachToRoot is true.
     */
    public static FragmentDoorbellDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDoorbellDetailBinding>inflate(inflater, R.layout.fragment_doorbell_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    public static FragmentDoorbellDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated detached from any parent, then wrapped by bind, which checks the root
     * tag.
     */
    public static FragmentDoorbellDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_doorbell_detail, null, false), bindingComponent);
    }

    /**
     * Wraps an already inflated view with the default binding component.
     */
    public static FragmentDoorbellDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the root view of this layout. A view from any other layout, or one with no tag,
     * throws before any binding work starts.
     */
    public static FragmentDoorbellDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of fragment_doorbell_detail must carry this exact layout tag. Any other value,
        // including null, fails the check and its actual tag is put into the message.
        if (!"layout/fragment_doorbell_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first full bind.
        return new FragmentDoorbellDetailBinding(bindingComponent, view);
    }
}
