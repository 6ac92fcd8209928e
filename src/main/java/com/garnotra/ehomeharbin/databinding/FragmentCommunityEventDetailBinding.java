/*
 * Connects the fragment_community_event_detail layout to a CommunityEventDetailVM: a refresh
 * layout, a recycler view, a loading frame and a button. Three observable fields of the view model
 * (isRefreshing, pageStatus, isLoadingmore) are watched through registration slots 0 to 2. A
 * change to one of them, like setViewModel or invalidateAll, only sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits, then re-reads and
 * re-applies only the values whose bits are set, handing them to the binding adapters. Instances
 * come from the static inflate and bind factories, and bind first checks the root view's layout
 * tag.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.community.CommunityEventDetailVM;

public class FragmentCommunityEventDetailBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no views known by id alone, so mapBindings finds every
     * view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final Button btnCommunitySuer;
    /**
     * Root of the layout at binding index 0; it is kept only so that its tag can be cleared.
     */
    private final LinearLayout boundView0;
    public final SmartRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    // variables
    private CommunityEventDetailVM mViewModel;
    /**
     * Loading frame at binding index 1, which receives the page status and the error and empty
     * retry commands.
     */
    private final LoadingFrameLayout boundView1;

    public FragmentCommunityEventDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Five tagged views are expected, and the array index of each one decides which cast is
        // applied to it below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCommunitySuer = (Button) bindings[4];
        // The tag that located the view is cleared once the view has been captured.
        this.btnCommunitySuer.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (LoadingFrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it nothing reaches the views until a variable or
        // a field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but every mask in executeBindings contains 0x10, so the next
                // pass re-reads and re-applies all values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a run of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the id this binding uses for its view model, the same id setViewModel
            // notifies with; any other id returns false so that the caller knows it was not taken.
            case 160 :
                // A value of another type fails here with ClassCastException.
                setViewModel((CommunityEventDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(CommunityEventDetailVM ViewModel) {
        // executeBindings copies mViewModel into a local once, so each pass works with a single
        // view model even if this runs meanwhile.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is part of every mask, so a new view model, or null, makes the next pass read
            // all commands and fields again and move all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public CommunityEventDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is isRefreshing, 1 is
        // pageStatus and 2 is isLoadingmore. Any other slot is ignored and returns false.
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
            // Field id 0 is the whole-object notice that ObservableField.set sends. Returning true
            // makes the base class schedule a rebind.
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
                        // Bit 0x2 is covered only by masks 0x1a and 0x1f, so just the loading
                        // status is reapplied.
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
                        // Bit 0x4 is covered only by masks 0x1c and 0x1f, so just the load-more
                        // state is reapplied.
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
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = false;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        Boolean viewModelIsLoadingmoreGet = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ObservableField<Boolean> viewModelIsLoadingmore = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        Boolean viewModelIsRefreshingGet = null;
        // Read once, so every branch below sees the same view model.
        CommunityEventDetailVM viewModel = mViewModel;
        Integer viewModelPageStatusGet = null;
        ReplyCommand viewModelOnCommButClick = null;

        // 0x1f covers all five flags; when none is set nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are read only when the view model was set or everything was invalidated
            // (0x18). A null view model leaves them null, and the adapters then get null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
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
                // read viewModel.onCommButClick
                viewModelOnCommButClick = viewModel.onCommButClick;
            }
            // Example: if only isRefreshing changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so
            // this block runs, while 0x1 & 0x18, 0x1a and 0x1c are all zero, so only setRefresh is
            // applied again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Moves the slot 0 listener to the current field, or removes it when the view
                // model or the field is null. Changes on the field of an old view model then stop
                // marking this binding dirty.
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                // A null field or a null value becomes false.
                androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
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
                // A null page status becomes 0.
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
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
                androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // Uses the same 0x18 test as the reads above, so commands that were not re-read in this
        // pass are never pushed as null.
        if ((dirtyFlags & 0x18L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnCommunitySuer, viewModelOnCommButClick);
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.boundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second command argument is always null here.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) (null));
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.boundView1, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsLoadingmoreGet);
        }
        // Runs for the same 0x19 case that computed the unboxed refreshing value.
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }

    /**
     * Overloads without a component use the default component. Those with a parent go through
     * DataBindingUtil.inflate, and the others inflate with no parent and go through bind.
     */
    public static FragmentCommunityEventDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCommunityEventDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_community_event_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentCommunityEventDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_community_event_detail, null, false), bindingComponent);
    }

    public static FragmentCommunityEventDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommunityEventDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's tag is rejected with a RuntimeException before
        // any binding is built.
        if (!"layout/fragment_community_event_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommunityEventDetailBinding(bindingComponent, view);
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
}
