/*
 * Binds a lock user entry to a card with an avatar, a name line, a display line and a phone
 * number. setLockuser or setVariable sets bit 1 of mDirtyFlags, and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits, refreshes the three texts when either bit is set, and
 * colours the avatar only on bit 2. The PwdUser.ListBean is read through plain getters and no
 * observable fields are registered, so edits to an entry already set appear only after it is set
 * again or the binding is invalidated.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;

public class ItemDeviceLockF300Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the one view that has an id but no binding expression, so mapBindings stores it at
     * index 5 and it can be exposed as rootForm.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private PwdUser.ListBean mLockuser;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final CardView mCardView;
    private final ImageView mAvatarView;
    private final TextView mNameView;
    private final TextView mDisplayView;
    private final TextView mPhoneView;
    public final LinearLayout rootForm;

    static {
        sViewsWithIds.put(R.id.root_form, 5);
    }

    public ItemDeviceLockF300Binding(DataBindingComponent dataBindingComponent, View root) {
        // The 0 passed up means this binding watches no observable fields, which is why
        // onFieldChange always returns false.
        super(dataBindingComponent, root, 0);
        Object[] bindings = mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mCardView = (CardView)bindings[0];
        this.mCardView.setTag(null);
        this.mAvatarView = (ImageView)bindings[1];
        this.mAvatarView.setTag(null);
        this.mNameView = (TextView)bindings[2];
        this.mNameView.setTag(null);
        this.mDisplayView = (TextView)bindings[3];
        this.mDisplayView.setTag(null);
        this.mPhoneView = (TextView)bindings[4];
        this.mPhoneView.setTag(null);
        // Unlike the bound views, its tag is left as it is, since no binding expression targets
        // it.
        this.rootForm = (LinearLayout)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only this id is accepted, matching the id setLockuser reports through
            // notifyPropertyChanged; any other id returns false.
            case 93:
                this.setLockuser((PwdUser.ListBean)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setLockuser(PwdUser.ListBean lockuser) {
        this.mLockuser = lockuser;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(93);
        super.requestRebind();
    }

    public PwdUser.ListBean getLockuser() {
        return this.mLockuser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshots and resets the bits under the lock, so a setLockuser arriving mid-bind
            // marks new work instead of being wiped.
            this.mDirtyFlags = 0L;
        }

        String lockuserPhone = null;
        PwdUser.ListBean lockuser = this.mLockuser;
        String lockuserNickname = null;
        boolean nicknameIsNull = false;
        if((3L & dirtyFlags) != 0L) {
            // With no entry both values stay null, so the nickname counts as missing and the name
            // and display lines fall back to a phone that is itself null.
            if(lockuser != null) {
                lockuserPhone = lockuser.getPhone();
                lockuserNickname = lockuser.getNickname();
            }

            // Example: a null nickname with a phone set puts the phone on all three lines; a set
            // nickname goes on the name and display lines, with the phone on its own line.
            nicknameIsNull = lockuserNickname == null;
            if((3L & dirtyFlags) != 0L) {
                if(nicknameIsNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // Falls back to the phone number when no nickname is set
        String lockuserNicknameNickname = nicknameIsNull?lockuserPhone:lockuserNickname;
        if((2L & dirtyFlags) != 0L) {
            // Runs only on the full-invalidation bit, so the avatar colour is set at construction
            // or on invalidateAll, not each time a new entry is set.
            ViewBindingAdapter.setRandomColor(this.mAvatarView, true);
        }

        if((3L & dirtyFlags) != 0L) {
            // The name and display lines always receive the same text.
            TextViewBindingAdapter.setText(this.mNameView, lockuserNicknameNickname);
            TextViewBindingAdapter.setText(this.mDisplayView, lockuserNicknameNickname);
            TextViewBindingAdapter.setText(this.mPhoneView, lockuserPhone);
        }

    }

    public static ItemDeviceLockF300Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceLockF300Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDeviceLockF300Binding)DataBindingUtil.inflate(inflater, R.layout.item_device_lock_f300, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceLockF300Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceLockF300Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_device_lock_f300, (ViewGroup)null, false), bindingComponent);
    }

    public static ItemDeviceLockF300Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeviceLockF300Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if(!"layout/item_device_lock_f300_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDeviceLockF300Binding(bindingComponent, view);
        }
    }
}
