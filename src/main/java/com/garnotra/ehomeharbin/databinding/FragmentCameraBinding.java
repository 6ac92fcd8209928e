/*
 * Binds a layout made of a loading container, a refresh layout and a RecyclerView to a
 * CameraListVM view model. After inflate or bind checks the root's layout tag, setCameraListVM or
 * setVariable installs the view model and requests a rebind. Three observable values, the item
 * list, the refreshing flag and the page status, each hold a listener slot. Their changes, the
 * setter and invalidateAll each set their own bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the object lock, reads only the view model fields behind the set bits, and
 * calls the matching adapters for the layout manager, loading status, retry, scroll and refresh
 * commands, list adapter and refreshing state.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.camera.CameraListVM;
import com.garnotra.ehomeharbin.ui.control.camera.ItemCameraVM;

public class FragmentCameraBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no views found by id alone; every view in the binding array is reached through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading container whose page status and retry commands come from the view model.
     */
    @NonNull
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Refresh container whose refreshing state and refresh command come from the view model.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private CameraListVM mCameraListVM;

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a change flagged during this pass is
        // kept for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<ItemCameraVM> cameraListVMItemViewModel = null;
        ItemView cameraListVMItemView = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> cameraListVMOnScrollChangeCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> cameraListVMIsRefreshing = null;
        int cameraListVMPageStatusGet1 = 0;
        ReplyCommand cameraListVMOnErrorRetryCommand = null;
        java.lang.Boolean cameraListVMIsRefreshingGet = null;
        boolean cameraListVMIsRefreshingGet1 = false;
        ReplyCommand cameraListVMOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.Integer> cameraListVMPageStatus = null;
        ReplyCommand cameraListVMOnEmptyRetryCommand = null;
        java.lang.Integer cameraListVMPageStatusGet = null;
        CameraListVM cameraListVM = mCameraListVM;

        // Mask 0x19 covers a list change, a new view model and invalidateAll; in these cases the
        // list and item view are read again and the adapter is rebound below.
        if ((dirtyFlags & 0x19L) != 0) {


                if (cameraListVM != null) {
                    // read cameraListVM.itemViewModel
                    cameraListVMItemViewModel = cameraListVM.itemViewModel;
                }
                // Listener slot 0 follows the current item list so that its changes set flag 0x1;
                // a null list drops the listener.
                updateRegistration(0, cameraListVMItemViewModel);


                if (cameraListVM != null) {
                    // read cameraListVM.itemView
                    cameraListVMItemView = cameraListVM.itemView;
                }
        }
        // Mask 0x18 contains none of the three observable bits, so the commands are read again
        // only for a new view model or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {



                if (cameraListVM != null) {
                    // read cameraListVM.onScrollChangeCommand
                    cameraListVMOnScrollChangeCommand = cameraListVM.onScrollChangeCommand;
                    // read cameraListVM.onErrorRetryCommand
                    cameraListVMOnErrorRetryCommand = cameraListVM.onErrorRetryCommand;
                    // read cameraListVM.onRefreshCommand
                    cameraListVMOnRefreshCommand = cameraListVM.onRefreshCommand;
                    // read cameraListVM.onEmptyRetryCommand
                    cameraListVMOnEmptyRetryCommand = cameraListVM.onEmptyRetryCommand;
                }
        }
        // Mask 0x1a covers a refreshing change, a new view model and invalidateAll; a null field
        // or value unboxes to false.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (cameraListVM != null) {
                    // read cameraListVM.isRefreshing
                    cameraListVMIsRefreshing = cameraListVM.isRefreshing;
                }
                // Slot 1 follows the refreshing field so that its set() calls set flag 0x2.
                updateRegistration(1, cameraListVMIsRefreshing);


                if (cameraListVMIsRefreshing != null) {
                    // read cameraListVM.isRefreshing.get()
                    cameraListVMIsRefreshingGet = cameraListVMIsRefreshing.get();
                }


                // read safeUnbox(cameraListVM.isRefreshing.get())
                cameraListVMIsRefreshingGet1 = DynamicUtil.safeUnbox(cameraListVMIsRefreshingGet);
        }
        // Mask 0x1c covers a page status change, a new view model and invalidateAll; a null field
        // or value unboxes to 0.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (cameraListVM != null) {
                    // read cameraListVM.pageStatus
                    cameraListVMPageStatus = cameraListVM.pageStatus;
                }
                // Slot 2 follows the page status field so that its set() calls set flag 0x4.
                updateRegistration(2, cameraListVMPageStatus);


                if (cameraListVMPageStatus != null) {
                    // read cameraListVM.pageStatus.get()
                    cameraListVMPageStatusGet = cameraListVMPageStatus.get();
                }


                // read safeUnbox(cameraListVM.pageStatus.get())
                cameraListVMPageStatusGet1 = DynamicUtil.safeUnbox(cameraListVMPageStatusGet);
        }
        // Only invalidateAll sets 0x10, so the linear layout manager is installed at construction
        // and on later invalidateAll calls, but not when the view model is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, cameraListVMPageStatusGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model set, the commands passed here are null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, cameraListVMOnErrorRetryCommand, cameraListVMOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, cameraListVMOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, cameraListVMOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Binds the adapter to the item view and list; the nulls mean that no adapter factory,
            // item ids, view holder factory or item commands are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(cameraListVMItemView), cameraListVMItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Sends the unboxed flag, so a missing view model or value shows as not refreshing.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, cameraListVMIsRefreshingGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraListVM.itemViewModel
        flag 1 (0x2L): cameraListVM.isRefreshing
        flag 2 (0x4L): cameraListVM.pageStatus
        flag 3 (0x8L): cameraListVM
        flag 4 (0x10L): null
    flag mapping end*/

    public FragmentCameraBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the item list, 1 for the refreshing flag, 2 for the page
        // status.
        super(bindingComponent, root, 3);
        // Four views, all found by tag: the root at 0, the loading frame at 1, the refresh layout
        // at 2 and the list at 3.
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
        // Resets the initial all-ones flags to 0x10 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask, so every block runs on the next pass, the layout
                // manager block included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 20 is the variable id this binding accepts for the view model; any other id returns
            // false and changes nothing.
            case 20 :
                setCameraListVM((CameraListVM) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCameraListVM(@Nullable CameraListVM CameraListVM) {
        this.mCameraListVM = CameraListVM;
        synchronized(this) {
            // Flag 0x8 makes the next pass read every field again, but without 0x10 the existing
            // layout manager is kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public CameraListVM getCameraListVM() {
        return mCameraListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraListVMItemViewModel((android.databinding.ObservableList<ItemCameraVM>) object, fieldId);
            case 1 :
                return onChangeCameraListVMIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCameraListVMPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraListVMItemViewModel(android.databinding.ObservableList<ItemCameraVM> CameraListVMItemViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the list dirty. For example, dirty 0x1 meets only mask 0x19, so
            // only the adapter is rebound.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCameraListVMIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> CameraListVMIsRefreshing, int fieldId) {
        switch (fieldId) {
            // For example, dirty 0x2 gives 0x2 & 0x19 = 0, 0x2 & 0x18 = 0 and 0x2 & 0x1c = 0, so
            // the only call made is setRefresh under mask 0x1a.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCameraListVMPageStatus(android.databinding.ObservableField<java.lang.Integer> CameraListVMPageStatus, int fieldId) {
        switch (fieldId) {
            // 0x4 meets only mask 0x1c, so this change redraws the loading status and nothing
            // else.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, using the given parent and attach choice.
        return android.databinding.DataBindingUtil.<FragmentCameraBinding>inflate(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_camera, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCameraBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or no tag at all, throws a
        // RuntimeException.
        if (!"layout/fragment_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCameraBinding(bindingComponent, view);
    }
}
