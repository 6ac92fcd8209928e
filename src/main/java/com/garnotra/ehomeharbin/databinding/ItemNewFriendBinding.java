/*
 * Binds one im User, the contact, to a card inflated from item_new_friend: the avatar image,
 * nickname, remark and two views whose visibility is switched by the contact's isAgree observable.
 * Three bits of mDirtyFlags drive updates: 0x1 when isAgree fires, 0x2 when a new contact is set,
 * and 0x4 for a full refresh. While binding, executeBindings registers the current contact's
 * isAgree in observable slot 0. A later change to that field comes back through onFieldChange and
 * onChangeContactIsAgree, sets 0x1, and causes a rebind that touches only the two visibility
 * views. A new contact (0x2) or a full refresh (0x4) rereads the contact's face, remark and
 * nickname as well.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;

public class ItemNewFriendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView agreeTextview;
    public final ImageView avatarImageview;
    public final TextView dutyTextview;
    private final CardView mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView5;
    public final TextView nameTextview;
    // variables
    private User mContact;

    // control flag
    private long mDirtyFlags = -1;

    public ItemNewFriendBinding(DataBindingComponent bindingComponent, View root) {
        // 1 reserves one observable slot, local field id 0, which is used for contact.isAgree.
        super(bindingComponent, root, 1);
        // Every view here has a bound expression, so sViewsWithIds is null and all seven views are
        // found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreeTextview = (TextView) bindings[6];
        this.agreeTextview.setTag(null);
        this.avatarImageview = (ImageView) bindings[2];
        this.avatarImageview.setTag(null);
        this.dutyTextview = (TextView) bindings[4];
        this.dutyTextview.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameTextview = (TextView) bindings[3];
        this.nameTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests, 0x7 and 0x6, so a full
                // refresh rewrites every view.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 26 is the id of the contact variable; any other id returns false without changing
            // state.
            case 26 :
                setContact((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContact(User Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Sets only 0x2; the isAgree registration moves to the new contact during the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public User getContact() {
        return mContact;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered; a change in any other slot returns false and
                // requests no rebind.
                return onChangeContactIsAgree((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactIsAgree(ObservableField<Boolean> ContactIsAgree, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the observable's whole value changed; setting 0x1 and returning
            // true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactFace = null;
        com.garnotra.ehomeharbin.data.bean.im.User contact = mContact;
        java.lang.String contactRemark = null;
        android.databinding.ObservableField<java.lang.Boolean> contactIsAgree = null;
        int contactIsAgreeViewGONEViewVISIBLE = 0;
        java.lang.String contactNickname = null;
        int contactIsAgreeViewVISIBLEViewGONE = 0;
        java.lang.Boolean contactIsAgreeGet = null;
        android.graphics.drawable.Drawable androidxDatabindViewBindingAdapterGetDrawableFromResourceAvatarImageviewAndroidDrawableDefaultAvatar = null;
        boolean androidDatabindingDynamicUtilSafeUnboxContactIsAgreeGet = false;

        // 0x7 covers all three causes, so the isAgree visibility is recomputed on every pass that
        // has any bit set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (contact != null) {
                    // read contact.isAgree
                    contactIsAgree = contact.isAgree;
                }
                // Points slot 0 at the current contact's isAgree. A field from an earlier contact
                // no longer triggers rebinds, and passing null leaves nothing registered.
                updateRegistration(0, contactIsAgree);


                if (contactIsAgree != null) {
                    // read contact.isAgree.get()
                    contactIsAgreeGet = contactIsAgree.get();
                }


                // read safeUnbox(contact.isAgree.get())
                androidDatabindingDynamicUtilSafeUnboxContactIsAgreeGet = DynamicUtil.safeUnbox(contactIsAgreeGet);


            // These bits go only into the local copy and record which branch of the visibility
            // choice was taken; mDirtyFlags is not changed.
            if ((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingDynamicUtilSafeUnboxContactIsAgreeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read safeUnbox(contact.isAgree.get()) ? View.GONE : View.VISIBLE
                contactIsAgreeViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxContactIsAgreeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(contact.isAgree.get()) ? View.VISIBLE : View.GONE
                contactIsAgreeViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxContactIsAgreeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The text and avatar are read only when the contact was replaced or fully
                // refreshed. When only isAgree fired (dirtyFlags 0x1), they stay as they were.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (contact != null) {
                            // read contact.face
                            contactFace = contact.getFace();
                            // read contact.remark
                            contactRemark = contact.getRemark();
                            // read contact.nickname
                            contactNickname = contact.getNickname();
                        }
                }
        }
            // The default avatar is loaded on the same 0x6 condition as the contact's face, so it
            // is passed in with that face.
            if ((dirtyFlags & 0x6L) != 0) {

                // read @drawable/default_avatar
                androidxDatabindViewBindingAdapterGetDrawableFromResourceAvatarImageviewAndroidDrawableDefaultAvatar = getDrawableFromResource(avatarImageview, R.drawable.default_avatar);
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always take opposite states: with isAgree true, agreeTextview is GONE
            // and mboundView5 is VISIBLE; with false or null it is the reverse.
            this.agreeTextview.setVisibility(contactIsAgreeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(contactIsAgreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The contact's face string is the image URL, and the default avatar serves as the
            // placeholder drawable.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, contactFace, androidxDatabindViewBindingAdapterGetDrawableFromResourceAvatarImageviewAndroidDrawableDefaultAvatar, (boolean) true, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dutyTextview, contactRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, contactNickname);
        }
    }
    public static ItemNewFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemNewFriendBinding)DataBindingUtil.<ItemNewFriendBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_new_friend, root, attachToRoot, bindingComponent);
    }
    public static ItemNewFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewFriendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_new_friend, null, false), bindingComponent);
    }
    public static ItemNewFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewFriendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's tag, so a view from another layout
        // cannot be bound to these fields.
        if (!"layout/item_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewFriendBinding(bindingComponent, view);
    }
}
