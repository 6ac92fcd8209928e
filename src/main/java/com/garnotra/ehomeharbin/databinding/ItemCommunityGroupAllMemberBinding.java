/*
 * Binds one member row in a group's full member list to a User: a circular avatar from the face
 * URL, the user id in the secondary text, and a display name that uses the nickname or, when it is
 * null, the real name. setContact stores the user under variable id 26, raises dirty bit 1 and
 * schedules a rebind, and invalidateAll sets bit 2 for a full refresh. executeBindings clears the
 * flags under the lock, then adds bit 8 or 4 to its local copy to record which name branch applies
 * and writes the three bound views. The phone view is found by resource id and exposed, but
 * nothing is bound to it.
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

public class ItemCommunityGroupAllMemberBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists only the phone view, which is located by its resource id rather than by a binding tag.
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
        // Slot 5 follows the five tagged views in slots 0 to 4, which gives the six slots
        // requested below.
        sViewsWithIds.put(R.id.phone_textview, 5);
    }

    public ItemCommunityGroupAllMemberBinding(DataBindingComponent bindingComponent, View root) {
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
        // This view came from the id map, so its tag is left as is and it is not bound.
        this.phoneTextview = (TextView) bindings[5];
        this.rootForm = (RelativeLayout) bindings[1];
        this.rootForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 covers every bound value, so the next pass repaints all three views even if no
            // contact was set.
            this.mDirtyFlags = 2;
        }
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

    /**
     * Only id 26 maps to setContact; any other id returns false and leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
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
        // The field is written outside the lock and the flag inside it, so the bean is in place
        // before any rebind can see the raised bit.
        this.mContact = Contact;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public User getContact() {
        return this.mContact;
    }

    /**
     * No observable fields are tracked, so edits to the User object show only after setContact or
     * invalidateAll is called again.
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
        String ContactFace = null;
        String ContactUserid = null;
        String ContactNickname = null;
        if ((3 & dirtyFlags) != 0) {
            // A null contact leaves face, user id and nickname null, and the name then takes the
            // real-name path, which also yields null.
            if (Contact != null) {
                ContactFace = Contact.getFace();
                ContactUserid = Contact.getUserid();
                ContactNickname = Contact.getNickname();
            }
            // Only a null nickname triggers the fallback; an empty string is shown as the name.
            if (ContactNickname == null) {
                ContactNicknameJavaLangObjectNull = true;
            } else {
                ContactNicknameJavaLangObjectNull = false;
            }
            if ((3 & dirtyFlags) != 0) {
                if (ContactNicknameJavaLangObjectNull) {
                    // Bits 8 and 4 are added only to the local copy and mark which name branch
                    // applies in this pass; the field was already reset.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // The real name is fetched only on the nickname-missing path, so a user with a nickname
        // never has getRealname called.
        if ((8 & dirtyFlags) != 0 && Contact != null) {
            ContactRealname = Contact.getRealname();
        }
        if ((3 & dirtyFlags) != 0) {
            // For example, nickname N shows N, while a null nickname with real name R shows R.
            if (ContactNicknameJavaLangObjectNull) {
                ContactNicknameJavaLangObjectNullContactRealnameContactNickname = ContactRealname;
            } else {
                ContactNicknameJavaLangObjectNullContactRealnameContactNickname = ContactNickname;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // The avatar gets default_avatar as its placeholder, and the true flag and zeros are
            // passed through to the image adapter.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, ContactFace, getDrawableFromResource(this.avatarImageview, R.drawable.default_avatar), true, 0, 0);
            // The secondary text shows the user id, converted from the user's getUserid value.
            TextViewBindingAdapter.setText(this.dutyTextview, ContactUserid);
            TextViewBindingAdapter.setText(this.nameTextview, ContactNicknameJavaLangObjectNullContactRealnameContactNickname);
        }
    }

    public static ItemCommunityGroupAllMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityGroupAllMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with an optional parent; attachToRoot decides whether the new root is added to
        // that parent.
        return (ItemCommunityGroupAllMemberBinding) DataBindingUtil.inflate(inflater, R.layout.item_community_group_all_member, root, attachToRoot, bindingComponent);
    }

    public static ItemCommunityGroupAllMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityGroupAllMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and delegates to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_community_group_all_member, null, false), bindingComponent);
    }

    public static ItemCommunityGroupAllMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommunityGroupAllMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag falls through to the RuntimeException, so no binding is created
        // for a foreign layout.
        if ("layout/item_community_group_all_member_0".equals(view.getTag())) {
            return new ItemCommunityGroupAllMemberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
