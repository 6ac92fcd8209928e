/*
 * Binds one FamilyMember to a row that shows a circular avatar, a nickname, a real name and a role
 * image, with a click command on the inner layout. Only the member's role ObservableField is
 * observed, in slot 0. The member itself is never registered, so its other values are read again
 * only after setFamilyMember or invalidateAll. Bit 0x1 marks a role change, 0x2 a new member and
 * 0x4 a full invalidation. executeBindings uses the 0x7 and 0x6 masks to keep the role-driven
 * visibility apart from the other fields. bind and the inflate overloads check the layout tag
 * first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;

public class ItemMusicShareBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivAvatar;
    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout itemLayout;
    private final ImageView roleImage;
    private final TextView nickname;
    private final TextView realname;
    // variables
    private FamilyMember mFamilyMember;
    private long mDirtyFlags = -1L;

    public ItemMusicShareBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled with the member's role field during executeBindings.
        super(bindingComponent, root, 1);
        // Six tagged views by binding index: 0 root, 1 clickable item layout, 2 avatar, 3 role
        // image, 4 nickname, 5 real name.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.roleImage = (ImageView) bindings[3];
        this.roleImage.setTag(null);
        this.nickname = (TextView) bindings[4];
        this.nickname.setTag(null);
        this.realname = (TextView) bindings[5];
        this.realname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both the 0x7 and 0x6 masks, so a full invalidation refreshes every
            // view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 72 is accepted; other ids return false.
            case 72:
                setFamilyMember((FamilyMember) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFamilyMember(FamilyMember FamilyMember) {
        // There is no updateRegistration call here: bit 0x2 and the rebind request make the new
        // member's values appear, and the role slot is set again in executeBindings.
        this.mFamilyMember = FamilyMember;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public FamilyMember getFamilyMember() {
        return mFamilyMember;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds only the role field, so every notification reaching this case is a
                // role change.
                return onChangeFamilyMemberRole((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFamilyMemberRole(ObservableField<java.lang.Integer> FamilyMemberRole, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false and trigger nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so bits set during the updates
            // below wait for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String familyMemberNickname = null;
        FamilyMember familyMember = mFamilyMember;
        java.lang.String familyMemberFaces = null;
        android.databinding.ObservableField<java.lang.Integer> familyMemberRole = null;
        int familyMemberRoleVisibility = 0;
        ReplyCommand familyMemberOnItemClickCommand = null;
        java.lang.Integer familyMemberRoleGet = null;
        java.lang.String familyMemberRealname = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a role change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the
            // nickname, real name, avatar and command are skipped while the role visibility below
            // is still recomputed.
            if ((dirtyFlags & 0x6L) != 0) {

                if (familyMember != null) {
                    // read familyMember.nickname
                    familyMemberNickname = familyMember.getNickname();
                    // read familyMember.onItemClick
                    familyMemberOnItemClickCommand = familyMember.onItemClick;
                    // read familyMember.faces
                    familyMemberFaces = familyMember.getFaces();
                    // read familyMember.realname
                    familyMemberRealname = familyMember.getRealname();
                }
            }

            // The role is read whenever any bit is dirty, and re-registering slot 0 on every pass
            // keeps it tied to the current member's role field.
            if (familyMember != null) {
                // read familyMember.role
                familyMemberRole = familyMember.role;
            }
            updateRegistration(0, familyMemberRole);


            if (familyMemberRole != null) {
                // read familyMember.role.get()
                familyMemberRoleGet = familyMemberRole.get();
            }


            // read DynamicUtil.safeUnbox(familyMember.role.get()) == 1
            boolean familyMemberRoleGetJavaLangIntegerOne = DynamicUtil.safeUnbox(familyMemberRoleGet) == 1;
        if ((dirtyFlags & 0x7L) != 0) {
            if (familyMemberRoleGetJavaLangIntegerOne) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }


            // read DynamicUtil.safeUnbox(familyMember.role.get()) == 1 ? View.VISIBLE : View.GONE
            familyMemberRoleVisibility = familyMemberRoleGetJavaLangIntegerOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // roleImage is VISIBLE only when the role value unboxes to 1; any other value, for
            // example 2, leaves it GONE.
            this.roleImage.setVisibility(familyMemberRoleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // default_image is passed to the image adapter as the holder drawable for the avatar
            // url.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.ivAvatar, familyMemberFaces, getDrawableFromResource(ivAvatar, R.drawable.default_image), true, 0, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.itemLayout, familyMemberOnItemClickCommand);
            TextViewBindingAdapter.setText(this.nickname, familyMemberNickname);
            TextViewBindingAdapter.setText(this.realname, familyMemberRealname);
        }
    }

    public static ItemMusicShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_music_share into root and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemMusicShareBinding>inflate(inflater, R.layout.item_music_share, root, attachToRoot, bindingComponent);
    }

    public static ItemMusicShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_music_share, null, false), bindingComponent);
    }

    public static ItemMusicShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMusicShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's tag throws, and the message includes the
        // tag that was found.
        if (!"layout/item_music_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMusicShareBinding(bindingComponent, view);
    }
}
