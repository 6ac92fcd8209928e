/*
 * Holds references to the lock update layout's root LinearLayout and three TextViews, and stores a
 * LockUpdateFragment given through setVariable or setLockupdate. The TextViews are found by id
 * through sViewsWithIds rather than by tag. executeBindings only clears the dirty flags, so this
 * binding pushes no values into the views. Instances come from the inflate or bind factories,
 * which check the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockUpdateFragment;

public class FragmentLockUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private LockUpdateFragment mLockupdate;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView8;

    public FragmentLockUpdateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, located by tag and then cleared. Slots 1 to 3 are the TextViews
        // found through the id table, and their tags are left as they are.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.textView14 = (TextView)bindings[3];
        this.textView15 = (TextView)bindings[2];
        this.textView8 = (TextView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only flag used here. Since executeBindings sets nothing, this
            // invalidation only leads to a pass that zeroes the flags.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        // Id 92 is routed to setLockupdate, with a cast that throws for another type; any other id
        // returns false.
        case 92:
            this.setLockupdate((LockUpdateFragment)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setLockupdate(@Nullable LockUpdateFragment Lockupdate) {
        this.mLockupdate = Lockupdate;
    }

    @Nullable
    public LockUpdateFragment getLockupdate() {
        return this.mLockupdate;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static FragmentLockUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLockUpdateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_lock_update, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockUpdateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_update, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentLockUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException naming the actual tag when the view is not tagged as this layout's
     * root, so an unrelated view is never wrapped.
     */
    public static FragmentLockUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_lock_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentLockUpdateBinding(bindingComponent, view);
        }
    }

    static {
        // Keys are resource ids and values are binding slots (textView8 to 1, textView15 to 2,
        // textView14 to 3), matching the casts in the constructor.
        sViewsWithIds.put(R.id.textView8, 1);
        sViewsWithIds.put(R.id.textView15, 2);
        sViewsWithIds.put(R.id.textView14, 3);
    }
}
