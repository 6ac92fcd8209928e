/*
 * Shows one MessageDetails as an alarm record row: an icon resource id goes to an ImageView, and
 * the title and times go to two text views. setMessage stores the message, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears mDirtyFlags under a lock and writes all
 * three views when any bit is set. Nothing inside the message is observed, so changes to a shown
 * message's fields appear only after setMessage or invalidateAll runs again.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.data.bean.MessageDetails;

public class ItemMessageAlarmRecordBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups are needed; the icon, root, title and times views come from slots 1, 0, 2
        // and 3 of mapBindings, and the constructor clears each one's tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivIcon;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView timesText;
    // variables
    private MessageDetails mMessage;

    /**
     * Bit 0x1 means the message was replaced and 0x2 means a full refresh; the -1 start counts as
     * pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageAlarmRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.timesText = (android.widget.TextView) bindings[3];
        this.timesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; it falls inside the 0x3 masks, so the next
                // pass writes the icon, title and times.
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
            // 97 is the only accepted variable id and is routed to setMessage; any other id
            // returns false and leaves the binding untouched.
            case 97 :
                setMessage((MessageDetails) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(MessageDetails Message) {
        // The message is stored before its bit is raised, so the rebind scheduled next reads the
        // new message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public MessageDetails getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically, so a setMessage call made during the
        // write pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTimes = null;
        java.lang.String messageTitle = null;
        int messageIcon = 0;
        MessageDetails message = mMessage;

        // With a null message the title and times stay null and the icon stays 0, and these
        // defaults are still passed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (message != null) {
                    // read message.times
                    messageTimes = message.getTimes();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.icon
                    messageIcon = message.getIcon();
                }
        }
        // All three views share one mask and are always written together from the same message
        // snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setImageViewResource(this.ivIcon, messageIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, messageTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timesText, messageTimes);
        }
    }
    public static ItemMessageAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMessageAlarmRecordBinding)DataBindingUtil.<ItemMessageAlarmRecordBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_message_alarm_record, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageAlarmRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes through bind, so the tag check still runs.
     */
    public static ItemMessageAlarmRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_message_alarm_record, null, false), bindingComponent);
    }
    public static ItemMessageAlarmRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageAlarmRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found instead.
        if (!"layout/item_message_alarm_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageAlarmRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
