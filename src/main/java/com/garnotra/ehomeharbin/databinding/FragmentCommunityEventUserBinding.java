/*
 * Connects the fragment_community_event_user layout to a CommunityEventUserVM: a refresh layout, a
 * recycler view and a loading frame. Slots 0 to 2 watch isRefreshing, pageStatus and
 * isLoadingmore. A change to one of them, like setViewModel or invalidateAll, only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and pushes only the
 * affected values through the adapters. The grid layout manager is set only on a full
 * invalidation. The static inflate and bind factories create instances, and bind checks the layout
 * tag of the root view first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.community.CommunityEventUserVM;

public class FragmentCommunityEventUserBinding extends ViewDataBinding {
    /**
     * Null because the layout has no includes and no views that are reached only by id; every view
     * is found by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final SmartRefreshLayout swipeRefreshLayout;
    /**
     * Root at binding index 0; it is held only to clear its tag.
     */
    private final LinearLayout boundView0;
    public final RecyclerView recyclerView;
    // variables
    private CommunityEventUserVM mViewModel;
    /**
     * Loading frame at index 1, which gets the page status and the two retry commands.
     */
    private final LoadingFrameLayout boundView1;

    public FragmentCommunityEventUserBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, used as local field ids 0, 1 and 2.
        super(bindingComponent, root, 3);
        // Four tagged views are expected, and the casts below depend on their array positions.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // Each view's locating tag is cleared once the view is captured.
        this.boundView0.setTag(null);
        this.boundView1 = (LoadingFrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Stores the binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // Forces the first complete bind, including the layout manager, which is applied only when
        // flag 4 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone reaches every mask in executeBindings, and it is the only flag that
                // triggers the 0x10 block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending work for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the view model id, matching the notice sent by setViewModel; any other id
            // returns false.
            case 160 :
                // A value of another type throws ClassCastException.
                setViewModel((CommunityEventUserVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CommunityEventUserVM ViewModel) {
        // Stored before the lock; executeBindings takes one copy of it per pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model, or null,
            // refreshes every command and field. It is not in 0x10, so the layout manager is left
            // as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public CommunityEventUserVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is isRefreshing, 1 is pageStatus, 2
        // is isLoadingmore. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notice sent when the whole ObservableField value is set; true asks
            // the base class to rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only pageStatus, so the next pass reruns just changeLoadingStatus.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only isLoadingmore, so the next pass reruns just setLoadMore.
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
            // Copying and clearing under the lock means a change raised during this pass gets a
            // fresh bit and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = false;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        Boolean viewModelIsLoadingmoreGet = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ObservableField<Boolean> viewModelIsLoadingmore = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        Boolean viewModelIsRefreshingGet = null;
        // One local copy keeps all reads in this pass on the same view model.
        CommunityEventUserVM viewModel = mViewModel;
        Integer viewModelPageStatusGet = null;

        // With no bit of 0x1f set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are read only for a new view model or a full invalidation (0x18). With
            // a null view model they stay null and null is handed to the adapters.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onEmptyRetryCommand
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.onErrorRetryCommand
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onScrollChangeCommand
                viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }
            // Example: a pageStatus change alone gives 0x2. 0x2 & 0x19 is zero, so this block is
            // skipped, while 0x2 & 0x1a is nonzero, so only the loading status is recomputed and
            // applied.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Re-points the slot 0 listener to the current field, or clears it when that field
                // is null, so the field of a replaced view model no longer marks this binding
                // dirty.
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                // A missing field or value is treated as false.
                androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                // A missing page status is treated as 0.
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(2, viewModelIsLoadingmore);
                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                }
                androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // The same 0x1a test as the read above guarantees that the value pushed here was computed
        // in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.boundView1, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
        // Pushed only when the commands were read in this pass, so unread commands never replace
        // the ones already set.
        if ((dirtyFlags & 0x18L) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.boundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second command is always given as null.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) (null));
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full invalidation (0x10), not on setViewModel, so a view model
            // change keeps the current layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(5));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet);
        }
        // Runs for the same 0x19 case that unboxed the refreshing value.
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    /**
     * Overloads without a component use the default one. Those with a parent use
     * DataBindingUtil.inflate, and the others inflate without a parent and go through bind.
     */
    public static FragmentCommunityEventUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCommunityEventUserBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_community_event_user, root, attachToRoot, bindingComponent);
    }

    public static FragmentCommunityEventUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_community_event_user, null, false), bindingComponent);
    }

    public static FragmentCommunityEventUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventUserBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag causes a RuntimeException instead of a binding.
        if (!"layout/fragment_community_event_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityEventUserBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isLoadingmore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
