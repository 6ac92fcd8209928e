/*
 * Wraps the fragment_doorbell_add_one layout, a root LinearLayout and one button, and binds the
 * button's click to the onNextClick command of a DoorBellAddOneFragment variable. The caller
 * supplies the fragment through setDoorOneStep or setVariable, which marks flag 0x1 dirty and
 * requests a rebind. executeBindings then reads the command and hands it to the mvvmlight
 * clickCommand adapter. Flag 0x2 means invalidate everything, and the shared mask 0x3 lets either
 * flag rebind the click.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.ui.control.doorbell.add.DoorBellAddOneFragment;

public class FragmentDoorbellAddOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so both views are found through their layout tags, which the
     * constructor clears after reading.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.Button ringoneNext;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private DoorBellAddOneFragment mDoorOneStep;

    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoorbellAddOneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 2 slots: the root LinearLayout at 0 and the button at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ringoneNext = (android.widget.Button) bindings[1];
        this.ringoneNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, the invalidate-all bit, rather than the variable's bit 0x1. The 0x3 mask
            // in executeBindings covers both, so the click command is still applied on a full
            // refresh.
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
            // 60 is the id this binding accepts for the step variable. It must match the id passed
            // to notifyPropertyChanged in setDoorOneStep.
            case 60 :
                setDoorOneStep((DoorBellAddOneFragment) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * A null fragment is accepted. The next bind then passes a null command to the click adapter.
     */
    public void setDoorOneStep(DoorBellAddOneFragment DoorOneStep) {
        this.mDoorOneStep = DoorOneStep;
        synchronized (this) {
            // OR-ing the bit keeps the invalidate-all bit if it is still pending, so a full
            // refresh is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public DoorBellAddOneFragment getDoorOneStep() {
        return mDoorOneStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read once into a local, so a setter running on another thread cannot
        // swap the fragment halfway through the bind.
        DoorBellAddOneFragment DoorOneStep = mDoorOneStep;
        com.kelin.mvvmlight.command.ReplyCommand DoorOneStepOnNextClick = null;

        // Example: after setDoorOneStep the flags are 0x1, and 0x1 & 0x3 = 0x1, so the command is
        // read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so it is read as well.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the fragment is null, the command stays null and that null is what the
                // adapter receives.
                if (DoorOneStep != null) {
                    // read DoorOneStep.onNextClick
                    DoorOneStepOnNextClick = DoorOneStep.onNextClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringoneNext, DoorOneStepOnNextClick);
        }
    }

    public static FragmentDoorbellAddOneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddOneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDoorbellAddOneBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_doorbell_add_one, root, attachToRoot, bindingComponent);
    }
    public static FragmentDoorbellAddOneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDoorbellAddOneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_doorbell_add_one, null, false), bindingComponent);
    }
    public static FragmentDoorbellAddOneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must carry this layout's root tag, or a RuntimeException naming the found tag is
     * thrown.
     */
    public static FragmentDoorbellAddOneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_doorbell_add_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAddOneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): DoorOneStep
        flag 1 (0x2L): null
    flag mapping end*/
}
