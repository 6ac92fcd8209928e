/*
 * Binds the fragment_community_event layout to a CommunityEventVM. The layout holds a linear root,
 * a loading frame, a SmartRefreshLayout and a list, and the last two are exposed as public fields.
 * Setting the view model, or a change in its refresh flag, page status or load-more flag, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * updates only the affected refresh, load-more, loading-status and command bindings. The static
 * inflate and bind methods build an instance from that layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.community.CommunityEventVM;

public class FragmentCommunityEventBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view by its tag
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Public so callers can reach the list and refresh container directly; note that the list is
     * tag 3 and the refresh layout tag 2.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private CommunityEventVM mViewModel;

    /**
     * Bit set of pending work: 0x1 refresh flag, 0x2 page status, 0x4 load-more flag, 0x8 view
     * model, 0x10 full rebind; the -1 start keeps hasPendingBindings true until invalidateAll sets
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommunityEventBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots used by updateRegistration, ids 0 to 2, matching
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 4 tagged views into an array by tag number; each is cast and has its tag
        // cleared so it is not mapped again.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to run every block, since 0x10 is in every mask below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value, until executeBindings
            // clears the field.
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
        
            // 160 is the only variable id this binding accepts; other ids return false, and a
            // value of the wrong type fails with ClassCastException.
            case 160 :
                setViewModel((CommunityEventVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CommunityEventVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit reruns every block that reads the view model;
            // notifyPropertyChanged then reports variable 160 to listeners on this binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public CommunityEventVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 refresh flag, 1 page status, 2 load-more
        // flag. A true return schedules a rebind, while unknown slots return false.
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
        // Only fieldId 0 sets 0x1; any other property id is ignored.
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
        // fieldId 0 sets 0x2, rerunning the page status read and the loading-status setter.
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
    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
        // fieldId 0 sets 0x4, rerunning the load-more read and setLoadMore.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during binding set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null, false or 0 unless their block runs; a null view model binds null
        // commands, false flags and status 0.
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsLoadingmoreGetSafeUnboxViewModelIsLoadingmoreGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        java.lang.Integer viewModelPageStatusGet = null;
        boolean viewModelIsRefreshingGetSafeUnboxViewModelIsRefreshingGet = false;
        int viewModelPageStatusGetSafeUnboxViewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.garnotra.ehomeharbin.ui.community.CommunityEventVM viewModel = mViewModel;

        // 0x1f covers every bit, so this outer check only skips the three observable reads when
        // flags are empty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a load-more change alone gives dirty 0x4; 0x4 & 0x19 and 0x4 & 0x1a are
            // zero, so only the 0x1c block runs and only setLoadMore is called.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }

                // Moves the slot 0 listener to the current observable, or drops it when null, so a
                // replaced view model stops being watched.
                updateRegistration(0, viewModelIsRefreshing);


                    // A missing observable or null value unboxes to false.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingGetSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }

                // Slot 1 follows the page status; a missing observable or null value unboxes to 0
                // below.
                updateRegistration(1, viewModelPageStatus);


                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusGetSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }

                // Slot 2 follows the load-more flag, which unboxes to false when missing.
                updateRegistration(2, viewModelIsLoadingmore);


                    if (viewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isLoadingmore.get())
                    viewModelIsLoadingmoreGetSafeUnboxViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // The five commands are read only on a view model change or full rebind, never on an
        // observable change.
        if ((dirtyFlags & 0x18L) != 0) {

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
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs under the same 0x1a mask as the page status read, so it always gets the freshly
            // unboxed value.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGetSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Binds only the scroll-change command; the second command argument is passed as null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            // Load-more and refresh commands both go to the SmartRefreshLayout through the app's
            // refresh binding adapters.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Driven by the isLoadingmore observable, independently of the refresh flag below.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGetSafeUnboxViewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows or hides the refresh indicator from the unboxed refresh flag.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGetSafeUnboxViewModelIsRefreshingGet);
        }
    }

    public static FragmentCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class created for it.
        return (FragmentCommunityEventBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_community_event, root, attachToRoot, bindingComponent);
    }

    public static FragmentCommunityEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_community_event, null, false), bindingComponent);
    }

    public static FragmentCommunityEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; a view from another layout fails here
        // with a RuntimeException before any view is cast.
        if (!"layout/fragment_community_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityEventBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.pageStatus
        flag 2 (0x4L): viewModel.isLoadingmore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
