/*
 * Binds a music-share screen's views to a MusicShareVM: a loading frame, a pull-to-refresh layout
 * and a RecyclerView of FamilyMember items. Changes from the view model, or from any of its four
 * observables, set bits in mDirtyFlags and request a rebind. executeBindings then reads the view
 * model and pushes values and commands into the views through static binding adapters. Each dirty
 * bit limits which views are touched, so a change to one observable updates only its own views.
 * The static inflate and bind methods are the ways to create an instance, and bind rejects any
 * view not inflated from fragment_music_share.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomeharbin.ui.control.music.MusicShareVM;

/**
 * The four local observable slots are 0 isRefreshing, 1 itemViewModel, 2 pageStatus and 3
 * isLoadingmore; onFieldChange and updateRegistration must agree on these indices.
 */
public class FragmentMusicShareBinding extends ViewDataBinding {

    /**
     * Null here means the layout has no included sub-layouts, and the next field being null means
     * no views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Views are taken by their index in the bindings array: 0 is the root LinearLayout, 1 the
     * loading frame, 2 the refresh layout and 3 the RecyclerView.
     */
    private final LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;

    public final RecyclerView recyclerView;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;

    private MusicShareVM mViewModel;

    /**
     * Bits are 0x1 isRefreshing, 0x2 item list, 0x4 pageStatus, 0x8 isLoadingmore, 0x10 view model
     * replaced and 0x20 full rebind; the constructor overwrites the initial all-ones value through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMusicShareBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable slots the base class tracks, which
        // matches the four cases in onFieldChange.
        super(bindingComponent, root, 4);

        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags drops the markers the layout used to locate these views, so they no
        // longer look like binding placeholders.
        mboundView0.setTag((Object) null);
        mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        mboundView1.setTag((Object) null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag((Object) null);
        swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        swipeRefreshLayout.setTag((Object) null);
        setRootTag(root);

        // A fresh binding starts fully dirty, so the first executeBindings also sets the layout
        // manager, which only the 0x20 bit triggers.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is contained in every mask that
            // executeBindings checks, so all branches run.
            mDirtyFlags = 32L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * 160 is the only variable id accepted; any other id returns false so callers can tell the
     * variable was not set here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160:
                setViewModel((MusicShareVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the reference is stored here; observable registration is deferred until executeBindings
     * reads the new view model's fields.
     */
    public void setViewModel(MusicShareVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is contained in every per-field mask (0x30, 0x31, 0x32, 0x34, 0x38), so
            // replacing the view model re-reads all of its members.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public MusicShareVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other fieldId is ignored and returns false, so
        // no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsRefreshingGet = false;
        ItemView viewModelItemView = null;
        java.lang.Boolean viewModelIsLoadingmoreGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.FamilyMember> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        int viewModelPageStatusGet1 = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingGet1 = null;
        com.garnotra.ehomeharbin.ui.control.music.MusicShareVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet = null;

        // 0x3f covers every bit; with no flags set, no value is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
            }
            // Example: if only the item list reports a change, the flags are 0x2; 0x2 & 0x32 is
            // nonzero, so the items and item view are re-read and the adapter is rebound, while
            // the refresh and paging branches are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Moves the listener in slot 1 to the current list; with a null view model the
                // list stays null and any earlier registration is dropped.
                updateRegistration(1, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet1 = viewModelIsRefreshing.get();
                }


                // read safeUnbox(viewModel.isRefreshing.get())
                viewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusGet1 = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(3, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet1 = viewModelIsLoadingmore.get();
                }


                // read safeUnbox(viewModel.isLoadingmore.get())
                viewModelIsLoadingmoreGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet1);
            }
        }
        // The view updates below reuse the same masks as the reads above, so each adapter receives
        // only values that were read in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same command is passed for both command parameters of the loading frame's retry
            // adapter.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll-change command is set; the second command parameter is null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on the 0x20 bit, so the linear layout manager is set on a full rebind but
            // not when the view model or items change.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // No adapter factory, item ids, view holder factory or item commands are supplied; the
            // item layout comes from the view model's itemView.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.<com.garnotra.ehomeharbin.data.bean.FamilyMember>toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Load-more and refresh state are applied after the adapter is bound, each from its
            // own unboxed flag.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    public static FragmentMusicShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses DataBindingUtil so the inflated layout can attach to root; the cast holds because the
     * layout is fragment_music_share.
     */
    public static FragmentMusicShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMusicShareBinding) DataBindingUtil.<FragmentMusicShareBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_music_share, root, attachToRoot, bindingComponent);
    }

    public static FragmentMusicShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the same tag check
        // applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_music_share, null, false), bindingComponent);
    }

    public static FragmentMusicShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag written by the layout must equal this exact string; a view from any other
        // layout, or with no tag, throws here instead of being bound.
        if (!"layout/fragment_music_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicShareBinding(bindingComponent, view);
    }
}
