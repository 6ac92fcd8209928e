/*
 * Connects the help layout to a MessageHelpFragment variable. No view depends on that variable, so
 * nothing is applied to the views. The only bound view is the root LinearLayout, and no observable
 * field is registered. executeBindings just clears the dirty flags, which makes hasPendingBindings
 * false afterwards. The static inflate and bind methods create instances after checking the root
 * view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.message.MessageHelpFragment;

public class FragmentMessageHelpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is found by id alone; the root is found through its tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private MessageHelpFragment mMessageHelp;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMessageHelpBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // One slot, holding only the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; it only affects hasPendingBindings until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 98 is the only id accepted; any other id returns false and changes nothing.
            if (98 == variableId) {
                setMessageHelp((MessageHelpFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty flag or requesting a rebind, since no expression
     * reads it.
     */
    public void setMessageHelp(MessageHelpFragment MessageHelp) {
        this.mMessageHelp = MessageHelp;
    }
    public MessageHelpFragment getMessageHelp() {
        return mMessageHelp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentMessageHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates into the given parent through DataBindingUtil, using the supplied component.
     */
    public static FragmentMessageHelpBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMessageHelpBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, R.layout.fragment_message_help, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageHelpBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds the detached root through bind, which checks its tag.
     */
    public static FragmentMessageHelpBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_message_help, null, false), bindingComponent);
    }
    public static FragmentMessageHelpBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageHelpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_message_help_0"; any other view fails here
        // with the tag it does carry.
        if (!"layout/fragment_message_help_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageHelpBinding(bindingComponent, view);
    }
}
