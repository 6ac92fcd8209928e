/*
 * Binds a User to a member tile that shows a round avatar from the user's face and a display name.
 * The name prefers the nickname and falls back to the real name. The setter sets a dirty bit and
 * requests a rebind, and executeBindings reads the User. Inside executeBindings, two extra local
 * bits record which name source to read, so realname is fetched only when nickname is null.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;

public class ItemCommunityGroupMemberBinding extends ViewDataBinding {

    private final FrameLayout mRootLayout;
    public final CardView rootForm;
    public final ImageView avatarImageview;
    public final TextView nameTextview;

    private User mContact;

    /**
     * Bit 0x1 is a new User and bit 0x2 a full rebind. Bits 0x4 and 0x8 are set only in
     * executeBindings' local copy and never stored here.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root_form card is found by id into slot 3, keeps its tag and receives no data. The
        // frame, avatar and name views are found by binding tags.
        sViewsWithIds.put(R.id.root_form, 3);
    }

    public ItemCommunityGroupMemberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatarImageview = (ImageView) bindings[1];
        this.avatarImageview.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameTextview = (TextView) bindings[2];
        this.nameTextview.setTag(null);
        this.rootForm = (CardView) bindings[3];
        setRootTag(root);
        // Forces the first pass, so a tile with no User shows the default avatar placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only id 26 routes to setContact; other ids return false.
            case 26 :
                setContact((User) variable);
                return true;
        }
        return false;
    }

    public void setContact(User Contact) {
        // The field is stored outside the lock, and the synchronized block only marks bit 0x1.
        this.mContact = Contact;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together keeps a concurrent setContact from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String contactRealnameContactNickname = null;
        boolean contactNicknameNull = false;
        String contactNickname = null;
        User contact = mContact;
        String contactFace = null;
        String contactRealname = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (contact != null) {
                // read Contact.face
                contactFace = contact.getFace();
                // read Contact.nickname
                contactNickname = contact.getNickname();
            }


            // read Contact.nickname == null
            contactNicknameNull = (contactNickname) == (null);
            // Records the branch in the local flags: 0x8 when the nickname is null, 0x4 otherwise.
            // A null contact also leaves the nickname null and takes the 0x8 path.
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactNicknameNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Realname is read only on the 0x8 path. With nickname "Sky" the 0x4 path is taken and the
        // label is "Sky". With a null nickname and realname "Ann" the label is "Ann". An empty
        // nickname is not null, so it wins and the label is empty.
        if ((dirtyFlags & 0x8L) != 0) {

                if (contact != null) {
                    // read Contact.realname
                    contactRealname = contact.getRealname();
                }
        }
        // If both nickname and realname are null, or the contact is null, the label is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Contact.nickname == null ? Contact.realname : Contact.nickname
                contactRealnameContactNickname = ((contactNicknameNull) ? (contactRealname) : (contactNickname));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null face still goes to the image adapter, with default_avatar as the placeholder
            // drawable.
            ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, contactFace, getDrawableFromResource(avatarImageview, R.drawable.default_avatar), true, 0, 0);
            TextViewBindingAdapter.setText(this.nameTextview, contactRealnameContactNickname);
        }
    }
    public static ItemCommunityGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunityGroupMemberBinding)DataBindingUtil.<ItemCommunityGroupMemberBinding>inflate(inflater, R.layout.item_community_group_member, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityGroupMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_community_group_member, null, false), bindingComponent);
    }
    public static ItemCommunityGroupMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/item_community_group_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityGroupMemberBinding(bindingComponent, view);
    }
}
