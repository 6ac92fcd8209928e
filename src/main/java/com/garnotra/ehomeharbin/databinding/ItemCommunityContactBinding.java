/*
 * Binds one community contact card to a User: a circular avatar from the face URL, the
 * personalized signature in the duty text, and a display name that falls back from nickname to
 * real name. setContact stores the user, raises dirty bit 1 and schedules a rebind, and
 * invalidateAll raises bit 2. executeBindings reads the snapshot of the flags and, when either bit
 * is set, works out the values and writes them to the views. During that pass it adds bit 8 when
 * the nickname is null or bit 4 when it is not, and the real name is fetched only on the bit-8
 * path. The phone text view is exposed for callers but receives nothing from this binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;

public class ItemCommunityContactBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views found by resource id rather than by binding tag to their slots; only the phone
     * view is listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatarImageview;
    public final TextView dutyTextview;
    private User mContact;
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    public final TextView nameTextview;
    public final TextView phoneTextview;
    public final RelativeLayout rootForm;

    static {
        // Puts the phone view in slot 5, after the four tagged views, which is why mapBindings is
        // asked for six slots.
        sViewsWithIds.put(R.id.phone_textview, 5);
    }

    public ItemCommunityContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarImageview = (ImageView) bindings[2];
        this.avatarImageview.setTag(null);
        this.dutyTextview = (TextView) bindings[4];
        this.dutyTextview.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextview = (TextView) bindings[3];
        this.nameTextview.setTag(null);
        // Found by id rather than by tag, so there is no binding tag to clear here.
        this.phoneTextview = (TextView) bindings[5];
        this.rootForm = (RelativeLayout) bindings[1];
        this.rootForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings for the next frame rather than updating the views immediately.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            // Variable id 26 is the only one this layout accepts; other ids return false.
            case 26:
                setContact((User) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setContact(User Contact) {
        this.mContact = Contact;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners of id 26 before the rebind request is made.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public User getContact() {
        return this.mContact;
    }

    /**
     * Always reports that nothing changed, because no observable fields are registered with this
     * binding.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        User Contact = this.mContact;
        String ContactRealname = null;
        String ContactNicknameJavaLangObjectNullContactRealnameContactNickname = null;
        boolean ContactNicknameJavaLangObjectNull = false;
        String ContactPersonalizedSignature = null;
        String ContactFace = null;
        String ContactNickname = null;
        if ((3 & dirtyFlags) != 0) {
            // With a null contact the signature, face and nickname stay null, and the nickname
            // null check below sends the name down the real-name path.
            if (Contact != null) {
                ContactPersonalizedSignature = Contact.getPersonalized_signature();
                ContactFace = Contact.getFace();
                ContactNickname = Contact.getNickname();
            }
            // Only null counts as missing; an empty nickname string is still chosen and shows as
            // an empty name, and the real name is ignored.
            if (ContactNickname == null) {
                ContactNicknameJavaLangObjectNull = true;
            } else {
                ContactNicknameJavaLangObjectNull = false;
            }
            if ((3 & dirtyFlags) != 0) {
                if (ContactNicknameJavaLangObjectNull) {
                    // Bit 8 is added to the local copy of the flags, not to the field, and only
                    // marks the real-name branch for this pass.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // The real name is read only when the nickname was null and a contact exists; for example,
        // a contact with a null nickname and real name R shows R, while a null contact leaves the
        // name null.
        if ((8 & dirtyFlags) != 0 && Contact != null) {
            ContactRealname = Contact.getRealname();
        }
        if ((3 & dirtyFlags) != 0) {
            if (ContactNicknameJavaLangObjectNull) {
                ContactNicknameJavaLangObjectNullContactRealnameContactNickname = ContactRealname;
            } else {
                ContactNicknameJavaLangObjectNullContactRealnameContactNickname = ContactNickname;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // The avatar falls back to the default_avatar drawable, and true is forwarded along
            // with the zeros to the circle-image adapter.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, ContactFace, getDrawableFromResource(this.avatarImageview, R.drawable.default_avatar), true, 0, 0);
            TextViewBindingAdapter.setText(this.dutyTextview, ContactPersonalizedSignature);
            TextViewBindingAdapter.setText(this.nameTextview, ContactNicknameJavaLangObjectNullContactRealnameContactNickname);
        }
    }

    public static ItemCommunityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into the parent and returns the binding attached to the new root.
        return (ItemCommunityContactBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_contact, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityContactBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root tag check in bind decides whether the binding
        // succeeds.
        return bind(inflater.inflate(R.layout.item_community_contact, null, false), bindingComponent);
    }

    public static ItemCommunityContactBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityContactBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws rather than returning null when the view was not inflated from
        // item_community_contact.
        if ("layout/item_community_contact_0".equals(view.getTag())) {
            return new ItemCommunityContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
