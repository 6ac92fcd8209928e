/*
 * Shows one LookDetail.Record.ListBean entry in a card, with its emergency content, position and
 * time each written to its own text view. setItem stores the item, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under a lock and writes all
 * three texts. Nothing inside the item is registered for observation, so a view update needs a new
 * setItem call or invalidateAll.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.ui.butler.look.model.LookDetail;

public class ItemLookRecordSubBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; the four bound views come from slots 0 to 3 of
        // mapBindings, and the constructor clears their tags.
        sViewsWithIds = null;
    }
    // views
    private final android.support.v7.widget.CardView rootCard;
    private final android.widget.TextView contentText;
    private final android.widget.TextView positionText;
    private final android.widget.TextView timeText;
    // variables
    private LookDetail.Record.ListBean mItem;

    /**
     * Bit 0x1 means the item was replaced and 0x2 means a full refresh. The -1 start marks the
     * binding as pending before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemLookRecordSubBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observed-field slots, which matches onFieldChange returning false for
        // every call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.positionText = (android.widget.TextView) bindings[2];
        this.positionText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; the 0x3 masks in executeBindings include it,
                // so all three texts are written on the next pass.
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
        // 78 is the only accepted variable id and is routed to setItem; every other id returns
        // false.
        switch(variableId) {
            case 78 :
                setItem((LookDetail.Record.ListBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(LookDetail.Record.ListBean Item) {
        // The item is stored before its bit is raised, so the rebind that requestRebind schedules
        // reads the new entry.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public LookDetail.Record.ListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a setItem call made during the write pass raise
        // its bit again for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEmergencyContent = null;
        java.lang.String itemEmergencyTime = null;
        java.lang.String itemEmergencyPosition = null;
        LookDetail.Record.ListBean item = mItem;

        // A new item (0x1) or a full refresh (0x2) rereads all three strings; with a null item
        // they stay null, and setText receives null for each view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.emergencyContent
                    itemEmergencyContent = item.getEmergency_content();
                    // read item.emergencyTime
                    itemEmergencyTime = item.getEmergency_time();
                    // read item.emergencyPosition
                    itemEmergencyPosition = item.getEmergency_position();
                }
        }
        // Uses the same mask as the read block, so the three views are always written together
        // from the same item.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemEmergencyContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, itemEmergencyPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemEmergencyTime);
        }
    }
    public static ItemLookRecordSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookRecordSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLookRecordSubBinding)DataBindingUtil.<ItemLookRecordSubBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_look_record_sub, root, attachToRoot, bindingComponent);
    }
    public static ItemLookRecordSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes through bind, so the tag check still runs.
     */
    public static ItemLookRecordSubBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_look_record_sub, null, false), bindingComponent);
    }
    public static ItemLookRecordSubBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLookRecordSubBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's own is rejected with a RuntimeException that
        // quotes the tag it found.
        if (!"layout/item_look_record_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLookRecordSubBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
