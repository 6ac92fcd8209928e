/*
 * Keeps the views of one layout in step with a CreateGroupChooseContactsVm: a horizontal list of
 * User items, a vertical list, a loading frame driven by an integer page status, and a refresh
 * layout with refresh and load-more commands. Setting the view model, or a change in one of four
 * observed values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and pushes only the affected values to the views. Each pass also
 * re-registers the observed objects, so the listeners follow whatever objects the model currently
 * holds.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;

public class FragmentCreateGroupChooseContactsBinding extends ViewDataBinding {
    /**
     * With both null, mapBindings gets no included-layout or id table, and every view reference
     * below comes from the bindings array by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Horizontal list; it is the only view here that receives an adapter, built from the model's
     * itemView and items.
     */
    private final android.support.v7.widget.RecyclerView mboundView1;
    /**
     * Shows the loading state from viewStyle.pageStatus and carries the error and empty retry
     * commands.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView2;
    /**
     * Only a vertical layout manager is set on this list here; no adapter is bound to it in this
     * class.
     */
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    private com.garnotra.ehomeharbin.ui.community.CreateGroupChooseContactsVm mViewModel;

    public FragmentCreateGroupChooseContactsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable listener slots, matching localFieldId 0 to 3 in
        // onFieldChange; mapBindings then walks 5 views, indexes 0 to 4.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, and setRootTag then tags the root so the
        // root can be traced back to this binding.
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
        // Runs after the mDirtyFlags field initializer, so it replaces the all-ones start value
        // with 0x20, which is enough to run every branch on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 still refreshes everything, because every mask tested in
                // executeBindings includes 0x20. For example, 0x20 & 0x31 = 0x20, so all values
                // are reread. The layout managers, which depend on 0x20 alone, are also set again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 160 is accepted. Any other id returns false, telling the caller that this binding
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // viewModel
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.CreateGroupChooseContactsVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x10. Every value read in executeBindings checks a mask containing 0x10, so a new
     * model refreshes all values, commands and listeners, but not the layout managers. A null
     * model is allowed: reads are skipped, and the views get null commands, a null list and the
     * unboxed defaults false and 0.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.community.CreateGroupChooseContactsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding object that the viewModel variable changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.CreateGroupChooseContactsVm getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 isRefreshing, 1 items, 2 isLoadingmore, 3
     * pageStatus. Returning true marks the binding as needing a rebind, and any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsRefreshingChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemsChanged((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User>) object, fieldId);
            case 2 :
                return onIsLoadingmoreChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPageStatusChanged((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, used for a change of the whole value, sets a bit. Other ids return false and
     * leave the flags alone. The three handlers below follow the same shape with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onIsRefreshingChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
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
    private boolean onItemsChanged(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> ViewModelItems, int fieldId) {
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
    private boolean onIsLoadingmoreChanged(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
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
    private boolean onPageStatusChanged(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStylePageStatus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        java.lang.Boolean viewModelViewStyleIsLoadingmoreGet = null;
        java.lang.Integer viewModelViewStylePageStatusGet = null;
        int viewModelViewStylePageStatusGet1 = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        ItemView viewModelItemView = null;
        com.garnotra.ehomeharbin.ui.community.CreateGroupChooseContactsVm.ViewStyle viewModelViewStyle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsLoadingmore = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        boolean viewModelViewStyleIsRefreshingGet1 = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean viewModelViewStyleIsLoadingmoreGet1 = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
        com.garnotra.ehomeharbin.ui.community.CreateGroupChooseContactsVm viewModel = mViewModel;

        // 0x3f is the union of all six bits, so with none set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means a new model or a full invalidate. The four commands are plain fields, not
            // observables, so only these bits reread them.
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
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Runs even when viewModel is null, which points slot 1 at null. With a list
                    // present, its changes arrive at onFieldChange as localFieldId 1.
                    updateRegistration(1, viewModelItems);
            }
            // 0x3d covers the viewStyle bits 0x1, 0x4 and 0x8 plus 0x10 and 0x20, but not the
            // items bit 0x2, so a list change alone never rereads viewStyle.
            if ((dirtyFlags & 0x3dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewStyle
                        viewModelViewStyle = viewModel.viewStyle;
                    }


                    // If only isRefreshing changed, dirtyFlags is 0x1. Both 0x1 & 0x3d and 0x1 &
                    // 0x31 are nonzero, while 0x1 & 0x34 and 0x1 & 0x38 are zero. So only this
                    // branch and the setRefresh call at the end run.
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isRefreshing
                                viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                            }
                            // Points listener slot 0 at the current field, so later sets on it
                            // come back through onIsRefreshingChanged.
                            updateRegistration(0, viewModelViewStyleIsRefreshing);


                            // If the field or its value is null, the boxed local stays null and
                            // safeUnbox turns it into false.
                            if (viewModelViewStyleIsRefreshing != null) {
                                // read viewModel.viewStyle.isRefreshing.get()
                                viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                            }


                            // read safeUnbox(viewModel.viewStyle.isRefreshing.get())
                            viewModelViewStyleIsRefreshingGet1 = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                    }
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isLoadingmore
                                viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                            }
                            // Slot 2 follows isLoadingmore the same way; a null field or value
                            // unboxes to false.
                            updateRegistration(2, viewModelViewStyleIsLoadingmore);


                            if (viewModelViewStyleIsLoadingmore != null) {
                                // read viewModel.viewStyle.isLoadingmore.get()
                                viewModelViewStyleIsLoadingmoreGet = viewModelViewStyleIsLoadingmore.get();
                            }


                            // read safeUnbox(viewModel.viewStyle.isLoadingmore.get())
                            viewModelViewStyleIsLoadingmoreGet1 = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsLoadingmoreGet);
                    }
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                            }
                            // Slot 3 follows pageStatus; a null field or value unboxes to 0.
                            updateRegistration(3, viewModelViewStylePageStatus);


                            if (viewModelViewStylePageStatus != null) {
                                // read viewModel.viewStyle.pageStatus.get()
                                viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                            }


                            // read safeUnbox(viewModel.viewStyle.pageStatus.get())
                            viewModelViewStylePageStatusGet1 = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                    }
            }
        }
        // Only on a full invalidate, not on a model change: mboundView1 scrolls horizontally and
        // recyclerview vertically, neither reversed.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, LayoutManagers.linear(android.support.v7.widget.LinearLayoutManager.VERTICAL, false));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on the items bit or a new model, so the adapter is rebuilt for the current
            // itemView and list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the unboxed status, so a missing pageStatus reaches changeLoadingStatus as
            // 0.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView2, viewModelViewStylePageStatusGet1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The commands change only with the model, so they are rewired under the same 0x30
            // mask that read them.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView2, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Gets false when isLoadingmore or its value is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelViewStyleIsLoadingmoreGet1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Gets false when isRefreshing or its value is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelViewStyleIsRefreshingGet1);
        }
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

    public static FragmentCreateGroupChooseContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateGroupChooseContactsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root when asked, and the result is cast
        // to this binding type.
        return (FragmentCreateGroupChooseContactsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_create_group_choose_contacts, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreateGroupChooseContactsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateGroupChooseContactsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_create_group_choose_contacts, null, false), bindingComponent);
    }

    public static FragmentCreateGroupChooseContactsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreateGroupChooseContactsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/fragment_create_group_choose_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateGroupChooseContactsBinding(bindingComponent, view);
    }
}
