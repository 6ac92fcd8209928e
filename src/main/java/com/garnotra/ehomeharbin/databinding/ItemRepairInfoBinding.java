/*
 * Binds one RepairInfo, set through setRepairInfo or variable id 124, to a row of item_repair_info
 * that has four texts and a click command on the row. setRepairInfo sets bit 0x1 and requests a
 * rebind. executeBindings copies the flags, reads the onItemClick field and four getters from the
 * bean, and writes them all whenever bit 0x1 or the full-rebind bit 0x2 is set. Nothing in the
 * bean is observed, so edits to the same RepairInfo show only after another set or an
 * invalidateAll.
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
 * One repair report of a day: type, content, time and state of repairInfo, a click runs
 * repairInfo.onItemClick.
 */
public class ItemRepairInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo mRepairInfo;

    /* Dirty flags
        0x1L: repairInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemRepairInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots in layout order: the row at 0, title at 1, content at 2, time at 3 and status
        // at 4. This index order differs from the order in which the fields are declared above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under mask 0x3 this bit refreshes every view, just as a new repairInfo does.
                mDirtyFlags = 0x2L;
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
            case 124 :
                // The cast throws ClassCastException for an object that is not a RepairInfo; null
                // is accepted and empties the row.
                setRepairInfo((com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRepairInfo(com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo RepairInfo) {
        this.mRepairInfo = RepairInfo;
        synchronized(this) {
            // OR-ing keeps a full-rebind bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 124, matching the id in setVariable.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo getRepairInfo() {
        return mRepairInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id, because no observable is registered for this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a set made while the pass runs marks the next
            // pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view shows the same RepairInfo.
        com.garnotra.ehomeharbin.data.bean.community.repair.RepairInfo repairInfo = mRepairInfo;
        com.kelin.mvvmlight.command.ReplyCommand repairInfoOnItemClick = null;
        java.lang.String repairInfoGetRenovationTitle = null;
        java.lang.String repairInfoGetReportContent = null;
        java.lang.String repairInfoGetReportTimes = null;
        java.lang.String repairInfoGetReportProcessedStatus = null;

        // 0x3 covers the repairInfo bit and the full-rebind bit, so dirtyFlags 0x1 or 0x2 both
        // reach the reads; the inner check repeats the mask.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null repairInfo the command and all four texts stay null.
                if (repairInfo != null) {
                    // read repairInfo.onItemClick
                    repairInfoOnItemClick = repairInfo.onItemClick;
                    // read repairInfo.getRenovation_title()
                    repairInfoGetRenovationTitle = repairInfo.getRenovation_title();
                    // read repairInfo.getReport_content()
                    repairInfoGetReportContent = repairInfo.getReport_content();
                    // read repairInfo.getReport_times()
                    repairInfoGetReportTimes = repairInfo.getReport_times();
                    // read repairInfo.getReport_processed_status()
                    repairInfoGetReportProcessedStatus = repairInfo.getReport_processed_status();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command goes on the whole row, so a tap on any of the four texts reaches it.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, repairInfoOnItemClick);
            // The title text comes from getRenovation_title, not from a title getter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, repairInfoGetRenovationTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, repairInfoGetReportContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, repairInfoGetReportTimes);
            // The status string is shown exactly as the bean returns it, with no mapping to other
            // labels.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, repairInfoGetReportProcessedStatus);
        }
    }

    public static ItemRepairInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRepairInfoBinding>inflate(inflater, R.layout.item_repair_info, root, attachToRoot, bindingComponent);
    }
    public static ItemRepairInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_repair_info, null, false), bindingComponent);
    }
    public static ItemRepairInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view that is not the root of item_repair_info.
        if (!"layout/item_repair_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairInfoBinding(bindingComponent, view);
    }
}
