/*
 * Connects a notice list screen (a loading frame wrapping a pull-to-refresh layout around a
 * RecyclerView) to a NoticeVM. Setting the view model, or a change in one of its three observed
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the object lock. It rereads only the view-model parts whose bits are set and
 * pushes them into the views through binding adapters. Observable fields are registered in slots 0
 * to 2, and these slots are the localFieldId values that onFieldChange dispatches on.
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
import com.garnotra.ehomeharbin.ui.mbutler.NoticeVM;

public class FragmentNoticeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 1 isRefreshing changed, 2 pageStatus changed, 4 isLoadingmore changed, 8 view
     * model replaced, 16 full invalidation. Always read and written under the object lock; it
     * starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;
    private NoticeVM mViewModel;

    public FragmentNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable registration slots, matching onFieldChange cases 0, 1 and
        // 2.
        super(bindingComponent, root, 3);
        // Collects the layout's 4 bound views into an array indexed by their binding position,
        // which the casts below rely on: 0 root, 1 loading frame, 2 refresh layout, 3 list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);

        // Makes the first executeBindings pass push every value and command.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR'd: bit 16 is inside every mask executeBindings tests (24,
            // 25, 26, 28), so all sections run and any smaller pending bits are redundant.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }

    }

    /**
     * Only variable id 160 is accepted; any other id returns false, telling the caller this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 160:
                setViewModel((NoticeVM) variable);
                variableSet = true;
                break;
        }

        return variableSet;
    }

    /**
     * A null view model is accepted: the next pass then reads null fields, which unbox to false
     * and 0, and binds null commands.
     */
    public void setViewModel(NoticeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 24, 25, 26 and 28, so the next pass rebinds commands and
            // moves all three registrations onto the new model's fields.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public NoticeVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings. Returning true
     * tells the base class a rebind is needed; unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelPageStatus((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelIsLoadingmore((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0, the whole-value change reported by ObservableField.set, marks the field
        // dirty; other ids are ignored and return false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }


    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean viewModelIsLoadingmoreGet = false;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsRefreshingGet = false;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        Boolean viewModelIsLoadingmoreGet1 = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ObservableField<Boolean> viewModelIsLoadingmore = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int viewModelPageStatusGet = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        Boolean viewModelIsRefreshingGet1 = null;
        NoticeVM viewModel = this.mViewModel;
        Integer viewModelPageStatusGet1 = null;
        // 31 covers all five bits; with no bit set nothing is read and no view is touched.
        if ((dirtyFlags & 31) != 0) {
            // 24 = 8|16: commands are reread only when the model is replaced or everything is
            // invalidated, not when a field's value changes.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }
            // 25 = 1|8|16. Example: flags 1 (only isRefreshing changed) gives 1&25 != 0, so this
            // block runs, while 1&26 and 1&28 are 0 and the other fields are skipped.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Called even when the field is null, which unregisters slot 0 so a replaced
                // model's old field stops triggering rebinds.
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet1 = viewModelIsRefreshing.get();
                }
                // A null field or null value unboxes to false.
                viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet1);
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGet1 = viewModelPageStatus.get();
                }
                // A null status unboxes to 0 before it reaches the loading frame.
                viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet1);
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(2, viewModelIsLoadingmore);
                if (viewModelIsLoadingmore != null) {
                    viewModelIsLoadingmoreGet1 = viewModelIsLoadingmore.get();
                }
                viewModelIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet1);
            }
        }
        // Each apply step uses the same mask as the read step above, so it only pushes a value
        // that this pass has just computed.
        if ((dirtyFlags & 26) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }
        if ((dirtyFlags & 24) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // null is passed as the adapter's second argument; only the scroll-change command is
            // bound.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 28) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGet);
        }
        if ((dirtyFlags & 25) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    /**
     * The inflate and bind overloads without a component pass DataBindingUtil's default component.
     */
    public static FragmentNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_notice, root, attachToRoot, bindingComponent);
    }

    public static FragmentNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached here, then checks its tag through
        // bind.
        return bind(inflater.inflate(R.layout.fragment_notice, null, false), bindingComponent);
    }

    public static FragmentNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, throws
        // with that tag in the message.
        if ("layout/fragment_notice_0".equals(view.getTag())) {
            return new FragmentNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
