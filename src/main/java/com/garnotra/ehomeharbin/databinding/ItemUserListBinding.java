/*
 * Shows one ActivityUserList entry as a round avatar image beside a nickname. setActivityUserList
 * or setVariable stores the entry, sets bit 0x1 and requests a rebind. executeBindings then reads
 * getFaces() and getNickname() and passes them to the image adapter and the TextView. No field of
 * the entry is observed, so later edits to it show only after it is set again or invalidateAll is
 * called.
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
 * One user signed up for an event: face and nickname of activityUserList.
 */
public class ItemUserListBinding extends ViewDataBinding {

    /**
     * Null here means no included layouts and no id-only views in item_user_list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivAvatar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvNickname;
    // variables
    private com.garnotra.ehomeharbin.data.bean.community.ActivityUserList mActivityUserList;

    /* Dirty flags
        0x1L: activityUserList
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemUserListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no observed fields, so onFieldChange returns false.
        // mapBindings returns 3 views: the root at index 0, the avatar ImageView at 1 and the
        // nickname TextView at 2.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Tags are cleared and the binding is attached to the root before invalidateAll schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still matches the 0x3 mask, so both the avatar and the nickname
                // are set again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any non-zero flags, including the starting -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable. Other ids return false, and a value that is not an
        // ActivityUserList fails the cast.
        switch(variableId) {
            case 3 :
                setActivityUserList((com.garnotra.ehomeharbin.data.bean.community.ActivityUserList) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setActivityUserList(com.garnotra.ehomeharbin.data.bean.community.ActivityUserList ActivityUserList) {
        // The entry is stored before bit 0x1 is set so the scheduled bind reads it. A null entry
        // is accepted.
        this.mActivityUserList = ActivityUserList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.community.ActivityUserList getActivityUserList() {
        return mActivityUserList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.community.ActivityUserList activityUserList = mActivityUserList;
        java.lang.String activityUserListGetFaces = null;
        java.lang.String activityUserListGetNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves both the face URL and the nickname null, and both are passed
                // on as null.
                if (activityUserList != null) {
                    // read activityUserList.getFaces()
                    activityUserListGetFaces = activityUserList.getFaces();
                    // read activityUserList.getNickname()
                    activityUserListGetNickname = activityUserList.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The default_avatar drawable is fetched on each pass and given to the adapter along
            // with the face URL. The trailing true, 0, 0 are fixed arguments, with true where the
            // system-picture row passes false.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, activityUserListGetFaces, getDrawableFromResource(ivAvatar, R.drawable.default_avatar), true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, activityUserListGetNickname);
        }
    }

    public static ItemUserListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemUserListBinding>inflate(inflater, R.layout.item_user_list, root, attachToRoot, bindingComponent);
    }
    public static ItemUserListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_user_list, null, false), bindingComponent);
    }
    public static ItemUserListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not item_user_list's own tag throws a RuntimeException that names
        // the tag found.
        if (!"layout/item_user_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserListBinding(bindingComponent, view);
    }
}
