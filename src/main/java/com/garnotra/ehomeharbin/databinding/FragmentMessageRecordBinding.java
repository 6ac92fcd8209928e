/*
 * Connects the message record fragment's layout to a MessageRecordVM: a root LinearLayout holds a
 * loading frame, a pull-to-refresh layout and a RecyclerView. Setting the view model, or a change
 * in any of its four observable fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits and passes only the affected values and
 * commands to the views through static binding adapters. Observables are registered by slot index
 * in executeBindings and reported back through onFieldChange with the same index, so the two must
 * stay in step. Instances come from the static inflate and bind factories, which check the root
 * view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.BR;
import com.garnotra.ehomeharbin.ui.control.message.MessageRecordVM;

public class FragmentMessageRecordBinding extends ViewDataBinding  {

    /**
     * Both are null: the layout has no included bindings and no id-only views, so mapBindings
     * returns just the four bound views by index.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout linearLayout;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadingFrameLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private MessageRecordVM mViewModel;
    /**
     * Bit set of pending updates, read and written only under synchronized(this); the bits follow
     * the flag mapping at the end of the class. Starting at -1L marks everything pending until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration and
        // onFieldChange use; mapBindings gets 4 as the number of views to collect.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, and the root is then tagged
        // with this binding.
        this.linearLayout.setTag(null);
        this.loadingFrameLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing. 0x20 is part of every mask that executeBindings
            // tests, so this one bit runs every view update, including the layout manager, which
            // depends on 0x20 alone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
            // returns false, telling the caller the variable is not used by this layout.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.control.message.MessageRecordVM) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MessageRecordVM ViewModel) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new model. Flag 0x10 makes executeBindings re-read every property of the model and
        // re-register its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public MessageRecordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isRefreshing,
        // 1 itemViewModel, 2 pageStatus, 3 isLoadingmore. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MessageRecordInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only BR._all marks bit 0x1, which leads to setRefresh. A change reported with any other
        // field id is ignored and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MessageRecordInfo> ViewModelItemViewModel, int fieldId) {
        // Under BR._all this sets 0x2, which rebuilds the RecyclerView adapter through the 0x32
        // mask.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        // Under BR._all this sets 0x4, which re-reads the page status and calls
        // changeLoadingStatus.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
        // Under BR._all this sets 0x8, which re-reads isLoadingmore and calls setLoadMore.
        switch (fieldId) {
            case BR._all: {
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
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are updating sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults cover values not read in this pass. Each value is only used by an adapter
        // call guarded by the same mask as its read.
        boolean viewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Boolean viewModelIsLoadingmoreGet1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MessageRecordInfo> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingGet1 = null;
        com.garnotra.ehomeharbin.ui.control.message.MessageRecordVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet1 = null;

        // 0x3f covers all six bits. Each value below is read only when its own bit, the view model
        // bit 0x10 or the full-invalidate bit 0x20 is set. Example: if only pageStatus changed,
        // dirtyFlags is 0x4. Then 0x34 & 0x4 is nonzero, so the page status is re-read and
        // re-applied, while 0x30 & 0x4 is zero and the commands are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model the commands stay null and are handed to the adapters as
                    // null.
                    if (viewModel != null) {
                        // read ViewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read ViewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read ViewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read ViewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read ViewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read ViewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    // Re-registering slot 1 moves the list listener to whatever list the current
                    // model holds; with no model the slot gets null.
                    updateRegistration(1, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);


                    // If the field or its value is null, safeUnbox below yields false, so
                    // setRefresh always gets a primitive.
                    if (viewModelIsRefreshing != null) {
                        // read ViewModel.isRefreshing.get()
                        viewModelIsRefreshingGet1 = viewModelIsRefreshing.get();
                    }


                    // read safeUnbox(ViewModel.isRefreshing.get())
                    viewModelIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(2, viewModelPageStatus);


                    // A null field or value unboxes to 0 before it reaches changeLoadingStatus.
                    if (viewModelPageStatus != null) {
                        // read ViewModel.pageStatus.get()
                        viewModelPageStatusGet1 = viewModelPageStatus.get();
                    }


                    // read safeUnbox(ViewModel.pageStatus.get())
                    viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet1);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }
                    updateRegistration(3, viewModelIsLoadingmore);


                    // A null field or value unboxes to false before it reaches setLoadMore.
                    if (viewModelIsLoadingmore != null) {
                        // read ViewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet1 = viewModelIsLoadingmore.get();
                    }


                    // read safeUnbox(ViewModel.isLoadingmore.get())
                    viewModelIsLoadingmoreGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet1);
            }
        }
        // View updates use the same masks as the reads above, so each adapter only receives values
        // recomputed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // No second scroll command is bound; only the view model's onScrollChangeCommand is
            // passed.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This is tested against 0x20 alone, so the linear layout manager is installed only on
            // invalidateAll, not when the view model or a field changes.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.<android.view.View>linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter gets the model's itemView, wrapped as an item-view argument, and its
            // observable list. The adapter factory, item ids, view holder factory and both item
            // commands are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.<com.garnotra.ehomeharbin.data.bean.MessageRecordInfo>toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }
    public static FragmentMessageRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates through
        // DataBindingUtil with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMessageRecordBinding)DataBindingUtil.<FragmentMessageRecordBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_message_record, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_message_record, null, false), bindingComponent);
    }
    public static FragmentMessageRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with a null tag fails the check instead of
        // throwing NullPointerException. Any view without this layout's root tag gets a
        // RuntimeException.
        if (!"layout/fragment_message_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.isLoadingmore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
