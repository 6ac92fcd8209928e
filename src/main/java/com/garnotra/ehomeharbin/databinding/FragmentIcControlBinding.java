/*
 * Binds the fragment_ic_control layout to a DeviceICControlVM: a LoadingFrameLayout driven by
 * pageStatus and two retry commands, a detail panel whose background is the deviceBg colour, texts
 * for the open and online state of mDeviceInfo, and two image views wired to its open and close
 * commands. Four observable fields (deviceBg, isOpen, isOnline, pageStatus) are registered under
 * slots 0 to 3, and a change in each sets its own low bit of mDirtyFlags; setIcControl sets 0x10
 * and invalidateAll sets 0x20. executeBindings takes and clears the bits, reads only the values
 * whose masks they hit, and reapplies each view attribute under the matching mask. The
 * colorpicker, deviceState, icDevice and ivOnlineState views are found by id and exposed, but
 * nothing here binds them.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.ic.DeviceICControlVM;

public class FragmentIcControlBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four id-only views take indices 7 to 10, after the seven tagged views at 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ic_device, 7);
        sViewsWithIds.put(R.id.device_state, 8);
        sViewsWithIds.put(R.id.iv_online_state, 9);
        sViewsWithIds.put(R.id.colorpicker, 10);
    }
    // views
    public final com.garnotra.ehomeharbin.support.view.colorpicker.ColorPickView colorpicker;
    public final android.widget.TextView deviceState;
    public final android.widget.ImageView icDevice;
    public final android.widget.ImageView ivOnlineState;
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    public final android.widget.LinearLayout rlControllerDetailInfo;
    public final android.widget.TextView tvDeviceState;
    // variables
    private DeviceICControlVM mIcControl;

    public FragmentIcControlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots, one for each field that onFieldChange dispatches.
        super(bindingComponent, root, 4);
        // Eleven views in all: seven tagged and four located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // The views found by id keep their tags; only the tagged views below have theirs cleared.
        this.colorpicker = (com.garnotra.ehomeharbin.support.view.colorpicker.ColorPickView) bindings[10];
        this.deviceState = (android.widget.TextView) bindings[8];
        this.icDevice = (android.widget.ImageView) bindings[7];
        this.ivOnlineState = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlControllerDetailInfo = (android.widget.LinearLayout) bindings[2];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (android.widget.TextView) bindings[4];
        this.tvDeviceState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone hits every mask in executeBindings (0x3f, 0x31, 0x38, 0x36, 0x32,
                // 0x34, 0x30), so one pass reads every value and sets every bound attribute.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 77 is accepted, the id setIcControl passes to notifyPropertyChanged; any
            // other id returns false, and a value of another type fails the cast.
            if (77 == variableId) {
                setIcControl((DeviceICControlVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setIcControl(DeviceICControlVM IcControl) {
        this.mIcControl = IcControl;
        synchronized(this) {
            // 0x10 is in every mask as well, so a new view model causes every field and command to
            // be re-read, and the registrations in executeBindings move the four slots onto its
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public DeviceICControlVM getIcControl() {
        return mIcControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateRegistration in executeBindings: 0 deviceBg, 1 isOpen, 2
        // isOnline, 3 pageStatus; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcControlDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIcControlMDeviceInfoIsOpen((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIcControlMDeviceInfoIsOnline((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIcControlPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcControlDeviceBg(android.databinding.ObservableField<java.lang.Integer> IcControlDeviceBg, int fieldId) {
        switch (fieldId) {
            // A deviceBg change sets 0x1, which among the inner masks matches only 0x31, so only
            // the panel background is recomputed and reapplied; any other fieldId returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcControlMDeviceInfoIsOpen(android.databinding.ObservableField<java.lang.Boolean> IcControlMDeviceInfoIsOpen, int fieldId) {
        switch (fieldId) {
            // An isOpen change sets 0x2, which matches 0x36 and 0x32: mDeviceInfo is re-read and
            // only the open/closed text is rebuilt and set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcControlMDeviceInfoIsOnline(android.databinding.ObservableField<java.lang.Boolean> IcControlMDeviceInfoIsOnline, int fieldId) {
        switch (fieldId) {
            // An isOnline change sets 0x4, which matches 0x36 and 0x34, so only the online/offline
            // text is rebuilt and set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIcControlPageStatus(android.databinding.ObservableField<java.lang.Integer> IcControlPageStatus, int fieldId) {
        switch (fieldId) {
            // A pageStatus change sets 0x8, which matches only 0x38, so only the loading status is
            // pushed to the frame layout.
            case 0: {
                synchronized(this) {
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
        // Snapshot and clear under the lock; the branch bits added below go only into this local
        // copy and never into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icControlMDeviceInfoIsOpenText = null;
        com.kelin.mvvmlight.command.ReplyCommand icControlMDeviceInfoClose = null;
        android.databinding.ObservableField<java.lang.Integer> icControlDeviceBg = null;
        java.lang.String icControlMDeviceInfoIsOnlineText = null;
        java.lang.Boolean icControlMDeviceInfoIsOpenGet = null;
        android.databinding.ObservableField<java.lang.Boolean> icControlMDeviceInfoIsOpen = null;
        boolean icControlMDeviceInfoIsOpenAndroidDatabindingObservableDynamicUnbox = false;
        int icControlPageStatusInt0 = 0;
        android.databinding.ObservableField<java.lang.Boolean> icControlMDeviceInfoIsOnline = null;
        java.lang.Boolean icControlMDeviceInfoIsOnlineGet = null;
        com.kelin.mvvmlight.command.ReplyCommand icControlOnEmptyRetryCommand = null;
        boolean icControlMDeviceInfoIsOnlineAndroidDatabindingObservableDynamicUnbox = false;
        com.kelin.mvvmlight.command.ReplyCommand icControlMDeviceInfoOpen = null;
        android.databinding.ObservableField<java.lang.Integer> icControlPageStatus = null;
        java.lang.Integer icControlDeviceBgGet = null;
        java.lang.Integer icControlPageStatusGet = null;
        com.garnotra.ehomeharbin.ui.device.control.ic.DeviceICControlVM.DeviceInfo icControlMDeviceInfo = null;
        com.kelin.mvvmlight.command.ReplyCommand icControlOnErrorRetryCommand = null;
        com.garnotra.ehomeharbin.ui.device.control.ic.DeviceICControlVM icControl = mIcControl;

        // 0x3f covers the six base bits; the branch bits 0x40 to 0x200 are only set inside this
        // block.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (icControl != null) {
                            // read icControl.deviceBg
                            icControlDeviceBg = icControl.deviceBg;
                        }
                        // Registers slot 0 on each pass, so a replaced field is watched in place
                        // of the old one; with no view model, null is registered.
                        updateRegistration(0, icControlDeviceBg);

                        // get() may return null, and safeUnbox turns that into 0 later, so the
                        // background becomes colour value 0.
                        if (icControlDeviceBg != null) {
                            // read icControl.deviceBg.get()
                            icControlDeviceBgGet = icControlDeviceBg.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (icControl != null) {
                            // read icControl.pageStatus
                            icControlPageStatus = icControl.pageStatus;
                        }
                        updateRegistration(3, icControlPageStatus);


                        if (icControlPageStatus != null) {
                            // read icControl.pageStatus.get()
                            icControlPageStatusGet = icControlPageStatus.get();
                        }


                        // read DynamicUtil.safeUnbox(icControl.pageStatus.get())
                        icControlPageStatusInt0 = android.databinding.DynamicUtil.safeUnbox(icControlPageStatusGet);
                }
                if ((dirtyFlags & 0x36L) != 0) {

                        // mDeviceInfo is re-read for 0x2, 0x4, 0x10 or 0x20, but not for a
                        // deviceBg or pageStatus change alone.
                        if (icControl != null) {
                            // read icControl.mDeviceInfo
                            icControlMDeviceInfo = icControl.mDeviceInfo;
                        }

                        if ((dirtyFlags & 0x32L) != 0) {

                            if (icControlMDeviceInfo != null) {
                                // read icControl.mDeviceInfo.isOpen
                                icControlMDeviceInfoIsOpen = icControlMDeviceInfo.isOpen;
                            }
                            // Slot 1 follows the isOpen field of the current mDeviceInfo; if
                            // mDeviceInfo is null, null is registered.
                            updateRegistration(1, icControlMDeviceInfoIsOpen);


                            // Example: isOpen holding null unboxes to false, so the text becomes
                            // the already_close string, and true gives already_open; both strings
                            // come from mboundView3's resources.
                            if (icControlMDeviceInfoIsOpen != null) {
                                // read icControl.mDeviceInfo.isOpen.get()
                                icControlMDeviceInfoIsOpenGet = icControlMDeviceInfoIsOpen.get();
                            }


                            // read DynamicUtil.safeUnbox(icControl.mDeviceInfo.isOpen.get())
                            icControlMDeviceInfoIsOpenAndroidDatabindingObservableDynamicUnbox = android.databinding.DynamicUtil.safeUnbox(icControlMDeviceInfoIsOpenGet);
                            // Records the branch taken in the local copy only: 0x80 when open,
                            // 0x40 when not.
                            if((dirtyFlags & 0x32L) != 0) {
                                if(icControlMDeviceInfoIsOpenAndroidDatabindingObservableDynamicUnbox) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }

                            // read icControl.mDeviceInfo.isOpen.get() ? @string/already_open : @string/already_close
                            icControlMDeviceInfoIsOpenText = ((icControlMDeviceInfoIsOpenAndroidDatabindingObservableDynamicUnbox) ? mboundView3.getResources().getString(R.string.already_open) : mboundView3.getResources().getString(R.string.already_close));
                        }
                        if ((dirtyFlags & 0x34L) != 0) {

                            if (icControlMDeviceInfo != null) {
                                // read icControl.mDeviceInfo.isOnline
                                icControlMDeviceInfoIsOnline = icControlMDeviceInfo.isOnline;
                            }
                            // Slot 2 follows isOnline; a null value unboxes to false and yields
                            // the offline string, true yields online, both read from
                            // tvDeviceState's resources.
                            updateRegistration(2, icControlMDeviceInfoIsOnline);


                            if (icControlMDeviceInfoIsOnline != null) {
                                // read icControl.mDeviceInfo.isOnline.get()
                                icControlMDeviceInfoIsOnlineGet = icControlMDeviceInfoIsOnline.get();
                            }


                            // read DynamicUtil.safeUnbox(icControl.mDeviceInfo.isOnline.get())
                            icControlMDeviceInfoIsOnlineAndroidDatabindingObservableDynamicUnbox = android.databinding.DynamicUtil.safeUnbox(icControlMDeviceInfoIsOnlineGet);
                            // Branch bits for the online test, again local only: 0x200 when
                            // online, 0x100 when not.
                            if((dirtyFlags & 0x34L) != 0) {
                                if(icControlMDeviceInfoIsOnlineAndroidDatabindingObservableDynamicUnbox) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }

                            // read icControl.mDeviceInfo.isOnline.get() ? @string/online : @string/offline
                            icControlMDeviceInfoIsOnlineText = ((icControlMDeviceInfoIsOnlineAndroidDatabindingObservableDynamicUnbox) ? tvDeviceState.getResources().getString(R.string.online) : tvDeviceState.getResources().getString(R.string.offline));
                        }
                        // The open and close commands are re-read only when the view model changes
                        // or on full invalidation; an isOpen or isOnline change alone leaves the
                        // click bindings as they were.
                        if ((dirtyFlags & 0x30L) != 0) {

                            // A null mDeviceInfo leaves both commands null, and the two image
                            // views then receive a null click command.
                            if (icControlMDeviceInfo != null) {
                                // read icControl.mDeviceInfo.close
                                icControlMDeviceInfoClose = icControlMDeviceInfo.close;
                                // read icControl.mDeviceInfo.open
                                icControlMDeviceInfoOpen = icControlMDeviceInfo.open;
                            }
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                        // The retry commands follow the same 0x30 rule, so they are read only with
                        // a new view model or a full invalidation.
                        if (icControl != null) {
                            // read icControl.onEmptyRetryCommand
                            icControlOnEmptyRetryCommand = icControl.onEmptyRetryCommand;
                            // read icControl.onErrorRetryCommand
                            icControlOnErrorRetryCommand = icControl.onErrorRetryCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Applied for 0x8, 0x10 or 0x20 with the unboxed status, which is 0 when anything on
            // the path was null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, icControlPageStatusInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The retry commands and the open/close click commands share mask 0x30 with their
            // reads above, so they are set only in passes that read them.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, icControlOnErrorRetryCommand, icControlOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, icControlMDeviceInfoOpen);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, icControlMDeviceInfoClose);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Set for 0x2, 0x10 or 0x20 with the already_open or already_close text chosen above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, icControlMDeviceInfoIsOpenText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // deviceBg is unboxed from the value read above, with null giving 0, and turned into a
            // colour drawable for the panel background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(icControlDeviceBgGet)));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Set for 0x4, 0x10 or 0x20 with the online or offline text chosen above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceState, icControlMDeviceInfoIsOnlineText);
        }
    }

    public static FragmentIcControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIcControlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag, and casts the
        // result to this type.
        return (FragmentIcControlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ic_control, root, attachToRoot, bindingComponent);
    }

    public static FragmentIcControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIcControlBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.fragment_ic_control, null, false), bindingComponent);
    }

    public static FragmentIcControlBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIcControlBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout, including one with a null tag, throws
        // RuntimeException before any view is cast.
        if (!"layout/fragment_ic_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIcControlBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icControl.deviceBg
        flag 1 (0x2L): icControl.mDeviceInfo.isOpen
        flag 2 (0x4L): icControl.mDeviceInfo.isOnline
        flag 3 (0x8L): icControl.pageStatus
        flag 4 (0x10L): icControl
        flag 5 (0x20L): null
        flag 6 (0x40L): icControl.mDeviceInfo.isOpen.get() false branch
        flag 7 (0x80L): icControl.mDeviceInfo.isOpen.get() true branch
        flag 8 (0x100L): icControl.mDeviceInfo.isOnline.get() false branch
        flag 9 (0x200L): icControl.mDeviceInfo.isOnline.get() true branch
    flag mapping end*/
}
