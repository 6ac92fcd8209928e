/*
 * Holds the views of one home menu page and keeps its grid fed from a HomeMenuVM. setViewModel, or
 * a change reported by the observed item list, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, rereads itemView and itemViewModel from the model, moves
 * observation slot 0 onto the current list and hands both to the grid's adapter. bind and the
 * parentless inflate check the root tag and then run the constructor, which maps the views and
 * schedules a full first pass.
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
 * Binds one page of the home menu grid: viewModel.itemViewModel with viewModel.itemView.
 */
public class FragmentHomeMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.GridView gridview;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.ui.control.HomeMenuVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.itemViewModel
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentHomeMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the item list registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Collects the two tagged views into an array by index: 0 is the root layout and 1 is the
        // grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that located the root also means a second bind(view) on this same view
        // fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.gridview = (android.widget.GridView) bindings[1];
        this.gridview.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass runs even before any view model is set;
        // with no model the grid gets a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x4 falls inside the 0x7 mask that
                // executeBindings tests, so any other pending bit would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is still pending, including the -1 the field holds before the
            // constructor resets it.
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
            // 160 is the one id this binding accepts; any other id returns false, telling the
            // caller the value was not taken.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.control.HomeMenuVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.control.HomeMenuVM ViewModel) {
        // The model is stored before the flag is set, so the pass that follows reads the new
        // model; its list is only read during executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under the same id 160 that setVariable maps to this setter.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.control.HomeMenuVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.GridItemInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.GridItemInfo> ViewModelItemViewModel, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so a change arriving while
            // views are updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.control.HomeMenuVM viewModel = mViewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.GridItemInfo> viewModelItemViewModel = null;

        // All three bits share the mask 0x7, so a list change (0x1), a new model (0x2) or a full
        // rebind (0x4) all reread the model and reset the adapter. Example: adding an item sets
        // 0x1, 0x1 & 0x7 is nonzero, so setAdapter runs again with the same list.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves slot 0 to the current list, dropping the list of a replaced model; with a
                // null model the slot is left empty and list changes stop arriving.
                updateRegistration(0, viewModelItemViewModel);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes itemView as the item layout argument and the list as the data; the factory,
            // dropdown layout, item id and item enabled arguments are all null here.
            com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.setAdapter(this.gridview, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.factories.BindingAdapterViewFactory) null, (com.kelin.mvvmlight.collectionadapter.ItemView) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
        }
    }

    public static FragmentHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other overloads without a component do the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeMenuBinding>inflate(inflater, R.layout.fragment_home_menu, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_home_menu, null, false), bindingComponent);
    }
    public static FragmentHomeMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout throws here.
        if (!"layout/fragment_home_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeMenuBinding(bindingComponent, view);
    }
}
