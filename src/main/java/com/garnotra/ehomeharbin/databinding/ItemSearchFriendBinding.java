/*
 * Binds one User to a search-result card: the face URL is loaded as a circular avatar with a
 * default placeholder, the telephone fills dutyTextview, and nameTextview shows the nickname or,
 * when the nickname is null, the real name. No observable is registered, so the card refreshes
 * only when setContact or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears the flags and writes all bound values in one pass.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;

public class ItemSearchFriendBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // phoneTextview has an id but no binding, so it takes slot 5 here and executeBindings
        // never writes to it.
        sViewsWithIds.put(R.id.phone_textview, 5);
    }
    // views
    public final android.widget.ImageView avatarImageview;
    public final android.widget.TextView dutyTextview;
    private final android.support.v7.widget.CardView mboundView0;
    public final android.widget.TextView nameTextview;
    public final android.widget.TextView phoneTextview;
    public final android.widget.RelativeLayout rootForm;
    // variables
    private User mContact;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so fields inside User are never watched.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImageview = (android.widget.ImageView) bindings[2];
        this.avatarImageview.setTag(null);
        this.dutyTextview = (android.widget.TextView) bindings[4];
        this.dutyTextview.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        this.phoneTextview = (android.widget.TextView) bindings[5];
        this.rootForm = (android.widget.RelativeLayout) bindings[1];
        this.rootForm.setTag(null);
        setRootTag(root);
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
            // 26: contact
            if (26 == variableId) {
                // Only id 26 is accepted; other ids return false, and a value that is not a User
                // fails the cast.
                setContact((User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setContact(User Contact) {
        // Only the reference is stored; later edits to the same User appear only after another
        // setContact or invalidateAll.
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public User getContact() {
        return mContact;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to route, so every field notification
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactTelephone = null;
        java.lang.String contactNickname = null;
        boolean contactNicknameNull = false;
        com.garnotra.ehomeharbin.data.bean.im.User contact = mContact;
        java.lang.String contactFace = null;
        java.lang.String contactNicknameNullContactRealnameContactNickname = null;
        java.lang.String contactRealname = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (contact != null) {
                    // read contact.telephone
                    contactTelephone = contact.getTelephone();
                    // read contact.nickname
                    contactNickname = contact.getNickname();
                    // read contact.face
                    contactFace = contact.getFace();
                }


                // read contact.nickname == null
                contactNicknameNull = (contactNickname) == (null);
            // 0x8 records that the nickname is null, the only case in which the real name is
            // fetched below; 0x4 records the non-null case.
            if((dirtyFlags & 0x3L) != 0) {
                if(contactNicknameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The real name is read only when the nickname was null; with a null contact this bit is
        // still set, but realname stays null.
        if ((dirtyFlags & 0x8L) != 0) {
                if (contact != null) {
                    // read contact.realname
                    contactRealname = contact.getRealname();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a null nickname and a non-null real name, the real name is shown; with
            // a non-null nickname, that nickname is shown and the real name is never read.
            contactNicknameNullContactRealnameContactNickname = ((contactNicknameNull) ? (contactRealname) : (contactNickname));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any pass rewrites all three views, since both 0x1 and 0x2 select this block; a null
            // contact clears both texts and passes a null face URL with the default_avatar
            // placeholder.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, contactFace, getDrawableFromResource(avatarImageview, R.drawable.default_avatar), true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dutyTextview, contactTelephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, contactNicknameNullContactRealnameContactNickname);
        }
    }
    public static ItemSearchFriendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchFriendBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSearchFriendBinding>inflate(inflater, R.layout.item_search_friend, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchFriendBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchFriendBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_friend, null, false), bindingComponent);
    }
    public static ItemSearchFriendBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchFriendBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag string, otherwise a RuntimeException that
        // names the tag it found is thrown.
        if (!"layout/item_search_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchFriendBinding(bindingComponent, view);
    }
}
