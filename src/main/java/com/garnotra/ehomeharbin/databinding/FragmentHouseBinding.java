/*
 * Connects the house list layout to a HouseVM. A loading frame shows viewModel.pageStatus and
 * offers two retry commands, and a refresh layout follows isRefreshing and isLoadingmore and
 * reports refresh and load-more. A RecyclerView lists itemViewModel with the itemView layout and
 * reports scrolling, and a button runs onManageClick. Four observable fields of the view model
 * occupy listener slots 0 to 3; a change in any of them, a new view model or invalidateAll sets a
 * bit in mDirtyFlags. executeBindings takes the bits, rereads only the values whose masks they hit
 * and passes them to the binding adapters; the static inflate and bind methods create the binding
 * after checking the root's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.house.HouseVM;

public class FragmentHouseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id-only views, so mapBindings returns only the five tagged views
     * cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout llDevice;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView4;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    
    private HouseVM mViewModel;
    
    /**
     * Every bit starts set, until the constructor's invalidateAll leaves only 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentHouseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observable slots: 0 isRefreshing, 1 itemViewModel, 2 pageStatus and 3
        // isLoadingmore, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // Five bound views, from the root LinearLayout at index 0 to the Button at index 4, as the
        // casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llDevice = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.llDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The first full pass runs even without a view model; it installs the linear layout
        // manager and binds null commands, false flags and status 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x38 and
                // 0x20), so this single bit redoes every binding, including the layout manager.
                mDirtyFlags = 0x20L;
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 160 is routed to setViewModel; any other id returns false to show the variable
        // was not applied.
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.control.house.HouseVM) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.control.house.HouseVM viewModel) {
        // Stored before flagging, so the scheduled pass reads the new object; bit 0x10 reaches
        // every mask except the bare 0x20, so all commands and observable fields are reread.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.house.HouseVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number given to updateRegistration in executeBindings and
        // turns a change in that field into a single dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.HouseInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * As in the three handlers below, fieldId 0, which ObservableField.set reports, sets this
     * slot's bit and returns true to ask for a rebind; other ids return false.
     */
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
    /**
     * Bit 0x2 makes executeBindings call setAdapter again with the current list and item layout.
     */
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.HouseInfo> ViewModelItemViewModel, int fieldId) {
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
    /**
     * Bit 0x4 reruns only the loading-status update.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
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
    /**
     * Bit 0x8 reruns only setLoadMore.
     */
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets bits
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // unboxed viewModel.isRefreshing.get()
        boolean viewModelIsRefreshingUnboxed = false;
        // viewModel.itemView
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        // viewModel.onEmptyRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        // viewModel.onLoadMoreCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.control.house.HouseVM viewModel = mViewModel;
        // viewModel.isRefreshing.get()
        java.lang.Boolean viewModelIsRefreshingGet = null;
        // unboxed viewModel.isLoadingmore.get()
        boolean viewModelIsLoadingmoreUnboxed = false;
        // viewModel.onErrorRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        // viewModel.isLoadingmore.get()
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        // viewModel.isRefreshing
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        // viewModel.itemViewModel
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.HouseInfo> viewModelItemViewModel = null;
        // viewModel.isLoadingmore
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        // viewModel.onRefreshCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        // viewModel.onManageClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnManageClick = null;
        // viewModel.pageStatus
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus1 = null;
        // viewModel.onScrollChangeCommand
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        // unboxed viewModel.pageStatus.get()
        int viewModelPageStatus2 = 0;
        // viewModel.pageStatus.get()
        java.lang.Integer viewModelPageStatus1Get = null;



        // 0x30 is a new view model (0x10) or a full refresh (0x20); the six commands are read
        // straight from the view model and are not observable, so only these two events can change
        // them.
        if ((dirtyFlags & 0x30L) != 0) {



                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnManageClick = viewModel.onManageClick;
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
        }
        // 0x32 adds the list bit; the item layout is read in the same branch because setAdapter
        // needs both values together.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }


                    // Moves slot 1's listener to the current list, or drops it when there is no
                    // view model, so changes to a replaced list no longer mark this binding dirty.
                    updateRegistration(1, viewModelItemViewModel);
        }
        // Example: isRefreshing.set(true) reaches slot 0 and leaves the flags at 0x1; 0x1 & 0x31
        // is non-zero, so true is read and passed to setRefresh, while 0x1 & 0x30 is 0 and no
        // command is rebound.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }


                // unbox viewModel.isRefreshing.get()
                viewModelIsRefreshingUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus1 = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus1);


                if (viewModelPageStatus1 != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatus1Get = viewModelPageStatus1.get();
                }


                // unbox viewModel.pageStatus.get()
                viewModelPageStatus2 = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatus1Get);
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(3, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                }


                // unbox viewModel.isLoadingmore.get()
                viewModelIsLoadingmoreUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
        }
        // Only a pageStatus change, a new view model or a full refresh updates the loading frame's
        // status.
        if ((dirtyFlags & 0x34L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.llDevice, viewModelPageStatus2);
        }
        // All listener-style bindings are redone together, under the same 0x30 condition the
        // commands were read under; onScrollChangeCommand gets null for its second command.
        if ((dirtyFlags & 0x30L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.llDevice, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnManageClick);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // The layout manager depends on no view-model value, so it is set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // toItemViewArg wraps the item layout; the adapter factory, item ids, view-holder
            // factory and both item commands are all passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingUnboxed);
        }
    }

    public static FragmentHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHouseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it creates for
        // that layout.
        return (FragmentHouseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_house, root, attachToRoot, bindingComponent);
    }
    public static FragmentHouseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHouseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.fragment_house, null, false), bindingComponent);
    }
    public static FragmentHouseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHouseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag string; any other view, or one with no tag, is
        // rejected with a RuntimeException rather than bound to the wrong children.
        if (!"layout/fragment_house_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.isLoadingmore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
