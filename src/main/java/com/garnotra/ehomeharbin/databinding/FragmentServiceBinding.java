/*
 * Connects the root LinearLayout, a LoadingFrameLayout, a SmartRefreshLayout and a RecyclerView
 * from the fragment_service layout to a ServiceScheduleVM, so the view model's page status,
 * refresh and load-more flags and its commands drive those views. Changes are recorded as bits in
 * mDirtyFlags. setViewModel, invalidateAll and the three observable-field callbacks each set a bit
 * and ask for a rebind. executeBindings later takes and clears the whole mask under the object
 * lock and writes only the views whose bits are set. The static inflate and bind factories wrap an
 * inflated view, and the constructor calls invalidateAll so the first pass writes every view.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.ehomeharbin.R;

public class FragmentServiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the page status and both retry commands from the view model.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private com.garnotra.ehomeharbin.ui.mbutler.ServiceScheduleVM mViewModel;
    /**
     * Bit map: 0x1 isRefreshing changed, 0x2 pageStatus changed, 0x4 isLoadingmore changed, 0x8
     * view model replaced, 0x10 full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings is already true before invalidateAll runs; all access goes through
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots that onFieldChange dispatches on: 0 isRefreshing, 1
        // pageStatus, 2 isLoadingmore.
        super(bindingComponent, root, 3);
        // Collects the four bound views into an array; index 2 is the refresh layout and index 3
        // the RecyclerView, as the casts below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed by mapBindings to locate the view, so clearing it leaves the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing: only 0x10 is set, yet every mask tested in
                // executeBindings includes 0x10, so the next pass rewrites all views, including
                // the layout manager, which depends on 0x10 alone.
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
            // Only variable id 160 is accepted; any other id returns false so the caller can tell
            // the variable does not belong to this layout, and a non-null object of another type
            // fails the cast.
            if (160 == variableId) {
                setViewModel((com.garnotra.ehomeharbin.ui.mbutler.ServiceScheduleVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which matches masks 0x18, 0x19, 0x1a and 0x1c, so the next pass re-reads every
     * command and observable field from the new model and moves the listeners; a null model is
     * accepted and leads to null commands and false/0 values.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.ServiceScheduleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.mbutler.ServiceScheduleVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // ObservableField reports value changes with field id 0; any other id is ignored and no
        // rebind is requested.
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
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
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
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingIsRefreshingViewModelIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        boolean androidDatabindingIsLoadingmoreViewModelIsLoadingmoreGet = false;
        int androidDatabindingPageStatusViewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.garnotra.ehomeharbin.ui.mbutler.ServiceScheduleVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet = null;

        // 0x1f covers all five bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Commands are re-read only on a model swap (0x8) or full invalidation (0x10), not
                // when one of the observable values changes.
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


                // Example: isRefreshing.set(true) sets 0x1; 0x19 & 0x1 is non-zero, so the field
                // is re-registered and read, while 0x18 & 0x1 is zero and the commands are not
                // re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Attaches the listener for slot 0 to the current field object, or drops
                        // the old one when it is null, so later sets on that field reach
                        // onFieldChange case 0.
                        updateRegistration(0, viewModelIsRefreshing);
                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }
                        // A null value, from a missing model, field or content, unboxes to false.
                        androidDatabindingIsRefreshingViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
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
                        // A null page status unboxes to 0 before it is handed to the loading view.
                        androidDatabindingPageStatusViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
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
                        androidDatabindingIsLoadingmoreViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
                }
        }

        // Example: pageStatus.set(...) sets 0x2; only this block runs, because 0x18, 0x10, 0x1c
        // and 0x19 all miss bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                    com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingPageStatusViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
                // Only the first scroll command is bound; the second argument is passed as null.
                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // Bit 0x10 comes only from invalidateAll, so the linear layout manager is installed at
        // construction and on explicit invalidations, never on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, androidDatabindingIsLoadingmoreViewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Pushes the refresh flag to the refresh layout; as with setLoadMore above, the
                // same mask bits that triggered the read trigger the write.
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingIsRefreshingViewModelIsRefreshingGet);
        }
    }

    public static FragmentServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentServiceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_service, root, attachToRoot, bindingComponent);
    }
    public static FragmentServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_service, null, false), bindingComponent);
    }
    public static FragmentServiceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/fragment_service_0"; any other tag,
        // including null, throws before a binding is built.
        if (!"layout/fragment_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceBinding(bindingComponent, view);
    }
}
