/*
 * Binds a MyGroupVm view model to the fragment_my_groups layout: a LinearLayout root, a
 * LoadingFrameLayout that shows page status, a SmartRefreshLayout for pull-to-refresh and
 * load-more, a RecyclerView of groups and a search EditText. Changes reach the class through
 * setViewModel or through listeners on four observable fields; each sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings then takes and clears those bits
 * and re-reads and pushes only the parts whose bits are set. The static inflate and bind methods
 * create instances, and bind first checks the root view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Flags 0–3 are the observed fields, in the same order as their registration slots; flag 4 is the
 * view model itself and flag 5 is the full-invalidation bit.
 */
public class FragmentMyGroupsBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression, so
     * mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the last of the five slots that the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.search_edittext, 4);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1; receives the page status and the two retry commands.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Slot 3; its layout manager is set only on a full invalidation, and its adapter is set
     * whenever the items or the view model change.
     */
    private final android.support.v7.widget.RecyclerView mboundView3;
    /**
     * Slot 2; public, and carries the refresh and load-more state and commands.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Only exposed to callers; executeBindings never writes to it.
     */
    public final android.widget.EditText searchEdittext;
    // variables
    private com.garnotra.ehomeharbin.ui.community.MyGroupVm mViewModel;

    // observed field ids
    // 0: viewModel.viewStyle.IsRefreshing
    // 1: viewModel.items
    // 2: viewModel.viewStyle.IsLoadingmore
    // 3: viewModel.viewStyle.PageStatus
    private long mDirtyFlags = -1L;

    public FragmentMyGroupsBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots (0–3), matching the cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Five slots, indexed 0–4, which the casts below unpack.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used to locate bound views leaves them free for other uses;
        // searchEdittext keeps its tag because it was found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.searchEdittext = (android.widget.EditText) bindings[4];
        setRootTag(root);
        // Forces the first executeBindings to do a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 5 is enough for a full pass, because every mask tested in
                // executeBindings (0x3d, 0x30, 0x32, 0x38, 0x34, 0x31, 0x20) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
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
            // 160 is the variable id for the view model, the same id that setViewModel passes to
            // notifyPropertyChanged.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.MyGroupVm) variable);
                break;
            default:
                // Returning false tells the caller this binding has no variable with that id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets flag 4 (0x10). Every mask except the bare 0x20 contains it, so everything is re-read
     * and re-registered except the layout manager.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.community.MyGroupVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        // Schedules executeBindings; the new view model is not shown until that pass runs.
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.community.MyGroupVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.Group>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsLoadingmore((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStylePageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        // Slots outside 0–3 are never registered, so false reports that nothing became dirty.
        return false;
    }
    /**
     * Only fieldId 0 (the whole value changed) marks flag 0; true tells the base class a rebind is
     * needed.
     */
    private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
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
     * Sets flag 1, which makes the 0x32 branches rebuild the RecyclerView adapter with the list.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.Group> ViewModelItems, int fieldId) {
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
     * Sets flag 2, which re-reads isLoadingmore and calls setLoadMore.
     */
    private boolean onChangeViewModelViewStyleIsLoadingmore(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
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
     * Sets flag 3, which re-reads pageStatus and calls changeLoadingStatus.
     */
    private boolean onChangeViewModelViewStylePageStatus(android.databinding.ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        // These defaults (0 and false) are what the views get when the view model, its viewStyle
        // or a field is null.
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        com.garnotra.ehomeharbin.ui.community.MyGroupVm.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<Boolean> viewModelViewStyleIsLoadingmore = null;
        android.databinding.ObservableField<Boolean> viewModelViewStyleIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.Group> viewModelItems = null;
        com.garnotra.ehomeharbin.ui.community.MyGroupVm viewModel = mViewModel;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        java.lang.Integer viewModelViewStylePageStatusGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = false;
        android.databinding.ObservableField<Integer> viewModelViewStylePageStatus = null;
        java.lang.Boolean viewModelViewStyleIsLoadingmoreGet1 = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet1 = null;

        // 0x3d is flags 0, 2, 3, 4 and 5, meaning any viewStyle field changed, the view model was
        // replaced, or everything was invalidated. For example, if only IsRefreshing changed, the
        // flags are 0x1: this block runs, and of the three branches below only the 0x31 one does.
        if ((dirtyFlags & 0x3dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }


                // 0x38 is flag 3 with 4 and 5; the field object is looked up only when it may have
                // changed or the view model is new.
                if (((dirtyFlags & 0x38L) != 0) && (viewModelViewStyle != null)) {
                    // read viewModel.viewStyle.PageStatus
                    viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                }
                if (((dirtyFlags & 0x34L) != 0) && (viewModelViewStyle != null)) {
                    // read viewModel.viewStyle.IsLoadingmore
                    viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                }
                if (((dirtyFlags & 0x31L) != 0) && (viewModelViewStyle != null)) {
                    // read viewModel.viewStyle.IsRefreshing
                    viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                }


                // Re-registers slot 3 on the current field object, so after a view-model swap
                // later changes come from the new object through onFieldChange.
                if ((dirtyFlags & 0x38L) != 0) {
                        updateRegistration(3, viewModelViewStylePageStatus);

                        if (viewModelViewStylePageStatus != null) {
                            // read viewModel.viewStyle.PageStatus.get()
                            viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.PageStatus.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // Slot 2 follows the current isLoadingmore field in the same way.
                        updateRegistration(2, viewModelViewStyleIsLoadingmore);

                        if (viewModelViewStyleIsLoadingmore != null) {
                            // read viewModel.viewStyle.IsLoadingmore.get()
                            viewModelViewStyleIsLoadingmoreGet1 = viewModelViewStyleIsLoadingmore.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.IsLoadingmore.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsLoadingmoreGet1);
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        // Slot 0 follows the current isRefreshing field.
                        updateRegistration(0, viewModelViewStyleIsRefreshing);

                        if (viewModelViewStyleIsRefreshing != null) {
                            // read viewModel.viewStyle.IsRefreshing.get()
                            viewModelViewStyleIsRefreshingGet1 = viewModelViewStyleIsRefreshing.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.IsRefreshing.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet1);
                }
        }
        // The commands are plain fields with no registration, so they are re-read only when the
        // view model is set or everything is invalidated.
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
                }
        }
        // 0x32 is flag 1 with 4 and 5: the item list changed, the view model changed, or a full
        // pass is running.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registration runs even when viewModel is null, so slot 1 always follows whatever
                // list was read here, including null.
                updateRegistration(1, viewModelItems);
        }

        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes the unboxed page status to the loading frame.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both retry commands go in one call, the error retry command first and the empty
            // retry command second.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The layout manager is vertical and not reversed. The mask is just 0x20, so it is set
            // on a full invalidation and not on later view-model swaps.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(android.support.v7.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The item view and the list go to the library adapter. Nulls for the factory, item
            // ids, view-holder factory and both item commands leave those choices to the library's
            // defaults.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unboxed isLoadingmore value goes to the refresh layout's load-more state.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The unboxed isRefreshing value goes to the refresh layout's refreshing state.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.IsRefreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.IsLoadingmore
        flag 3 (0x8L): viewModel.viewStyle.PageStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    public static FragmentMyGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding instance it creates.
        return (FragmentMyGroupsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_my_groups, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyGroupsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyGroupsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_my_groups, null, false), bindingComponent);
    }
    public static FragmentMyGroupsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyGroupsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including none, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_my_groups_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and invalidates everything, so a full executeBindings
        // pass is already scheduled.
        return new FragmentMyGroupsBinding(bindingComponent, view);
    }
}
