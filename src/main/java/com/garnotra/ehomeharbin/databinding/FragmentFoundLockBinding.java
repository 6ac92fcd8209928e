/*
 * Binds a RecyclerView to a LockFoundVm's list of BlueToothDevice items and uses the view model's
 * itemView to build each row. The itemModels list is observed through slot 0. A list change or a
 * new view model sets bits in mDirtyFlags and requests a rebind. executeBindings then hands the
 * current list and item view to the recycler adapter binding, and sets a linear layout manager
 * only on a full rebind.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ttlock.m.BlueToothDevice;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockFoundVm;

public class FragmentFoundLockBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public final RecyclerView recyclerView;

    private final LinearLayout linearLayout;

    private LockFoundVm mViewModel;
    /**
     * Bits: 0x1 list changed, 0x2 new view model, 0x4 full rebind. -1L marks everything dirty
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentFoundLockBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the itemModels list; mapBindings then collects the 2 tagged
        // views.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, which also sets the layout manager again.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160:
                setViewModel((LockFoundVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LockFoundVm viewModel) {
        // Bit 0x2 is inside mask 0x7, so the next pass rereads the list and item view and moves
        // the list listener to the new list.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public LockFoundVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemModels((ObservableArrayList<BlueToothDevice>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemModels(ObservableArrayList<BlueToothDevice> ViewModelItemModels, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list bit and schedules a rebind; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a list change during binding causes another
            // pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<BlueToothDevice> viewModelItemModels = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockFoundVm viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Both masks are 0x7, so any dirty bit rereads both values. With no view model they
            // stay null, and updateRegistration(0, null) drops the listener on any earlier list.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemModels
                        viewModelItemModels = viewModel.itemModels;
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                    }
                    updateRegistration(0, viewModelItemModels);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager is set only for bit 0x4, so a list change or a new view model
            // keeps the existing one.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter binding is refreshed on every dirty pass. The factory, item ids, view
            // holder factory and both item commands are passed as null, so none are supplied.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemModels, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public static FragmentFoundLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFoundLockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFoundLockBinding>inflate(inflater, R.layout.fragment_found_lock, root, attachToRoot, bindingComponent);
    }

    public static FragmentFoundLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFoundLockBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_found_lock, null, false), bindingComponent);
    }

    public static FragmentFoundLockBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFoundLockBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException names the tag found.
        if (!"layout/fragment_found_lock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFoundLockBinding(bindingComponent, view);
    }
}
