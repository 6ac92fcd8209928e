/*
 * Binds the new-friend fragment layout to a NewFriendVm: a LinearLayout root holding a loading
 * frame, a refresh layout and a RecyclerView. Setting the view model, or a change in one of four
 * observed fields, sets a bit in a dirty-flag word and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, rereads only the view-model members those bits
 * cover, moves listeners onto the current observables and pushes values to the views through
 * binding adapters. The static inflate and bind methods create instances, and bind checks the root
 * view's tag first.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;

public class FragmentNewFriendBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and no views to find
     * by id alone; every view comes from its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the page status and the two retry commands from the view model.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Public so callers can reach it directly; it receives the refresh and load-more commands and
     * their on/off flags.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Gets its layout manager only on a full invalidate, and its adapter whenever the list or the
     * view model changes.
     */
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables
    private com.garnotra.ehomeharbin.ui.community.NewFriendVm mViewModel;
    /**
     * Pending-change bits, one per entry in the flag mapping at the end of the class; every read
     * and write happens inside synchronized(this). The -1 start value is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentNewFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, local field ids 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4);
        // The returned array is indexed by binding tag: 0 is the root, 1 the loading frame, 2 the
        // refresh layout and 3 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served their purpose once the views are found, so each view's tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // one-time layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 lies inside every mask that executeBindings
                // tests (0x3f, 0x30, 0x32, 0x3d, 0x31, 0x34, 0x38 and 0x20), so this one bit makes
                // every branch run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet applied
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the same id that setViewModel passes to notifyPropertyChanged; any other id
            // returns false, meaning this layout has no such variable.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.NewFriendVm) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10 but not 0x20. With dirty flags of 0x10, the tests 0x10 & 0x30, 0x32 and 0x38
     * are all nonzero, so commands, adapter and page status are reapplied, while 0x10 & 0x20 is 0,
     * so the layout manager is left alone. A null view model is accepted, and the adapters then
     * receive nulls, false and 0.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.community.NewFriendVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that the viewModel property changed, using the same id
        // as setVariable.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.NewFriendVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsLoadingmore((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStylePageStatus((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, which reaches the setRefresh branch
     * through mask 0x31.
     */
    private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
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
    /**
     * Bit 0x2 leads to the reading of the view model's item members and a new adapter through mask
     * 0x32.
     */
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> ViewModelItems, int fieldId) {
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
    /**
     * Bit 0x4 leads to setLoadMore through mask 0x34.
     */
    private boolean onChangeViewModelViewStyleIsLoadingmore(android.databinding.ObservableField<Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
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
    /**
     * Bit 0x8 leads to changeLoadingStatus through mask 0x38.
     */
    private boolean onChangeViewModelViewStylePageStatus(android.databinding.ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> ViewModelItems = null;
        android.databinding.ObservableField<Boolean> ViewModelViewStyleIsLoadingmore = null;
        com.garnotra.ehomeharbin.ui.community.NewFriendVm ViewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> ViewModelOnItemClickCommand = null;
        com.garnotra.ehomeharbin.ui.community.NewFriendVm.ViewStyle ViewModelViewStyle = null;
        android.databinding.ObservableField<Boolean> ViewModelViewStyleIsRefreshing = null;
        com.kelin.mvvmlight.collectionadapter.ItemView ViewModelItemView = null;
        android.databinding.ObservableField<Integer> ViewModelViewStylePageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand ViewModelOnLoadMoreCommand = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> ViewModelOnItemChildClickCommand = null;
        Integer ViewModelViewStylePageStatusGet = null;
        Boolean ViewModelViewStyleIsRefreshingGet = null;
        Boolean ViewModelViewStyleIsLoadingmoreGet = null;
        int safeUnboxViewModelViewStylePageStatus = 0;
        boolean safeUnboxViewModelViewStyleIsRefreshing = false;
        boolean safeUnboxViewModelViewStyleIsLoadingmore = false;

        // 0x3f covers all six bits, so the reading phase is skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The commands are plain fields, not observables, so they are reread only when the
                // view model is replaced (0x10) or on a full invalidate (0x20).
                if ((dirtyFlags & 0x30L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        ViewModelOnEmptyRetryCommand = ViewModel.onEmptyRetryCommand;
                        // read viewModel.onLoadMoreCommand
                        ViewModelOnLoadMoreCommand = ViewModel.onLoadMoreCommand;
                        // read viewModel.onErrorRetryCommand
                        ViewModelOnErrorRetryCommand = ViewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        ViewModelOnRefreshCommand = ViewModel.onRefreshCommand;
                    }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.onItemClickCommand
                        ViewModelOnItemClickCommand = ViewModel.onItemClickCommand;
                        // read viewModel.itemView
                        ViewModelItemView = ViewModel.itemView;
                        // read viewModel.onItemChildClickCommand
                        ViewModelOnItemChildClickCommand = ViewModel.onItemChildClickCommand;
                        // read viewModel.items
                        ViewModelItems = ViewModel.items;
                    }
                    // With a null view model this registers null in slot 1, which removes the
                    // listener from any previous list.
                    updateRegistration(1, ViewModelItems);
                }

                // 0x3d leaves out 0x2, so dirty flags of exactly 0x2 (a list change) give 0x2 &
                // 0x3d = 0 and skip reading viewStyle.
                if ((dirtyFlags & 0x3dL) != 0) {
                    if (ViewModel != null) {
                        // read viewModel.viewStyle
                        ViewModelViewStyle = ViewModel.viewStyle;
                    }

                    if ((dirtyFlags & 0x31L) != 0) {
                        if (ViewModelViewStyle != null) {
                            // read viewModel.viewStyle.isRefreshing
                            ViewModelViewStyleIsRefreshing = ViewModelViewStyle.isRefreshing;
                        }
                        // Moves slot 0's listener to the current field, or removes it when
                        // viewStyle or the field is null.
                        updateRegistration(0, ViewModelViewStyleIsRefreshing);
                        if (ViewModelViewStyleIsRefreshing != null) {
                            // read viewModel.viewStyle.isRefreshing.get()
                            ViewModelViewStyleIsRefreshingGet = ViewModelViewStyleIsRefreshing.get();
                        }
                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                        safeUnboxViewModelViewStyleIsRefreshing = DynamicUtil.safeUnbox(ViewModelViewStyleIsRefreshingGet);
                    }

                    if ((dirtyFlags & 0x34L) != 0) {
                        if (ViewModelViewStyle != null) {
                            // read viewModel.viewStyle.isLoadingmore
                            ViewModelViewStyleIsLoadingmore = ViewModelViewStyle.isLoadingmore;
                        }
                        updateRegistration(2, ViewModelViewStyleIsLoadingmore);
                        if (ViewModelViewStyleIsLoadingmore != null) {
                            // read viewModel.viewStyle.isLoadingmore.get()
                            ViewModelViewStyleIsLoadingmoreGet = ViewModelViewStyleIsLoadingmore.get();
                        }
                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isLoadingmore.get())
                        safeUnboxViewModelViewStyleIsLoadingmore = DynamicUtil.safeUnbox(ViewModelViewStyleIsLoadingmoreGet);
                    }

                    if ((dirtyFlags & 0x38L) != 0) {
                        if (ViewModelViewStyle != null) {
                            // read viewModel.viewStyle.pageStatus
                            ViewModelViewStylePageStatus = ViewModelViewStyle.pageStatus;
                        }
                        updateRegistration(3, ViewModelViewStylePageStatus);
                        if (ViewModelViewStylePageStatus != null) {
                            // read viewModel.viewStyle.pageStatus.get()
                            ViewModelViewStylePageStatusGet = ViewModelViewStylePageStatus.get();
                        }
                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.pageStatus.get())
                        safeUnboxViewModelViewStylePageStatus = DynamicUtil.safeUnbox(ViewModelViewStylePageStatusGet);
                    }
                }
        }
        // Runs for bit 0x8, 0x10 or 0x20; dirty flags of 0x8 give 0x8 & 0x38 = 8, so only the page
        // status reaches the loading frame.
        if ((dirtyFlags & 0x38L) != 0) {

                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, safeUnboxViewModelViewStylePageStatus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Both retry commands go to the loading frame, and the refresh and load-more
                // commands go to the refresh layout.
                com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, ViewModelOnErrorRetryCommand, ViewModelOnEmptyRetryCommand);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, ViewModelOnLoadMoreCommand);
                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, ViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // Applied only on a full invalidate: a vertical linear layout manager with the
                // reverse-layout argument set to false.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(LinearLayout.VERTICAL, false));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The list, the item layout and both click commands are passed together, so a
                // change to either the list or the view model rebuilds the adapter with current
                // values; the factory, item-id and view-holder-factory arguments are null.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModelItemView), ViewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, ViewModelOnItemClickCommand, ViewModelOnItemChildClickCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, safeUnboxViewModelViewStyleIsLoadingmore);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, safeUnboxViewModelViewStyleIsRefreshing);
        }
    }

    public static FragmentNewFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, which is then cast
        // to this class.
        return (FragmentNewFriendBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_new_friend, root, attachToRoot, bindingComponent);
    }

    public static FragmentNewFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewFriendBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.fragment_new_friend, null, false), bindingComponent);
    }

    public static FragmentNewFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewFriendBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout, or one with
        // no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_new_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isRefreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.isLoadingmore
        flag 3 (0x8L): viewModel.viewStyle.pageStatus
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
