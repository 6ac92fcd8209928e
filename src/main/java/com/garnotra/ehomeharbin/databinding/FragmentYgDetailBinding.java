/*
 * Binds the fragment_yg_detail layout of twenty-five views to one LockDetailViewModel. The lock
 * name goes to a text view, and the device title and eqmsn go to two form rows. Four Boolean
 * fields each pick an on or off drawable for an image view, and twelve views receive the model's
 * click commands. Changes reach the views through the bit mask mDirtyFlags: setLockDetail,
 * invalidateAll and the observable-field callbacks set bits under the object's lock.
 * executeBindings then takes a snapshot of the mask, clears it, and recomputes and writes only the
 * parts whose bits are set; instances come from the static inflate and bind methods, which end in
 * the constructor.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Bits of mDirtyFlags are 0x1 allopenF, 0x2 lockname, 0x4 pwdopenF, 0x8 alongtF, 0x10 jxopenF,
 * 0x20 a view model was set, and 0x40 everything was invalidated. Masks in executeBindings combine
 * them, so 0x61 = 0x40|0x20|0x1 reruns the allopenF part. The field starts at -1, every bit set,
 * until the constructor's invalidateAll replaces it with 0x40.
 */
public class FragmentYgDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included layouts to pass to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id and each view is reached only through its index in the
     * array mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the on or off drawable chosen from jxopenF.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows the drawable chosen from alongtF.
     */
    private final android.widget.ImageView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    /**
     * Shows the drawable chosen from pwdopenF.
     */
    private final android.widget.ImageView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows the drawable chosen from allopenF.
     */
    private final android.widget.ImageView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView19;
    /**
     * Receives the text of lockname.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.LinearLayout mboundView24;
    /**
     * Receives the device manager's title through setContentStr; mboundView4 below receives its
     * eqmsn the same way.
     */
    private final com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView mboundView3;
    private final com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // variables
    private com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailViewModel mLockDetail;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * The 5 given to the superclass is the number of observable slots this binding can watch,
     * matching local field ids 0 to 4 in onFieldChange. The 25 given to mapBindings is the number
     * of views it collects, indexes 0 to 24, and each cast below assumes the layout has that view
     * type at that index.
     */
    public FragmentYgDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the view once mapBindings has used it to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.garnotra.ehomeharbin.ui.product.ttlock.support.widget.LinearFormView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Comes last so every view field is assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it, which drops any pending single-field bits; nothing is
     * lost because 0x40 lies inside every mask in executeBindings, so the next pass runs every
     * branch. requestRebind is called outside the lock and only schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40l;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        
            case 91 :
                setLockDetail((com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then leaves every local null or false, so the text and form
     * rows get null, the four images get the off drawable, and each click view is handed a null
     * command.
     */
    public void setLockDetail(com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailViewModel LockDetail) {
        this.mLockDetail = LockDetail;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        // Tells listeners on this binding that the variable changed, then schedules
        // executeBindings; bit 0x20 is already set, so that pass rereads the commands and the
        // device data.
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailViewModel getLockDetail() {
        return mLockDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockDetailAllopenF((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeLockDetailLockname((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLockDetailPwdopenF((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeLockDetailAlongtF((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeLockDetailJxopenF((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableField reports when its value is set, marks bit 0x1 and
     * asks for a rebind; any other id returns false and leaves the mask alone.
     */
    private boolean onChangeLockDetailAllopenF(android.databinding.ObservableField<Boolean> LockDetailAllopenF, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as above for the lockname slot, marking bit 0x2 so only the text view is
     * rewritten.
     */
    private boolean onChangeLockDetailLockname(android.databinding.ObservableField<String> LockDetailLockname, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the pwdopenF slot, marking bit 0x4.
     */
    private boolean onChangeLockDetailPwdopenF(android.databinding.ObservableField<Boolean> LockDetailPwdopenF, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the alongtF slot, marking bit 0x8.
     */
    private boolean onChangeLockDetailAlongtF(android.databinding.ObservableField<Boolean> LockDetailAlongtF, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for the jxopenF slot, marking bit 0x10.
     */
    private boolean onChangeLockDetailJxopenF(android.databinding.ObservableField<Boolean> LockDetailJxopenF, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false, and those defaults are what the views receive when
        // the view model or one of its fields is null.
        boolean androidDatabindingDynamicUtilSafeUnboxLockDetailAllopenFGet = false;
        android.graphics.drawable.Drawable lockDetailJxopenFMboundView10AndroidDrawableManageBoxBtnOnMboundView10AndroidDrawableManageBoxBtnOff = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailPassUserCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailLongTimeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailPwdOpenCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailOpenLockVoiceCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> lockDetailAllopenF = null;
        java.lang.Boolean lockDetailJxopenFGet = null;
        android.databinding.ObservableField<java.lang.String> lockDetailLockname = null;
        // The model is read once into a local, so the whole pass works on one object; a later
        // setLockDetail sets 0x20 again and triggers a further pass.
        com.garnotra.ehomeharbin.ui.product.lock.f300.LockDetailViewModel lockDetail = mLockDetail;
        android.graphics.drawable.Drawable lockDetailAllopenFMboundView16AndroidDrawableManageBoxBtnOnMboundView16AndroidDrawableManageBoxBtnOff = null;
        android.databinding.ObservableField<java.lang.Boolean> lockDetailPwdopenF = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailFingerprintUserCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> lockDetailAlongtF = null;
        com.garnotra.ehomeharbin.data.bean.DeviceManage lockDetailMDeviceManager = null;
        android.graphics.drawable.Drawable lockDetailAlongtFMboundView12AndroidDrawableManageBoxBtnOnMboundView12AndroidDrawableManageBoxBtnOff = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailModeConnentCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailDeleteLockCommand = null;
        java.lang.Boolean lockDetailPwdopenFGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxLockDetailPwdopenFGet = false;
        java.lang.String lockDetailMDeviceManagerTitle = null;
        java.lang.String lockDetailMDeviceManagerEqmsn = null;
        java.lang.String lockDetailLocknameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> lockDetailJxopenF = null;
        android.graphics.drawable.Drawable lockDetailPwdopenFMboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = null;
        boolean androidDatabindingDynamicUtilSafeUnboxLockDetailJxopenFGet = false;
        java.lang.Boolean lockDetailAllopenFGet = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailDoorVoiceCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailHolidayModeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailConnectCommand = null;
        java.lang.Boolean lockDetailAlongtFGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxLockDetailAlongtFGet = false;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailButtonVoiceCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand lockDetailTempPwdCommand = null;

        // 0x7f covers all seven change bits; every write mask below lies inside it, so with no
        // bits set nothing is read or written.
        if ((dirtyFlags & 0x7fl) != 0) {


            // Commands and device data are plain fields that are not observed, so they are reread
            // only when the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x60l) != 0) {

                if (lockDetail != null) {
                    // read lockDetail
                    lockDetailPassUserCommand = lockDetail.passUserCommand;
                    lockDetailLongTimeCommand = lockDetail.longTimeCommand;
                    lockDetailPwdOpenCommand = lockDetail.pwdOpenCommand;
                    lockDetailOpenLockVoiceCommand = lockDetail.openLockVoiceCommand;
                    lockDetailFingerprintUserCommand = lockDetail.fingerprintUserCommand;
                    lockDetailMDeviceManager = lockDetail.mDeviceManager;
                    lockDetailModeConnentCommand = lockDetail.modeConnentCommand;
                    lockDetailDeleteLockCommand = lockDetail.deleteLockCommand;
                    lockDetailDoorVoiceCommand = lockDetail.doorVoiceCommand;
                    lockDetailHolidayModeCommand = lockDetail.holidayModeCommand;
                    lockDetailConnectCommand = lockDetail.connectCommand;
                    lockDetailButtonVoiceCommand = lockDetail.buttonVoiceCommand;
                    lockDetailTempPwdCommand = lockDetail.tempPwdCommand;
                }


                // A null mDeviceManager leaves title and eqmsn null, and those nulls are then
                // passed to the two form rows.
                if (lockDetailMDeviceManager != null) {
                    // read lockDetail.mDeviceManager.title
                    lockDetailMDeviceManagerTitle = lockDetailMDeviceManager.getTitle();
                    // read lockDetail.mDeviceManager.eqmsn
                    lockDetailMDeviceManagerEqmsn = lockDetailMDeviceManager.getEqmsn();
                }
            }
            // For example, when allopenF is set to true its callback sets 0x1, so dirtyFlags is
            // 0x1: this block runs because 0x61 & 0x1 is nonzero, the 0x60 block is skipped, and
            // at the end only mboundView16 gets a new drawable.
            if ((dirtyFlags & 0x61l) != 0) {

                if (lockDetail != null) {
                    // read lockDetail.allopenF
                    lockDetailAllopenF = lockDetail.allopenF;
                }
                // Moves the listener in slot 0 onto the current model's field, dropping one left
                // on a previous model's field; with null it only removes the listener. It must run
                // on every pass through this block, or a replaced model's field would not be
                // watched.
                updateRegistration(0, lockDetailAllopenF);


                if (lockDetailAllopenF != null) {
                    // read lockDetail.allopenF.get()
                    lockDetailAllopenFGet = lockDetailAllopenF.get();
                }


                    // read android.databinding.DynamicUtil.safeUnbox(lockDetail.allopenF.get())
                    androidDatabindingDynamicUtilSafeUnboxLockDetailAllopenFGet = android.databinding.DynamicUtil.safeUnbox(lockDetailAllopenFGet);
                if((dirtyFlags & 0x61l) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxLockDetailAllopenFGet) {
                            dirtyFlags |= 0x400l;
                    }
                    else {
                            dirtyFlags |= 0x200l;
                    }
                }


                // read android.databinding.DynamicUtil.safeUnbox(lockDetail.allopenF.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                lockDetailAllopenFMboundView16AndroidDrawableManageBoxBtnOnMboundView16AndroidDrawableManageBoxBtnOff = androidDatabindingDynamicUtilSafeUnboxLockDetailAllopenFGet ? getDrawableFromResource(mboundView16, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView16, R.drawable.manage_box_btn_off);
            }
            // lockname needs no drawable choice; its value goes straight to the text view and may
            // be null.
            if ((dirtyFlags & 0x62l) != 0) {

                if (lockDetail != null) {
                    // read lockDetail.lockname
                    lockDetailLockname = lockDetail.lockname;
                }
                // Slot 1 is re-pointed the same way as slot 0, so later lockname changes land in
                // onChangeLockDetailLockname.
                updateRegistration(1, lockDetailLockname);


                if (lockDetailLockname != null) {
                    // read lockDetail.lockname.get()
                    lockDetailLocknameGet = lockDetailLockname.get();
                }
            }
            // Same steps as allopenF, for pwdopenF in slot 2, choosing the drawable for
            // mboundView14.
            if ((dirtyFlags & 0x64l) != 0) {

                if (lockDetail != null) {
                    // read lockDetail.pwdopenF
                    lockDetailPwdopenF = lockDetail.pwdopenF;
                }
                updateRegistration(2, lockDetailPwdopenF);


                if (lockDetailPwdopenF != null) {
                    // read lockDetail.pwdopenF.get()
                    lockDetailPwdopenFGet = lockDetailPwdopenF.get();
                }


                    // read android.databinding.DynamicUtil.safeUnbox(lockDetail.pwdopenF.get())
                    androidDatabindingDynamicUtilSafeUnboxLockDetailPwdopenFGet = android.databinding.DynamicUtil.safeUnbox(lockDetailPwdopenFGet);
                if((dirtyFlags & 0x64l) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxLockDetailPwdopenFGet) {
                            dirtyFlags |= 0x1000l;
                    }
                    else {
                            dirtyFlags |= 0x800l;
                    }
                }


                // read android.databinding.DynamicUtil.safeUnbox(lockDetail.pwdopenF.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                lockDetailPwdopenFMboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = androidDatabindingDynamicUtilSafeUnboxLockDetailPwdopenFGet ? getDrawableFromResource(mboundView14, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView14, R.drawable.manage_box_btn_off);
            }
            // Same steps for alongtF in slot 3, choosing the drawable for mboundView12.
            if ((dirtyFlags & 0x68l) != 0) {

                if (lockDetail != null) {
                    // read lockDetail.alongtF
                    lockDetailAlongtF = lockDetail.alongtF;
                }
                updateRegistration(3, lockDetailAlongtF);


                if (lockDetailAlongtF != null) {
                    // read lockDetail.alongtF.get()
                    lockDetailAlongtFGet = lockDetailAlongtF.get();
                }


                    // read android.databinding.DynamicUtil.safeUnbox(lockDetail.alongtF.get())
                    androidDatabindingDynamicUtilSafeUnboxLockDetailAlongtFGet = android.databinding.DynamicUtil.safeUnbox(lockDetailAlongtFGet);
                if((dirtyFlags & 0x68l) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxLockDetailAlongtFGet) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }


                // read android.databinding.DynamicUtil.safeUnbox(lockDetail.alongtF.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                lockDetailAlongtFMboundView12AndroidDrawableManageBoxBtnOnMboundView12AndroidDrawableManageBoxBtnOff = androidDatabindingDynamicUtilSafeUnboxLockDetailAlongtFGet ? getDrawableFromResource(mboundView12, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView12, R.drawable.manage_box_btn_off);
            }
            // Same steps for jxopenF in slot 4, choosing the drawable for mboundView10.
            if ((dirtyFlags & 0x70l) != 0) {

                if (lockDetail != null) {
                    // read lockDetail.jxopenF
                    lockDetailJxopenF = lockDetail.jxopenF;
                }
                updateRegistration(4, lockDetailJxopenF);


                if (lockDetailJxopenF != null) {
                    // read lockDetail.jxopenF.get()
                    lockDetailJxopenFGet = lockDetailJxopenF.get();
                }


                    // read android.databinding.DynamicUtil.safeUnbox(lockDetail.jxopenF.get())
                    androidDatabindingDynamicUtilSafeUnboxLockDetailJxopenFGet = android.databinding.DynamicUtil.safeUnbox(lockDetailJxopenFGet);
                if((dirtyFlags & 0x70l) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxLockDetailJxopenFGet) {
                            dirtyFlags |= 0x100l;
                    }
                    else {
                            dirtyFlags |= 0x80l;
                    }
                }


                // read android.databinding.DynamicUtil.safeUnbox(lockDetail.jxopenF.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                lockDetailJxopenFMboundView10AndroidDrawableManageBoxBtnOnMboundView10AndroidDrawableManageBoxBtnOff = androidDatabindingDynamicUtilSafeUnboxLockDetailJxopenFGet ? getDrawableFromResource(mboundView10, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView10, R.drawable.manage_box_btn_off);
            }
        }
        // Write phase: each view is written only under the same mask that computed its value, so a
        // local whose branch was skipped never overwrites a view with its default.
        if ((dirtyFlags & 0x70l) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, lockDetailJxopenFMboundView10AndroidDrawableManageBoxBtnOnMboundView10AndroidDrawableManageBoxBtnOff);
        }
        // Under 0x60 the nine click views in this part and the three below get the model's
        // commands, and the two form rows get the title and eqmsn read from the device manager.
        if ((dirtyFlags & 0x60l) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, lockDetailLongTimeCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView13, lockDetailPwdOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, lockDetailHolidayModeCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView17, lockDetailConnectCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView19, lockDetailDoorVoiceCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView20, lockDetailButtonVoiceCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView22, lockDetailTempPwdCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView23, lockDetailModeConnentCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView24, lockDetailDeleteLockCommand);
            this.mboundView3.setContentStr(lockDetailMDeviceManagerTitle);
            this.mboundView4.setContentStr(lockDetailMDeviceManagerEqmsn);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, lockDetailPassUserCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, lockDetailFingerprintUserCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, lockDetailOpenLockVoiceCommand);
        }
        // Writes the alongtF drawable only when bit 0x8, 0x20 or 0x40 was set.
        if ((dirtyFlags & 0x68l) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, lockDetailAlongtFMboundView12AndroidDrawableManageBoxBtnOnMboundView12AndroidDrawableManageBoxBtnOff);
        }
        // Writes the pwdopenF drawable only when bit 0x4, 0x20 or 0x40 was set.
        if ((dirtyFlags & 0x64l) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, lockDetailPwdopenFMboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff);
        }
        // Writes the allopenF drawable only when bit 0x1, 0x20 or 0x40 was set.
        if ((dirtyFlags & 0x61l) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView16, lockDetailAllopenFMboundView16AndroidDrawableManageBoxBtnOnMboundView16AndroidDrawableManageBoxBtnOff);
        }
        // Writes the lock name only when bit 0x2, 0x20 or 0x40 was set; a null name is passed
        // through as null.
        if ((dirtyFlags & 0x62l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lockDetailLocknameGet);
        }
    }

    /**
     * Uses the app-wide default binding component.
     */
    public static FragmentYgDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates fragment_yg_detail into root, attaching it only if attachToRoot is
     * true, and returns its binding; the cast assumes that layout maps to this class.
     */
    public static FragmentYgDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentYgDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_yg_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default component and no parent view.
     */
    public static FragmentYgDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied, then
     * hands the view to bind for the tag check.
     */
    public static FragmentYgDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_yg_detail, null, false), bindingComponent);
    }
    /**
     * Uses the default component.
     */
    public static FragmentYgDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentYgDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the marker this layout puts on its root, including a
        // null tag, since equals(null) is false; the exception message includes the tag that was
        // found.
        if (!"layout/fragment_yg_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentYgDetailBinding(bindingComponent, view);
    }
}
