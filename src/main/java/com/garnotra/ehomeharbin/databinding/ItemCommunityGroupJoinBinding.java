/*
 * Binds a User to a join card so that tapping the add image runs the user's onItemClickComman
 * command. An instance comes from inflate or bind and is fed through setContact or setVariable.
 * The setter sets a dirty bit and requests a rebind, and executeBindings later copies the command
 * onto the image view. The click command is the only part of the user that is read.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.im.User;

public class ItemCommunityGroupJoinBinding extends ViewDataBinding {

    private final FrameLayout mRootLayout;
    public final CardView addForm;
    public final ImageView addImageview;

    private User mContact;

    /**
     * Bit 0x1 means a new User was set and bit 0x2 means a full rebind. The initial all-ones value
     * is overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The add form card is located by its id into slot 2, while the root frame in slot 0 and
        // the image in slot 1 are located by binding tags.
        sViewsWithIds.put(R.id.add_form, 2);
    }

    public ItemCommunityGroupJoinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addForm = (CardView) bindings[2];
        this.addImageview = (ImageView) bindings[1];
        this.addImageview.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even if setContact is never called, which leaves the image
        // with a null command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because executeBindings tests both low bits
            // together.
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
        // Accepts only id 26 and passes it to setContact. A non-User value throws
        // ClassCastException from the cast.
        switch (variableId) {
            case 26 :
                setContact((User) variable);
                return true;
        }
        return false;
    }

    public void setContact(User Contact) {
        // Only the flag update is locked, so the User read by executeBindings is the most recently
        // stored one.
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
        // Clearing under the lock means a setContact call during the pass triggers a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand contactOnItemClickComman = null;
        User contact = mContact;

        if ((dirtyFlags & 0x3L) != 0) {

            // Reads the public field directly, not through a getter. A null contact leaves the
            // command null, and that null is still handed to clickCommand.
            if (contact != null) {
                // read Contact.onItemClickComman
                contactOnItemClickComman = contact.onItemClickComman;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click goes to the image view, not to addForm; no binding touches addForm.
            ViewBindingAdapter.clickCommand(this.addImageview, contactOnItemClickComman);
        }
    }
    public static ItemCommunityGroupJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCommunityGroupJoinBinding)DataBindingUtil.<ItemCommunityGroupJoinBinding>inflate(inflater, R.layout.item_community_group_join, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityGroupJoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupJoinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_community_group_join, null, false), bindingComponent);
    }
    public static ItemCommunityGroupJoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityGroupJoinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, with a RuntimeException naming
        // the tag it found.
        if (!"layout/item_community_group_join_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityGroupJoinBinding(bindingComponent, view);
    }
}
