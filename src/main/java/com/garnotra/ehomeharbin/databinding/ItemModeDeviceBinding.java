/*
 * Binds one DeviceControl object to a seven-view list item: a check icon, a device icon, a title,
 * a delete text, a status text and an on/off image. Plain getters and click commands are read once
 * each time the object is replaced. The icon, isOpen, isChecked and isSetCommand ObservableFields
 * are watched through listener slots 0 to 3, so a change to any of them marks only its own dirty
 * bit. executeBindings then reruns just the matching compute-and-apply blocks. The static inflate
 * and bind helpers create the binding, and bind checks the root tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceControl;

public class ItemModeDeviceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private DeviceControl mEqment;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mean that icon, isOpen, isChecked or isSetCommand changed; 0x10
     * means setEqment was called and 0x20 means invalidateAll was called. Each compute block tests
     * its own bit together with 0x30, so a new object or a full invalidation refreshes everything.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final ImageView mboundView6;

    public ItemModeDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves four listener slots, one for each ObservableField that executeBindings
        // registers with updateRegistration(0..3, ...).
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 so the first pass runs every block and registers all four field listeners.
        invalidateAll();
    }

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
        switch(variableId) {
            // Any other variable id is refused with false, leaving mEqment unchanged.
            case 68 :
                setEqment((com.garnotra.ehomeharbin.data.bean.DeviceControl) variable);
                return true;
        }
        return false;
    }

    public void setEqment(DeviceControl Eqment) {
        this.mEqment = Eqment;
        synchronized(this) {
            // Bit 0x10 appears in every mask from 0x30 to 0x38, so replacing the object rereads
            // all of its members and moves all four listeners onto the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public DeviceControl getEqment() {
        return mEqment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number that was passed to updateRegistration, so slot 2,
        // for example, is the isChecked field. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEqmentIcon((android.databinding.ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeEqmentIsOpen((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeEqmentIsChecked((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeEqmentIsSetCommand((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEqmentIcon(android.databinding.ObservableField<Integer> EqmentIcon, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the icon dirty; any other field id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEqmentIsOpen(android.databinding.ObservableField<Boolean> EqmentIsOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEqmentIsChecked(android.databinding.ObservableField<Boolean> EqmentIsChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEqmentIsSetCommand(android.databinding.ObservableField<Boolean> EqmentIsSetCommand, int fieldId) {
        switch (fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable eqmentIsCheckedMboundView1AndroidDrawableIcCheckedBtnMboundView1AndroidDrawableIcUncheckedBtn = null;
        java.lang.Boolean eqmentIsSetCommandGet = null;
        java.lang.Boolean eqmentIsCheckedGet = null;
        java.lang.String eqmentTitle = null;
        com.garnotra.ehomeharbin.data.bean.DeviceControl eqment = mEqment;
        int eqmentIsIReqmBooleanTrueViewVISIBLEViewGONE = 0;
        java.lang.Boolean eqmentIsOpenGet = null;
        java.lang.Integer eqmentIconGet = null;
        int androidDatabindingDynamicUtilSafeUnboxEqmentIconGet = 0;
        java.lang.String eqmentIsSetCommandBooleanTrueMboundView5AndroidStringIsSettingMboundView5AndroidStringNoSetting = null;
        com.kelin.mvvmlight.command.ReplyCommand eqmentOnCheckedClick = null;
        boolean eqmentIsIReqm = false;
        int eqmentIsSetCommandBooleanTrueViewVISIBLEViewGONE = 0;
        int eqmentIsIReqmBooleanTrueViewGONEViewVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand eqmentOnItemClick = null;
        android.databinding.ObservableField<Integer> eqmentIcon = null;
        android.graphics.drawable.Drawable eqmentIsOpenBooleanTrueMboundView6AndroidDrawableSceneselfBtnKaigOnMboundView6AndroidDrawableSceneselfBtnKaigOff = null;
        android.databinding.ObservableField<Boolean> eqmentIsOpen = null;
        android.databinding.ObservableField<Boolean> eqmentIsChecked = null;
        com.kelin.mvvmlight.command.ReplyCommand eqmentOnDeleteClick = null;
        com.kelin.mvvmlight.command.ReplyCommand eqmentOnLongClick = null;
        android.databinding.ObservableField<Boolean> eqmentIsSetCommand = null;

        // 0x3f is the union of all six bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands, title and isIReqm come from plain members with no listener, so they are
            // only reread when the object is replaced or everything is invalidated. isIReqm
            // decides which of mboundView5 and mboundView6 is shown: true shows mboundView5 and
            // hides mboundView6, and false does the reverse.
            if ((dirtyFlags & 0x30L) != 0) {
                // If eqment is null, the commands and title stay null and isIReqm stays false, so
                // mboundView6 is visible and mboundView5 is gone.
                if (eqment != null) {
                    // read Eqment.title
                    eqmentTitle = eqment.getTitle();
                    // read Eqment.onCheckedClick
                    eqmentOnCheckedClick = eqment.onCheckedClick;
                    // read Eqment.isIReqm
                    eqmentIsIReqm = eqment.isIReqm();
                    // read Eqment.onItemClick
                    eqmentOnItemClick = eqment.onItemClick;
                    // read Eqment.onDeleteClick
                    eqmentOnDeleteClick = eqment.onDeleteClick;
                    // read Eqment.onLongClick
                    eqmentOnLongClick = eqment.onLongClick;
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(eqmentIsIReqm) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read Eqment.isIReqm() ? View.VISIBLE : View.GONE
                eqmentIsIReqmBooleanTrueViewVISIBLEViewGONE = ((eqmentIsIReqm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Eqment.isIReqm() ? View.GONE : View.VISIBLE
                eqmentIsIReqmBooleanTrueViewGONEViewVISIBLE = ((eqmentIsIReqm) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (eqment != null) {
                    // read Eqment.icon
                    eqmentIcon = eqment.icon;
                }
                // Moves listener slot 0 onto the current icon field. Passing null when eqment or
                // its icon is null removes the old listener, so an earlier object cannot trigger
                // rebinds.
                updateRegistration(0, eqmentIcon);

                if (eqmentIcon != null) {
                    // read Eqment.icon.get()
                    eqmentIconGet = eqmentIcon.get();
                }

                // safeUnbox turns a null Integer into 0, so a missing icon value passes 0 to
                // setImageUrlWithHolders.
                androidDatabindingDynamicUtilSafeUnboxEqmentIconGet = android.databinding.DynamicUtil.safeUnbox(eqmentIconGet);
            }
            // Same pattern for isOpen in slot 1; the unboxed value chooses between the two
            // drawables shown on mboundView6.
            if ((dirtyFlags & 0x32L) != 0) {
                if (eqment != null) {
                    // read Eqment.isOpen
                    eqmentIsOpen = eqment.isOpen;
                }
                updateRegistration(1, eqmentIsOpen);

                if (eqmentIsOpen != null) {
                    // read Eqment.isOpen.get()
                    eqmentIsOpenGet = eqmentIsOpen.get();
                }
                // A null Boolean unboxes to false, so a missing isOpen shows the off drawable.
                boolean eqmentIsOpenBooleanTrue = android.databinding.DynamicUtil.safeUnbox(eqmentIsOpenGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(eqmentIsOpenBooleanTrue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read Eqment.isOpen.get() ? @drawable/sceneself_btn_kaig_on : @drawable/sceneself_btn_kaig_off
                    eqmentIsOpenBooleanTrueMboundView6AndroidDrawableSceneselfBtnKaigOnMboundView6AndroidDrawableSceneselfBtnKaigOff = eqmentIsOpenBooleanTrue ? getDrawableFromResource(mboundView6, R.drawable.sceneself_btn_kaig_on) : getDrawableFromResource(mboundView6, R.drawable.sceneself_btn_kaig_off);
            }
            // The isChecked field in slot 2 chooses the checked or unchecked drawable for
            // mboundView1, and a null value counts as unchecked.
            if ((dirtyFlags & 0x34L) != 0) {
                if (eqment != null) {
                    // read Eqment.isChecked
                    eqmentIsChecked = eqment.isChecked;
                }
                updateRegistration(2, eqmentIsChecked);

                if (eqmentIsChecked != null) {
                    // read Eqment.isChecked.get()
                    eqmentIsCheckedGet = eqmentIsChecked.get();
                }
                boolean eqmentIsCheckedBooleanTrue = android.databinding.DynamicUtil.safeUnbox(eqmentIsCheckedGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(eqmentIsCheckedBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read Eqment.isChecked.get() ? @drawable/ic_checked_btn : @drawable/ic_unchecked_btn
                    eqmentIsCheckedMboundView1AndroidDrawableIcCheckedBtnMboundView1AndroidDrawableIcUncheckedBtn = eqmentIsCheckedBooleanTrue ? getDrawableFromResource(mboundView1, R.drawable.ic_checked_btn) : getDrawableFromResource(mboundView1, R.drawable.ic_unchecked_btn);
            }
            // The isSetCommand field in slot 3 drives two views. For example, true makes
            // mboundView4 VISIBLE and sets mboundView5 to the isSetting string, while false or
            // null hides mboundView4 and shows noSetting.
            if ((dirtyFlags & 0x38L) != 0) {
                if (eqment != null) {
                    // read Eqment.isSetCommand
                    eqmentIsSetCommand = eqment.isSetCommand;
                }
                updateRegistration(3, eqmentIsSetCommand);

                if (eqmentIsSetCommand != null) {
                    // read Eqment.isSetCommand.get()
                    eqmentIsSetCommandGet = eqmentIsSetCommand.get();
                }
                boolean eqmentIsSetCommandBooleanTrue = android.databinding.DynamicUtil.safeUnbox(eqmentIsSetCommandGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(eqmentIsSetCommandBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read Eqment.isSetCommand.get() ? @string/isSetting : @string/noSetting
                eqmentIsSetCommandBooleanTrueMboundView5AndroidStringIsSettingMboundView5AndroidStringNoSetting = eqmentIsSetCommandBooleanTrue ? mboundView5.getResources().getString(R.string.isSetting) : mboundView5.getResources().getString(R.string.noSetting);
                // read Eqment.isSetCommand.get() ? View.VISIBLE : View.GONE
                eqmentIsSetCommandBooleanTrueViewVISIBLEViewGONE = ((eqmentIsSetCommandBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        // Each apply block uses the same mask as its compute block, so only views whose inputs
        // were recomputed are touched. For example, a change to isChecked alone gives flags 0x4,
        // so only mboundView1's drawable is reset here and the click commands are not rebound.
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, eqmentIsCheckedMboundView1AndroidDrawableIcCheckedBtnMboundView1AndroidDrawableIcUncheckedBtn);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Commands are rebound only under 0x30, that is, only when the object itself changes,
            // because they are plain fields with no change notification.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, eqmentOnCheckedClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eqmentTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, eqmentOnDeleteClick);
            this.mboundView5.setVisibility(eqmentIsIReqmBooleanTrueViewVISIBLEViewGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, eqmentOnLongClick);
            this.mboundView6.setVisibility(eqmentIsIReqmBooleanTrueViewGONEViewVISIBLE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, eqmentOnItemClick);
        }
        // Runs when the icon field changes (0x1) or when the whole object is replaced.
        if ((dirtyFlags & 0x31L) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxEqmentIconGet);
        }
        // mboundView5's visibility is set under 0x30 from isIReqm, while its text is set here from
        // isSetCommand, so the two inputs update the same view independently.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView4.setVisibility(eqmentIsSetCommandBooleanTrueViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eqmentIsSetCommandBooleanTrueMboundView5AndroidStringIsSettingMboundView5AndroidStringNoSetting);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, eqmentIsOpenBooleanTrueMboundView6AndroidDrawableSceneselfBtnKaigOnMboundView6AndroidDrawableSceneselfBtnKaigOff);
        }
    }
    public static ItemModeDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil inflates the layout and builds the binding, and
        // attachToRoot decides whether the view joins that parent.
        return (ItemModeDeviceBinding)DataBindingUtil.<ItemModeDeviceBinding>inflate(inflater,
                com.garnotra.ehomeharbin.R.layout.item_mode_device, root, attachToRoot, bindingComponent);
    }
    public static ItemModeDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeDeviceBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked the same
        // way as for an existing view.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_mode_device, null, false), bindingComponent);
    }
    public static ItemModeDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout is accepted; any other tag, null included,
        // throws before the constructor casts the child views.
        if (!"layout/item_mode_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeDeviceBinding(bindingComponent, view);
    }
}
