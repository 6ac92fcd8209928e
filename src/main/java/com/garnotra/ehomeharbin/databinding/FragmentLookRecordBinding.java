/*
 * Wraps the look-record layout, whose content is an included swipe-state list layout, in a data
 * binding object that forwards its view model to that nested binding. The constructor maps the
 * root and the nested binding, links them with setContainedBinding and schedules a full rebind.
 * invalidateAll and hasPendingBindings both reach into the nested binding. executeBindings hands
 * the model down whenever the view model bit or the full-rebind bit is set, then runs the nested
 * binding's pending work in the same pass.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the visitor record list: the included view_recyclerview_swipe_state gets the view model.
 */
public class FragmentLookRecordBinding extends ViewDataBinding {

    /**
     * Two slots in all: the root LinearLayout at 0 and the nested binding at 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No standalone id'd views; the layout's content is reached only through the include.
     */
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view at slot 0. Its binding is stored at slot 1, and it is
        // inflated from view_recyclerview_swipe_state.
        sIncludes.setIncludes(0, new String[] {"view_recyclerview_swipe_state"}, new int[] {1}, new int[] {R.layout.view_recyclerview_swipe_state});
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Nested binding whose own fields expose the list views; its model comes only from
     * executeBindings here.
     */
    public final com.garnotra.ehomeharbin.databinding.ViewRecyclerviewSwipeStateBinding viewRecyclerviewSwipeState;
    // variables
    private com.garnotra.ehomeharbin.ui.butler.look.view.LookRecordListViewModel mViewModel;

    /* Dirty flags
        0x1L: viewModel
        0x2L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentLookRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 matches the root slot plus the one include slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewRecyclerviewSwipeState = (ViewRecyclerviewSwipeStateBinding) bindings[1];
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.viewRecyclerviewSwipeState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so its views are redone on a full rebind even if
        // the model is unchanged.
        viewRecyclerviewSwipeState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (viewRecyclerviewSwipeState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 160 is cast to LookRecordListViewModel, so an object of another type throws
            // ClassCastException here.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.butler.look.view.LookRecordListViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.butler.look.view.LookRecordListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // After construction the flags are 0x2; this OR makes them 0x3, so both causes are
            // seen in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.butler.look.view.LookRecordListViewModel getViewModel() {
        return mViewModel;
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
        com.garnotra.ehomeharbin.ui.butler.look.view.LookRecordListViewModel viewModel = mViewModel;
        // 0x3 is the viewModel bit 0x1 plus the full-rebind bit 0x2. A first pass (0x2) or a later
        // setViewModel alone (0x1) both push the model down. With flags at 0, the nested binding
        // keeps its current model.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model is passed through as it is.
            this.viewRecyclerviewSwipeState.setViewModel(viewModel);
        }
        // Runs the nested binding's pending bindings now, so it reflects the model set just above
        // in the same frame.
        executeBindingsOn(viewRecyclerviewSwipeState);
    }

    public static FragmentLookRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params; attachToRoot decides whether the view is added to it.
        return DataBindingUtil.<FragmentLookRecordBinding>inflate(inflater, R.layout.fragment_look_record, root, attachToRoot, bindingComponent);
    }
    public static FragmentLookRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_look_record, null, false), bindingComponent);
    }
    public static FragmentLookRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different layout tag throws, naming the tag found.
        if (!"layout/fragment_look_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLookRecordBinding(bindingComponent, view);
    }
}
