/*
 * Binds a PasserAndFingerListViewModel to a four-view layout: a LinearLayout root holding a
 * LoadingFrameLayout, a SwipeRefreshLayout and a RecyclerView. Changes arrive in two ways. A new
 * view model comes in through setViewModel, and three observed properties (viewStyle.isRefreshing,
 * items, viewStyle.pageStatus) send change callbacks. Each change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, reads only the view-model
 * values the set bits need, and pushes them to the views through binding adapters. The static
 * inflate and bind methods build instances, and the constructor runs invalidateAll so the first
 * pass binds everything.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.f300.PwdUser;
import com.garnotra.ehomeharbin.ui.product.lock.f300.PasserAndFingerListViewModel;

public class FragmentPassFinferDetailBinding extends ViewDataBinding {
    /**
     * With no included layouts and no views bound only by id, mapBindings is given null for both
     * tables.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each bound view is taken from the same index of the array mapBindings returns. Index 1 shows
     * the page status and retry actions, index 2 the refresh state, and index 3 the item list.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout mboundView2;
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables
    private PasserAndFingerListViewModel mViewModel;
    /**
     * Pending-change bits: 0x1 isRefreshing changed, 0x2 items list changed, 0x4 pageStatus
     * changed, 0x8 view model replaced, 0x10 full invalidate. Every read and write of this field
     * is inside synchronized(this). The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPassFinferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots this binding tracks. onFieldChange receives them
        // as local ids 0 to 2, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        // Collects the 4 views under root into an array indexed by the same numbers used in the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Associates this binding with the root view so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first full bind; without it the views would stay unbound until a variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so a full invalidate
                // refreshes every view. It is also the only bit that sets the RecyclerView layout
                // manager. Assigning rather than ORing drops the other bits, which this bit
                // already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 160 is accepted and routed to setViewModel. Any other id leaves the
        // binding untouched and returns false, so the caller can tell it was not handled.
        switch(variableId) {
            case 160 :
                setViewModel((PasserAndFingerListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(PasserAndFingerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask except the 0x10-only layout-manager check, so a new view
            // model marks every view-model-derived value stale.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the variable, then requests a deferred rebind instead of binding
        // on the spot.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public PasserAndFingerListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots in executeBindings: 0 is
        // viewStyle.isRefreshing, 1 is items, 2 is viewStyle.pageStatus. An unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<PwdUser.ListBean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStylePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // Only field id 0 counts as a change. The true result tells the base class to schedule a
        // rebind, and other ids return false so nothing is rebound.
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
    private boolean onChangeViewModelItems(ObservableList<PwdUser.ListBean> ViewModelItems, int fieldId) {
        // Same pattern for the items list: field id 0 sets 0x2, which leads to the adapter being
        // rebound with the current list.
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
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0, so views bound while the view model or a nested
        // property is missing receive those empty values.
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        android.databinding.ObservableList<PwdUser.ListBean> viewModelItems = null;
        com.garnotra.ehomeharbin.ui.product.lock.f300.PasserAndFingerListViewModel viewModel = mViewModel;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        java.lang.Integer viewModelViewStylePageStatusGet = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomeharbin.ui.product.lock.f300.PasserAndFingerListViewModel.ViewStyle viewModelViewStyle = null;

        // 0x1f is the union of all five bits, and each nested mask selects the values one group of
        // views needs. Example: only isRefreshing changed (0x1). That passes 0x1d and 0x19 and
        // skips 0x18, 0x1a and 0x1c, so only setRefresh runs below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The retry and refresh commands are plain fields, read only when the view model
            // itself changed (0x8) or on a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            // itemView, the child-click command and items are read together because setAdapter
            // below needs all three.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.onItemChildClickCommand
                        viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                // Moves slot 1's listener to the current items list. With a null view model the
                // list is null and nothing is observed in this slot.
                updateRegistration(1, viewModelItems);
            }
            // viewStyle feeds both the isRefreshing and pageStatus branches, so it is read once
            // when either observed field, the view model or a full invalidate is flagged.
            if ((dirtyFlags & 0x1dL) != 0) {


                // read viewModel.viewStyle
                viewModelViewStyle = (viewModel != null) ? viewModel.viewStyle : null;


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelViewStyle != null) {
                            // read viewModel.viewStyle.isRefreshing
                            viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                        }
                    // Re-registers slot 0 on the current isRefreshing field, so replacing
                    // viewStyle or the view model stops updates from the old field.
                    updateRegistration(0, viewModelViewStyleIsRefreshing);


                    // A missing field leaves the Boolean null, which safeUnbox turns into false,
                    // so the refresh indicator is switched off.
                    if (viewModelViewStyleIsRefreshing != null) {
                        // read viewModel.viewStyle.isRefreshing.get()
                        viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                    }


                    // read safeUnbox(viewModel.viewStyle.isRefreshing.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelViewStyle != null) {
                            // read viewModel.viewStyle.pageStatus
                            viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                        }
                    updateRegistration(2, viewModelViewStylePageStatus);


                    // Likewise a missing pageStatus field or value unboxes to 0 before it reaches
                    // changeLoadingStatus.
                    if (viewModelViewStylePageStatus != null) {
                        // read viewModel.viewStyle.pageStatus.get()
                        viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                    }


                    // read safeUnbox(viewModel.viewStyle.pageStatus.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        // Both retry commands go to the loading layout in one call, error command first, then
        // empty command. The refresh command goes to the swipe layout.
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.mboundView2, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.setRefresh(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
        // The linear layout manager is set only on a full invalidate, so replacing the view model
        // keeps the existing manager.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter gets itemView (wrapped by toItemViewArg) and the items list. Factory,
            // item ids, view-holder factory and item click command are passed as null, and only
            // the child-click command is supplied.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, viewModelOnItemChildClickCommand);
        }
    }
    /**
     * Uses the default binding component; the cast relies on the layout resource producing this
     * binding type.
     */
    public static FragmentPassFinferDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPassFinferDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPassFinferDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_pass_finfer_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentPassFinferDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPassFinferDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_pass_finfer_detail, null, false), bindingComponent);
    }
    public static FragmentPassFinferDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPassFinferDetailBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // fails with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_pass_finfer_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPassFinferDetailBinding(bindingComponent, view);
    }
}
