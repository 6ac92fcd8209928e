/*
 * Binds the mode-switch settings screen to a DeviceModeSwitchSetFragment held as the layout
 * variable. The screen has a cancel button, a loading frame, a pull-to-refresh layout and a
 * RecyclerView under a root LinearLayout. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * only the fragment fields whose bits are set, re-registers listeners on three observables, and
 * pushes the values into the views through binding adapters. Bit 0x1 tracks pageStatus, 0x2 the
 * item list, 0x4 isRefreshing, 0x8 the fragment variable and 0x10 a full invalidation.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.garnotra.ehomeharbin.R;

public class FragmentModeSwitchDetailSetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public views can be reached by callers of the binding; the private ones are written only by
     * executeBindings.
     */
    public final android.widget.Button cancel;
    // views
    private final android.widget.LinearLayout mRootLayout;
    /**
     * mDirtyFlags starts at -1, so every bit is set and hasPendingBindings reports true until the
     * first executeBindings clears it.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mLoadingLayout;
    private final android.support.v7.widget.RecyclerView mRecyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchSetFragment mDeviceModeSwitchSet;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentModeSwitchDetailSetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves observable slots 0 to 2, which updateRegistration and onFieldChange use;
        // mapBindings collects 5 views, indexed as root 0, loading layout 1, refresh layout 2,
        // recycler 3 and cancel button 4.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[4];
        // Each view's lookup tag is cleared once the view is held in a field.
        this.cancel.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        this.mRecyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mRecyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // setRootTag maps the root view back to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, because 0x10 alone is part of every
            // mask in executeBindings, so all views are rebound.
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
        switch (variableId) {
            // 40 is the same id that setDeviceModeSwitchSet reports through notifyPropertyChanged;
            // any other id returns false to show the variable is not part of this layout.
            case 40:
                setDeviceModeSwitchSet((com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchSetFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDeviceModeSwitchSet(com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchSetFragment DeviceModeSwitchSet) {
        this.mDeviceModeSwitchSet = DeviceModeSwitchSet;
        synchronized (this) {
            // Bit 0x8 matches masks 0x19, 0x1a, 0x18 and 0x1c, so a new fragment (or null)
            // refreshes every view except the layout manager, which only 0x10 triggers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchSetFragment getDeviceModeSwitchSet() {
        return mDeviceModeSwitchSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for pageStatus, 1 for the item
        // list, 2 for isRefreshing. Each cast matches the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceModeSwitchSetPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeInfo>) object, fieldId);
            case 2 :
                return onChangeIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceModeSwitchSetPageStatus(android.databinding.ObservableField<java.lang.Integer> DeviceModeSwitchSetPageStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bit; any other id returns false and requests no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeInfo> DeviceModeSwitchSetItemViewModel, int fieldId) {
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
    private boolean onChangeIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> DeviceModeSwitchSetIsRefreshing, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidDatabindingDynamicUtilSafeUnboxDeviceModeSwitchSetPageStatusGet = 0;
        com.kelin.mvvmlight.collectionadapter.ItemView deviceModeSwitchSetItemView = null;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchSetPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnRefreshCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxDeviceModeSwitchSetIsRefreshingGet = false;
        com.garnotra.ehomeharbin.ui.device.detail.ftt.DeviceModeSwitchSetFragment deviceModeSwitchSet = mDeviceModeSwitchSet;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeInfo> deviceModeSwitchSetItemViewModel = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceModeSwitchSetIsRefreshing = null;
        java.lang.Integer deviceModeSwitchSetPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnLoginClick = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchSetOnErrorRetryCommand = null;
        java.lang.Boolean deviceModeSwitchSetIsRefreshingGet = null;

        // 0x1f covers every bit, so with no flags set nothing is read and every update block below
        // is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when pageStatus, the fragment or everything changed. For example, a pageStatus
            // change sets 0x1, and 0x1 & 0x19 = 0x1, so of the updates only changeLoadingStatus
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {

                if (deviceModeSwitchSet != null) {
                    // read deviceModeSwitchSet.pageStatus
                    deviceModeSwitchSetPageStatus = deviceModeSwitchSet.pageStatus;
                }
                // This runs even when the fragment is null, so the listener on a previous
                // pageStatus is replaced rather than left attached.
                updateRegistration(0, deviceModeSwitchSetPageStatus);

                if (deviceModeSwitchSetPageStatus != null) {
                    // read deviceModeSwitchSet.pageStatus.get()
                    deviceModeSwitchSetPageStatusGet = deviceModeSwitchSetPageStatus.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing fragment or missing value
                // gives the loading layout status 0.
                androidDatabindingDynamicUtilSafeUnboxDeviceModeSwitchSetPageStatusGet = android.databinding.DynamicUtil.safeUnbox(deviceModeSwitchSetPageStatusGet);
            }
            // The item layout and the list are read under the same mask, so the adapter below
            // receives them as a pair.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (deviceModeSwitchSet != null) {
                    // read deviceModeSwitchSet.itemView
                    deviceModeSwitchSetItemView = deviceModeSwitchSet.itemView;
                    // read deviceModeSwitchSet.itemViewModel
                    deviceModeSwitchSetItemViewModel = deviceModeSwitchSet.itemViewModel;
                }
                updateRegistration(1, deviceModeSwitchSetItemViewModel);
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // fragment changes or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (deviceModeSwitchSet != null) {
                    // read deviceModeSwitchSet != null ? deviceModeSwitchSet.onRefreshCommand : null
                    deviceModeSwitchSetOnRefreshCommand = deviceModeSwitchSet.onRefreshCommand;
                    // read deviceModeSwitchSet != null ? deviceModeSwitchSet.onEmptyRetryCommand : null
                    deviceModeSwitchSetOnEmptyRetryCommand = deviceModeSwitchSet.onEmptyRetryCommand;
                    // read deviceModeSwitchSet != null ? deviceModeSwitchSet.onLoginClick : null
                    deviceModeSwitchSetOnLoginClick = deviceModeSwitchSet.onLoginClick;
                    // read deviceModeSwitchSet != null ? deviceModeSwitchSet.onErrorRetryCommand : null
                    deviceModeSwitchSetOnErrorRetryCommand = deviceModeSwitchSet.onErrorRetryCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (deviceModeSwitchSet != null) {
                    // read deviceModeSwitchSet.isRefreshing
                    deviceModeSwitchSetIsRefreshing = deviceModeSwitchSet.isRefreshing;
                }
                // Slot 2 follows the current isRefreshing object, or is cleared when it is null.
                updateRegistration(2, deviceModeSwitchSetIsRefreshing);

                if (deviceModeSwitchSetIsRefreshing != null) {
                    // read deviceModeSwitchSet.isRefreshing.get()
                    deviceModeSwitchSetIsRefreshingGet = deviceModeSwitchSetIsRefreshing.get();
                }
                // A null isRefreshing or null value becomes false.
                androidDatabindingDynamicUtilSafeUnboxDeviceModeSwitchSetIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(deviceModeSwitchSetIsRefreshingGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null fragment, all four commands are null and are passed to the adapters as
            // null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.cancel, deviceModeSwitchSetOnLoginClick);
            // The error-retry and empty-retry commands go to the loading layout in a single call.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mLoadingLayout, deviceModeSwitchSetOnErrorRetryCommand, deviceModeSwitchSetOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, deviceModeSwitchSetOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mLoadingLayout, androidDatabindingDynamicUtilSafeUnboxDeviceModeSwitchSetPageStatusGet);
        }
        // Only bit 0x10 reaches this block, so the linear layout manager is installed once per
        // invalidateAll and not on list or fragment changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on list bit 0x2 as well as on fragment changes; null is passed for the adapter
            // factory, item ids, view holder factory and both item commands.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(deviceModeSwitchSetItemView), deviceModeSwitchSetItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on bit 0x4, so a change to isRefreshing updates only the refresh layout.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxDeviceModeSwitchSetIsRefreshingGet);
        }
    }

    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    public static FragmentModeSwitchDetailSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeSwitchDetailSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentModeSwitchDetailSetBinding>inflate(inflater, R.layout.fragment_mode_switch_detail_set, root, attachToRoot, bindingComponent);
    }
    public static FragmentModeSwitchDetailSetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeSwitchDetailSetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.fragment_mode_switch_detail_set, null, false), bindingComponent);
    }
    public static FragmentModeSwitchDetailSetBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentModeSwitchDetailSetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with a null
        // tag, throws before any view is cast.
        if (!"layout/fragment_mode_switch_detail_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeSwitchDetailSetBinding(bindingComponent, view);
    }
}
