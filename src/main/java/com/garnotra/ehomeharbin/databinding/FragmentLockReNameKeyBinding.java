/*
 * Holds the views of the rename-key layout (a toolbar and its title, a completion TextView, a name
 * EditText and a Guideline) and stores a LockRenameKeyVM without binding any of its values. The
 * views are found by id through the static table and exposed as public fields, so callers read and
 * write them directly; executeBindings sets nothing on them. Instances come from the inflate and
 * bind methods, which require the layout's root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockRenameKeyVM;

public class FragmentLockReNameKeyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are filled by id, and slot 0 is the root, so mapBindings below is asked for
        // 6 entries.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.complete_textview, 3);
        sViewsWithIds.put(R.id.name_edittext, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    public final TextView completeTextview;
    public final Guideline guideline;
    private final ConstraintLayout mboundView0;
    public final EditText nameEdittext;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    // variables
    private LockRenameKeyVM mViewModel;

    public FragmentLockReNameKeyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero listener slots: no observable fields are ever registered, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.completeTextview = (TextView) bindings[3];
        this.guideline = (Guideline) bindings[5];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id and not by tag.
        this.mboundView0.setTag(null);
        this.nameEdittext = (EditText) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class sets; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        switch(variableId) {
            case 160 :
                setViewModel((LockRenameKeyVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setViewModel(LockRenameKeyVM ViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, so setting the
        // view model changes no view.
        this.mViewModel = ViewModel;
    }
    public LockRenameKeyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only resets the flags, since this layout has no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentLockReNameKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockReNameKeyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentLockReNameKeyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lock_re_name_key,
                root, attachToRoot, bindingComponent);
    }

    public static FragmentLockReNameKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockReNameKeyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_re_name_key, null, false), bindingComponent);
    }

    public static FragmentLockReNameKeyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockReNameKeyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag gets a RuntimeException that names the tag it had.
        if (!"layout/fragment_lock_re_name_key_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockReNameKeyBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
