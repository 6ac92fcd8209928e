/*
 * Binds one ModeUserInfo, set through setUser or variable id 155, to a row of item_mode_user. The
 * row shows a round avatar loaded from the faces url and the nickname, and carries a click command
 * on the whole row. Setting the user sets dirty bit 0x1 and requests a rebind, and executeBindings
 * reads all three values from the bean and writes them in one pass. The bean is read through plain
 * getters and a field, so nothing is observed. Changing the bean after it is set does not update
 * the row until setUser or invalidateAll runs again.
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
 * One family member a mode applies to: face and nickname of user, a click runs user.onItemClick.
 */
public class ItemModeUserBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView ivAvatar;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvNickname;
    // variables
    private com.garnotra.ehomeharbin.data.bean.ModeUserInfo mUser;

    /* Dirty flags
        0x1L: user
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public ItemModeUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the row at 0, the avatar at 1 and the nickname at 2. The 0 passed to super
        // means no fields are observed.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under mask 0x3 this full-rebind bit, like the user bit 0x1, refreshes every
                // view.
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
            case 155 :
                // The cast throws ClassCastException for an object that is not a ModeUserInfo;
                // null is accepted.
                setUser((com.garnotra.ehomeharbin.data.bean.ModeUserInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUser(com.garnotra.ehomeharbin.data.bean.ModeUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // OR-ing keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 155, the id that setVariable accepts.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.ModeUserInfo getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id, because this row registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a setUser made during the pass marks the next
            // pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so all three views come from the same ModeUserInfo.
        com.garnotra.ehomeharbin.data.bean.ModeUserInfo user = mUser;
        com.kelin.mvvmlight.command.ReplyCommand userOnItemClick = null;
        java.lang.String userGetFaces = null;
        java.lang.String userGetNickname = null;

        // Either dirtyFlags 0x1 after setUser or 0x2 after invalidateAll passes the 0x3 mask; the
        // inner check repeats it.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null user the click command, url and nickname all stay null.
                if (user != null) {
                    // read user.onItemClick
                    userOnItemClick = user.onItemClick;
                    // read user.getFaces()
                    userGetFaces = user.getFaces();
                    // read user.getNickname()
                    userGetNickname = user.getNickname();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command goes on the whole row, not only on the avatar.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, userOnItemClick);
            // Passes the faces url to the circle image adapter along with default_avatar as the
            // placeholder drawable. The placeholder is read from resources on every pass, even
            // when the url is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, userGetFaces, getDrawableFromResource(ivAvatar, R.drawable.default_avatar), true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userGetNickname);
        }
    }

    public static ItemModeUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemModeUserBinding>inflate(inflater, R.layout.item_mode_user, root, attachToRoot, bindingComponent);
    }
    public static ItemModeUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mode_user, null, false), bindingComponent);
    }
    public static ItemModeUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemModeUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view that is not the root of item_mode_user.
        if (!"layout/item_mode_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemModeUserBinding(bindingComponent, view);
    }
}
