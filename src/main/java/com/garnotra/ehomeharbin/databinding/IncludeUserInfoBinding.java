/*
 * Shows a UserInfo bean's avatar, nickname and autograph in a small card. The bean is plain, with
 * no observable slots, so this binding only refreshes when setUserInfo or invalidateAll is called;
 * changing the bean's fields afterwards shows nothing until one of those runs. Both calls set a
 * dirty bit and request a rebind, and executeBindings reads the three getters and writes all three
 * views in one pass.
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
 * The user card at the top of the user community page: avatar, nickname and signature of userInfo.
 */
public class IncludeUserInfoBinding extends ViewDataBinding {

    /**
     * Nothing included and no id-only views; all four views are found through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivAvatar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAutograph;
    public final android.widget.TextView tvNickname;
    // variables
    private com.garnotra.ehomeharbin.data.bean.UserInfo mUserInfo;

    /* Dirty flags
        0x1L: userInfo
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public IncludeUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, because UserInfo is read only through getters.
        super(bindingComponent, root, 0);
        // 4 views: the root, the avatar, the nickname and the autograph.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvAutograph = (android.widget.TextView) bindings[3];
        this.tvAutograph.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, which is part of the 0x3 mask in executeBindings.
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
            // Only id 156 is accepted; any other id returns false.
            case 156 :
                setUserInfo((com.garnotra.ehomeharbin.data.bean.UserInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(com.garnotra.ehomeharbin.data.bean.UserInfo UserInfo) {
        // Keeps the reference itself, so later edits to the same bean appear only after another
        // setUserInfo or invalidateAll call.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.UserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one lock so a concurrent setUserInfo is not lost.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.data.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoGetFaces = null;
        java.lang.String userInfoGetNickname = null;
        java.lang.String userInfoGetAutograph = null;

        // 0x3 covers both bits, and the inner test repeats the same mask, so any pending bit
        // re-reads all three getters.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // A null userInfo leaves all three strings null: the avatar then gets only the
                // default_avatar placeholder, and both texts are set from null.
                if (userInfo != null) {
                    // read userInfo.getFaces()
                    userInfoGetFaces = userInfo.getFaces();
                    // read userInfo.getNickname()
                    userInfoGetNickname = userInfo.getNickname();
                    // read userInfo.getAutograph()
                    userInfoGetAutograph = userInfo.getAutograph();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three views are always written together, so a change to one value still rewrites
            // all three.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, userInfoGetFaces, getDrawableFromResource(ivAvatar, R.drawable.default_avatar), true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userInfoGetNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutograph, userInfoGetAutograph);
        }
    }

    public static IncludeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_user_info and returns this binding for it.
        return DataBindingUtil.<IncludeUserInfoBinding>inflate(inflater, R.layout.include_user_info, root, attachToRoot, bindingComponent);
    }
    public static IncludeUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and checks the tag through bind.
        return bind(inflater.inflate(R.layout.include_user_info, null, false), bindingComponent);
    }
    public static IncludeUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's binding tag.
        if (!"layout/include_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeUserInfoBinding(bindingComponent, view);
    }
}
