/*
 * Binds one community-activity list item to an ActivityList bean: a card whose clickable row runs
 * the bean's click command, a rounded image loaded from the bean's image URL and a title text.
 * Callers obtain an instance through the inflate or bind factories, then call setActivityList;
 * each set marks the binding dirty and schedules a rebind. The rebind (executeBindings) reads the
 * flags under the lock, clears them and pushes the three values into the views. Dirty bit 1 means
 * the bean changed and bit 2 means a full refresh, so any pending change repaints all three views.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.community.ActivityList;

public class ItemCommunityActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout itemLi;
    public final ImageView lifeItemImg;
    private ActivityList mActivityList;
    /**
     * Starts with every bit set so the first executeBindings treats everything as changed; the
     * constructor's invalidateAll then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final TextView mboundView2;

    public ItemCommunityActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four tagged views of the layout into slots 0 to 3; with no id map or
        // includes, every view is found by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLi = (LinearLayout) bindings[1];
        // Clears the binding tag once the view is captured so the tag no longer marks it for
        // lookup.
        this.itemLi.setTag(null);
        this.lifeItemImg = (ImageView) bindings[3];
        this.lifeItemImg.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bean bit is replaced by the full-refresh
            // bit; both fall under mask 3, so the next pass still binds everything.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether bean-changed (1) or full refresh (2), counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for variable id 2; any other id leaves the binding untouched and reports
     * false so the caller knows the variable does not belong here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 2:
                setActivityList((ActivityList) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setActivityList(ActivityList ActivityList) {
        // The reference is stored before the flag is raised, so the rebind that the flag triggers
        // reads the new bean.
        this.mActivityList = ActivityList;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ActivityList getActivityList() {
        return this.mActivityList;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, and the views are updated outside
            // it; a setter called during the update raises a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityList ActivityList = this.mActivityList;
        String ActivityListEventTitle = null;
        ReplyCommand ActivityListOnItemClick = null;
        String ActivityListImgUrl = null;
        // With a null bean the title, command and URL all stay null, so the views are cleared
        // rather than left showing the previous item.
        if ((3 & dirtyFlags) != 0 && ActivityList != null) {
            ActivityListEventTitle = ActivityList.getEvent_title();
            ActivityListOnItemClick = ActivityList.onItemClick;
            ActivityListImgUrl = ActivityList.getImg_url();
        }
        if ((3 & dirtyFlags) != 0) {
            ViewBindingAdapter.clickCommand(this.itemLi, ActivityListOnItemClick);
            // The image view gets the URL and the mode_default drawable as its placeholder; the
            // trailing false and zeros are forwarded unchanged to the adapter.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.lifeItemImg, ActivityListImgUrl, getDrawableFromResource(this.lifeItemImg, R.drawable.mode_default), false, 0, 0);
            TextViewBindingAdapter.setText(this.mboundView2, ActivityListEventTitle);
        }
    }

    public static ItemCommunityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent, so layout params come from that parent and attachToRoot
        // decides whether the view is added to it.
        return (ItemCommunityActivityBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunityActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the detached root, which must carry the layout's
        // root tag.
        return bind(inflater.inflate(R.layout.item_community_activity, null, false), bindingComponent);
    }

    public static ItemCommunityActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's root marker is accepted; a null tag or a
        // tag from another layout fails the equals check.
        if ("layout/item_community_activity_0".equals(view.getTag())) {
            return new ItemCommunityActivityBinding(bindingComponent, view);
        }
        // Fails fast with the actual tag in the message instead of binding views of the wrong
        // layout.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
