/*
 * Binds the socket-control fragment layout to a DeviceSocketControlVM. It finds the layout's 28
 * views once, then keeps their text, images, visibility, background, loading state and click
 * commands in step with the view model's observable fields. Change tracking uses one long of dirty
 * bits, mDirtyFlags, guarded by synchronized(this): setSocketControl, invalidateAll and the
 * per-field onChange handlers set bits, and executeBindings takes a snapshot, clears it,
 * recomputes only the expressions whose bits are set and pushes the results into the views. Each
 * ObservableField read in that pass is registered under an id from 0 to 13, so a later change
 * returns through onFieldChange with that id and marks the matching bit. The static inflate and
 * bind methods build an instance from the fragment_socket_control layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketControlVM;

/**
 * The ViewDataBinding base drives the cycle: requestRebind schedules a pass that ends in
 * executeBindings, and listeners added by updateRegistration call back into onFieldChange.
 */
public class FragmentSocketControlBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 21 to 27 of the bindings array. These views are looked up by
     * id rather than by binding tag, and no expression in executeBindings writes to them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each key is a resource id and each value is the array slot mapBindings fills with the
        // matching view. Slots 0 to 20 hold the tagged views that the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.socket_electric, 21);
        sViewsWithIds.put(R.id.usb, 22);
        sViewsWithIds.put(R.id.today, 23);
        sViewsWithIds.put(R.id.time, 24);
        sViewsWithIds.put(R.id.device_state, 25);
        sViewsWithIds.put(R.id.iv_online_state, 26);
        sViewsWithIds.put(R.id.fl_zxt, 27);
    }

    public final ImageView chazuoTimeClose;
    public final TextView deviceBatteryValue;
    public final TextView deviceState;
    public final FrameLayout flZxt;
    public final ImageView icDevice;
    public final ImageView ivHotState;
    public final ImageView ivLoadState;
    public final ImageView ivOnlineState;
    /**
     * The mboundView fields are private views named by their slot in the bindings array. Only
     * executeBindings reaches them: it sets their images, click commands and loading state.
     */
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final ImageView mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView18;
    private final RelativeLayout mboundView19;
    private final RelativeLayout mboundView20;
    public final TextView openTime;
    public final RelativeLayout rlControllerDetailInfo;
    public final LinearLayout socketElectric;
    public final TextView textView2;
    public final TextView time;
    public final TextView today;
    public final TextView todayElectro;
    public final TextView tvDeviceState;
    public final TextView tvHotState;
    public final TextView tvLoadState;
    public final TextView usb;
    public final TextView usbElectrity;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces the value with 0x8000. Bits 0 to 13 follow the observable ids used in
     * onFieldChange, bit 14 marks a new view model and bit 15 a full invalidation. Every read or
     * write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The current view model, which may be null. executeBindings copies it into a local once per
     * pass, so a single pass never mixes two models.
     */
    private DeviceSocketControlVM mSocketControl;

    public FragmentSocketControlBinding(DataBindingComponent bindingComponent, View root) {
        // The 14 passed to the base is the number of observable ids (0 to 13) that
        // updateRegistration and onFieldChange use. A new registration id would need this count
        // raised.
        super(bindingComponent, root, 14);
        // mapBindings walks the view tree under root and fills a 28-slot array: tagged views go to
        // the slot encoded in their tag, and views with an id in sViewsWithIds go to the mapped
        // slot. The casts below depend on the layout putting each view type at its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.chazuoTimeClose = (ImageView) bindings[16];
        // Clearing the tag removes the binding marker from the view once it has been found. This
        // happens for every view in slots 0 to 20 and for none of the id-only views in slots 21 to
        // 27.
        this.chazuoTimeClose.setTag(null);
        this.deviceBatteryValue = (TextView) bindings[12];
        this.deviceBatteryValue.setTag(null);
        // deviceState comes from an id lookup (slot 25), so its tag is left unchanged.
        this.deviceState = (TextView) bindings[25];
        this.flZxt = (FrameLayout) bindings[27];
        this.icDevice = (ImageView) bindings[6];
        this.icDevice.setTag(null);
        this.ivHotState = (ImageView) bindings[8];
        this.ivHotState.setTag(null);
        this.ivLoadState = (ImageView) bindings[10];
        this.ivLoadState.setTag(null);
        this.ivOnlineState = (ImageView) bindings[26];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.openTime = (TextView) bindings[5];
        this.openTime.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[2];
        this.rlControllerDetailInfo.setTag(null);
        this.socketElectric = (LinearLayout) bindings[21];
        this.textView2 = (TextView) bindings[17];
        this.textView2.setTag(null);
        this.time = (TextView) bindings[24];
        this.today = (TextView) bindings[23];
        this.todayElectro = (TextView) bindings[4];
        this.todayElectro.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        this.tvHotState = (TextView) bindings[9];
        this.tvHotState.setTag(null);
        this.tvLoadState = (TextView) bindings[11];
        this.tvLoadState.setTag(null);
        this.usb = (TextView) bindings[22];
        this.usbElectrity = (TextView) bindings[3];
        this.usbElectrity.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find the binding from
        // the view.
        this.setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests will read
        // all of them.
        invalidateAll();
    }

    /**
     * Forces a full recompute on the next pass without naming any single field.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 15 alone is enough: every mask tested in
            // executeBindings contains 0xc000. For example, 0x8000 & 0xc001 is non-zero, so the
            // isLoad branch runs as well. Pending per-field bits are dropped safely, since
            // everything is recomputed anyway.
            mDirtyFlags = 32768L;
        }
        // The flag is written before the rebind is requested, so the scheduled pass is sure to see
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any handler or setter sets a bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 144 is the one this binding answers for its socketControl variable. setSocketControl
        // reports the same id through notifyPropertyChanged. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        switch (variableId) {
            case 144:
                // The cast lets null through but throws ClassCastException for any object that is
                // not a DeviceSocketControlVM.
                setSocketControl((DeviceSocketControlVM) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed as the first argument to updateRegistration in
        // executeBindings. Each case sends the change to a handler that sets bit 1 << id; for
        // example, isHot is registered as 9 and marks 0x200. An unknown id returns false, so
        // nothing is marked.
        switch (localFieldId) {
            case 0:
                // The casts are unchecked. They match because each id is registered with only one
                // field type.
                return onChangeSocketControlMDeviceInfoIsLoad((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSocketControlMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeSocketControlMDeviceInfoIsSocketCDOpen((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeSocketControlMDeviceInfoSocketElec((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeSocketControlMDeviceInfoIsSocketOpen((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeSocketControlMDeviceInfoIsUsbCDOpen((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeSocketControlPageStatus((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeSocketControlMDeviceInfoTodayUsePower((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSocketControlDeviceBg((ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeSocketControlMDeviceInfoIsHot((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeSocketControlMDeviceInfoIsUsbOpen((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeSocketControlIcon((ObservableField<Integer>) object, fieldId);
            case 12:
                return onChangeSocketControlMDeviceInfoIsUsbCharge((ObservableField<Boolean>) object, fieldId);
            case 13:
                return onChangeSocketControlMDeviceInfoUsbElec((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Follows the same pattern as every handler below. Only fieldId 0, a change to the whole
     * observable, marks the bit. Returning true tells the base that the binding is dirty and a
     * rebind should be requested. Any other fieldId returns false and leaves the flags unchanged.
     * Bit 0x1 drives the visibility of ivLoadState and tvLoadState.
     */
    private boolean onChangeSocketControlMDeviceInfoIsLoad(ObservableField<Boolean> SocketControlMDeviceInfoIsLoad, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 (isOnline) chooses the online or offline string shown in tvDeviceState.
     */
    private boolean onChangeSocketControlMDeviceInfoIsOnline(ObservableField<Boolean> SocketControlMDeviceInfoIsOnline, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 (isSocketCDOpen) chooses the on or off drawable for chazuoTimeClose.
     */
    private boolean onChangeSocketControlMDeviceInfoIsSocketCDOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsSocketCDOpen, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x8 (socketElec) sets the text of usbElectrity.
     */
    private boolean onChangeSocketControlMDeviceInfoSocketElec(ObservableField<String> SocketControlMDeviceInfoSocketElec, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x10 (isSocketOpen) chooses the on or off drawable for mboundView13.
     */
    private boolean onChangeSocketControlMDeviceInfoIsSocketOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsSocketOpen, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x20 (isUsbCDOpen) chooses the on or off drawable for mboundView18.
     */
    private boolean onChangeSocketControlMDeviceInfoIsUsbCDOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsUsbCDOpen, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x40 (pageStatus) feeds the loading state of mboundView1.
     */
    private boolean onChangeSocketControlPageStatus(ObservableField<Integer> SocketControlPageStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 (todayUsePower) sets the text of todayElectro.
     */
    private boolean onChangeSocketControlMDeviceInfoTodayUsePower(ObservableField<String> SocketControlMDeviceInfoTodayUsePower, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x100 (deviceBg) rebuilds the background color of rlControllerDetailInfo.
     */
    private boolean onChangeSocketControlDeviceBg(ObservableField<Integer> SocketControlDeviceBg, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x200 (isHot) controls the visibility of ivHotState and tvHotState.
     */
    private boolean onChangeSocketControlMDeviceInfoIsHot(ObservableField<Boolean> SocketControlMDeviceInfoIsHot, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x400 (isUsbOpen) chooses the on or off drawable for mboundView14.
     */
    private boolean onChangeSocketControlMDeviceInfoIsUsbOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsUsbOpen, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x800 (icon) sets the image resource of icDevice.
     */
    private boolean onChangeSocketControlIcon(ObservableField<Integer> SocketControlIcon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 (isUsbCharge) chooses the inelec or noelec string for deviceBatteryValue.
     */
    private boolean onChangeSocketControlMDeviceInfoIsUsbCharge(ObservableField<Boolean> SocketControlMDeviceInfoIsUsbCharge, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 (usbElec) sets the text of openTime.
     */
    private boolean onChangeSocketControlMDeviceInfoUsbElec(ObservableField<String> SocketControlMDeviceInfoUsbElec, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being updated sets mDirtyFlags again and is handled on the next pass
            // rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When the view model or a field is null, those
        // defaults are the values sent to the views. Locals whose group is clean also keep their
        // defaults, but the apply phase skips them because it tests the same masks.
        String socketControlMDeviceInfoIsUsbChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec = null;
        ReplyCommand socketControlOnUsbClick = null;
        int androidDatabindingDynamicUtilSafeUnboxSocketControlPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand socketControlOnUsbCDSwitchClick = null;
        ObservableField<Integer> socketControlPageStatus = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsLoad = null;
        ReplyCommand socketControlOnSocketClick = null;
        Boolean socketControlMDeviceInfoIsSocketCDOpenGet = null;
        ReplyCommand socketControlOnUsbTimeClick = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsUsbCDOpen = null;
        String socketControlMDeviceInfoTodayUsePowerGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbChargeGet = false;
        String socketControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = null;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsHotGet = false;
        Boolean socketControlMDeviceInfoIsUsbChargeGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsOnlineGet = false;
        ReplyCommand socketControlOnEmptyRetryCommand = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsHot = null;
        int socketControlMDeviceInfoIsHotViewVISIBLEViewINVISIBLE = 0;
        ObservableField<Integer> socketControlIcon = null;
        ObservableField<String> socketControlMDeviceInfoSocketElec = null;
        // Reading the field once fixes the view model for this pass, even if setSocketControl runs
        // on another thread while the pass is in progress.
        DeviceSocketControlVM socketControl = mSocketControl;
        String socketControlMDeviceInfoSocketElecGet = null;
        String socketControlMDeviceInfoUsbElecGet = null;
        ObservableField<Integer> socketControlDeviceBg = null;
        int androidDatabindingDynamicUtilSafeUnboxSocketControlIconGet = 0;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketCDOpenGet = false;
        Integer socketControlIconGet = null;
        Integer socketControlPageStatusGet = null;
        Boolean socketControlMDeviceInfoIsOnlineGet = null;
        Boolean socketControlMDeviceInfoIsUsbCDOpenGet = null;
        Boolean socketControlMDeviceInfoIsSocketOpenGet = null;
        Drawable socketControlMDeviceInfoIsUsbOpenMboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = null;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketOpenGet = false;
        Boolean socketControlMDeviceInfoIsUsbOpenGet = null;
        ReplyCommand socketControlOnSocketTimeClick = null;
        ReplyCommand socketControlOnSocketCountdClick = null;
        ReplyCommand socketControlOnUsbCountdClick = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsSocketCDOpen = null;
        Drawable socketControlMDeviceInfoIsSocketOpenMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = null;
        int socketControlMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE = 0;
        Integer socketControlDeviceBgGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbCDOpenGet = false;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsLoadGet = false;
        boolean androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbOpenGet = false;
        ObservableField<Boolean> socketControlMDeviceInfoIsUsbCharge = null;
        Drawable socketControlMDeviceInfoIsSocketCDOpenChazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff = null;
        ReplyCommand socketControlOnErrorRetryCommand = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsUsbOpen = null;
        Boolean socketControlMDeviceInfoIsLoadGet = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsOnline = null;
        ObservableField<String> socketControlMDeviceInfoUsbElec = null;
        ReplyCommand socketControlOnSocketCDSwitchClick = null;
        Drawable socketControlMDeviceInfoIsUsbCDOpenMboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = null;
        ObservableField<String> socketControlMDeviceInfoTodayUsePower = null;
        DeviceSocketControlVM.DeviceInfo socketControlMDeviceInfo = null;
        ObservableField<Boolean> socketControlMDeviceInfoIsSocketOpen = null;
        Boolean socketControlMDeviceInfoIsHotGet = null;
        // 0xffff covers bits 0 to 15, every bit the handlers and setters can set. The higher bits
        // are added only to the local copy later in this method.
        if ((dirtyFlags & 0xffffl) != 0) {


            // Commands are read only when the view model changes or everything is invalidated.
            // They are plain fields with no registration, so replacing a command on the same model
            // reaches the views only after setSocketControl or invalidateAll.
            if ((dirtyFlags & 0xc000l) != 0) {

                if (socketControl != null) {
                    // read socketControl.onUsbClick
                    socketControlOnUsbClick = socketControl.onUsbClick;
                    // read socketControl.onUsbCDSwitchClick
                    socketControlOnUsbCDSwitchClick = socketControl.onUsbCDSwitchClick;
                    // read socketControl.onSocketClick
                    socketControlOnSocketClick = socketControl.onSocketClick;
                    // read socketControl.onSocketTimeClick
                    socketControlOnSocketTimeClick = socketControl.onSocketTimeClick;
                    // read socketControl.onSocketCountdClick
                    socketControlOnSocketCountdClick = socketControl.onSocketCountdClick;
                    // read socketControl.onUsbCountdClick
                    socketControlOnUsbCountdClick = socketControl.onUsbCountdClick;
                    // read socketControl.onUsbTimeClick
                    socketControlOnUsbTimeClick = socketControl.onUsbTimeClick;
                    // read socketControl.onEmptyRetryCommand
                    socketControlOnEmptyRetryCommand = socketControl.onEmptyRetryCommand;
                    // read socketControl.onErrorRetryCommand
                    socketControlOnErrorRetryCommand = socketControl.onErrorRetryCommand;
                    // read socketControl.onSocketCDSwitchClick
                    socketControlOnSocketCDSwitchClick = socketControl.onSocketCDSwitchClick;
                }
            }
            // 0xc040 is pageStatus (bit 6) plus the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xc040l) != 0) {


                if (socketControl != null) {
                    // read socketControl.pageStatus
                    socketControlPageStatus = socketControl.pageStatus;
                }
                // Re-registers id 6 on every run of this branch, so after a model swap the
                // listener moves to the new pageStatus object. A null field leaves no listener for
                // id 6.
                updateRegistration(6, socketControlPageStatus);


                if (socketControlPageStatus != null) {
                    // read socketControl.pageStatus.get()
                    socketControlPageStatusGet = socketControlPageStatus.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(socketControl.pageStatus.get())
                androidDatabindingDynamicUtilSafeUnboxSocketControlPageStatusGet = android.databinding.DynamicUtil.safeUnbox(socketControlPageStatusGet);
            }
            // 0xf6bf is bits 0 to 5, 7, 9, 10, 12 and 13 (the mDeviceInfo fields) plus 14 and 15.
            // It leaves out 6, 8 and 11, which are read directly from the view model. mDeviceInfo
            // itself has no registration, so assigning a new DeviceInfo shows only after
            // setSocketControl or invalidateAll.
            if ((dirtyFlags & 0xf6bfl) != 0) {

                if (socketControl != null) {
                    // read socketControl.mDeviceInfo
                    socketControlMDeviceInfo = socketControl.mDeviceInfo;
                }
                // The repeated inner mask test below checks the same bits as this one, so inside
                // this branch it is true.
                if ((dirtyFlags & 0xc001l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isLoad
                        socketControlMDeviceInfoIsLoad = socketControlMDeviceInfo.isLoad;
                    }
                    // Registration uses id 0, which onFieldChange routes back to the isLoad
                    // handler.
                    updateRegistration(0, socketControlMDeviceInfoIsLoad);


                    if (socketControlMDeviceInfoIsLoad != null) {
                        // read socketControl.mDeviceInfo.isLoad.get()
                        socketControlMDeviceInfoIsLoadGet = socketControlMDeviceInfoIsLoad.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isLoad.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsLoadGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsLoadGet);
                    // Records which branch of the ternary was taken in local bits 0x20000000 or
                    // 0x10000000. These bits live only in the local copy and are never written
                    // back to mDirtyFlags.
                    if ((dirtyFlags & 0xc001l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsLoadGet) {
                            dirtyFlags |= 0x20000000l;
                        } else {
                            dirtyFlags |= 0x10000000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isLoad.get()) ? View.VISIBLE : View.INVISIBLE
                    socketControlMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsLoadGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // The online and offline strings are taken from tvDeviceState's resources. A null
                // isOnline unboxes to false and shows offline.
                if ((dirtyFlags & 0xc002l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isOnline
                        socketControlMDeviceInfoIsOnline = socketControlMDeviceInfo.isOnline;
                    }
                    updateRegistration(1, socketControlMDeviceInfoIsOnline);


                    if (socketControlMDeviceInfoIsOnline != null) {
                        // read socketControl.mDeviceInfo.isOnline.get()
                        socketControlMDeviceInfoIsOnlineGet = socketControlMDeviceInfoIsOnline.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isOnline.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsOnlineGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsOnlineGet);
                    if ((dirtyFlags & 0xc002l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsOnlineGet) {
                            dirtyFlags |= 0x80000l;
                        } else {
                            dirtyFlags |= 0x40000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isOnline.get()) ? @string/online : @string/offline
                    socketControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsOnlineGet) ? (tvDeviceState.getResources().getString(R.string.online)) : (tvDeviceState.getResources().getString(R.string.offline)));
                }
                // A null isSocketCDOpen unboxes to false and selects manage_box_btn_off.
                // getDrawableFromResource resolves the drawable through chazuoTimeClose.
                if ((dirtyFlags & 0xc004l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isSocketCDOpen
                        socketControlMDeviceInfoIsSocketCDOpen = socketControlMDeviceInfo.isSocketCDOpen;
                    }
                    updateRegistration(2, socketControlMDeviceInfoIsSocketCDOpen);


                    if (socketControlMDeviceInfoIsSocketCDOpen != null) {
                        // read socketControl.mDeviceInfo.isSocketCDOpen.get()
                        socketControlMDeviceInfoIsSocketCDOpenGet = socketControlMDeviceInfoIsSocketCDOpen.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isSocketCDOpen.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketCDOpenGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsSocketCDOpenGet);
                    if ((dirtyFlags & 0xc004l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketCDOpenGet) {
                            dirtyFlags |= 0x800000l;
                        } else {
                            dirtyFlags |= 0x400000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isSocketCDOpen.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    socketControlMDeviceInfoIsSocketCDOpenChazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketCDOpenGet) ? (getDrawableFromResource(chazuoTimeClose, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(chazuoTimeClose, R.drawable.manage_box_btn_off)));
                }
                // This String is not unboxed: a null socketElec or a null value reaches
                // usbElectrity's setText as null.
                if ((dirtyFlags & 0xc008l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.socketElec
                        socketControlMDeviceInfoSocketElec = socketControlMDeviceInfo.socketElec;
                    }
                    updateRegistration(3, socketControlMDeviceInfoSocketElec);


                    if (socketControlMDeviceInfoSocketElec != null) {
                        // read socketControl.mDeviceInfo.socketElec.get()
                        socketControlMDeviceInfoSocketElecGet = socketControlMDeviceInfoSocketElec.get();
                    }
                }
                // Feeds mboundView13 using the same on and off drawable pair as the other switch
                // images, here driven by isSocketOpen.
                if ((dirtyFlags & 0xc010l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isSocketOpen
                        socketControlMDeviceInfoIsSocketOpen = socketControlMDeviceInfo.isSocketOpen;
                    }
                    updateRegistration(4, socketControlMDeviceInfoIsSocketOpen);


                    if (socketControlMDeviceInfoIsSocketOpen != null) {
                        // read socketControl.mDeviceInfo.isSocketOpen.get()
                        socketControlMDeviceInfoIsSocketOpenGet = socketControlMDeviceInfoIsSocketOpen.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isSocketOpen.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketOpenGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsSocketOpenGet);
                    if ((dirtyFlags & 0xc010l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketOpenGet) {
                            dirtyFlags |= 0x8000000l;
                        } else {
                            dirtyFlags |= 0x4000000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isSocketOpen.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    socketControlMDeviceInfoIsSocketOpenMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsSocketOpenGet) ? (getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_off)));
                }
                // isUsbCDOpen, registered as id 5, selects the image for mboundView18.
                if ((dirtyFlags & 0xc020l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isUsbCDOpen
                        socketControlMDeviceInfoIsUsbCDOpen = socketControlMDeviceInfo.isUsbCDOpen;
                    }
                    updateRegistration(5, socketControlMDeviceInfoIsUsbCDOpen);


                    if (socketControlMDeviceInfoIsUsbCDOpen != null) {
                        // read socketControl.mDeviceInfo.isUsbCDOpen.get()
                        socketControlMDeviceInfoIsUsbCDOpenGet = socketControlMDeviceInfoIsUsbCDOpen.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isUsbCDOpen.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbCDOpenGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsUsbCDOpenGet);
                    if ((dirtyFlags & 0xc020l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbCDOpenGet) {
                            dirtyFlags |= 0x200000l;
                        } else {
                            dirtyFlags |= 0x100000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isUsbCDOpen.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    socketControlMDeviceInfoIsUsbCDOpenMboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbCDOpenGet) ? (getDrawableFromResource(mboundView18, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView18, R.drawable.manage_box_btn_off)));
                }
                // todayUsePower is passed to todayElectro as it is, null included.
                if ((dirtyFlags & 0xc080l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.todayUsePower
                        socketControlMDeviceInfoTodayUsePower = socketControlMDeviceInfo.todayUsePower;
                    }
                    updateRegistration(7, socketControlMDeviceInfoTodayUsePower);


                    if (socketControlMDeviceInfoTodayUsePower != null) {
                        // read socketControl.mDeviceInfo.todayUsePower.get()
                        socketControlMDeviceInfoTodayUsePowerGet = socketControlMDeviceInfoTodayUsePower.get();
                    }
                }
                // The view is set INVISIBLE rather than GONE, so a hidden hot-state icon and label
                // still take up their layout space.
                if ((dirtyFlags & 0xc200l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isHot
                        socketControlMDeviceInfoIsHot = socketControlMDeviceInfo.isHot;
                    }
                    updateRegistration(9, socketControlMDeviceInfoIsHot);


                    if (socketControlMDeviceInfoIsHot != null) {
                        // read socketControl.mDeviceInfo.isHot.get()
                        socketControlMDeviceInfoIsHotGet = socketControlMDeviceInfoIsHot.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isHot.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsHotGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsHotGet);
                    if ((dirtyFlags & 0xc200l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsHotGet) {
                            dirtyFlags |= 0x2000000l;
                        } else {
                            dirtyFlags |= 0x1000000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isHot.get()) ? View.VISIBLE : View.INVISIBLE
                    socketControlMDeviceInfoIsHotViewVISIBLEViewINVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsHotGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // isUsbOpen, registered as id 10, selects the image for mboundView14.
                if ((dirtyFlags & 0xc400l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isUsbOpen
                        socketControlMDeviceInfoIsUsbOpen = socketControlMDeviceInfo.isUsbOpen;
                    }
                    updateRegistration(10, socketControlMDeviceInfoIsUsbOpen);


                    if (socketControlMDeviceInfoIsUsbOpen != null) {
                        // read socketControl.mDeviceInfo.isUsbOpen.get()
                        socketControlMDeviceInfoIsUsbOpenGet = socketControlMDeviceInfoIsUsbOpen.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isUsbOpen.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbOpenGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsUsbOpenGet);
                    if ((dirtyFlags & 0xc400l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbOpenGet) {
                            dirtyFlags |= 0x80000000l;
                        } else {
                            dirtyFlags |= 0x40000000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isUsbOpen.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                    socketControlMDeviceInfoIsUsbOpenMboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbOpenGet) ? (getDrawableFromResource(mboundView14, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView14, R.drawable.manage_box_btn_off)));
                }
                // 0xd000 is 0x1000 (isUsbCharge) plus 0xc000. The chosen string is read from
                // deviceBatteryValue's resources.
                if ((dirtyFlags & 0xd000l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.isUsbCharge
                        socketControlMDeviceInfoIsUsbCharge = socketControlMDeviceInfo.isUsbCharge;
                    }
                    updateRegistration(12, socketControlMDeviceInfoIsUsbCharge);


                    if (socketControlMDeviceInfoIsUsbCharge != null) {
                        // read socketControl.mDeviceInfo.isUsbCharge.get()
                        socketControlMDeviceInfoIsUsbChargeGet = socketControlMDeviceInfoIsUsbCharge.get();
                    }
                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isUsbCharge.get())
                    androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbChargeGet = android.databinding.DynamicUtil.safeUnbox(socketControlMDeviceInfoIsUsbChargeGet);
                    if ((dirtyFlags & 0xd000l) != 0) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbChargeGet) {
                            dirtyFlags |= 0x20000l;
                        } else {
                            dirtyFlags |= 0x10000l;
                        }
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(socketControl.mDeviceInfo.isUsbCharge.get()) ? @string/inelec : @string/noelec
                    socketControlMDeviceInfoIsUsbChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec = ((androidDatabindingDynamicUtilSafeUnboxSocketControlMDeviceInfoIsUsbChargeGet) ? (deviceBatteryValue.getResources().getString(R.string.inelec)) : (deviceBatteryValue.getResources().getString(R.string.noelec)));
                }
                // 0xe000 is 0x2000 (usbElec) plus 0xc000. The value is shown in openTime.
                if ((dirtyFlags & 0xe000l) != 0) {


                    if (socketControlMDeviceInfo != null) {
                        // read socketControl.mDeviceInfo.usbElec
                        socketControlMDeviceInfoUsbElec = socketControlMDeviceInfo.usbElec;
                    }
                    updateRegistration(13, socketControlMDeviceInfoUsbElec);


                    if (socketControlMDeviceInfoUsbElec != null) {
                        // read socketControl.mDeviceInfo.usbElec.get()
                        socketControlMDeviceInfoUsbElecGet = socketControlMDeviceInfoUsbElec.get();
                    }
                }
            }
            // deviceBg belongs to the view model, not to mDeviceInfo, so this branch runs outside
            // the 0xf6bf block and still runs when mDeviceInfo is null.
            if ((dirtyFlags & 0xc100l) != 0) {


                if (socketControl != null) {
                    // read socketControl.deviceBg
                    socketControlDeviceBg = socketControl.deviceBg;
                }
                updateRegistration(8, socketControlDeviceBg);


                if (socketControlDeviceBg != null) {
                    // read socketControl.deviceBg.get()
                    socketControlDeviceBgGet = socketControlDeviceBg.get();
                }
            }
            // A null icon unboxes to resource id 0, and that 0 is what icDevice receives.
            if ((dirtyFlags & 0xc800l) != 0) {


                if (socketControl != null) {
                    // read socketControl.icon
                    socketControlIcon = socketControl.icon;
                }
                updateRegistration(11, socketControlIcon);


                if (socketControlIcon != null) {
                    // read socketControl.icon.get()
                    socketControlIconGet = socketControlIcon.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(socketControl.icon.get())
                androidDatabindingDynamicUtilSafeUnboxSocketControlIconGet = android.databinding.DynamicUtil.safeUnbox(socketControlIconGet);
            }
        }
        // Apply phase: each view is written under the mask its value was computed with, so views
        // of clean groups keep their current state.
        if ((dirtyFlags & 0xc004l) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.chazuoTimeClose, socketControlMDeviceInfoIsSocketCDOpenChazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff);
        }
        // A null view model sends null for every command to these click adapters and to the retry
        // adapter.
        if ((dirtyFlags & 0xc000l) != 0) {

            ViewBindingAdapter.clickCommand(this.chazuoTimeClose, socketControlOnSocketCDSwitchClick);
            // The loading layout receives both retry commands, one for the error state and one for
            // the empty state.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, socketControlOnErrorRetryCommand, socketControlOnEmptyRetryCommand);
            ViewBindingAdapter.clickCommand(this.mboundView13, socketControlOnSocketClick);
            ViewBindingAdapter.clickCommand(this.mboundView14, socketControlOnUsbClick);
            ViewBindingAdapter.clickCommand(this.mboundView15, socketControlOnSocketCountdClick);
            ViewBindingAdapter.clickCommand(this.mboundView18, socketControlOnUsbCDSwitchClick);
            ViewBindingAdapter.clickCommand(this.mboundView19, socketControlOnSocketTimeClick);
            ViewBindingAdapter.clickCommand(this.mboundView20, socketControlOnUsbTimeClick);
            ViewBindingAdapter.clickCommand(this.textView2, socketControlOnUsbCountdClick);
        }
        if ((dirtyFlags & 0xd000l) != 0) {

            // Shows the charging string chosen from isUsbCharge.
            TextViewBindingAdapter.setText(this.deviceBatteryValue, socketControlMDeviceInfoIsUsbChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec);
        }
        if ((dirtyFlags & 0xc800l) != 0) {

            // The integer from icon is used as the image resource id for icDevice.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icDevice, androidDatabindingDynamicUtilSafeUnboxSocketControlIconGet);
        }
        if ((dirtyFlags & 0xc200l) != 0) {

            // ivHotState and tvHotState share one computed visibility, so they always show or hide
            // together.
            this.ivHotState.setVisibility(socketControlMDeviceInfoIsHotViewVISIBLEViewINVISIBLE);
            this.tvHotState.setVisibility(socketControlMDeviceInfoIsHotViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc001l) != 0) {

            // ivLoadState and tvLoadState both follow isLoad.
            this.ivLoadState.setVisibility(socketControlMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE);
            this.tvLoadState.setVisibility(socketControlMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc040l) != 0) {

            // The unboxed pageStatus integer selects the state of the loading layout, with 0 when
            // the field or its value is null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxSocketControlPageStatusGet);
        }
        if ((dirtyFlags & 0xc010l) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, socketControlMDeviceInfoIsSocketOpenMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0xc400l) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, socketControlMDeviceInfoIsUsbOpenMboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0xc020l) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, socketControlMDeviceInfoIsUsbCDOpenMboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0xe000l) != 0) {

            // openTime shows usbElec; it is the usbElectrity view that shows socketElec.
            TextViewBindingAdapter.setText(this.openTime, socketControlMDeviceInfoUsbElecGet);
        }
        // The color integer is converted to a drawable and set as the background again on each
        // pass where bit 8, 14 or 15 is set.
        if ((dirtyFlags & 0xc100l) != 0) {

            // socketControlDeviceBgGet may be null here. It is unboxed with safeUnbox, so a null
            // deviceBg value becomes color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(socketControlDeviceBgGet)));
        }
        if ((dirtyFlags & 0xc080l) != 0) {

            // todayElectro shows todayUsePower.
            TextViewBindingAdapter.setText(this.todayElectro, socketControlMDeviceInfoTodayUsePowerGet);
        }
        if ((dirtyFlags & 0xc002l) != 0) {

            // tvDeviceState shows the online or offline string.
            TextViewBindingAdapter.setText(this.tvDeviceState, socketControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline);
        }
        if ((dirtyFlags & 0xc008l) != 0) {

            // usbElectrity shows socketElec.
            TextViewBindingAdapter.setText(this.usbElectrity, socketControlMDeviceInfoSocketElecGet);
        }
    }

    /**
     * Returns the model last passed to setSocketControl, or null if none has been set.
     */
    public DeviceSocketControlVM getSocketControl() {
        return mSocketControl;
    }

    /**
     * Accepts null. The field is written outside the lock, but bit 0x4000 is set under it. Because
     * every mask includes 0xc000, the next pass re-reads every command, re-registers every
     * observable id against the new model and rewrites every bound view.
     * notifyPropertyChanged(144) reports the change to this binding's own listeners before the
     * rebind is requested.
     */
    public void setSocketControl(DeviceSocketControlVM SocketControl) {
        this.mSocketControl = SocketControl;
        synchronized (this) {
            mDirtyFlags |= 0x4000;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    /**
     * Uses the default DataBindingComponent. root and attachToRoot are passed through to the
     * layout inflation.
     */
    public static FragmentSocketControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_socket_control and builds the binding for it. The cast
     * holds because this class is the binding for that layout.
     */
    public static FragmentSocketControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSocketControlBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_socket_control, root, attachToRoot, bindingComponent);
    }
    /**
     * Has no parent view, so the layout is inflated detached.
     */
    public static FragmentSocketControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then goes through bind, which checks the
     * root tag.
     */
    public static FragmentSocketControlBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_socket_control, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentSocketControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSocketControlBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals "layout/fragment_socket_control_0" is accepted. Any other
        // tag, including null, throws a RuntimeException whose message contains the tag.
        if (!"layout/fragment_socket_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and schedules the first full binding
        // pass.
        return new FragmentSocketControlBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): socketControl.mDeviceInfo.isLoad
        flag 1 (0x2l): socketControl.mDeviceInfo.isOnline
        flag 2 (0x4l): socketControl.mDeviceInfo.isSocketCDOpen
        flag 3 (0x8l): socketControl.mDeviceInfo.socketElec
        flag 4 (0x10l): socketControl.mDeviceInfo.isSocketOpen
        flag 5 (0x20l): socketControl.mDeviceInfo.isUsbCDOpen
        flag 6 (0x40l): socketControl.pageStatus
        flag 7 (0x80l): socketControl.mDeviceInfo.todayUsePower
        flag 8 (0x100l): socketControl.deviceBg
        flag 9 (0x200l): socketControl.mDeviceInfo.isHot
        flag 10 (0x400l): socketControl.mDeviceInfo.isUsbOpen
        flag 11 (0x800l): socketControl.icon
        flag 12 (0x1000l): socketControl.mDeviceInfo.isUsbCharge
        flag 13 (0x2000l): socketControl.mDeviceInfo.usbElec
        flag 14 (0x4000l): socketControl
        flag 15 (0x8000l): null
    flag mapping end*/
}
