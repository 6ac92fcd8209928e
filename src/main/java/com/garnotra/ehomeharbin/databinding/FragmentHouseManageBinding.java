/*
 * Binds the fragment_house_manage layout to a HouseManageVM: a RecyclerView filled from the view
 * model's itemViewModel list using its itemView, and a Button wired to its onConfirmClick command.
 * Setting the view model, calling invalidateAll, or a change reported by the registered list each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and reapplies only the bindings whose mask they hit. The static inflate and bind methods create
 * instances, and bind checks the root tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.HouseInfo;
import com.garnotra.ehomeharbin.ui.control.house.HouseManageVM;

public class FragmentHouseManageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView2;
    public final android.support.v7.widget.RecyclerView recyclerHouse;
    // variables
    private HouseManageVM mViewModel;

    public FragmentHouseManageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 1 is the number of observable slots; slot 0 is filled with itemViewModel by
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 1);
        // Three bound views sit at indices 0 to 2 of the returned array; there are no includes and
        // no id-only views, so both static tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerHouse = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerHouse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone hits every mask in executeBindings
                // (0x7, 0x6 and 0x4), so one pass rebinds the click command, the layout manager
                // and the adapter.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 160 is accepted, the same id setViewModel passes to notifyPropertyChanged;
            // any other id returns false, and a value of another type fails the cast.
            if (160 == variableId) {
                setViewModel((HouseManageVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(HouseManageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 hits masks 0x6 and 0x7, so the click command and the adapter are reapplied,
            // but the layout manager, guarded by 0x4 alone, is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public HouseManageVM getViewModel() {
        return mViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<HouseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<HouseInfo> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true so that a rebind follows; any other
            // fieldId is ignored.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while the views are being
        // updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<HouseInfo> viewModelItemViewModel = null;
        com.garnotra.ehomeharbin.ui.control.house.HouseManageVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // onConfirmClick is read only for bit 0x2 or 0x4; a list change alone (0x1) leaves
                // it null, and the button binding below is skipped in that case.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Re-registers slot 0 on every pass, so a replaced list is watched in place of the
                // old one; with no view model a null list is registered.
                updateRegistration(0, viewModelItemViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnConfirmClick);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation sets 0x4, so the linear layout manager is installed then
            // and not on each list or view model change.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerHouse, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change alone gives dirtyFlags 0x1, which reads itemView and
            // itemViewModel and reaches only this adapter update; the button and the layout
            // manager keep their bindings. The factory, item ids, view holder factory and both
            // item commands are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerHouse, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public static FragmentHouseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHouseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHouseManageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_house_manage, root, attachToRoot, bindingComponent);
    }

    public static FragmentHouseManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHouseManageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_house_manage, null, false), bindingComponent);
    }

    public static FragmentHouseManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHouseManageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws
        // RuntimeException before any view is cast.
        if (!"layout/fragment_house_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseManageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
