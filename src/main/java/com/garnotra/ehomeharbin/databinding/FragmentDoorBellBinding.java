/*
 * Connects the door-bell fragment layout to a DoorBellVM. The constructor pulls four views out of
 * the inflated tree, and executeBindings copies the model's commands, refresh flag, page status
 * and item list onto those views. Changes arrive by two routes, both of which set bits in
 * mDirtyFlags under a lock: setViewModel for a new model, and onFieldChange for changes inside the
 * three observables registered through updateRegistration. The next executeBindings pass consumes
 * those bits and repeats only the adapter calls whose masks match. The static inflate and bind
 * methods create instances and reject a root view whose tag belongs to another layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellVM;

public class FragmentDoorBellBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds views only through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private DoorBellVM mViewModel;

    /**
     * The 3 passed to super reserves one listener slot for each watched observable (isRefreshing,
     * itemViewModel, pageStatus), and mapBindings fills an array of 4 views indexed by their
     * layout tags.
     */
    public FragmentDoorBellBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been found, so lookup tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Marks the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Only schedules the first full bind; the views are not written until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set, but every mask tested in executeBindings includes it.
                // For example, 0x10 & 0x18 = 0x10, so a full invalidate reruns each branch, and
                // 0x10 alone also reapplies the layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 160 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        switch (variableId) {
            case 160 :
                setViewModel((DoorBellVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null model is allowed; executeBindings then passes null commands and a null list, and the
     * unboxed defaults false and 0.
     */
    public void setViewModel(@Nullable DoorBellVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x10-only layout-manager check, so a new model
            // refreshes every view it feeds.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 160 changed, then queues a rebind instead
        // of binding at once.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public DoorBellVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, so 0, 1
        // and 2 must stay in step with those calls; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0, a change to the whole observable, is acted on: it sets this field's bit
        // and returns true so the base class schedules a rebind. Any other fieldId returns false.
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
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM> ViewModelItemViewModel, int fieldId) {
        // Same pattern for the item list with bit 0x2, which makes the next pass call setAdapter
        // again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // Same pattern for page status with bit 0x4, which makes the next pass call
        // changeLoadingStatus again.
        switch (fieldId) {
            case 0: {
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
        // Reading and clearing the flags in one locked step means a change arriving while the
        // views are updated sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefresh = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.ui.control.doorbell.ItemDoorBellNewVM> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingGetBoxed3 = null;
        // The model is read once, so a single pass works from one model even if setViewModel runs
        // meanwhile.
        com.garnotra.ehomeharbin.ui.control.doorbell.DoorBellVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGetBoxed4 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields, not observables, so they are reread only when the
            // model changes (0x8) or on a full invalidate (0x10).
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
                    // Moves listener slot 1 to the current list, or drops it when the model or
                    // list is null, so later list changes reach onChangeViewModelItemViewModel.
                    updateRegistration(1, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefresh = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefresh);

                    if (viewModelIsRefresh != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGetBoxed3 = viewModelIsRefresh.get();
                    }

                    // safeUnbox turns a missing model, a missing field or a null value into false,
                    // so setRefresh always gets a primitive.
                    viewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGetBoxed3);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(2, viewModelPageStatus);

                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGetBoxed4 = viewModelPageStatus.get();
                    }

                    // Any null along the pageStatus chain likewise yields 0 for
                    // changeLoadingStatus.
                    viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGetBoxed4);
            }
        }
        // If only pageStatus changed, just 0x4 is set, and 0x4 & 0x1c = 0x4 while the other masks
        // give 0, so this is the only view call in that pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // No second scroll command is given, so only viewModel.onScrollChangeCommand is
            // attached.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // Bit 0x10 is set only by invalidateAll, so the linear layout manager is applied on the
        // first bind and after each full invalidate, but not when the model is swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item layout and the list are passed together whenever either may have changed;
            // the factory, id, view-holder and item-command arguments are null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        // An isRefreshing change sets 0x1, and 0x1 & 0x19 = 0x1 while the other masks give 0, so
        // only the refresh state is pushed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_door_bell under the optional parent and returns the
        // binding attached to it.
        return (FragmentDoorBellBinding)android.databinding.DataBindingUtil.<FragmentDoorBellBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_door_bell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_door_bell, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_door_bell tag; a view from another layout, or one with
        // no tag, throws instead of being mapped to the wrong views.
        if (!"layout/fragment_door_bell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorBellBinding(bindingComponent, view);
    }
}
