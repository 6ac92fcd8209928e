/*
 * Binds the unlock-record screen to a LockUnLockRecordVM; the screen is a LoadingFrameLayout
 * around a SmartRefreshLayout and a RecyclerView. Three observables inside the view model's
 * viewStyle (isRefreshing, isLoadingmore, pageStatus) are watched through registration slots 0 to
 * 2. Their changes, a new view model and invalidateAll each set a separate bit in mDirtyFlags and
 * request a rebind. executeBindings clears the flags and pushes only values whose bits are set:
 * page status and retry commands to the loading frame, refresh and load-more state and commands to
 * the refresh layout, and a scroll command and a linear layout manager to the list.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockUnLockRecordVM;

public class FragmentLockUnLockRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private LockUnLockRecordVM mViewModel;
    /**
     * Bits: 1 means isRefreshing changed, 2 isLoadingmore changed, 4 pageStatus changed, 8 the
     * view model was replaced, and 16 a full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 16.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public FragmentLockUnLockRecordBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 given to the base class is the number of observable registration slots, matching
        // ids 0, 1 and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Four views are located by tag: the root in slot 0, the loading frame in 1, the refresh
        // layout in 2 and the list in 3. Each tag is cleared afterwards; recyclerView and
        // refreshLayout are assigned in the opposite order to their slots.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LoadingFrameLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.recyclerView.setTag((Object)null);
        this.refreshLayout = (SmartRefreshLayout)bindings[2];
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 16 is set, but every mask in executeBindings contains 16, so one
            // invalidation refreshes all values. It also installs the layout manager, which no
            // other bit triggers.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 160:
            this.setViewModel((LockUnLockRecordVM)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 8, which is in masks 24, 25, 26 and 28. A new view model therefore rereads all
     * commands and all three observables, and moves their registrations to the new objects.
     */
    public void setViewModel(@Nullable LockUnLockRecordVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public LockUnLockRecordVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Runs when an observable registered under slot localFieldId reports a change, and the slot
     * picks which handler sets its bit. An unknown slot returns false, so no rebind is requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelViewStyleIsRefreshing((ObservableField)object, fieldId);
        case 1:
            return this.onChangeViewModelViewStyleIsLoadingmore((ObservableField)object, fieldId);
        case 2:
            return this.onChangeViewModelViewStylePageStatus((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only a change reported with fieldId 0 marks bit 1 dirty and returns true; any other field id
     * is ignored.
     */
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> viewModelViewStyleIsRefreshing, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        default:
            return false;
        }
    }

    /**
     * Same rule as the refreshing handler but records bit 2, so only the load-more state is
     * reapplied.
     */
    private boolean onChangeViewModelViewStyleIsLoadingmore(ObservableField<Boolean> viewModelViewStyleIsLoadingmore, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        default:
            return false;
        }
    }

    /**
     * Records bit 4 for page status, so on the next pass only the loading frame's status is
     * reapplied.
     */
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> viewModelViewStylePageStatus, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        default:
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        Boolean viewModelViewStyleIsLoadingmoreGet = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        Boolean viewModelViewStyleIsRefreshingGet = null;
        Integer viewModelViewStylePageStatusGet = null;
        ObservableField viewModelViewStyleIsRefreshing = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        LockUnLockRecordVM.ViewStyle viewModelViewStyle = null;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        ObservableField viewModelViewStyleIsLoadingmore = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        ObservableField viewModelViewStylePageStatus = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = false;
        // Copy and clear happen atomically, so a change arriving mid-binding sets a new bit for a
        // later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LockUnLockRecordVM viewModel = this.mViewModel;
        // Mask 31 covers every bit, and viewStyle is read whenever any bit is set because each of
        // the three observable reads below needs it.
        if((dirtyFlags & 31L) != 0L) {
            // Mask 24 is bits 8 and 16, so the five commands are read only when the view model
            // changes or on invalidation, never when just an observable fires.
            if((dirtyFlags & 24L) != 0L && viewModel != null) {
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }

            if(viewModel != null) {
                viewModelViewStyle = viewModel.viewStyle;
            }

            // Mask 25 is bit 1 plus 8 and 16. updateRegistration receives the current field, which
            // may be null, so slot 0 follows whichever observable the view style now holds.
            // DynamicUtil.safeUnbox turns a null Boolean into false, so a missing view model or
            // view style means not refreshing.
            if((dirtyFlags & 25L) != 0L) {
                if(viewModelViewStyle != null) {
                    viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                }

                this.updateRegistration(0, viewModelViewStyleIsRefreshing);
                if(viewModelViewStyleIsRefreshing != null) {
                    viewModelViewStyleIsRefreshingGet = (Boolean)viewModelViewStyleIsRefreshing.get();
                }

                androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
            }

            // Mask 26 uses bit 2 plus 8 and 16. The same pattern on slot 1 yields false when the
            // load-more value is null.
            if((dirtyFlags & 26L) != 0L) {
                if(viewModelViewStyle != null) {
                    viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                }

                this.updateRegistration(1, viewModelViewStyleIsLoadingmore);
                if(viewModelViewStyleIsLoadingmore != null) {
                    viewModelViewStyleIsLoadingmoreGet = (Boolean)viewModelViewStyleIsLoadingmore.get();
                }

                androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelViewStyleIsLoadingmoreGet);
            }

            // Mask 28 uses bit 4 plus 8 and 16, registering slot 2, and a null page status unboxes
            // to 0. Example: pageStatus fires and the flags become 4. Then 4 & 31 and 4 & 28 are
            // nonzero while 4 & 24, 4 & 25 and 4 & 26 are zero, so only changeLoadingStatus runs
            // below.
            if((dirtyFlags & 28L) != 0L) {
                if(viewModelViewStyle != null) {
                    viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                }

                this.updateRegistration(2, viewModelViewStylePageStatus);
                if(viewModelViewStylePageStatus != null) {
                    viewModelViewStylePageStatusGet = (Integer)viewModelViewStylePageStatus.get();
                }

                androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
            }
        }

        if((dirtyFlags & 28L) != 0L) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }

        if((dirtyFlags & 24L) != 0L) {
            // The error and empty retry commands go to the loading frame. The scroll command is
            // passed with null as the second command, and the load-more and refresh commands
            // attach to the refresh layout.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand)null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }

        // The linear layout manager is set only on bit 16, that is at construction and on later
        // invalidateAll calls, not when the view model changes.
        if((dirtyFlags & 16L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if((dirtyFlags & 26L) != 0L) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet);
        }

        if((dirtyFlags & 25L) != 0L) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }

    }

    public static FragmentLockUnLockRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockUnLockRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLockUnLockRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_lock_un_lock_record, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockUnLockRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockUnLockRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_un_lock_record, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentLockUnLockRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag differs from this layout's marker, a null tag included, causes a
     * RuntimeException that names the actual tag.
     */
    public static FragmentLockUnLockRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/fragment_lock_un_lock_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentLockUnLockRecordBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
