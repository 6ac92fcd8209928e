/*
 * Binds a BaseListViewModel into a linear root layout that includes a swipe-state recycler layout,
 * and passes the model down to that included binding. Setting the model or invalidating marks
 * dirty bits; executeBindings then hands the model to the included binding and always runs that
 * binding's own pending work. Invalidation and pending checks also cascade into the included
 * binding. No observable fields are watched here, so only setViewModel and invalidateAll lead to a
 * rebind.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.support.base.BaseListViewModel;

public class FragmentPupillusListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include is declared on the root (index 0) and its binding is stored at bindings
        // index 1, as the array sizes of one entry show.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_recyclerview_swipe_state"},
            new int[] {1},
            new int[] { com.garnotra.ehomeharbin.R.layout.view_recyclerview_swipe_state});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Owns no views of its own here; all list content is bound through this included binding.
     */
    private final com.garnotra.ehomeharbin.databinding.ViewRecyclerviewSwipeStateBinding viewRecyclerviewSwipeState;
    // variables
    private BaseListViewModel mViewModel;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentPupillusListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero local observer slots, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // Two slots: the root layout and the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.viewRecyclerviewSwipeState = (com.garnotra.ehomeharbin.databinding.ViewRecyclerviewSwipeStateBinding) bindings[1];
        setContainedBinding(this.viewRecyclerviewSwipeState);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Invalidation also reaches the included binding so it refreshes its own views,
                // not just its view model.
                mDirtyFlags = 0x2L;
        }
        viewRecyclerviewSwipeState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued only inside the included binding still counts as pending here.
        if (viewRecyclerviewSwipeState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 160 is accepted; any other id returns false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.support.base.BaseListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field callback can reach this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.support.base.BaseListViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so the model is passed down after a new model is set or after
        // invalidation, including the first rebind.
        if ((dirtyFlags & 0x3L) != 0) {


                this.viewRecyclerviewSwipeState.setViewModel(viewModel);
        }
        // Runs on every rebind, even when no bit was set, so changes queued in the included
        // binding are applied together with this one.
        executeBindingsOn(viewRecyclerviewSwipeState);
    }
    public static FragmentPupillusListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPupillusListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPupillusListBinding)DataBindingUtil.<FragmentPupillusListBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_pupillus_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentPupillusListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPupillusListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent gives a detached view, which bind checks and wraps.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_pupillus_list, null, false), bindingComponent);
    }
    public static FragmentPupillusListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPupillusListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast with the actual tag when the view was not inflated from this layout.
        if (!"layout/fragment_pupillus_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPupillusListBinding(bindingComponent, view);
    }
}
