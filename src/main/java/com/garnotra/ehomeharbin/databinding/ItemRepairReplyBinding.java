/*
 * Binds one RepairProcessInfo, set through setRepairReply or variable id 126, to the reply text of
 * an item_repair_reply row. Only tvReply has an expression: executeBindings reads the remark and
 * writes it whenever bit 0x1 or the full-rebind bit 0x2 is set. The step image has no expression.
 * It is found by id and exposed as imgRepairDetail for outside code, and the binding itself never
 * writes to it.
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
 * One step of a repair's progress: the adapter sets the step icon and hides an empty reply; the reply
 * shows repairReply.remark.
 */
public class ItemRepairReplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 2 goes to the image view. The root at 0 and tvReply at 1 are found through their
        // binding tags instead.
        sViewsWithIds.put(R.id.img_repair_detail, 2);
    }

    // views
    public final android.widget.ImageView imgRepairDetail;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvReply;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo mRepairReply;

    /* Dirty flags
        0x1L: repairReply
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemRepairReplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the reply text and the image view found by id; the 0 passed to
        // super means no fields are observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReply = (android.widget.TextView) bindings[1];
        this.tvReply.setTag(null);
        // This view keeps its tag because it was found by id, not through a binding tag.
        this.imgRepairDetail = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under mask 0x3 this bit rewrites the reply text just as a new repairReply does.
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
            case 126 :
                // The cast throws ClassCastException for an object that is not a
                // RepairProcessInfo; null is accepted.
                setRepairReply((com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setRepairReply(com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo RepairReply) {
        this.mRepairReply = RepairReply;
        synchronized(this) {
            // OR-ing keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 126, the id that setVariable accepts.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo getRepairReply() {
        return mRepairReply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id; nothing in the bean is observed, so edits show only after
        // another set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a setRepairReply made during the pass marks the
            // next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses a single RepairProcessInfo.
        com.garnotra.ehomeharbin.data.bean.community.repair.RepairProcessInfo repairReply = mRepairReply;
        java.lang.String repairReplyGetRemark = null;

        // dirtyFlags 0x1 after a set or 0x2 after invalidateAll both pass the 0x3 mask; the inner
        // check repeats it.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null repairReply the remark stays null.
                if (repairReply != null) {
                    // read repairReply.getRemark()
                    repairReplyGetRemark = repairReply.getRemark();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the remark, or null when repairReply is null; the image view is never touched
            // here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, repairReplyGetRemark);
        }
    }

    public static ItemRepairReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRepairReplyBinding>inflate(inflater, R.layout.item_repair_reply, root, attachToRoot, bindingComponent);
    }
    public static ItemRepairReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_repair_reply, null, false), bindingComponent);
    }
    public static ItemRepairReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRepairReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view that is not the root of item_repair_reply.
        if (!"layout/item_repair_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRepairReplyBinding(bindingComponent, view);
    }
}
