/*
 * Binds one RepairTypeItemInfo to a row whose only bound child is a CheckBox. The box shows the
 * item's renovation title, is checked from the item's observable isChecked field, and passes
 * clicks to the item's onItemClick command. Values reach the binding by two routes: setRepairType
 * or setVariable for a new item, and onFieldChange when the registered isChecked field changes.
 * Both routes only set bits in mDirtyFlags and request a rebind. executeBindings later reads those
 * bits and pushes only the affected values to the CheckBox.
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
 * One repair type to choose: the title of repairType, checked while repairType.isChecked, a click runs
 * repairType.onItemClick.
 */
public class ItemRepairTypeBinding extends ViewDataBinding {

    /**
     * Null here means the layout has no included layouts and no views kept only for their id, so
     * mapBindings finds the views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.CheckBox cbType;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo mRepairType;

    /* Dirty flags
        0x1L: repairType.isChecked
        0x2L: repairType
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super reserves one observed-field slot, which repairType.isChecked uses as
     * local id 0. mapBindings returns the 2 tagged views, with index 0 as the root LinearLayout
     * and index 1 as the CheckBox.
     */
    public ItemRepairTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the binding markers from the views. setRootTag
        // then attaches this binding to the root, and invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        this.cbType = (android.widget.CheckBox) bindings[1];
        this.cbType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 is set. executeBindings tests it with both the 0x6
                // and 0x7 masks, so one pass refreshes the text, the click command and the checked
                // state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, with every bit set, so the binding reports pending work
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 127 is handled here. Any other id returns false so the caller can tell the
        // variable is not part of this layout, and a value of the wrong type fails the cast with a
        // ClassCastException.
        switch(variableId) {
            case 127 :
                setRepairType((com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRepairType(com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo RepairType) {
        this.mRepairType = RepairType;
        // The item is stored before bit 0x2 is set, so the scheduled bind reads the new item.
        // notifyPropertyChanged informs observers of the binding itself, and requestRebind
        // schedules executeBindings. A null item is accepted.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo getRepairType() {
        return mRepairType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRepairTypeIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField.set reports for a whole-value change, marks bit 0x1
     * and returns true, which lets the base class schedule a rebind. Any other id returns false
     * and leaves the row unchanged.
     */
    private boolean onChangeRepairTypeIsChecked(android.databinding.ObservableField<java.lang.Boolean> RepairTypeIsChecked, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.community.repair.RepairTypeItemInfo repairType = mRepairType;
        java.lang.String repairTypeGetRenovationTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> repairTypeIsChecked = null;
        java.lang.Boolean repairTypeIsCheckedGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxRepairTypeIsCheckedGet = false;
        com.kelin.mvvmlight.command.ReplyCommand repairTypeOnItemClick = null;

        // Mask 0x6 means the item was replaced or a full rebind is due, so the title and command
        // are re-read. Mask 0x7 also includes a change to isChecked. For example, when only
        // isChecked changed the flags are 0x1: 0x1 & 0x6 is 0, so the text and command stay, while
        // 0x1 & 0x7 is 1, so only the check mark is reset.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (repairType != null) {
                    // read repairType.getRenovation_title()
                    repairTypeGetRenovationTitle = repairType.getRenovation_title();
                    // read repairType.onItemClick
                    repairTypeOnItemClick = repairType.onItemClick;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (repairType != null) {
                    // read repairType.isChecked
                    repairTypeIsChecked = repairType.isChecked;
                }
                // updateRegistration moves the slot-0 listener to the current isChecked field, or
                // drops it when the field is null. A replaced item's old field then stops
                // triggering rebinds and the new field starts.
                updateRegistration(0, repairTypeIsChecked);
                // A null item, a null field or a null value all end up unchecked, because
                // safeUnbox turns a null Boolean into false.
                if (repairTypeIsChecked != null) {
                    // read repairType.isChecked.get()
                    repairTypeIsCheckedGet = repairTypeIsChecked.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(repairType.isChecked.get())
                androidDatabindingDynamicUtilSafeUnboxRepairTypeIsCheckedGet = android.databinding.DynamicUtil.safeUnbox(repairTypeIsCheckedGet);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, both the title and the command are passed on as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cbType, repairTypeGetRenovationTitle);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.cbType, repairTypeOnItemClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbType, androidDatabindingDynamicUtilSafeUnboxRepairTypeIsCheckedGet);
        }
    }

    public static ItemRepairTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates item_repair_type and builds this binding for it,
     * attaching it to root only when attachToRoot is true.
     */
    public static ItemRepairTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRepairTypeBinding>inflate(inflater, R.layout.item_repair_type, root, attachToRoot, bindingComponent);
    }
    public static ItemRepairTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the view is inflated detached and handed to bind, which checks its tag
     * before building the binding.
     */
    public static ItemRepairTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_repair_type, null, false), bindingComponent);
    }
    public static ItemRepairTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of item_repair_type carries this tag string. Any other view, including one with
        // no tag, gets a RuntimeException that names the tag it found.
        if (!"layout/item_repair_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairTypeBinding(bindingComponent, view);
    }
}
