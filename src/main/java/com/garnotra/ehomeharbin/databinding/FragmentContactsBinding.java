/*
 * Binds a contacts screen's views to a ContactsVm. Two cards and the refresh layout get click,
 * refresh and load-more commands, and a vertical RecyclerView shows the view model's items.
 * Setters and observable callbacks only OR bits into mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits and reapplies just the adapters whose
 * masks match. Three observables (isRefreshing, items, isLoadingmore) hold listeners in
 * registration slots 0 to 2, so their changes come back through onFieldChange. Instances come from
 * the static inflate or bind methods, which need a root view tagged for this layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.community.ContactsVm;

public class FragmentContactsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the search field's id at slot 5 of the bindings array, so mapBindings finds that view
     * by its id; no binding adapter is ever applied to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_edittext, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    private final android.support.v7.widget.CardView mboundView2;
    private final android.support.v7.widget.CardView mboundView3;
    private final android.support.v7.widget.RecyclerView mboundView4;
    // variables
    private ContactsVm mViewModel;
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end: bits 0 to 2 track the
     * three observables, bit 3 the view model, bit 4 a full refresh. It starts as all ones, but
     * the constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.EditText searchEdittext;

    public FragmentContactsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Collects the layout's 6 views into an array indexed as the casts below expect: index 0
        // is the root refresh layout and 5 the search field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.searchEdittext = (android.widget.EditText) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the layout manager is set even
        // before any view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost,
                // because every mask tested in executeBindings includes 0x10, and 0x10 alone
                // triggers the layout manager.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit that executeBindings has not yet consumed counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the same id setViewModel passes to notifyPropertyChanged. Any other id
            // returns false, telling the caller this layout has no such variable.
            case 160:
                // A value of another type fails here with a ClassCastException.
                setViewModel((ContactsVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ContactsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 matches every mask in executeBindings except the layout-manager-only 0x10.
            // Example: 0x8 & 0x18, 0x1a, 0x19 and 0x1c are all non-zero, so a new view model
            // rebinds commands, items and both viewStyle flags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public ContactsVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 isRefreshing, 1 items, 2 isLoadingmore, matching the
        // updateRegistration calls in executeBindings. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStyleIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // Only fieldId 0 marks bit 0; any other id is ignored and returns false, so no rebind
        // follows.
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
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> ViewModelItems, int fieldId) {
        // A list change reported with fieldId 0 sets bit 1, which later reapplies the RecyclerView
        // adapter binding.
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
    private boolean onChangeViewModelViewStyleIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 2 later drives only setLoadMore through the 0x1c mask.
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
            // Snapshot and clear happen under the lock, so changes arriving while views are
            // updated set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        java.lang.Boolean ViewModelViewStyleIsLoadingmoreGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnGroupClickCommand = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNewFriendClickCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomeharbin.ui.community.ContactsVm.ViewStyle viewModelViewStyle = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer,android.view.View> viewModelOnItemChildClickCommand = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.garnotra.ehomeharbin.ui.community.ContactsVm viewModel = mViewModel;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> viewModelItems = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsLoadingmore = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = false;

        // 0x1f covers all five bits. Each read below runs only for its own bits, and with a null
        // view model every value stays null or false.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only when the view model changes or on a full refresh; their own
            // changes are not observed.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onGroupClickCommand
                        viewModelOnGroupClickCommand = viewModel.onGroupClickCommand;
                        // read viewModel.onNewFriendClickCommand
                        viewModelOnNewFriendClickCommand = viewModel.onNewFriendClickCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.onItemChildClickCommand
                        viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Runs even when viewModel is null, so the listener moves from a previous list
                    // to the new one, or is dropped.
                    updateRegistration(1, viewModelItems);
            }
            // 0x1d joins bits 0, 2, 3 and 4, because both viewStyle flags need viewStyle read
            // first.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.viewStyle
                        viewModelViewStyle = viewModel.viewStyle;
                    }


                // Example: a change to isRefreshing sets only 0x1. That passes 0x1f, 0x1d and 0x19
                // but not 0x18, 0x1a or 0x1c, so only setRefresh runs below.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (viewModelViewStyle != null) {
                            // read viewModel.viewStyle.isRefreshing
                            viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                        }
                        // Registering here keeps the listener on whichever isRefreshing field the
                        // current viewStyle holds.
                        updateRegistration(0, viewModelViewStyleIsRefreshing);


                        if (viewModelViewStyleIsRefreshing != null) {
                            // read viewModel.viewStyle.isRefreshing.get()
                            viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                        }

                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                }
                // safeUnbox turns a null Boolean into false, so a missing viewStyle or an unset
                // flag passes false to setLoadMore instead of throwing.
                if ((dirtyFlags & 0x1cL) != 0) {




                        if (viewModelViewStyle != null) {
                            // read viewModel.viewStyle.isLoadingmore
                            viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                        }
                        updateRegistration(2, viewModelViewStyleIsLoadingmore);


                        if (viewModelViewStyleIsLoadingmore != null) {
                            // read viewModel.viewStyle.isLoadingmore.get()
                            ViewModelViewStyleIsLoadingmoreGet = viewModelViewStyleIsLoadingmore.get();
                        }
                        // read DynamicUtil.safeUnbox(viewModel.viewStyle.isLoadingmore.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet = DynamicUtil.safeUnbox(ViewModelViewStyleIsLoadingmoreGet);
                }
            }
        }
        // Both cards and the refresh layout are wired to the commands read above; with no view
        // model these are null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnNewFriendClickCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnGroupClickCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh, because the vertical, non-reversed linear layout manager
            // does not depend on the view model.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear(android.support.v7.widget.RecyclerView.VERTICAL, false));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes null for the factory, item ids, view-holder factory and item click. Only the
            // item view, the list and the child-click command come from the view model.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, viewModelOnItemChildClickCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Gets the unboxed isLoadingmore value, which is false when any link in
            // viewModel.viewStyle.isLoadingmore is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsLoadingmoreGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets the unboxed isRefreshing value, false when the chain or the value is null.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
    }
    public static FragmentContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentContactsBinding)android.databinding.DataBindingUtil.<FragmentContactsBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_contacts, root, attachToRoot, bindingComponent);
    }
    public static FragmentContactsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, then checks and binds
        // the root.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_contacts, null, false), bindingComponent);
    }
    public static FragmentContactsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a view with no tag also fails, and the
        // message shows whatever tag was found.
        if (!"layout/fragment_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isRefreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.isLoadingmore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
