/*
 * Binds the family screen layout to a FamilyVM: the item list feeds the RecyclerView, isRefreshing
 * drives the SmartRefreshLayout, and pageStatus drives the LoadingFrameLayout. The view model's
 * commands are also attached as refresh, scroll and retry handlers. Changes only set bits in
 * mDirtyFlags and request a rebind, and executeBindings then updates the views whose bits are set.
 * Bit 0x1 is isRefreshing, 0x2 the item list, 0x4 pageStatus, 0x8 a new view model and 0x10 a full
 * refresh. The commands are plain fields, so they are reread only when the view model is replaced
 * or everything is invalidated.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.ui.family.FamilyVM;

public class FragmentFamilyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private FamilyVM mViewModel;

    public FragmentFamilyBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 matches the three local field ids that onFieldChange handles: 0 for
        // isRefreshing, 1 for the item list and 2 for pageStatus.
        super(bindingComponent, root, 3);
        // The 4 bound views come back by index: the root LinearLayout (0), the loading layout (1),
        // the refresh layout (2) and the RecyclerView (3).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass also installs the layout manager, which
        // happens only under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because 0x10 falls in every mask that
            // executeBindings tests, so other bits would change nothing.
            mDirtyFlags = 0x10L;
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
        // 160 is the only variable id accepted; any other id returns false.
        if (160 == variableId) {
            setViewModel((FamilyVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FamilyVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 lies in masks 0x18, 0x1a, 0x19 and 0x1c, so a new view model rereads the
            // commands, list, isRefreshing and pageStatus. It does not reinstall the layout
            // manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public FamilyVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here must match the first argument of each updateRegistration call in
        // executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemViewModel((ObservableList<FamilyMember>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            // Only field id 0 marks isRefreshing dirty; other ids return false and request no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<FamilyMember> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            default:
                return false;
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // update sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingUnboxed = false;
        int viewModelPageStatusUnboxed = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember> viewModelItemViewModel = null;
        java.lang.Integer viewModelPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        FamilyVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // Mask 0x18 is the view model bit or the full-refresh bit. The four commands have
                // no observable of their own, so only these bits cause them to be reread.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onEmptyRetryCommand
                            viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                            // read viewModel.onErrorRetryCommand
                            viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onScrollChangeCommand
                            viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                            // read viewModel.itemViewModel
                            viewModelItemViewModel = viewModel.itemViewModel;
                        }
                        // Moves the listener for local field 1 onto the current list. A null view
                        // model leaves the list null, and list changes then stop marking this
                        // binding dirty.
                        updateRegistration(1, viewModelItemViewModel);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // isRefreshing is registered under local field 0 before it is read, so a
                        // later set on the field raises bit 0x1.
                        updateRegistration(0, viewModelIsRefreshing);

                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing field or value
                        // clears the refresh state instead of throwing on unboxing.
                        viewModelIsRefreshingUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pageStatus
                            viewModelPageStatus = viewModel.pageStatus;
                        }
                        updateRegistration(2, viewModelPageStatus);

                        if (viewModelPageStatus != null) {
                            // read viewModel.pageStatus.get()
                            viewModelPageStatusGet = viewModelPageStatus.get();
                        }

                        // In the same way, a null status becomes 0 before it is passed to
                        // changeLoadingStatus.
                        viewModelPageStatusUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Worked case: if only pageStatus changed, the flags are 0x4. Since 0x4 & 0x1c is
            // nonzero, the status is pushed here, while masks 0x18, 0x10, 0x1a and 0x19 all miss
            // and no other view is touched.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusUnboxed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second scroll command is passed as null, so only the view model's
            // onScrollChangeCommand is attached.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, before the adapter call below, so on the first pass the
            // RecyclerView has its linear layout manager before the adapter is set.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the item view and the list come from the view model; every other adapter option
            // is passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 covers isRefreshing, a new view model or a full refresh; the value is
            // false when the view model or field is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentFamilyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFamilyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFamilyBinding)DataBindingUtil.<FragmentFamilyBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_family, root, attachToRoot, bindingComponent);
    }
    public static FragmentFamilyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFamilyBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there applies to
        // the new root.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_family, null, false), bindingComponent);
    }
    public static FragmentFamilyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFamilyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_family carries this tag. Any other view throws a
        // RuntimeException that shows the tag it had.
        if (!"layout/fragment_family_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFamilyBinding(bindingComponent, view);
    }
}
