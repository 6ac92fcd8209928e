/*
 * Binds a FamilyMember contact onto a selectable contact row: round avatar, nickname, clickable
 * row and a check mark. Besides the contact reference, the binding observes the contact's
 * isChecked ObservableField. Toggling selection alone therefore refreshes the check mark and name
 * color without touching the avatar, text or click command. Three dirty bits drive this: 0x1 from
 * the observed field, 0x2 from setContact and 0x4 from invalidateAll. executeBindings clears them
 * under the lock and updates only the view groups whose bits are set. The inflate and bind
 * factories create instances, and bind checks the layout tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;

public class ItemContactBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView avatarImageview;
    public final android.widget.ImageView checkImageview;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView nameTextview;
    // variables
    private com.garnotra.ehomeharbin.data.bean.FamilyMember mContact;

    public ItemContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings points at
        // contact.isChecked.
        super(bindingComponent, root, 1);
        // Maps five views: 0 root, 1 clickable row, 2 avatar, 3 name, 4 check mark.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarImageview = (android.widget.ImageView) bindings[2];
        this.avatarImageview.setTag(null);
        this.checkImageview = (android.widget.ImageView) bindings[4];
        this.checkImageview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTextview = (android.widget.TextView) bindings[3];
        this.nameTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the 0x6 and 0x7 tests in executeBindings, so every view is
            // rebound.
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
            // 26 is the contact's variable id; any other id returns false, and a value of another
            // type throws ClassCastException.
            case 26:
                setContact((com.garnotra.ehomeharbin.data.bean.FamilyMember) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContact(com.garnotra.ehomeharbin.data.bean.FamilyMember contact) {
        this.mContact = contact;
        synchronized (this) {
            // 0x2 refreshes both view groups. The avatar, name and click command come from the
            // contact, and isChecked must be re-read and re-observed on the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.data.bean.FamilyMember getContact() {
        return mContact;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the contact's isChecked.
        switch (localFieldId) {
            case 0:
                {
                    return onChangeContactIsChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
                }
        }
        return false;
    }
    private boolean onChangeContactIsChecked(android.databinding.ObservableField<java.lang.Boolean> ContactIsChecked, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField reports on set, marks bit
        // 0x1. That bit reaches only the 0x7 group in executeBindings.
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        // field declarations
        final com.garnotra.ehomeharbin.data.bean.FamilyMember contact = mContact;
        // variable declarations
        java.lang.Boolean contactIsCheckedGet = null;
        int contactIsCheckedViewVISIBLEViewGONE = 0;
        // observable flag field variable
        android.databinding.ObservableField<java.lang.Boolean> contactIsChecked = null;
        com.kelin.mvvmlight.command.ReplyCommand contactOnItemClick = null;
        java.lang.String contactFaces = null;
        int contactIsCheckedColorGrayTextColorPrimary = 0;
        java.lang.String contactNickname = null;
        boolean contactIsCheckedUnboxed = false;

        // Any of the three bits forces the check state to be recomputed, because it depends on
        // both the contact and its field.
        if ((dirtyFlags & 0x7L) != 0) {


            // Avatar, name and click command are read only when the contact changed or everything
            // is invalid; a bare 0x1 skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                // read contact != null ? contact.onItemClick : null
                contactOnItemClick = ((contact) != (null) ? contact.onItemClick : null);
                // read contact != null ? contact.faces : null
                contactFaces = ((contact) != (null) ? contact.getFaces() : null);
                // read contact != null ? contact.nickname : null
                contactNickname = ((contact) != (null) ? contact.getNickname() : null);
            }
            // read contact != null ? contact.isChecked : null
            contactIsChecked = ((contact) != (null) ? contact.isChecked : null);
            // Moves observer slot 0 onto the current contact's isChecked, or clears it when that
            // is null. Later set calls on that field then dirty this binding through
            // onFieldChange.
            updateRegistration(0, contactIsChecked);
            // read contact.isChecked.get()
            if (contactIsChecked != null) {
                contactIsCheckedGet = contactIsChecked.get();
            }
            // A null contact, null field or null stored value all unbox to false, which shows the
            // row as unchecked.
            contactIsCheckedUnboxed = android.databinding.DynamicUtil.safeUnbox(contactIsCheckedGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if(contactIsCheckedUnboxed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read contact.isChecked.get() ? View.VISIBLE : View.GONE
            contactIsCheckedViewVISIBLEViewGONE = ((contactIsCheckedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read contact.isChecked.get() ? @color/colorPrimary : @color/gray_text
            contactIsCheckedColorGrayTextColorPrimary = ((contactIsCheckedUnboxed) ? (getColorFromResource(nameTextview, R.color.colorPrimary)) : (getColorFromResource(nameTextview, R.color.gray_text)));
        }
        // Example: setting a contact's isChecked to true only sets 0x1. This block is then skipped
        // and the avatar is not reloaded, while the block below shows the check mark and recolors
        // the name.
        if ((dirtyFlags & 0x6L) != 0) {

            // Loads the face URL as a circle with ic_default_avatar as the holder image.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setCircleImageUrlWithHolders(this.avatarImageview, contactFaces, getDrawableFromResource(this.avatarImageview, R.drawable.ic_default_avatar), true, 0, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, contactOnItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, contactNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.checkImageview.setVisibility(contactIsCheckedViewVISIBLEViewGONE);
            this.nameTextview.setTextColor(contactIsCheckedColorGrayTextColorPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static com.garnotra.ehomeharbin.databinding.ItemContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garnotra.ehomeharbin.databinding.ItemContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.garnotra.ehomeharbin.databinding.ItemContactBinding) android.databinding.DataBindingUtil.<com.garnotra.ehomeharbin.databinding.ItemContactBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.item_contact, root, attachToRoot, bindingComponent);
    }

    public static com.garnotra.ehomeharbin.databinding.ItemContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garnotra.ehomeharbin.databinding.ItemContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and goes through bind, so the tag check runs.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.item_contact, null, false), bindingComponent);
    }

    public static com.garnotra.ehomeharbin.databinding.ItemContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.garnotra.ehomeharbin.databinding.ItemContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound root from item_contact passes. The constructor clears the root's tag, so
        // a second bind of the same view throws.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garnotra.ehomeharbin.databinding.ItemContactBinding(bindingComponent, view);
    }
}
