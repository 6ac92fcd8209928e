/*
 * Binds a music device list screen's views to a view model: a LinearLayout root holding a loading
 * frame, a pull-to-refresh layout and a RecyclerView. A per-binding bit mask records what changed.
 * setViewModel and the observable callbacks set bits and request a rebind, and executeBindings
 * later reads and clears the mask and pushes only the affected values into the views through
 * static adapter methods. Bits 0 to 3 track the view model's four observables, bit 4 the view
 * model itself, and bit 5 a full invalidation. The static inflate and bind methods are the ways to
 * obtain an instance.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentMusicDeviceBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings resolves views only through their binding tags, with no
     * included layouts and no views looked up by plain id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root of the layout, found at index 0 of the mapped bindings array.
     */
    private final android.widget.LinearLayout linearLayout;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadingFrameLayout;
    /**
     * RecyclerView and refresh layout are public so callers can reach them directly, while the
     * other two views are only driven from executeBindings.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    /**
     * Plain field, not observable; changes reach the views only through setViewModel, which marks
     * bit 4.
     */
    private com.garnotra.ehomeharbin.ui.control.music.MusicDeviceVM mViewModel;

    public FragmentMusicDeviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 passed here and to mapBindings is the number of local observable slots, matching
        // the ids 0 to 3 handled by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The array indexes are fixed by tag order: 0 root, 1 loading frame, 2 refresh layout, 3
        // recycler view; changing the layout's tagged views changes these slots.
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped so the tag is free for other
        // uses.
        this.linearLayout.setTag(null);
        this.loadingFrameLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Links the root view back to this binding so later lookups from the view find this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings also sets the layout manager, which
        // only happens under bit 5.
        invalidateAll();
    }

    /**
     * Sets only bit 5 (0x20), yet because bit 5 is in every mask tested by executeBindings, every
     * branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set; there are no child bindings to check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 160 is accepted and it must be a MusicDeviceVM, otherwise the cast throws;
     * any other id returns false and leaves state untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 160:
                setViewModel((com.garnotra.ehomeharbin.ui.control.music.MusicDeviceVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.control.music.MusicDeviceVM ViewModel) {
        // The field is written before bit 4 is set, so a rebind that sees the bit also sees the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the view model variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.music.MusicDeviceVM getViewModel() {
        return mViewModel;
    }

    /**
     * Called by the base class when one of the observables registered through updateRegistration
     * reports a change; localFieldId is the slot it was registered under, and an unknown slot
     * returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true; any other id is ignored. The three handlers
     * below follow the same pattern for bits 1, 2 and 3.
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
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo> ViewModelItemViewModel, int fieldId) {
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
        // Copying the mask and zeroing it inside the lock means changes that arrive while views
        // are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Boolean viewModelIsLoadingmoreGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.HopeDeviceInfo> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingGet1 = null;
        com.garnotra.ehomeharbin.ui.control.music.MusicDeviceVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet1 = null;

        // 0x3f covers all six bits. For example, a lone isRefreshing change gives dirtyFlags 0x1:
        // only the 0x31 branch reads the value, and only setRefresh runs at the end.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 is bits 4 and 5: the five commands are fields of the view model itself, so they
            // are reread only when the view model or everything is invalidated, not when an
            // observable changes.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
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
            }
            // 0x32 adds bit 1, so the item layout and the list are reread when the list reports a
            // change as well as when the view model changes.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    // Moves the slot 1 listener to the current list, or drops it when the view
                    // model is null, so changes in a replaced list no longer mark this binding
                    // dirty.
                    updateRegistration(1, viewModelItemViewModel);
            }
            // Every observable branch includes bits 4 and 5, so a new view model always
            // re-registers listeners on its own observables.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);


                    // With a null view model or a null value, safeUnbox turns the missing Boolean
                    // into false; the page status branch below yields 0 the same way.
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
                        viewModelPageStatusGet1 = viewModelPageStatus.get();
                    }
                    // read safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet1);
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
        // The loading frame receives the unboxed status, so a null view model passes 0.
        if ((dirtyFlags & 0x34L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, viewModelPageStatusGet);
        }
        // The retry, scroll, load-more and refresh commands are rebound together, mirroring the
        // 0x30 read above; with a null view model all of them are passed as null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second command argument to the scroll adapter is always null here.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // The linear layout manager is set only on a full invalidation, such as the constructor's
        // call to invalidateAll, and not again when the view model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        // The adapter is rebuilt from the item layout and the list, with no custom factory, item
        // ids, view holder factory or item commands.
        if ((dirtyFlags & 0x32L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        // Load-more state follows isLoadingmore, and refresh state below follows isRefreshing;
        // each is pushed only when its own bit or bit 4 or 5 is set.
        if ((dirtyFlags & 0x38L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    /**
     * Uses the default binding component; the layout is inflated into root only when attachToRoot
     * is true.
     */
    public static FragmentMusicDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentMusicDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_music_device, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentMusicDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root view's tag through bind.
        return bind(inflater.inflate(R.layout.fragment_music_device, null, false), bindingComponent);
    }

    public static FragmentMusicDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMusicDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view, including one with
        // no tag, makes the check fail and throws a RuntimeException naming the tag found.
        if (!"layout/fragment_music_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicDeviceBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.isLoadingmore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
