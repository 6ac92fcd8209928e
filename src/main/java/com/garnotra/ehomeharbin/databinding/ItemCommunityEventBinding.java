/*
 * Binds one community event row to an EventInfo: the title and description text, the column count
 * of an inner grid, and the event type and event count shown as decimal strings. setEventInfo
 * stores the bean, raises dirty bit 1 and schedules a rebind, and invalidateAll replaces the flags
 * with bit 2. executeBindings takes and clears the flags under the lock, then, when either bit is
 * set, reads the bean once and writes all five child views. The grid's column count is set, but
 * its items are not filled by this binding.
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.event.EventInfo;

public class ItemCommunityEventBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private EventInfo mEventInfo;
    /**
     * Every bit is set until the constructor calls invalidateAll, which leaves only the
     * full-refresh bit 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final GridView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemCommunityEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The six views, the root and five children, are all tagged, so the id map is null and the
        // slot numbers come from the tags.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GridView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Only schedules the work; views change when executeBindings runs, not during this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Accepts only variable id 70 and casts it to EventInfo; a value of another type under
            // this id throws ClassCastException.
            case 70:
                setEventInfo((EventInfo) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setEventInfo(EventInfo EventInfo) {
        this.mEventInfo = EventInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners of id 70 and then requests the rebind that copies the new
        // bean into the views.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    public EventInfo getEventInfo() {
        return this.mEventInfo;
    }

    /**
     * Returns false because this binding observes no fields, so changes inside an EventInfo are
     * picked up only after another setEventInfo or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a set made while the views are
            // being updated raises new flags for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The ints default to 0 and the strings to null, which are the values the views receive
        // when the bean is null.
        int EventInfoNumColumns = 0;
        int EventInfoEventType = 0;
        String StringValueOfEventInfoEventType = null;
        EventInfo EventInfo = this.mEventInfo;
        String StringValueOfEventInfoEventCount = null;
        String EventInfoEventDesc = null;
        String EventInfoEventTitle = null;
        int EventInfoEventCount = 0;
        if ((3 & dirtyFlags) != 0) {
            if (EventInfo != null) {
                EventInfoNumColumns = EventInfo.getNumColumns();
                EventInfoEventType = EventInfo.getEvent_type();
                EventInfoEventDesc = EventInfo.getEvent_desc();
                EventInfoEventTitle = EventInfo.getEvent_title();
                EventInfoEventCount = EventInfo.getEvent_count();
            }
            // The conversion sits outside the null check, so a null bean shows "0" for both type
            // and count instead of empty text; for example, a type of 3 and a count of 12 show "3"
            // and "12".
            StringValueOfEventInfoEventType = String.valueOf(EventInfoEventType);
            StringValueOfEventInfoEventCount = String.valueOf(EventInfoEventCount);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, EventInfoEventTitle);
            TextViewBindingAdapter.setText(this.mboundView2, EventInfoEventDesc);
            // The grid's column count is taken from the bean, and is 0 when the bean is null.
            this.mboundView3.setNumColumns(EventInfoNumColumns);
            TextViewBindingAdapter.setText(this.mboundView4, StringValueOfEventInfoEventType);
            TextViewBindingAdapter.setText(this.mboundView5, StringValueOfEventInfoEventCount);
        }
    }

    public static ItemCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent and casts the binding that DataBindingUtil creates for
        // this layout.
        return (ItemCommunityEventBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_event, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunityEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, so the layout params from a parent are not applied.
        return bind(inflater.inflate(R.layout.item_community_event, null, false), bindingComponent);
    }

    public static ItemCommunityEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; if it does not, the exception below reports the
        // actual tag.
        if ("layout/item_community_event_0".equals(view.getTag())) {
            return new ItemCommunityEventBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
