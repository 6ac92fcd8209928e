/*
 * Connects the fragment_list_visitor layout to a VisitorListVM: a LoadingFrameLayout shows the
 * model's pageStatus, and a SmartRefreshLayout around a RecyclerView follows its isRefreshing and
 * isLoadingmore flags and hands refresh, load-more, retry and scroll events to its commands. The
 * three observable fields are watched through onFieldChange, each change setting its own bit in
 * mDirtyFlags; setViewModel sets a fourth bit and invalidateAll a fifth. executeBindings takes the
 * flags under the lock, reads only the values whose masks are hit, re-registers the watched fields
 * and pushes the results to the views through static binding adapters.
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

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.mbutler.parking.VisitorListVM;

public class FragmentListVisitorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;
    private final LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    // variables
    private VisitorListVM mViewModel;
    /**
     * Bits as used below: 0x1 isRefreshing changed, 0x2 pageStatus changed, 0x4 isLoadingmore
     * changed, 0x8 view model replaced, 0x10 full invalidation. Starting at -1L leaves all bits
     * set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentListVisitorBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 reserves listener slots 0 to 2, which updateRegistration fills with the three
        // ObservableFields and onFieldChange switches on.
        super(bindingComponent, root, 3);
        // No ids are mapped; the four views come back at the indices cast below: 0 root, 1 loading
        // frame, 2 refresh layout, 3 recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is set, but each mask in executeBindings contains 0x10, so the next
                // pass rereads and rebinds everything.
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
                case 160 :
                    setViewModel((VisitorListVM) variable);
                    return true;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass reread the commands and re-register all three fields against the
     * new model; a null model gives null commands, status 0 and both flags false.
     */
    public void setViewModel(VisitorListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding with the same id that setVariable accepts for the
        // view model.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public VisitorListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 isRefreshing, 1
        // pageStatus, 2 isLoadingmore. Returning true has the base class schedule a rebind.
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
        switch (fieldId) {
            // Only fieldId 0 sets the bit; any other id returns false and schedules nothing.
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
    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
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
        int ViewModelPageStatusGetInt = 0;
        java.lang.Boolean ViewModelIsLoadingmoreGet = null;
        ReplyCommand ViewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnLoadMoreCommand = null;
        boolean ViewModelIsLoadingmoreGetBoolean = false;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> ViewModelOnScrollChangeCommand = null;
        ReplyCommand ViewModelOnEmptyRetryCommand = null;
        ObservableField<java.lang.Integer> ViewModelPageStatus = null;
        ObservableField<java.lang.Boolean> ViewModelIsRefreshing = null;
        ReplyCommand ViewModelOnRefreshCommand = null;
        ObservableField<java.lang.Boolean> ViewModelIsLoadingmore = null;
        java.lang.Boolean ViewModelIsRefreshingGet = null;
        boolean ViewModelIsRefreshingGetBoolean = false;
        // Read once into a local so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        VisitorListVM viewModel = mViewModel;
        java.lang.Integer ViewModelPageStatusGet = null;

        // Copy and clear under the lock: a change arriving during the pass sets fresh bits and
        // requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f is the union of all five bits; with none set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only on a new model (0x8) or full invalidation (0x10); a field
            // change alone, such as dirtyFlags 0x1, leaves them unread and skips their adapters
            // below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        ViewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onErrorRetryCommand
                        ViewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onScrollChangeCommand
                        ViewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }
            }
            // Mask 0x19 is 0x10 | 0x8 | 0x1. updateRegistration moves listener slot 0 to whichever
            // field is now current, dropping the old model's field, or clears it when that is
            // null.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        ViewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, ViewModelIsRefreshing);


                    // A null field or null value unboxes to false, which turns the refresh
                    // indicator off.
                    if (ViewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        ViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    ViewModelIsRefreshingGetBoolean = DynamicUtil.safeUnbox(ViewModelIsRefreshingGet);
            }
            // Same scheme for pageStatus in slot 1 under mask 0x1a; a missing field or value gives
            // status 0.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        ViewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(1, ViewModelPageStatus);


                    if (ViewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        ViewModelPageStatusGet = ViewModelPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    ViewModelPageStatusGetInt = DynamicUtil.safeUnbox(ViewModelPageStatusGet);
            }
            // Same scheme for isLoadingmore in slot 2 under mask 0x1c; null unboxes to false.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        ViewModelIsLoadingmore = viewModel.isLoadingmore;
                    }
                    updateRegistration(2, ViewModelIsLoadingmore);


                    if (ViewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        ViewModelIsLoadingmoreGet = ViewModelIsLoadingmore.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isLoadingmore.get())
                    ViewModelIsLoadingmoreGetBoolean = DynamicUtil.safeUnbox(ViewModelIsLoadingmoreGet);
            }
        }
        // Views are set under the same masks as the reads, so each adapter runs only when its
        // inputs may have changed. Example: only pageStatus changing gives 0x2, which hits 0x1a
        // here and misses 0x18, 0x1c and 0x19.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, ViewModelPageStatusGetInt);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, ViewModelOnErrorRetryCommand, ViewModelOnEmptyRetryCommand);
            // The recycler view gets only the scroll command; the second command argument is
            // passed as null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, ViewModelOnScrollChangeCommand, (ReplyCommand)null);
            // Both commands go to the adapters as read, null included when there is no model.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, ViewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, ViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, ViewModelIsLoadingmoreGetBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, ViewModelIsRefreshingGetBoolean);
        }
    }
    public static FragmentListVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListVisitorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentListVisitorBinding)DataBindingUtil.<FragmentListVisitorBinding>inflate(inflater, R.layout.fragment_list_visitor, root, attachToRoot, bindingComponent);
    }
    public static FragmentListVisitorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListVisitorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached and no parent layout params apply;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_list_visitor, null, false), bindingComponent);
    }
    public static FragmentListVisitorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentListVisitorBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's tag, a null tag included, gets a
        // RuntimeException instead of a binding of the wrong type.
        if (!"layout/fragment_list_visitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentListVisitorBinding(bindingComponent, view);
    }
}
