/*
 * Binds the device list layout to a DeviceManageVM. Its refresh, retry and scroll commands go to
 * the refresh layout, loading frame and RecyclerView, and its isRefreshing and pageStatus
 * observables are mirrored into the views. setViewModel, a change to either observable, or
 * invalidateAll each set a bit in mDirtyFlags and lead to a rebind. executeBindings clears the
 * flags under the lock and masks them, so each view property is rebound only when one of its
 * inputs changed. The linear layout manager is set only on a full invalidation.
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

import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.DeviceManageVM;

public class FragmentDeviceListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LoadingFrameLayout loadinglayout;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;
    // variables
    private DeviceManageVM mViewModel;

    public FragmentDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed fields: isRefreshing under local id 0 and pageStatus
        // under local id 1.
        super(bindingComponent, root, 2);
        // Four slots, all found through binding tags because sViewsWithIds is null; the indices
        // used below must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingFrameLayout) bindings[1];
        // Clears the tags mapBindings used to find each view, so none of these four views keeps a
        // tag afterwards.
        this.loadinglayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone marks a full refresh. It is part of every mask in executeBindings
                // and is the only bit that sets the layout manager.
                mDirtyFlags = 0x8L;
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
        // Only id 160, the view model, is accepted; any other id returns false and the value is
        // ignored.
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.DeviceManageVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(DeviceManageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread the commands and both observables from the new
            // object, null included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceManageVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for isRefreshing, 1
        // for pageStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // A whole-value change (fieldId 0) of isRefreshing marks bit 0x1; the pageStatus handler
        // below does the same with bit 0x2.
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
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so changes made during this pass set new bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageStatusInt0 = 0;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.garnotra.ehomeharbin.ui.device.DeviceManageVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusInt = null;
        boolean viewModelIsRefreshingViewModelIsRefreshingGetLogicViewModelIsRefreshingGet = false;

        // Example: an isRefreshing change leaves flags 0x1. Since 0x1 & 0xd is nonzero,
        // isRefreshing is reread and setRefresh runs. Since 0x1 & 0xe and 0x1 & 0xc are 0,
        // pageStatus, the commands and the loading frame are left alone, and with bit 0x8 clear
        // the layout manager is not reset.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
            // Mask 0xd means isRefreshing, the view model or a full refresh. The observable is
            // re-registered under id 0 even when null, and safeUnbox turns a null value into
            // false.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingViewModelIsRefreshingGetLogicViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            // Mask 0xe means the same for pageStatus under id 1; a null value unboxes to 0.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusInt = viewModelPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusInt0 = DynamicUtil.safeUnbox(viewModelPageStatusInt);
            }
        }
        // Shares mask 0xe with the block that computes the status, so the value applied is always
        // the one read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusInt0);
        }
        // Commands are rebound only for a new view model or a full refresh; with a null view model
        // all three adapters receive null commands.
        if ((dirtyFlags & 0xcL) != 0) {

                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadinglayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) null);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // Only invalidateAll sets 0x8, so this runs on the first pass after construction and after
        // any later invalidateAll, but not when only the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // Uses the same 0xd mask as the isRefreshing read, so setRefresh always receives the value
        // computed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingViewModelIsRefreshingGetLogicViewModelIsRefreshingGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public static FragmentDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_device_list, null, false), bindingComponent);
    }

    public static FragmentDeviceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_device_list is accepted; any other tag, or none, throws
        // before the constructor can cast the slots.
        if (!"layout/fragment_device_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceListBinding(bindingComponent, view);
    }
}
