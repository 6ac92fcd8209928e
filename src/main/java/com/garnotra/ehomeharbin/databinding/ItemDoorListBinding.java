/*
 * Binds one door list row to an ItemDoorBellNewVM, showing the door title and wiring five row
 * areas to the view model's ReplyCommand fields. setItemDoorBellNewVm stores the model, sets dirty
 * bit 0x1 and asks for a rebind, and invalidateAll does the same with bit 0x2. A later
 * executeBindings pass then reads the model and pushes its values into the views. Every static
 * inflate and bind route ends in the constructor, which finds the views with mapBindings and
 * schedules the first pass.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM;

public class ItemDoorListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 7 and 8 of the bindings
     * array; slots 0 to 6 are found through the tags the layout puts on its bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ring_work_state, 7);
        sViewsWithIds.put(R.id.ring_cd_state, 8);
    }

    public final FrameLayout itemDetail;
    private final LinearLayout mboundView0;
    public final LinearLayout ringAlarmRecord;
    public final TextView ringCdState;
    public final TextView ringName;
    public final LinearLayout ringPersonRecord;
    public final LinearLayout ringPicRecord;
    public final LinearLayout ringSetting;
    public final TextView ringWorkState;
    private com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM mItemDoorBellNewVm;
    /**
     * Bit 0x1 means a new view model and bit 0x2 means a full refresh. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemDoorListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Nine slots: 0 to 6 are the tagged bound views, and 7 and 8 are the two id-only views
        // listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemDetail = (FrameLayout) bindings[2];
        this.itemDetail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ringAlarmRecord = (LinearLayout) bindings[3];
        this.ringAlarmRecord.setTag(null);
        // ringCdState and ringWorkState were found by id, so there is no binding tag to clear on
        // them, unlike the other views.
        this.ringCdState = (TextView) bindings[8];
        this.ringName = (TextView) bindings[1];
        this.ringName.setTag(null);
        this.ringPersonRecord = (LinearLayout) bindings[4];
        this.ringPersonRecord.setTag(null);
        this.ringPicRecord = (LinearLayout) bindings[5];
        this.ringPicRecord.setTag(null);
        this.ringSetting = (LinearLayout) bindings[6];
        this.ringSetting.setTag(null);
        this.ringWorkState = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass, so the row gets its starting state even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which is enough because executeBindings acts on any bit
            // inside mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setter call or invalidateAll.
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
            // Only variable id 81 is accepted; any other id returns false. A value of the wrong
            // type fails the cast with ClassCastException.
            case 81:
                setItemDoorBellNewVm((com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemDoorBellNewVm(ItemDoorBellNewVM ItemDoorBellNewVm) {
        this.mItemDoorBellNewVm = ItemDoorBellNewVm;
        synchronized(this) {
            // The views are not touched here; they change only on the executeBindings pass that
            // requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM getItemDoorBellNewVm() {
        return mItemDoorBellNewVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // while the views update sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand onSettingClick = null;
        com.kelin.mvvmlight.command.ReplyCommand onAlarmClick = null;
        com.kelin.mvvmlight.command.ReplyCommand onVedioClick = null;
        com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM itemDoorBellNewVm = mItemDoorBellNewVm;
        com.kelin.mvvmlight.command.ReplyCommand onHistoryClick = null;
        com.kelin.mvvmlight.command.ReplyCommand onAlarmPersonClick = null;
        com.garnotra.ehomeharbin.data.bean.doorbellbean.DoorManage doorManage = null;
        java.lang.String doorManageTitle = null;

        // A null view model leaves all five commands and the title null. A model whose doorManage
        // is null still supplies its commands, but the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemDoorBellNewVm != null) {
                    // read itemDoorBellNewVm.onSettingClick
                    onSettingClick = itemDoorBellNewVm.onSettingClick;
                    // read itemDoorBellNewVm.onAlarmClick
                    onAlarmClick = itemDoorBellNewVm.onAlarmClick;
                    // read itemDoorBellNewVm.onVedioClick
                    onVedioClick = itemDoorBellNewVm.onVedioClick;
                    // read itemDoorBellNewVm.onHistoryClick
                    onHistoryClick = itemDoorBellNewVm.onHistoryClick;
                    // read itemDoorBellNewVm.onAlarmPersonClick
                    onAlarmPersonClick = itemDoorBellNewVm.onAlarmPersonClick;
                    // read itemDoorBellNewVm.doorManage
                    doorManage = itemDoorBellNewVm.doorManage;
                }


                if (doorManage != null) {
                    // read itemDoorBellNewVm.doorManage.getTitle()
                    doorManageTitle = doorManage.getTitle();
                }
        }
        // Bits 0x1 and 0x2 lead to the same result: all six view properties are applied again,
        // including null values.
        if ((dirtyFlags & 0x3L) != 0) {

            // itemDetail is wired to onVedioClick, ringPicRecord to onHistoryClick, and
            // ringPersonRecord to onAlarmPersonClick.
            ViewBindingAdapter.clickCommand(this.itemDetail, onVedioClick);
            ViewBindingAdapter.clickCommand(this.ringAlarmRecord, onAlarmClick);
            TextViewBindingAdapter.setText(this.ringName, doorManageTitle);
            ViewBindingAdapter.clickCommand(this.ringPersonRecord, onAlarmPersonClick);
            ViewBindingAdapter.clickCommand(this.ringPicRecord, onHistoryClick);
            ViewBindingAdapter.clickCommand(this.ringSetting, onSettingClick);
        }
    }

    public static ItemDoorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates item_door_list under the given parent; attachToRoot decides whether the row is
        // added to that parent.
        return (ItemDoorListBinding)DataBindingUtil.<ItemDoorListBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_door_list, root, attachToRoot, bindingComponent);
    }
    public static ItemDoorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorListBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_door_list, null, false), bindingComponent);
    }
    public static ItemDoorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDoorListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, throws RuntimeException with the tag that was found.
        if (!"layout/item_door_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDoorListBinding(bindingComponent, view);
    }
}
