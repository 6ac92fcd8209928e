/*
 * Keeps a layout's views in step with a JoinGroupChooseContactsVm: a horizontal list shows the
 * view model's items, a loading frame shows a page status and retry commands, and a refresh layout
 * gets refresh and load-more state and commands. setViewModel and changes on the four observed
 * fields only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * those bits, reads only the parts of the view model the bits mark, moves its change listeners
 * onto the objects it just read, and passes the values to binding adapters. mDirtyFlags is the
 * state these methods share, and every access to it holds the lock on this.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.community.JoinGroupChooseContactsVm;

public class FragmentJoinGroupChooseContactsBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings pulls in no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No lookup table by view id is given, so each view, the two public ones included, is found by
     * its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Horizontal list; the only view that gets an adapter, fed from viewModel.items.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    /**
     * Loading frame that takes the page status and the error and empty retry commands.
     */
    @NonNull
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView2;
    /**
     * Vertical list that only gets a layout manager from this binding; no adapter or items are set
     * on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    /**
     * Target of the refresh and load-more commands and of the isRefreshing and isLoadingmore
     * flags.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    private JoinGroupChooseContactsVm mViewModel;

    /**
     * The 4 passed to super is the number of listener slots, local field ids 0 to 3, the same ids
     * used by updateRegistration and onFieldChange; mapBindings fills a 5-entry array by tag
     * index, so bindings[3] is refreshLayout and bindings[4] is recyclerview. Clearing each tag
     * stops the views being read as binding roots again, and invalidateAll at the end queues the
     * first full bind.
     */
    public FragmentJoinGroupChooseContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerview.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any bits with 0x20 alone; every mask tested in executeBindings includes 0x20, so
     * the next pass rebinds everything and is also the only pass that sets the layout managers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, including the all-ones value the field starts
     * with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 160 is taken, and it goes to setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.JoinGroupChooseContactsVm) variable);
                return true;
        }
        return false;
    }

    /**
     * A null view model is allowed: the next pass reads nothing from it, drops all four listeners
     * and gives the adapters null, false and 0.
     */
    public void setViewModel(@Nullable JoinGroupChooseContactsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Bit 0x10 makes the next pass reread every part of the view model, since each mask below
        // includes it.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public JoinGroupChooseContactsVm getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot that updateRegistration gave the changed object; true marks the
     * change as needing a rebind, false ignores it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStylePageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0; any other field id returns false, so no bit is set and no rebind
     * follows.
     */
    private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as above for the items list, bit 0x2.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for isLoadingmore, bit 0x4.
     */
    private boolean onChangeViewModelViewStyleIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for pageStatus, bit 0x8.
     */
    private boolean onChangeViewModelViewStylePageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStylePageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that comes in during this
        // pass sets fresh bits for the next pass and is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomeharbin.ui.community.JoinGroupChooseContactsVm.ViewStyle viewModelViewStyle = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> viewModelItems = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsLoadingmore = null;
        java.lang.Integer viewModelViewStylePageStatusGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = false;
        java.lang.Boolean viewModelViewStyleIsLoadingmoreGet = null;
        // Read once so every step of this pass uses the same view model even if setViewModel runs
        // meanwhile.
        com.garnotra.ehomeharbin.ui.community.JoinGroupChooseContactsVm viewModel = mViewModel;

        // 0x3f is the union of all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The four commands are reread only when the view model itself changed (0x10) or on a
            // full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }


            // 0x32 adds the items bit, so a change to the list rereads the list and itemView
            // without touching the commands.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Runs even when viewModel is null, so a listener on an earlier list is moved
                    // to null rather than kept.
                    updateRegistration(1, viewModelItems);
            }
            // 0x3d covers the three viewStyle children (0x1, 0x4, 0x8) plus 0x10 and 0x20; for
            // example, a pageStatus change sets 0x8, 0x8 & 0x3d is nonzero so viewStyle is read,
            // 0x8 & 0x31 and 0x8 & 0x34 are zero so those are skipped, and only the 0x38 block
            // runs.
            if ((dirtyFlags & 0x3dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewStyle
                        viewModelViewStyle = viewModel.viewStyle;
                    }


                    if ((dirtyFlags & 0x31L) != 0) {


                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isRefreshing
                                viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                            }
                            // The registration is renewed each time this block runs, so listening
                            // follows whichever field the current viewStyle holds.
                            updateRegistration(0, viewModelViewStyleIsRefreshing);


                            if (viewModelViewStyleIsRefreshing != null) {
                                // read viewModel.viewStyle.isRefreshing.get()
                                viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                            }


                            // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                            androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                    }
                    if ((dirtyFlags & 0x34L) != 0) {


                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isLoadingmore
                                viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                            }
                            updateRegistration(2, viewModelViewStyleIsLoadingmore);


                            if (viewModelViewStyleIsLoadingmore != null) {
                                // read viewModel.viewStyle.isLoadingmore.get()
                                viewModelViewStyleIsLoadingmoreGet = viewModelViewStyleIsLoadingmore.get();
                            }


                            // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.isLoadingmore.get())
                            androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = DynamicUtil.safeUnbox(viewModelViewStyleIsLoadingmoreGet);
                    }
                    if ((dirtyFlags & 0x38L) != 0) {


                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                            }
                            updateRegistration(3, viewModelViewStylePageStatus);


                            if (viewModelViewStylePageStatus != null) {
                                // read viewModel.viewStyle.pageStatus.get()
                                viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                            }


                            // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.pageStatus.get())
                            androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                    }
            }
        }
        // Layout managers depend on no view-model value, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.VERTICAL, false));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // itemView is wrapped for the adapter call together with the current list; null is
            // passed for the adapter factory, item ids, view holder factory and both item
            // commands.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // From the earlier example, a lone pageStatus change runs only this adapter call.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The loading frame gets both retry commands in one call, and the refresh layout gets
            // its two commands, all only when the view model changed or on a full rebind.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView2, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for bit 0x4, 0x10 or 0x20, passing the unboxed isLoadingmore value.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for bit 0x1, 0x10 or 0x20, passing the unboxed isRefreshing value.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
    }

    /**
     * Uses the default binding component, then the four-argument inflate.
     */
    @NonNull
    public static FragmentJoinGroupChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentJoinGroupChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by its resource id and builds this binding for it.
        return DataBindingUtil.<FragmentJoinGroupChooseContactsBinding>inflate(inflater, R.layout.fragment_join_group_choose_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentJoinGroupChooseContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component on to the two-argument inflate.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentJoinGroupChooseContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_join_group_choose_contacts, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentJoinGroupChooseContactsBinding bind(@NonNull View view) {
        // Passes the default component on to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentJoinGroupChooseContactsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag,
        // throws a RuntimeException that shows the tag it found (null prints as "null").
        if (!"layout/fragment_join_group_choose_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJoinGroupChooseContactsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isRefreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.isLoadingmore
        flag 3 (0x8L): viewModel.viewStyle.pageStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
