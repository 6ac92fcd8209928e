/*
 * Binds a LookWeekViewModel to a layout holding a root FrameLayout and one RecyclerView, passing
 * the model's item list, item view and item-click command to a horizontal linear list adapter.
 * Changes are recorded as bits in mDirtyFlags by setViewModel, by the list's change callback and
 * by invalidateAll. requestRebind then leads to executeBindings, which takes and clears those bits
 * and redoes only the matching view updates. The list is observed under local field id 0, so
 * swapping the model moves the observer to the new list. Instances come from the inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.ui.butler.look.view.LookWeekViewModel;

public class FragmentLookWeekBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;

    private final android.widget.FrameLayout mboundView0;
    // variables
    private LookWeekViewModel mViewModel;
    /**
     * Bit set of pending updates: 0x1 means the list contents changed, 0x2 the model was replaced,
     * and 0x4 a full refresh. The -1 start value is overwritten with 0x4 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentLookWeekBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Passing 2 as the bound-view count fills bindings[0] with the root FrameLayout and
        // bindings[1] with the RecyclerView. setTag(null) then removes the tags that were used to
        // locate those views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit 0x4. Both the 0x7 and 0x4 checks in executeBindings match that bit, so every
                // update runs.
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

    /**
     * Returns false for any id other than the viewModel one, so callers can tell the variable was
     * not accepted. A value of the wrong type for that id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160 : // viewModel
                setViewModel((LookWeekViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting flag 0x2, so the next executeBindings pass reads the new
     * instance. A null model is allowed and leads to null items, item view and command being
     * handed to the adapter.
     */
    public void setViewModel(LookWeekViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public LookWeekViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and returns true to ask for a rebind. Any other id returns
     * false and nothing is redrawn.
     */
    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while the views are
        // being updated set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelItemClickCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<java.lang.Object> viewModelItems = null;

        com.garnotra.ehomeharbin.ui.butler.look.view.LookWeekViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    // read com.kelin.mvvmlight.collectionadapter.ItemView viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read android.databinding.ObservableList<java.lang.Object> viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the list observer to the current items list, or drops it when the model or
                // its list is null. After this, edits to an old list no longer flag this binding.
                updateRegistration(0, viewModelItems);
        }
        // Only the full-refresh bit installs the layout manager. For example, a later setViewModel
        // leaves flags at 0x2, which passes the 0x7 checks but not 0x4, so the existing manager is
        // kept.
        if ((dirtyFlags & 0x4L) != 0) {

            // orientation 0 = horizontal
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, viewModelItemClickCommand);
        }
    }
    public static FragmentLookWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLookWeekBinding)DataBindingUtil.<FragmentLookWeekBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_look_week, root, attachToRoot, bindingComponent);
    }
    public static FragmentLookWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind so the layout tag
     * check still runs.
     */
    public static FragmentLookWeekBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_look_week, null, false), bindingComponent);
    }
    public static FragmentLookWeekBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLookWeekBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, such as one inflated from another layout,
        // is rejected with a RuntimeException. A null tag fails the check too.
        if (!"layout/fragment_look_week_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLookWeekBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
