/*
 * Connects a picker screen to a DeviceAddIrModelVM. A RecyclerView lists the model's items, a
 * TextView is shown or hidden by isSearchResultNull(), and an included search layout receives the
 * same view model. Two observables are watched: slot 0 is the item list, registered again each
 * time it is read, and slot 1 is the view model itself, whose property events 0 and 132 set dirty
 * bits. Callbacks and setViewModel only set bits and request a rebind. executeBindings reads the
 * mask once, fetches only the model members those bits need, applies the view setters under the
 * same masks, and finally runs the included binding's pending work.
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
 * Binds the remote-model picker: the search bar (view_search) gets the view model, the list shows
 * viewModel.itemViewModels with viewModel.itemView, and the empty text shows while
 * viewModel.searchResultNull (id 132) is true.
 */
public class FragmentAddIrModelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root, at index 0, includes view_search as binding slot 3, so mapBindings stores a
        // ViewSearchBinding rather than a plain View there; the 4 is the total slot count.
        sIncludes.setIncludes(0, new String[] {"view_search"}, new int[] {3}, new int[] {R.layout.view_search});
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.databinding.ViewSearchBinding mboundView3;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvEmpty;
    // variables
    private com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.itemViewModels
        0x4L: searchResultNull (@Bindable, id 132)
        0x2L: viewModel
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentAddIrModelBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: slot 0 for the item list and slot 1 for the view
        // model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[2];
        this.tvEmpty.setTag(null);
        this.mboundView3 = (ViewSearchBinding) bindings[3];
        // Makes the search bar a child of this binding, so its work is driven from this binding's
        // passes.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full rebind here also invalidates the included search binding, so both are redrawn
        // together.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included search binding keeps this binding pending even when its own
        // mask is zero.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM ViewModel) {
        // Moves slot 1's listener from the old model to the new one, so property changes in the
        // current model arrive at onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot the object was registered under: 0 is the list, 1 the
                // model.
                return onChangeViewModelItemViewModels((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand> ViewModelItemViewModels, int fieldId) {
        // A list change is reported with field id 0 and sets 0x1, which only the list-and-adapter
        // mask 0xb includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole model, so it sets the model bit 0x2, which
            // is part of every mask in executeBindings and so refreshes everything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Example: an event for 132 sets only 0x4. Since 0x4 & 0xb is 0 and 0x4 & 0xe is 0x4,
            // only the empty-text visibility is recomputed; the list and search bar are left
            // alone.
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.device.add.ir.DeviceAddIrModelVM viewModel = mViewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.NewBrand> viewModelItemViewModels = null;
        boolean viewModelIsSearchResultNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb means the list changed (0x1), the model changed (0x2) or a full rebind is due
            // (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                }
                // Moves slot 0's listener to whatever list was just read, so a list the model has
                // replaced is followed from now on; with no model, null is registered.
                updateRegistration(0, viewModelItemViewModels);
            }

            // 0xe means flag 132 (0x4), the model (0x2) or a full rebind (0x8); with no model the
            // flag keeps its default of false.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSearchResultNull()
                    viewModelIsSearchResultNull = viewModel.isSearchResultNull();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager is set only on a full rebind, that is after construction or
            // invalidateAll, and never on a plain model change.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa, the model or a full rebind, passes the current model (possibly null) to the
            // included search bar.
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // toItemViewArg wraps the model's itemView for the adapter; factory, item ids, view
            // holder factory and both item commands are all passed as null here.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModels, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: isSearchResultNull() true makes the text VISIBLE, and false makes it GONE,
            // so it takes no space in the layout.
            this.tvEmpty.setVisibility(viewModelIsSearchResultNull ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs last so the search bar applies, in this same pass, the view model just handed to
        // it.
        executeBindingsOn(mboundView3);
    }

    public static FragmentAddIrModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddIrModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddIrModelBinding>inflate(inflater, R.layout.fragment_add_ir_model, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddIrModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddIrModelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_add_ir_model, null, false), bindingComponent);
    }
    public static FragmentAddIrModelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddIrModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout's tag; otherwise a RuntimeException is
        // thrown before any view is cast.
        if (!"layout/fragment_add_ir_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddIrModelBinding(bindingComponent, view);
    }
}
