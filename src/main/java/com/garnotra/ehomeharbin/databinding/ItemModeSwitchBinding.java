/*
 * Binds one ModeInfo, set through setMode or variable id 99, to a row of the item_mode_switch
 * layout. The row shows the title text, puts a click command on the whole row and shows or hides a
 * check mark. mode.isChoosed is an ObservableField, so the binding registers a listener on it in
 * slot 0. A later set on that field reaches onFieldChange, marks bit 0x1 and causes a pass that
 * updates only the check mark. Replacing the mode marks bit 0x2, refreshes every view and moves
 * the listener to the new mode's field.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * One mode a scene switch key can run: the title of mode, a check mark while mode.isChoosed, a click
 * runs mode.onItemClick.
 */
public class ItemModeSwitchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivChecked;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvTitle;
    // variables
    private com.garnotra.ehomeharbin.data.bean.ModeInfo mMode;

    /* Dirty flags
        0x1L: mode.isChoosed
        0x2L: mode
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemModeSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which mode.isChoosed uses under local id 0.
        super(bindingComponent, root, 1);
        // Three slots: the root row at 0, the title at 1 and the check mark at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivChecked = (android.widget.ImageView) bindings[2];
        this.ivChecked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both mask 0x6 and mask 0x7, so a full rebind refreshes the
                // click command, the title and the check mark.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            case 99 :
                // The cast throws ClassCastException for an object that is not a ModeInfo; null is
                // accepted.
                setMode((com.garnotra.ehomeharbin.data.bean.ModeInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMode(com.garnotra.ehomeharbin.data.bean.ModeInfo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // With bit 0x2 alone, dirtyFlags 0x2 passes both mask 0x6 and mask 0x7, so a new mode
            // refreshes all three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.ModeInfo getMode() {
        return mMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only slot, the one executeBindings registers for
                // mode.isChoosed.
                return onChangeModeIsChoosed((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeIsChoosed(android.databinding.ObservableField<java.lang.Boolean> ModeIsChoosed, int fieldId) {
        // An ObservableField reports fieldId 0 for its own set. Returning true makes the base
        // class request a rebind; any other id returns false, and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.garnotra.ehomeharbin.data.bean.ModeInfo mode = mMode;
        com.kelin.mvvmlight.command.ReplyCommand modeOnItemClick = null;
        java.lang.String modeGetTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> modeIsChoosed = null;
        java.lang.Boolean modeIsChoosedGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxModeIsChoosedGet = false;

        // The outer mask lets bit 0x1, 0x2 or 0x4 start a pass; the inner masks then decide which
        // reads are repeated.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only a new mode or a full rebind gets here. A change of isChoosed alone (0x1) skips
            // re-reading the title and the click command.
            if ((dirtyFlags & 0x6L) != 0) {
                if (mode != null) {
                    // read mode.onItemClick
                    modeOnItemClick = mode.onItemClick;
                    // read mode.getTitle()
                    modeGetTitle = mode.getTitle();
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (mode != null) {
                    // read mode.isChoosed
                    modeIsChoosed = mode.isChoosed;
                }
                // Points slot 0 at the current isChoosed and drops the listener on a previous
                // mode's field. With a null mode or a null field the slot is cleared, and check
                // changes are no longer observed.
                updateRegistration(0, modeIsChoosed);
                if (modeIsChoosed != null) {
                    // read mode.isChoosed.get()
                    modeIsChoosedGet = modeIsChoosed.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(mode.isChoosed.get())
                androidDatabindingDynamicUtilSafeUnboxModeIsChoosedGet = android.databinding.DynamicUtil.safeUnbox(modeIsChoosedGet);
            }
        }
        // Example: isChoosed.set(true) on the bound mode gives dirtyFlags 0x1. 0x1 & 0x6 is 0, so
        // this block is skipped, while 0x1 & 0x7 is 1, so the next block shows the mark.
        if ((dirtyFlags & 0x6L) != 0) {
            // The command is attached to the root row, so a tap anywhere on the row reaches it; it
            // is null when mode is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, modeOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modeGetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses GONE rather than INVISIBLE, so a row that is not chosen keeps no space for the
            // mark.
            this.ivChecked.setVisibility(androidDatabindingDynamicUtilSafeUnboxModeIsChoosedGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public static ItemModeSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemModeSwitchBinding>inflate(inflater, R.layout.item_mode_switch, root, attachToRoot, bindingComponent);
    }
    public static ItemModeSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeSwitchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mode_switch, null, false), bindingComponent);
    }
    public static ItemModeSwitchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeSwitchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view that is not the root of item_mode_switch.
        if (!"layout/item_mode_switch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeSwitchBinding(bindingComponent, view);
    }
}
