/*
 * Binds the fragment_mode layout to a ModeVM, which drives a loading frame, a refresh layout and a
 * recycler list. Setting the view model, or a change in any of its four observed fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes only the affected values into the views through binding adapters. Bits 0x1,
 * 0x2, 0x4 and 0x8 stand for isRefreshing, itemViewModel, pageStatus and isLoadingmore, 0x10 for a
 * new view model and 0x20 for a full invalidation, so every update mask also includes 0x30.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.control.mode.ModeVM;

public class FragmentModeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings locates the four views only by their binding tags;
        // there are no included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LoadingFrameLayout loadinglayout;
    private final LinearLayout mboundView0;
    public final RecyclerView rvMode;
    public final SmartRefreshLayout swipeRefreshLayout;
    private ModeVM mViewModel;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentModeBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, ids 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Array positions: 0 is the root LinearLayout, 1 the loading frame, 2 the refresh layout
        // and 3 the recycler view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingFrameLayout) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.loadinglayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMode = (RecyclerView) bindings[3];
        this.rvMode.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first executeBindings to run every branch, including the layout-manager setup
        // that only bit 0x20 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x20 is part of every mask in executeBindings, so
            // any pending partial bits are covered anyway.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is between a change and the next executeBindings.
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
            // 160 is the variable id routed to setViewModel. Any other id returns false, telling
            // the caller the variable isn't part of this layout. A value that isn't a ModeVM
            // throws ClassCastException.
            case 160:
                setViewModel((ModeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ModeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next pass re-read every command and observable from the new model
            // and re-register their listeners. A null model is allowed: the views then get null
            // commands and false or 0 values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public ModeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the change as
        // needing a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemViewModel((ObservableList<ModeInfo>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the four handlers sets its own dirty bit only for fieldId 0. Any other field id
     * leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<ModeInfo> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoadingmoreUnboxed = false;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeInfo> viewModelItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Boolean isRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomeharbin.ui.control.mode.ModeVM viewModel = mViewModel;
        java.lang.Integer pageStatusGet = null;
        boolean isRefreshingUnboxed = false;
        android.databinding.ObservableField<java.lang.Boolean> isLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        java.lang.Boolean isLoadingmoreGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> isRefreshing = null;
        int pageStatusUnboxed = 0;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableField<java.lang.Integer> pageStatus = null;

        // 0x3f covers all six bits; with none set, the view model is not read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                // With a null model every local keeps its null default, and those nulls are what
                // get pushed to the views.
                if (viewModel != null) {
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelItemView = viewModel.itemView;
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves the slot 1 listener onto the current list, dropping any listener on a
                // previous list; passing null just unregisters.
                updateRegistration(1, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(0, isRefreshing);
                if (isRefreshing != null) {
                    isRefreshingGet = isRefreshing.get();
                }
                // safeUnbox turns a null into false, so a missing model or an empty field clears
                // the refresh indicator.
                isRefreshingUnboxed = DynamicUtil.safeUnbox(isRefreshingGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    pageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, pageStatus);
                if (pageStatus != null) {
                    pageStatusGet = pageStatus.get();
                }
                // A null status unboxes to 0 before reaching changeLoadingStatus.
                pageStatusUnboxed = DynamicUtil.safeUnbox(pageStatusGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    isLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(3, isLoadingmore);
                if (isLoadingmore != null) {
                    isLoadingmoreGet = isLoadingmore.get();
                }
                isLoadingmoreUnboxed = DynamicUtil.safeUnbox(isLoadingmoreGet);
            }
        }

        // Runs for a pageStatus change (0x4), a new model (0x10) or a full invalidation (0x20).
        if ((dirtyFlags & 0x34L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, pageStatusUnboxed);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadinglayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll-change command is bound; the second command argument is passed as
            // null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.rvMode, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Depends on nothing in the model, so it runs only on a full invalidation, giving the
            // list a staggered grid with two spans.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.rvMode, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rebuilds the adapter from the item layout description and the observable list. The
            // adapter factory, item ids, view-holder factory and both item commands are left null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.rvMode, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        // Example: isLoadingmore.set(true) reaches onFieldChange slot 3 and sets bit 0x8. Here 0x8
        // & 0x38 is non-zero but 0x8 & 0x34 is zero, so only setLoadMore runs with true.
        if ((dirtyFlags & 0x38L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, isLoadingmoreUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, isRefreshingUnboxed);
        }
    }

    /**
     * Each inflate overload without a component falls back to DataBindingUtil's default component.
     */
    public static FragmentModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentModeBinding)DataBindingUtil.<FragmentModeBinding>inflate(inflater, R.layout.fragment_mode, root, attachToRoot, bindingComponent);
    }
    public static FragmentModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_mode, null, false), bindingComponent);
    }
    public static FragmentModeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_mode. A null tag also fails, since equals
        // returns false for null.
        if (!"layout/fragment_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeBinding(bindingComponent, view);
    }
}
