/*
 * Binds one DeviceSocketDetailVM to the socket detail layout. It maps the inflated views, watches
 * fourteen observable values of the view model and its mDeviceInfo, and copies their current
 * values onto the views and two included layouts, along with derived strings, visibilities and
 * click commands. Changes come in through onFieldChange or setSocketDetail, which set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * refreshes only the views whose bits are set. The bit each onChange handler sets, the slot number
 * passed to updateRegistration and the masks tested in executeBindings must stay in step.
 * Instances come from the static inflate and bind methods, which build the view tree or check its
 * root tag before calling the constructor.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.garnotra.ehomeharbin.ui.device.detail.wifi.DeviceSocketDetailVM;

public class FragmentSocketDetailBinding extends ViewDataBinding {
    /**
     * Records which layouts are included and where. View index 2 hosts the two included layouts,
     * whose bindings are stored at indices 17 and 18.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array indices 19 to 25. These are the views that are found only by
     * their id; executeBindings never writes any value to them.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView deviceBatteryValue;
    public final TextView deviceState;
    public final FrameLayout flZxt;
    public final ImageView icDevice;
    public final ImageView ivHotState;
    public final ImageView ivLoadState;
    public final ImageView ivOnlineState;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final Button mboundView16;
    private final LinearLayout mboundView2;
    /**
     * Binding of the included device info layout; it receives the device id, the device name and
     * the edit-name command.
     */
    private final DeviceDetailDeviceInfoBinding mboundView21;
    /**
     * Binding of the included manager setting layout; it receives the share member list and its
     * item view.
     */
    private final DeviceDetailManagerSettingBinding mboundView22;
    /**
     * The single layout variable, set through setSocketDetail or setVariable. It may be null, in
     * which case every bound value falls back to null, false or 0.
     */
    private DeviceSocketDetailVM mSocketDetail;
    /**
     * Pending-change bits. Bits 0x1 to 0x2000 each mark the observed field in the matching
     * onFieldChange slot (0 to 13), 0x4000 marks a new view model and 0x8000 marks a full
     * invalidation. The field starts with every bit set, and the constructor's invalidateAll
     * replaces that with 0x8000. Every later read and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    public final TextView openTime;
    public final RelativeLayout rlControllerDetailInfo;
    public final LinearLayout socketElectric;
    public final TextView time;
    public final TextView today;
    public final TextView todayElectro;
    public final TextView tvDeviceState;
    public final TextView tvHotState;
    public final TextView tvLoadState;
    public final TextView usb;
    public final TextView usbElectrity;

    /**
     * Passes 14 as the count of local observable slots, which matches onFieldChange's cases 0 to
     * 13. mapBindings walks the inflated tree into 26 slots, using sIncludes and sViewsWithIds to
     * place the included bindings and the id-only views.
     */
    public FragmentSocketDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 14);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.deviceBatteryValue = (TextView)bindings[13];
        // Bound views at indices 0 to 16 have their tags cleared once they are captured; the
        // id-only views at 19 to 25 keep theirs.
        this.deviceBatteryValue.setTag(null);
        this.deviceState = (TextView)bindings[23];
        this.flZxt = (FrameLayout)bindings[25];
        this.icDevice = (ImageView)bindings[7];
        this.icDevice.setTag(null);
        this.ivHotState = (ImageView)bindings[9];
        this.ivHotState.setTag(null);
        this.ivLoadState = (ImageView)bindings[11];
        this.ivLoadState.setTag(null);
        this.ivOnlineState = (ImageView)bindings[24];
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (TextView)bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView)bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (Button)bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding)bindings[17];
        // Attaches the included binding as a child of this one; its variables are set and flushed
        // from executeBindings.
        this.setContainedBinding(this.mboundView21);
        this.mboundView22 = (DeviceDetailManagerSettingBinding)bindings[18];
        this.setContainedBinding(this.mboundView22);
        this.openTime = (TextView)bindings[6];
        this.openTime.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout)bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.socketElectric = (LinearLayout)bindings[19];
        this.time = (TextView)bindings[22];
        this.today = (TextView)bindings[21];
        this.todayElectro = (TextView)bindings[5];
        this.todayElectro.setTag(null);
        this.tvDeviceState = (TextView)bindings[8];
        this.tvDeviceState.setTag(null);
        this.tvHotState = (TextView)bindings[10];
        this.tvHotState.setTag(null);
        this.tvLoadState = (TextView)bindings[12];
        this.tvLoadState.setTag(null);
        this.usb = (TextView)bindings[20];
        this.usbElectrity = (TextView)bindings[4];
        this.usbElectrity.setTag(null);
        // Associates this binding with the root view so that a later lookup from that view finds
        // it.
        this.setRootTag(root);
        // Forces the first pass to fill every bound view, because bit 0x8000 passes every mask
        // tested in executeBindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8000 is inside every mask checked in executeBindings,
            // so any bits already pending are covered by the full refresh.
            this.mDirtyFlags = 32768L;
        }
        // The included bindings are invalidated separately because their own pending state is not
        // part of this binding's flags.
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either included binding has unapplied changes. The
        // binding's own flags are checked first under the lock, then each child in turn.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 146 is handled, and it is routed to setSocketDetail. Any other id returns false
        // and changes nothing, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 146: {
                this.setSocketDetail((DeviceSocketDetailVM)variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeSocketDetailMDeviceInfoUsbElec((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onChangeSocketDetailMDeviceInfoDeviceName((ObservableField)object, fieldId);
            }
            case 2: {
                return this.onChangeSocketDetailDeviceBg((ObservableField)object, fieldId);
            }
            case 3: {
                return this.onChangeSocketDetailMDeviceInfoIsUSBCharge((ObservableField)object, fieldId);
            }
            case 4: {
                return this.onChangeSocketDetailMDeviceInfoIsLoad((ObservableField)object, fieldId);
            }
            case 5: {
                return this.onChangeSocketDetailMDeviceInfoTodayUsePower((ObservableField)object, fieldId);
            }
            case 6: {
                return this.onChangeSocketDetailMDeviceInfoSocketElec((ObservableField)object, fieldId);
            }
            case 7: {
                return this.onChangeSocketDetailMDeviceInfoDeviceId((ObservableField)object, fieldId);
            }
            case 8: {
                return this.onChangeSocketDetailIcon((ObservableField)object, fieldId);
            }
            case 9: {
                return this.onChangeSocketDetailMDeviceInfoIsOnline((ObservableField)object, fieldId);
            }
            case 10: {
                return this.onChangeSocketDetailPageStatus((ObservableField)object, fieldId);
            }
            case 11: {
                return this.onChangeSocketDetailMDeviceInfoWifiName((ObservableField)object, fieldId);
            }
            case 12: {
                return this.onChangeSocketDetailMDeviceInfoIsHot((ObservableField)object, fieldId);
            }
            case 13: {
                // Slot 13 is the only list; every other slot holds an ObservableField.
                return this.onChangeSocketDetailItemShareViewModel((ObservableList)object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, which drives openTime's text; any other id returns false and
     * leaves the flags unchanged. The handlers below have the same shape, each with its own bit.
     */
    private boolean onChangeSocketDetailMDeviceInfoUsbElec(ObservableField<String> SocketDetailMDeviceInfoUsbElec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives the device name passed to the included info layout.
     */
    private boolean onChangeSocketDetailMDeviceInfoDeviceName(ObservableField<String> SocketDetailMDeviceInfoDeviceName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 drives the background color of rlControllerDetailInfo.
     */
    private boolean onChangeSocketDetailDeviceBg(ObservableField<Integer> SocketDetailDeviceBg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 chooses between the charging and not-charging text in deviceBatteryValue.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsUSBCharge(ObservableField<Boolean> SocketDetailMDeviceInfoIsUSBCharge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 drives the visibility of both ivLoadState and tvLoadState.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsLoad(ObservableField<Boolean> SocketDetailMDeviceInfoIsLoad, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 drives todayElectro's text.
     */
    private boolean onChangeSocketDetailMDeviceInfoTodayUsePower(ObservableField<String> SocketDetailMDeviceInfoTodayUsePower, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 drives usbElectrity's text.
     */
    private boolean onChangeSocketDetailMDeviceInfoSocketElec(ObservableField<String> SocketDetailMDeviceInfoSocketElec, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 drives the device id in the included info layout.
     */
    private boolean onChangeSocketDetailMDeviceInfoDeviceId(ObservableField<String> SocketDetailMDeviceInfoDeviceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 drives the image resource shown by icDevice.
     */
    private boolean onChangeSocketDetailIcon(ObservableField<Integer> SocketDetailIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 chooses the online or offline text for tvDeviceState.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsOnline(ObservableField<Boolean> SocketDetailMDeviceInfoIsOnline, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 drives the loading state shown by mboundView1.
     */
    private boolean onChangeSocketDetailPageStatus(ObservableField<Integer> SocketDetailPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 drives the text of mboundView14.
     */
    private boolean onChangeSocketDetailMDeviceInfoWifiName(ObservableField<String> SocketDetailMDeviceInfoWifiName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 drives the visibility of both ivHotState and tvHotState.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsHot(ObservableField<Boolean> SocketDetailMDeviceInfoIsHot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 causes the list to be passed to the manager setting layout again; the list's
     * contents are never read by this binding.
     */
    private boolean onChangeSocketDetailItemShareViewModel(ObservableList<ShareMember> SocketDetailItemShareViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets a fresh bit and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String socketDetailMDeviceInfoUsbElecGet = null;
        ObservableField<String> socketDetailMDeviceInfoUsbElec = null;
        ObservableField<String> socketDetailMDeviceInfoDeviceName = null;
        String socketDetailMDeviceInfoDeviceNameGet = null;
        ReplyCommand socketDetailOnUpdateClick = null;
        int androidDatabindingDynamicUtilSafeUnboxSocketDetailPageStatusGet = 0;
        ObservableField<Integer> socketDetailDeviceBg = null;
        Integer socketDetailDeviceBgGet = null;
        String socketDetailMDeviceInfoIsUSBChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec = null;
        Boolean socketDetailMDeviceInfoIsHotGet = null;
        ObservableField<Boolean> socketDetailMDeviceInfoIsUSBCharge = null;
        Boolean socketDetailMDeviceInfoIsUSBChargeGet = null;
        ObservableField<Boolean> socketDetailMDeviceInfoIsLoad = null;
        Boolean socketDetailMDeviceInfoIsLoadGet = null;
        int socketDetailMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE = 0;
        ObservableField<String> socketDetailMDeviceInfoTodayUsePower = null;
        String socketDetailMDeviceInfoTodayUsePowerGet = null;
        ObservableField<String> socketDetailMDeviceInfoSocketElec = null;
        String socketDetailMDeviceInfoSocketElecGet = null;
        ObservableField<String> socketDetailMDeviceInfoDeviceId = null;
        String socketDetailMDeviceInfoDeviceIdGet = null;
        ObservableField<Integer> socketDetailIcon = null;
        int androidDatabindingDynamicUtilSafeUnboxSocketDetailIconGet = 0;
        ObservableField<Boolean> socketDetailMDeviceInfoIsOnline = null;
        Boolean socketDetailMDeviceInfoIsOnlineGet = null;
        String socketDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = null;
        ObservableField<Integer> socketDetailPageStatus = null;
        Integer socketDetailPageStatusGet = null;
        ObservableField<String> socketDetailMDeviceInfoWifiName = null;
        ObservableField<Boolean> socketDetailMDeviceInfoIsHot = null;
        int socketDetailMDeviceInfoIsHotViewVISIBLEViewINVISIBLE = 0;
        ReplyCommand socketDetailMDeviceInfoChangeWifi = null;
        ReplyCommand socketDetailMDeviceInfoClickAlarmHistory = null;
        Integer socketDetailIconGet = null;
        ReplyCommand socketDetailOnErrorRetryCommand = null;
        ObservableList<ShareMember> socketDetailItemShareViewModel = null;
        ReplyCommand socketDetailMDeviceInfoEditDeviceName = null;
        ItemView socketDetailItemShareView = null;
        ReplyCommand socketDetailOnEmptyRetryCommand = null;
        String socketDetailMDeviceInfoWifiNameGet = null;
        // Read once into a local so the whole pass works against one view model, even if
        // setSocketDetail is called in the meantime.
        DeviceSocketDetailVM socketDetail = this.mSocketDetail;
        // 0xFFFF covers all sixteen bits that are defined, so the read phase is skipped when
        // nothing is pending.
        if ((0xFFFFL & dirtyFlags) != 0L) {
            // The commands and the item view are plain fields. They are read only when the view
            // model is new or everything is invalidated, so reassigning them later on the same
            // view model is not picked up until one of those happens.
            if ((0xC000L & dirtyFlags) != 0L && socketDetail != null) {
                socketDetailOnUpdateClick = socketDetail.onUpdateClick;
                socketDetailOnErrorRetryCommand = socketDetail.onErrorRetryCommand;
                socketDetailItemShareView = socketDetail.itemShareView;
                socketDetailOnEmptyRetryCommand = socketDetail.onEmptyRetryCommand;
            }
            if ((0xC004L & dirtyFlags) != 0L) {
                if (socketDetail != null) {
                    socketDetailDeviceBg = socketDetail.deviceBg;
                }
                // Points slot 2 at the current deviceBg. With no view model the slot gets null, so
                // a previously observed field stops being watched.
                this.updateRegistration(2, socketDetailDeviceBg);
                if (socketDetailDeviceBg != null) {
                    socketDetailDeviceBgGet = socketDetailDeviceBg.get();
                }
            }
            // 0xDAFB gathers the bits of the ten mDeviceInfo fields (0x1, 0x2, 0x8, 0x10, 0x20,
            // 0x40, 0x80, 0x200, 0x800 and 0x1000, summing to 0x1AFB) plus 0xC000. mDeviceInfo is
            // therefore fetched only when one of those values is needed.
            if ((0xDAFBL & dirtyFlags) != 0L) {
                DeviceSocketDetailVM.DeviceInfo socketDetailMDeviceInfo = null;
                if (socketDetail != null) {
                    socketDetailMDeviceInfo = socketDetail.mDeviceInfo;
                }
                if ((0xC001L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoUsbElec = socketDetailMDeviceInfo.usbElec;
                    }
                    this.updateRegistration(0, socketDetailMDeviceInfoUsbElec);
                    if (socketDetailMDeviceInfoUsbElec != null) {
                        socketDetailMDeviceInfoUsbElecGet = socketDetailMDeviceInfoUsbElec.get();
                    }
                }
                if ((0xC002L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoDeviceName = socketDetailMDeviceInfo.deviceName;
                    }
                    this.updateRegistration(1, socketDetailMDeviceInfoDeviceName);
                    if (socketDetailMDeviceInfoDeviceName != null) {
                        socketDetailMDeviceInfoDeviceNameGet = socketDetailMDeviceInfoDeviceName.get();
                    }
                }
                if ((0xC008L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoIsUSBCharge = socketDetailMDeviceInfo.isUSBCharge;
                    }
                    this.updateRegistration(3, socketDetailMDeviceInfoIsUSBCharge);
                    if (socketDetailMDeviceInfoIsUSBCharge != null) {
                        socketDetailMDeviceInfoIsUSBChargeGet = socketDetailMDeviceInfoIsUSBCharge.get();
                    }
                    // safeUnbox turns a null value into false, so with no view model or no
                    // DeviceInfo the text falls back to R.string.noelec. For example, an
                    // isUSBCharge holding true yields R.string.inelec, looked up through
                    // deviceBatteryValue's resources.
                    boolean androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsUSBChargeGet = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsUSBChargeGet);
                    if ((0xC008L & dirtyFlags) != 0L) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsUSBChargeGet) {
                            dirtyFlags |= 0x800000L;
                        } else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsUSBChargeGet) {
                        socketDetailMDeviceInfoIsUSBChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec = this.deviceBatteryValue.getResources().getString(R.string.inelec);
                    } else {
                        socketDetailMDeviceInfoIsUSBChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec = this.deviceBatteryValue.getResources().getString(R.string.noelec);
                    }
                }
                // Like the view model's own commands, these DeviceInfo commands are refreshed only
                // under 0xC000.
                if ((0xC000L & dirtyFlags) != 0L && socketDetailMDeviceInfo != null) {
                    socketDetailMDeviceInfoClickAlarmHistory = socketDetailMDeviceInfo.clickAlarmHistory;
                    socketDetailMDeviceInfoEditDeviceName = socketDetailMDeviceInfo.editDeviceName;
                    socketDetailMDeviceInfoChangeWifi = socketDetailMDeviceInfo.changeWifi;
                }
                if ((0xC010L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoIsLoad = socketDetailMDeviceInfo.isLoad;
                    }
                    this.updateRegistration(4, socketDetailMDeviceInfoIsLoad);
                    if (socketDetailMDeviceInfoIsLoad != null) {
                        socketDetailMDeviceInfoIsLoadGet = socketDetailMDeviceInfoIsLoad.get();
                    }
                    boolean androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsLoadGet = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsLoadGet);
                    if ((0xC010L & dirtyFlags) != 0L) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsLoadGet) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE. A false or null isLoad hides
                    // the load views but keeps the space they take in the layout.
                    if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsLoadGet) {
                        socketDetailMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE = 0;
                    } else {
                        socketDetailMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE = 4;
                    }
                }
                if ((0xC020L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoTodayUsePower = socketDetailMDeviceInfo.todayUsePower;
                    }
                    this.updateRegistration(5, socketDetailMDeviceInfoTodayUsePower);
                    if (socketDetailMDeviceInfoTodayUsePower != null) {
                        socketDetailMDeviceInfoTodayUsePowerGet = socketDetailMDeviceInfoTodayUsePower.get();
                    }
                }
                if ((0xC040L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoSocketElec = socketDetailMDeviceInfo.socketElec;
                    }
                    this.updateRegistration(6, socketDetailMDeviceInfoSocketElec);
                    if (socketDetailMDeviceInfoSocketElec != null) {
                        socketDetailMDeviceInfoSocketElecGet = socketDetailMDeviceInfoSocketElec.get();
                    }
                }
                if ((0xC080L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoDeviceId = socketDetailMDeviceInfo.deviceId;
                    }
                    this.updateRegistration(7, socketDetailMDeviceInfoDeviceId);
                    if (socketDetailMDeviceInfoDeviceId != null) {
                        socketDetailMDeviceInfoDeviceIdGet = socketDetailMDeviceInfoDeviceId.get();
                    }
                }
                if ((0xC200L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoIsOnline = socketDetailMDeviceInfo.isOnline;
                    }
                    this.updateRegistration(9, socketDetailMDeviceInfoIsOnline);
                    if (socketDetailMDeviceInfoIsOnline != null) {
                        socketDetailMDeviceInfoIsOnlineGet = socketDetailMDeviceInfoIsOnline.get();
                    }
                    // A null isOnline unboxes to false, so the label reads as offline until a true
                    // value arrives.
                    boolean androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsOnlineGet = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsOnlineGet);
                    if ((0xC200L & dirtyFlags) != 0L) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsOnlineGet) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsOnlineGet) {
                        socketDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = this.tvDeviceState.getResources().getString(R.string.online);
                    } else {
                        socketDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = this.tvDeviceState.getResources().getString(R.string.offline);
                    }
                }
                if ((0xC800L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoWifiName = socketDetailMDeviceInfo.wifiName;
                    }
                    this.updateRegistration(11, socketDetailMDeviceInfoWifiName);
                    if (socketDetailMDeviceInfoWifiName != null) {
                        socketDetailMDeviceInfoWifiNameGet = socketDetailMDeviceInfoWifiName.get();
                    }
                }
                // Follows the same visibility rule as isLoad: true shows the views, while false or
                // null makes them invisible and keeps their space.
                if ((0xD000L & dirtyFlags) != 0L) {
                    if (socketDetailMDeviceInfo != null) {
                        socketDetailMDeviceInfoIsHot = socketDetailMDeviceInfo.isHot;
                    }
                    this.updateRegistration(12, socketDetailMDeviceInfoIsHot);
                    if (socketDetailMDeviceInfoIsHot != null) {
                        socketDetailMDeviceInfoIsHotGet = socketDetailMDeviceInfoIsHot.get();
                    }
                    boolean androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsHotGet = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsHotGet);
                    if ((0xD000L & dirtyFlags) != 0L) {
                        if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsHotGet) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if (androidDatabindingDynamicUtilSafeUnboxSocketDetailMDeviceInfoIsHotGet) {
                        socketDetailMDeviceInfoIsHotViewVISIBLEViewINVISIBLE = 0;
                    } else {
                        socketDetailMDeviceInfoIsHotViewVISIBLEViewINVISIBLE = 4;
                    }
                }
            }
            if ((0xC100L & dirtyFlags) != 0L) {
                if (socketDetail != null) {
                    socketDetailIcon = socketDetail.icon;
                }
                this.updateRegistration(8, socketDetailIcon);
                if (socketDetailIcon != null) {
                    socketDetailIconGet = socketDetailIcon.get();
                }
                // A null icon becomes resource 0 when passed to setImageViewResource.
                androidDatabindingDynamicUtilSafeUnboxSocketDetailIconGet = DynamicUtil.safeUnbox(socketDetailIconGet);
            }
            if ((0xC400L & dirtyFlags) != 0L) {
                if (socketDetail != null) {
                    socketDetailPageStatus = socketDetail.pageStatus;
                }
                this.updateRegistration(10, socketDetailPageStatus);
                if (socketDetailPageStatus != null) {
                    socketDetailPageStatusGet = socketDetailPageStatus.get();
                }
                // A null pageStatus becomes 0 before it reaches changeLoadingStatus.
                androidDatabindingDynamicUtilSafeUnboxSocketDetailPageStatusGet = DynamicUtil.safeUnbox(socketDetailPageStatusGet);
            }
            if ((0xE000L & dirtyFlags) != 0L) {
                if (socketDetail != null) {
                    socketDetailItemShareViewModel = socketDetail.itemShareViewModel;
                }
                // The list is registered but not read. Any change to it sets 0x2000, and the same
                // list object is then passed to the included layout again in the write phase.
                this.updateRegistration(13, socketDetailItemShareViewModel);
            }
        }
        // Write phase. Each block repeats its read-phase mask, so a view is touched only when its
        // source was re-read in this pass.
        if ((0xC008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.deviceBatteryValue, socketDetailMDeviceInfoIsUSBChargeDeviceBatteryValueAndroidStringInelecDeviceBatteryValueAndroidStringNoelec);
        }
        if ((0xC100L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setImageViewResource(this.icDevice, androidDatabindingDynamicUtilSafeUnboxSocketDetailIconGet);
        }
        if ((0xD000L & dirtyFlags) != 0L) {
            this.ivHotState.setVisibility(socketDetailMDeviceInfoIsHotViewVISIBLEViewINVISIBLE);
            this.tvHotState.setVisibility(socketDetailMDeviceInfoIsHotViewVISIBLEViewINVISIBLE);
        }
        if ((0xC010L & dirtyFlags) != 0L) {
            this.ivLoadState.setVisibility(socketDetailMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE);
            this.tvLoadState.setVisibility(socketDetailMDeviceInfoIsLoadViewVISIBLEViewINVISIBLE);
        }
        if ((0xC400L & dirtyFlags) != 0L) {
            // Fully qualified to tell the project's loading ViewBindingAdapter apart from the
            // imported image adapter of the same name.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxSocketDetailPageStatusGet);
        }
        if ((0xC000L & dirtyFlags) != 0L) {
            // mboundView1 gets both retry commands, mboundView14 to mboundView16 get click
            // commands, and the included layouts get their command and item view. All of these are
            // set only for a new view model or a full invalidation.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, socketDetailOnErrorRetryCommand, socketDetailOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, socketDetailMDeviceInfoChangeWifi);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, socketDetailMDeviceInfoClickAlarmHistory);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView16, socketDetailOnUpdateClick);
            this.mboundView21.setEditDeviceName(socketDetailMDeviceInfoEditDeviceName);
            this.mboundView22.setItemView(socketDetailItemShareView);
        }
        if ((0xC800L & dirtyFlags) != 0L) {
            // mboundView14 shows the wifi name and also runs changeWifi when clicked, as set in
            // the block above.
            TextViewBindingAdapter.setText(this.mboundView14, socketDetailMDeviceInfoWifiNameGet);
        }
        if ((0xC080L & dirtyFlags) != 0L) {
            this.mboundView21.setDeviceId(socketDetailMDeviceInfoDeviceIdGet);
        }
        if ((0xC002L & dirtyFlags) != 0L) {
            this.mboundView21.setDeviceName(socketDetailMDeviceInfoDeviceNameGet);
        }
        if ((0xE000L & dirtyFlags) != 0L) {
            this.mboundView22.setItemViewModel(socketDetailItemShareViewModel);
        }
        if ((0xC001L & dirtyFlags) != 0L) {
            // openTime shows the usbElec value, while usbElectrity further down shows socketElec.
            TextViewBindingAdapter.setText(this.openTime, socketDetailMDeviceInfoUsbElecGet);
        }
        if ((0xC004L & dirtyFlags) != 0L) {
            // A null deviceBg is safely unboxed to 0 for convertColorToDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(socketDetailDeviceBgGet)));
        }
        if ((0xC020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.todayElectro, socketDetailMDeviceInfoTodayUsePowerGet);
        }
        if ((0xC200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvDeviceState, socketDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline);
        }
        if ((0xC040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.usbElectrity, socketDetailMDeviceInfoSocketElecGet);
        }
        // Flushes the included bindings after this binding's own writes, so the values just set on
        // them reach their views in the same pass.
        this.executeBindingsOn(this.mboundView21);
        this.executeBindingsOn(this.mboundView22);
    }

    public DeviceSocketDetailVM getSocketDetail() {
        return this.mSocketDetail;
    }

    /**
     * Replacing the view model sets 0x4000, which every read mask contains. Every slot is
     * therefore re-registered against the new object and all views are refreshed, and passing null
     * resets them to their defaults. notifyPropertyChanged(146) tells listeners on this binding
     * that the variable changed.
     */
    public void setSocketDetail(DeviceSocketDetailVM SocketDetail) {
        this.mSocketDetail = SocketDetail;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * Uses the app-wide default component. With a root and attachToRoot, the new view is parented
     * the same way LayoutInflater does it.
     */
    public static FragmentSocketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return FragmentSocketDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the view tree and returns the binding that matches
        // fragment_socket_detail, which is why the cast is needed.
        return (FragmentSocketDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_socket_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentSocketDetailBinding inflate(LayoutInflater inflater) {
        return FragmentSocketDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then checks the
        // root through bind.
        return FragmentSocketDetailBinding.bind(inflater.inflate(R.layout.fragment_socket_detail, null, false), bindingComponent);
    }

    public static FragmentSocketDetailBinding bind(View view) {
        return FragmentSocketDetailBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSocketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, such as the root of a
        // different layout. The exception message includes the tag that was actually found.
        if (!"layout/fragment_socket_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSocketDetailBinding(bindingComponent, view);
    }

    static {
        // Sized to the same 26 slots as mapBindings. Index 2 (mboundView2) hosts both includes:
        // device_detail_device_info lands at 17 and device_detail_manager_setting at 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info", "device_detail_manager_setting"}, new int[]{17, 18}, new int[]{R.layout.device_detail_device_info, R.layout.device_detail_manager_setting});
        sViewsWithIds = new SparseIntArray();
        // These id-only views receive no bound values and are exposed as public fields for callers
        // to use directly.
        sViewsWithIds.put(R.id.socket_electric, 19);
        sViewsWithIds.put(R.id.usb, 20);
        sViewsWithIds.put(R.id.today, 21);
        sViewsWithIds.put(R.id.time, 22);
        sViewsWithIds.put(R.id.device_state, 23);
        sViewsWithIds.put(R.id.iv_online_state, 24);
        sViewsWithIds.put(R.id.fl_zxt, 25);
    }
}
