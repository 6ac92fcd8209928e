/*
 * Binds one button row to a MoreKey, taking the button's text from its title and its click action
 * from its replyCommand. Nothing in MoreKey is observed, so the button changes only when
 * setMoreKey or invalidateAll sets a bit in mDirtyFlags and executeBindings runs. executeBindings
 * clears the flags under the lock before reading the MoreKey. The static inflate and bind methods
 * create instances after the layout's root tag is checked.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.tianjia.MoreKey;

public class ItemMoreKeyBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout mRootLayout;
    private final Button mKeyButton;
    private MoreKey mMoreKey;
    /**
     * Bit 0x1 means a new MoreKey was set and 0x2 a full rebind; both lead to the same view
     * updates.
     */
    private long mDirtyFlags = -1;

    public ItemMoreKeyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since no field of MoreKey is watched.
        super(bindingComponent, root, 0);
        // Two tagged views: the root layout at index 0 and the button at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mKeyButton = (Button) bindings[1];
        this.mKeyButton.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 102 is the only variable this binding accepts; others return false.
            case 102:
                setMoreKey((MoreKey) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMoreKey(MoreKey moreKey) {
        // Later changes made inside the same MoreKey are not seen until this setter or
        // invalidateAll is called again.
        this.mMoreKey = moreKey;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public MoreKey getMoreKey() {
        return mMoreKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registrations, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand moreKeyReplyCommand = null;
        MoreKey moreKey = mMoreKey;
        String moreKeyTitle = null;

        // Mask 0x3 covers both bits, so either kind of change reads the title and command
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null MoreKey both stay null, so the button gets null text and a null click
            // command.
            if (moreKey != null) {
                // read moreKey.replyCommand
                moreKeyReplyCommand = moreKey.replyCommand;
                // read moreKey.title
                moreKeyTitle = moreKey.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mKeyButton, moreKeyTitle);
            ViewBindingAdapter.clickCommand(this.mKeyButton, moreKeyReplyCommand);
        }
    }

    public static ItemMoreKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoreKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMoreKeyBinding) DataBindingUtil.<ItemMoreKeyBinding>inflate(inflater, R.layout.item_more_key, root, attachToRoot, bindingComponent);
    }

    public static ItemMoreKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoreKeyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached anywhere before bind checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_more_key, null, false), bindingComponent);
    }

    public static ItemMoreKeyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoreKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's tag is rejected with a RuntimeException
        // naming the tag found.
        if (!"layout/item_more_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMoreKeyBinding(bindingComponent, view);
    }
}
