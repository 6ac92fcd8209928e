/*
 * Wraps the fragment_doorbell_add_five layout in a typed object that exposes its root LinearLayout
 * and six ImageViews. The layout declares no variables and no observable fields. The static id
 * table tells mapBindings which slot of the returned array each view with an id lands in, and the
 * constructor then fills the fields from those slots. The dirty flag follows the ViewDataBinding
 * cycle: invalidateAll sets it and requestRebind schedules executeBindings. Because there is
 * nothing to push into the views, executeBindings only clears the flag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentDoorbellAddFiveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
     * root. These numbers must match the indexes the constructor casts from, or a field would
     * receive the wrong view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ring_five_one, 1);
        sViewsWithIds.put(R.id.ring_five_two, 2);
        sViewsWithIds.put(R.id.ring_five_three, 3);
        sViewsWithIds.put(R.id.ring_five_four, 4);
        sViewsWithIds.put(R.id.ring_five_five, 5);
        sViewsWithIds.put(R.id.ring_five_six, 6);
    }

    public final android.widget.ImageView ringFiveFive;
    public final android.widget.ImageView ringFiveFour;
    public final android.widget.ImageView ringFiveOne;
    public final android.widget.ImageView ringFiveSix;
    public final android.widget.ImageView ringFiveThree;
    public final android.widget.ImageView ringFiveTwo;
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x1
     * at once.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoorbellAddFiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 7 slots: the root at 0 plus the six images at 1 to 6. This count must be one
        // more than the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.ringFiveFive = (android.widget.ImageView) bindings[5];
        this.ringFiveFour = (android.widget.ImageView) bindings[4];
        this.ringFiveOne = (android.widget.ImageView) bindings[1];
        this.ringFiveSix = (android.widget.ImageView) bindings[6];
        this.ringFiveThree = (android.widget.ImageView) bindings[3];
        this.ringFiveTwo = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has, and it stands for everything.
            mDirtyFlags = 0x1L;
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
        // No variables exist, so every id returns false to tell the caller the variable was not
        // taken.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported as handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock keeps an invalidateAll that arrives
        // mid-bind from being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDoorbellAddFiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddFiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDoorbellAddFiveBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_doorbell_add_five, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorbellAddFiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and runs the result through bind, which checks the root's tag.
     */
    public static FragmentDoorbellAddFiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_doorbell_add_five, null, false), bindingComponent);
    }
    public static FragmentDoorbellAddFiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddFiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of this exact layout. Any other tag, including null, throws
        // with the tag that was actually found.
        if (!"layout/fragment_doorbell_add_five_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddFiveBinding(bindingComponent, view);
    }
}
