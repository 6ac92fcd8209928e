/*
 * Binds one notification list row: it holds the row's views and one PublicNotificationModeList,
 * and copies the sender nick, read state and click command into those views. Setting the
 * notification or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and, when bit 0x1 or 0x2
 * is set, writes every bound view. The static inflate and bind methods build instances from a
 * fresh item_notice_info inflation or from an existing view tagged with that layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList;

public class ItemNoticeInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tv_title has no binding tag, so mapBindings finds it by id and stores it in slot 4,
        // after the four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView statusText;
    @NonNull
    public final TextView tvDetailsPerson;
    @NonNull
    public final TextView tvTitle;
    private PublicNotificationModeList mNotification;
    /**
     * Bit 0x1 means the notification changed and 0x2 means everything must be rebound; starting at
     * -1 sets every bit, so a new binding reports pending work from construction.
     */
    private long mDirtyFlags = -1;

    public ItemNoticeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.itemLayout = (LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.tvDetailsPerson = (TextView) bindings[2];
        this.tvDetailsPerson.setTag(null);
        // tvTitle was found by id, not by tag, so it has no tag to clear, and executeBindings
        // never writes to it.
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view from the current
        // notification, which is null until setNotification is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending bits are replaced by the single
            // invalidate-all bit, which the 0x3 mask in executeBindings still matches.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 109 is the only variable id this binding accepts; any other id returns false, so the
            // caller knows the variable was not set here.
            case 109:
                setNotification((com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNotification(@Nullable PublicNotificationModeList Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The field is written before the lock is taken; the lock guards only the flag word
            // that executeBindings reads and clears.
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id 109 that setVariable accepts to property-change listeners, then
        // requests the rebind.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Nullable
    public PublicNotificationModeList getNotification() {
        return mNotification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to the superclass, so no observable fields are registered and
        // no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setNotification that arrives while the views
            // below are being written sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String topicSendNickNotificationTopicSendNick = null;
        com.garnotra.ehomeharbin.data.bean.PublicNotificationModeList notification = mNotification;
        com.kelin.mvvmlight.command.ReplyCommand notificationOnItemClick = null;
        int isread = 0;
        // Mask 0x3 covers both the notification-changed and the invalidate-all bits; if neither is
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null notification the nick and click command stay null and isread stays
                // 0, so the row takes the isread == 0 branch.
                if (notification != null) {
                    // read Notification.topic_send_nick
                    topicSendNickNotificationTopicSendNick = notification.getTopic_send_nick();
                    // read Notification.onItemClick
                    notificationOnItemClick = notification.onItemClick;
                    // read Notification.isread
                    isread = notification.getIsread();
                }


                // read isread == 0
                boolean isreadEquals0 = (isread) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(isreadEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isread == 0 ? R.string.butler_ui_publicnotice_wei : R.string.butler_ui_publicnotice_yi
                String statusTextAndroidStringIsreadEquals0RStringButlerUiPublicnoticeWeiRStringButlerUiPublicnoticeYi = null;
                // read isread == 0 ? @color/text_red : @color/text_999
                int statusTextAndroidColorIsreadEquals0AndroidColorTextRedAndroidColorText999 = 0;
                // read isread == 0 ? @color/text_red : @color/text_999
            statusTextAndroidColorIsreadEquals0AndroidColorTextRedAndroidColorText999 = isreadEquals0 ? getColorFromResource(statusText, R.color.text_red) : getColorFromResource(statusText, R.color.text_999);
                // read isread == 0 ? R.string.butler_ui_publicnotice_wei : R.string.butler_ui_publicnotice_yi
            statusTextAndroidStringIsreadEquals0RStringButlerUiPublicnoticeWeiRStringButlerUiPublicnoticeYi = isreadEquals0 ? statusText.getResources().getString(R.string.butler_ui_publicnotice_wei) : statusText.getResources().getString(R.string.butler_ui_publicnotice_yi);

            // The click command is applied to the whole row layout; it is null when there is no
            // notification.
            ViewBindingAdapter.clickCommand(this.itemLayout, notificationOnItemClick);
            // Example: isread 0 gives the butler_ui_publicnotice_wei text in text_red; isread 1,
            // or any other non-zero value, gives butler_ui_publicnotice_yi in text_999.
            TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringIsreadEquals0RStringButlerUiPublicnoticeWeiRStringButlerUiPublicnoticeYi);
            this.statusText.setTextColor(statusTextAndroidColorIsreadEquals0AndroidColorTextRedAndroidColorText999);
            TextViewBindingAdapter.setText(this.tvDetailsPerson, topicSendNickNotificationTopicSendNick);
        }
    }
    @NonNull
    public static ItemNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent root, DataBindingUtil inflates item_notice_info and builds the binding,
        // attaching the row to root only when attachToRoot is true.
        return (ItemNoticeInfoBinding)DataBindingUtil.<ItemNoticeInfoBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_notice_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed through bind, so the same
        // tag check applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_notice_info, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNoticeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoticeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_notice_info_0; any other tag, or none,
        // throws RuntimeException instead of binding the wrong layout.
        if (!"layout/item_notice_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoticeInfoBinding(bindingComponent, view);
    }
}
