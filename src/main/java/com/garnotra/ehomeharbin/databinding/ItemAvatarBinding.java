/*
 * Binds an avatar row layout to one User and loads that user's face URL into a circular ImageView,
 * with default_avatar as the placeholder drawable. A binding is made by inflate or bind and starts
 * fully dirty. setUser stores the user and sets flag 0x1, invalidateAll sets flag 0x2, and
 * executeBindings clears both flags under a lock before passing the URL to the image adapter.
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
 * One chosen member avatar in the group contact picker: the face of user.
 */
public class ItemAvatarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView avatarImageview;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.data.bean.im.User mUser;

    /* Dirty flags
        0x1L: user
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemAvatarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are mapped: slot 0 is the root LinearLayout and slot 1 is the ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImageview = (android.widget.ImageView) bindings[1];
        this.avatarImageview.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings runs the image adapter
        // even with no user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only this id sets the user. The same id is sent to notifyPropertyChanged by setUser,
            // and every other id returns false.
            case 155 :
                setUser((com.garnotra.ehomeharbin.data.bean.im.User) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(com.garnotra.ehomeharbin.data.bean.im.User User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is ORed in, so a rebind that is already pending stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.im.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them in one locked block keeps a concurrent setUser
            // from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.im.User user = mUser;
        java.lang.String userGetFace = null;

        // Any bit inside 0x3 triggers the update. For example, flags of 0x1 after setUser give 0x1
        // & 0x3 = 0x1, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves userGetFace null, and that null URL is passed to the adapter
                // together with the placeholder.
                if (user != null) {
                    // read user.getFace()
                    userGetFace = user.getFace();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is read from resources on every pass. The boolean and the
            // two zeros are passed to the library adapter exactly as written.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, userGetFace, getDrawableFromResource(avatarImageview, R.drawable.default_avatar), true, 0, 0);
        }
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAvatarBinding>inflate(inflater, R.layout.item_avatar, root, attachToRoot, bindingComponent);
    }
    public static ItemAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so its tag is verified in bind before the
        // binding is built.
        return bind(inflater.inflate(R.layout.item_avatar, null, false), bindingComponent);
    }
    public static ItemAvatarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException naming the tag it found is
        // thrown.
        if (!"layout/item_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAvatarBinding(bindingComponent, view);
    }
}
