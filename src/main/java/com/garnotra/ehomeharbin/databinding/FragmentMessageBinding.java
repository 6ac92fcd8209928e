/*
 * Connects the message screen's layout to a MessageVM. It finds the layout's views, holds the view
 * model, and pushes the view model's commands and observable values onto those views. A change
 * comes in through setViewModel, or through onFieldChange when one of four registered
 * ObservableFields fires. Either path sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags under the lock and updates only the view groups whose bits
 * are set. Instances come from the static inflate and bind methods, which require the root view to
 * carry this layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.message.MessageVM;

public class FragmentMessageBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings can still place
     * them in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // chartView goes to slot 9, after the tagged views 0 to 8, and is the only view not
        // cleared with setTag(null) below.
        sViewsWithIds.put(R.id.chartView, 9);
    }
    // views
    public final com.garnotra.ehomeharbin.support.view.DrawLineChartView chartView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.Button mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.Button mboundView4;
    private final android.view.View mboundView5;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView6;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private MessageVM mViewModel;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMessageBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4);
        // Ten slots: indices 0 to 8 are found by tag and index 9 by the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chartView = (com.garnotra.ehomeharbin.support.view.DrawLineChartView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces every update, because each mask in executeBindings (0x30,
                // 0x31, 0x32, 0x34, 0x38) contains it; for example 0x20 & 0x31 is nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change or invalidate and the next executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 160 is the only id this binding accepts, the same id it reports in
            // notifyPropertyChanged; any other id returns false and changes nothing.
            if (160 == variableId) {
                setViewModel((MessageVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null view model is accepted: on the next bind the commands become null, listeners are
     * dropped, and the fields unbox to false or 0.
     */
    public void setViewModel(MessageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model re-reads all commands and re-registers
            // all four observable fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public MessageVM getViewModel() {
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
            case 3 :
                return onChangeViewModelIsVisiable((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole field, sets bit 0x1; returning true tells the base
     * class a rebind is needed, while other ids return false and mark nothing.
     */
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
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
    private boolean onChangeViewModelIsVisiable(android.databinding.ObservableField<Boolean> ViewModelIsVisiable, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelIsRefreshingInt1 = false;
        java.lang.Boolean ViewModelIsLoadingmoreGet = null;
        ReplyCommand ViewModelRecord = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsVisiable = null;
        int ViewModelPageStatusInt0 = 0;
        com.garnotra.ehomeharbin.ui.control.message.MessageVM viewModel = mViewModel;
        ReplyCommand ViewModelOnEmptyRetryCommand = null;
        ReplyCommand ViewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus = null;
        java.lang.Integer ViewModelPageStatusGet = null;
        ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> ViewModelOnScrollChangeCommand = null;
        java.lang.Boolean ViewModelIsRefreshingGet = null;
        boolean ViewModelIsLoadingmoreInt1 = false;
        android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore = null;
        java.lang.Boolean ViewModelIsVisiableGet = null;
        boolean ViewModelIsVisiableInt1 = false;
        ReplyCommand ViewModelHelp = null;
        ReplyCommand ViewModelOnRefreshCommand = null;
        ReplyCommand ViewModelOnErrorRetryCommand = null;
        ReplyCommand ViewModelAlarm = null;

        // 0x3f covers all six change bits; the higher bits are only set later on the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields with no listener, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.record
                        ViewModelRecord = viewModel.record;
                        // read viewModel.onEmptyRetryCommand
                        ViewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onErrorRetryCommand
                        ViewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.alarm
                        ViewModelAlarm = viewModel.alarm;
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onScrollChangeCommand
                        ViewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                        // read viewModel.help
                        ViewModelHelp = viewModel.help;
                    }
            }
            // 0x31 is the refreshing bit plus the view model and invalidate bits.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        ViewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Moves the slot-0 listener to the current field object, or removes it when
                    // the field or view model is null.
                    updateRegistration(0, ViewModelIsRefreshing);


                    if (ViewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        ViewModelIsRefreshingGet = ViewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    ViewModelIsRefreshingInt1 = android.databinding.DynamicUtil.safeUnbox(ViewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {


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
                    ViewModelPageStatusInt0 = android.databinding.DynamicUtil.safeUnbox(ViewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {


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
                    ViewModelIsLoadingmoreInt1 = android.databinding.DynamicUtil.safeUnbox(ViewModelIsLoadingmoreGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isVisiable
                        ViewModelIsVisiable = viewModel.isVisiable;
                    }
                    updateRegistration(3, ViewModelIsVisiable);


                    if (ViewModelIsVisiable != null) {
                        // read viewModel.isVisiable.get()
                        ViewModelIsVisiableGet = ViewModelIsVisiable.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isVisiable.get())
                    ViewModelIsVisiableInt1 = android.databinding.DynamicUtil.safeUnbox(ViewModelIsVisiableGet);
                // Repeats the outer test, so the branch is chosen whenever the visibility values
                // were just read.
                if((dirtyFlags & 0x38L) != 0) {
                    if(ViewModelIsVisiableInt1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Click, retry, scroll, load-more and refresh handlers are attached together, and only
        // after a view model change or invalidate.
        if ((dirtyFlags & 0x30L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, ViewModelHelp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, ViewModelAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, ViewModelRecord);
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView6, ViewModelOnErrorRetryCommand, ViewModelOnEmptyRetryCommand);
            // Only the scroll-change command is supplied; the adapter's second command argument is
            // passed as null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, ViewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, ViewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, ViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The two views swap: true shows mboundView3 and hides mboundView5, false does the
            // reverse. INVISIBLE keeps each hidden view's layout space.
            this.mboundView3.setVisibility(ViewModelIsVisiableInt1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.mboundView5.setVisibility(ViewModelIsVisiableInt1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The unboxed page status (0 when null) goes to the loading layout, which chooses what
            // it shows from that value.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView6, ViewModelPageStatusInt0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unboxed loading-more flag goes to the refresh layout, false when the field or
            // view model is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, ViewModelIsLoadingmoreInt1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The unboxed refreshing flag goes to the refresh layout's refresh state, false when
            // the field or view model is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, ViewModelIsRefreshingInt1);
        }
    }
    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into the given parent through DataBindingUtil, which creates the binding for
        // this layout.
        return (FragmentMessageBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, R.layout.fragment_message, root, attachToRoot, bindingComponent);
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root through bind, which checks its
        // tag.
        return bind(inflater.inflate(R.layout.fragment_message, null, false), bindingComponent);
    }
    public static FragmentMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_message_0"; any other view fails here with
        // the tag it does carry.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }
}
