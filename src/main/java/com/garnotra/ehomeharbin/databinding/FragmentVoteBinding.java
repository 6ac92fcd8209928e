/*
 * Binds the fragment_vote layout to a VoteListVM that drives a loading frame, a refresh container
 * and a RecyclerView. Three observable fields (isRefreshing, pageStatus and isLoadingmore) are
 * watched through registration slots 0 to 2. Their changes, a new view model, or invalidateAll set
 * bits in mDirtyFlags, and executeBindings clears those bits and updates only the views tied to
 * them. The loading layout gets the page status and the two retry commands, the refresh layout
 * gets the refresh and load-more commands and flags, and the list gets the scroll command.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.mbutler.vote.VoteListVM;

public class FragmentVoteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id here; all four views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final LoadingFrameLayout loadingLayout;
    public final SmartRefreshLayout swipeRefreshLayout;
    public final RecyclerView voteRecyclerView;
    // variables
    private VoteListVM mViewModel;
    /**
     * Bits are 0x1 isRefreshing, 0x2 pageStatus, 0x4 isLoadingmore, 0x8 view model and 0x10 full
     * refresh. The initial all-ones value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots, one for each case handled in onFieldChange.
        super(bindingComponent, root, 3);
        // All four views, the root included, occupy slots 0 to 3 of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.loadingLayout = ((LoadingFrameLayout) bindings[1]);
        this.loadingLayout.setTag(null);
        this.swipeRefreshLayout = ((SmartRefreshLayout) bindings[2]);
        this.swipeRefreshLayout.setTag(null);
        this.voteRecyclerView = ((RecyclerView) bindings[3]);
        this.voteRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone drives every update, because each mask tested in executeBindings
                // includes it.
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
            // The same variable id 160 that setViewModel reports. An object of the wrong type
            // throws ClassCastException, and any other id leaves the binding unchanged and returns
            // false.
            case 160 :
                setViewModel((VoteListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(VoteListVM ViewModel) {
        // A null model is allowed. The next pass unregisters the three fields and sends null
        // commands, false flags and status 0 to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public VoteListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 is isRefreshing, 1 is
        // pageStatus and 2 is isLoadingmore.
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
        // Only fieldId 0, the whole-value change from ObservableField.set, marks a bit. The three
        // handlers differ only in which bit they set.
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
        // The flags are taken and cleared together under the lock, so changes made during this
        // pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelPageStatusGet = null;
        int safeUnboxViewModelPageStatusGet = 0;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        boolean safeUnboxViewModelIsLoadingmoreGet = false;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        ObservableField<Integer> viewModelPageStatus = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        boolean safeUnboxViewModelIsRefreshingGet = false;
        ObservableField<Boolean> viewModelIsLoadingmore = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        VoteListVM viewModel = mViewModel;

        // 0x1f covers every bit. For example, a pageStatus change alone gives 0x2, which passes
        // only the 0x1a blocks. Only changeLoadingStatus then runs, and the commands and refresh
        // flags are left as they were.
        if ((dirtyFlags & 0x1fL) != 0) {



            // The commands are plain model fields, so they are read only when the model itself
            // changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    // Runs even with a null field, which drops the listener on a previous model's
                    // isRefreshing.
                    updateRegistration(0, viewModelIsRefreshing);


                    // If the field or its value is null, the Boolean stays null and safeUnbox
                    // turns it into false, so setRefresh always receives a primitive.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isRefreshing.get())
                    safeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
                }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(1, viewModelPageStatus);


                    // A null status becomes 0 after safeUnbox, and that 0 is what
                    // changeLoadingStatus receives.
                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                    safeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
                }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                    }
                    // Slot 2 follows the same rule: registering null removes any listener on the
                    // previous isLoadingmore field.
                    updateRegistration(2, viewModelIsLoadingmore);


                    if (viewModelIsLoadingmore != null) {
                        // read viewModel.isLoadingmore.get()
                        viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.isLoadingmore.get())
                    safeUnboxViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs when the pageStatus bit, the model bit or the full-refresh bit is set.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, safeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both retry commands go to the loading layout in one call, the error command before
            // the empty command.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
            // Only the scroll-change command is supplied; the second command argument is always
            // null here.
            ViewBindingAdapter.onScrollChangeCommand(this.voteRecyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Load-more state follows isLoadingmore and refresh state follows isRefreshing. Each
            // has its own bit, so a change to one does not reset the other.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, safeUnboxViewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, safeUnboxViewModelIsRefreshingGet);
        }
    }

    public static FragmentVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentVoteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vote, root, attachToRoot, bindingComponent);
    }
    public static FragmentVoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the view directly.
        return bind(inflater.inflate(R.layout.fragment_vote, null, false), bindingComponent);
    }
    public static FragmentVoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVoteBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag, including a view with no
        // tag, before it is cast into these slots.
        if (!"layout/fragment_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVoteBinding(bindingComponent, view);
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
