/*
 * Binds the repair list layout to a RepairVM, holding the root LinearLayout, a LoadingFrameLayout,
 * a SmartRefreshLayout and a RecyclerView. It pushes the view model's page status, its refresh and
 * load-more flags and its command objects into those views through binding adapters. Setting the
 * view model, or a change to one of its three observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and re-applies only the
 * adapters whose bits are set. Instances come from the static inflate and bind methods, which
 * check the root view's layout tag before constructing.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.garnotra.ehomeharbin.BR;
import com.garnotra.ehomeharbin.ui.mbutler.repair.RepairVM;

public class FragmentRepairBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root and loading views stay private because only the binding writes to them;
     * recyclerView and swipeRefreshLayout are public so calling code can reach them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    private RepairVM mViewModel;

    public FragmentRepairBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed to super is the number of observable fields this binding can register
        // listeners on, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the inflated tree and places the 4 tagged views into an array by
        // index, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces the field's all-ones start value; every mask tested in
                // executeBindings includes 0x10, so the next pass re-reads and re-applies
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or a field change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 160, the same id setViewModel notifies, is accepted and cast to
            // RepairVM, so a non-null value of another type throws ClassCastException; any other
            // id returns false.
            switch (variableId) {
                case 160 :
                    setViewModel((com.garnotra.ehomeharbin.ui.mbutler.repair.RepairVM) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.mbutler.repair.RepairVM viewModel) {
        // The reference is stored before the dirty bit is set, so the rebind reads the new view
        // model; null is allowed and leaves every command null and every value at its default.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding hear about the new view model, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.mbutler.repair.RepairVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isRefreshing, 1 pageStatus, 2
        // isLoadingmore. A true result tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications (BR._all), which ObservableField sends on set, mark
            // the flag; other property ids return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which leads executeBindings to re-apply only the loading status.
     */
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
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
    /**
     * Bit 0x4 leads only to setLoadMore being re-applied.
     */
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while bindings
            // run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when the view model or a field is null:
        // false, 0 and null commands.
        boolean viewModelIsLoadingmoreGet = false;
        int viewModelPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnScrollChangeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.garnotra.ehomeharbin.ui.mbutler.repair.RepairVM viewModel = mViewModel;
        java.lang.Integer viewModelPageStatusGet1 = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.Boolean viewModelIsLoadingmoreGet1 = null;
        boolean viewModelIsRefreshingGet1 = false;

        // 0x1f covers all five flags, so when nothing is dirty every read below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the view model bit 0x8 plus the full-invalidate bit 0x10; the command fields
            // are plain fields, read again only when the view model changes and never observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    }
                }


            // 0x19 adds bit 0x1. For example, isRefreshing.set(true) yields flags 0x1, which
            // passes here but fails 0x18, 0x1a and 0x1c, so only setRefresh runs.
            if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.isRefreshing;
                        }
                        // Registering under local id 0 moves the change listener to the current
                        // isRefreshing field, so a new view model's field is observed instead of
                        // the old one; a null field leaves slot 0 unregistered.
                        updateRegistration(0, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                        }


                        // read safeUnbox(viewModel.isRefreshing.get())
                        viewModelIsRefreshingGet1 = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
                }
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.pageStatus
                            viewModelPageStatus = viewModel.pageStatus;
                        }
                        // Same registration under local id 1; a null status unboxes to 0, and that
                        // 0 is what changeLoadingStatus receives.
                        updateRegistration(1, viewModelPageStatus);


                        if (viewModelPageStatus != null) {
                            // read viewModel.pageStatus.get()
                            viewModelPageStatusGet1 = viewModelPageStatus.get();
                        }


                        // read safeUnbox(viewModel.pageStatus.get())
                        viewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet1);
                }
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoadingmore
                            viewModelIsLoadingmore = viewModel.isLoadingmore;
                        }
                        // Slot 2 tracks isLoadingmore; a null value unboxes to false for
                        // setLoadMore.
                        updateRegistration(2, viewModelIsLoadingmore);


                        if (viewModelIsLoadingmore != null) {
                            // read viewModel.isLoadingmore.get()
                            viewModelIsLoadingmoreGet1 = viewModelIsLoadingmore.get();
                        }


                        // read safeUnbox(viewModel.isLoadingmore.get())
                        viewModelIsLoadingmoreGet = android.databinding.DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet1);
                }
        }
        // The loading status is applied when pageStatus, the view model or everything is dirty;
        // the meaning of each integer is left to changeLoadingStatus.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The error and empty retry commands both go to the loading view, and the scroll
            // command goes to the list with null as the second command.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The load-more state is pushed to the refresh layout on its own bit, independently of
            // the refresh state below.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setRefresh runs after the commands above are attached whenever isRefreshing, the
            // view model or everything is dirty.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet1);
        }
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
    public static FragmentRepairBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentRepairBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_repair, root, attachToRoot, bindingComponent);
    }
    public static FragmentRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through the tag check in bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_repair, null, false), bindingComponent);
    }
    public static FragmentRepairBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRepairBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be this layout's marker; an untagged view or one from another layout
        // throws RuntimeException instead of binding the wrong views.
        if (!"layout/fragment_repair_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRepairBinding(bindingComponent, view);
    }
}
