/*
 * Connects the lock-model layout, a root LinearLayout holding one RecyclerView, to a LockModelVm
 * whose list of LockModel entries fills that RecyclerView. setViewModel or a change in the watched
 * items list sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, rereads the list, item layout and child-click command, and calls setAdapter
 * again. The layout manager is installed only on a full invalidation, which the constructor
 * triggers.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.LockModel;
import com.garnotra.ehomeharbin.ui.product.lock.f300.LockModelVm;

public class FragmentLockModelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mBoundLinearLayout0;

    private final RecyclerView mBoundRecyclerView1;

    // variables
    @Nullable
    private LockModelVm mViewModel;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x4. Bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockModelBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // The 1 is the single observable slot, id 0, which holds the items list.
        super(bindingComponent, root, 1);
        // Collects two tagged views: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mBoundLinearLayout0 = (LinearLayout)bindings[0];
        this.mBoundLinearLayout0.setTag(null);
        this.mBoundRecyclerView1 = (RecyclerView)bindings[1];
        this.mBoundRecyclerView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It lies inside mask 0x7, so the adapter is set, and it is
                // the only bit that installs the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the id for this layout's viewModel variable; any other id returns false,
            // meaning the variable is not part of this layout.
            case 160 :
                setViewModel((LockModelVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LockModelVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x7, so a new view model rereads everything and re-registers
            // the list listener, without touching the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public LockModelVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<LockModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. For example, adding an entry sets 0x1, which matches mask 0x7
     * but not 0x4, so setAdapter runs again while the layout manager stays.
     */
    private boolean onChangeViewModelItems(ObservableList<LockModel> ViewModelItems, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so changes made during this pass set
        // new bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.itemView
        ItemView viewModelItemView = null;
        // viewModel.items
        ObservableList<LockModel> viewModelItems = null;
        // viewModel
        LockModelVm viewModel = mViewModel;
        // viewModel.onItemChildClickCommand
        ReplyItemCommand<Integer, View> viewModelOnItemChildClickCommand = null;

        // All three bits share one read group, because every one of them requires the adapter to
        // be set again.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, the item layout, list and command stay null and are
                // passed to setAdapter as such.
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.onItemChildClickCommand
                    viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Passing null drops the listener on the previous list; passing a list moves slot
                // 0 to it.
                updateRegistration(0, viewModelItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Unlike the lock-manager layout, which passes 0, this passes orientation 1 with
            // reverse false.
            BindingRecyclerViewAdapters.setLayoutManager(this.mBoundRecyclerView1, LayoutManagers.linear(1, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No item click command is passed, only the child click command. Null is also given
            // for the adapter factory, item ids and view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.mBoundRecyclerView1, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, viewModelOnItemChildClickCommand);
        }
    }

    @NonNull
    public static FragmentLockModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_lock_model under the given parent and returns the
        // binding built for that layout.
        return (FragmentLockModelBinding)DataBindingUtil.<FragmentLockModelBinding>inflate(inflater, R.layout.fragment_lock_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLockModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockModelBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root-tag check applies.
        return bind(inflater.inflate(R.layout.fragment_lock_model, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLockModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLockModelBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the root of fragment_lock_model carries this tag; any other view throws before the
        // casts in the constructor run.
        if (!"layout/fragment_lock_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockModelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
