/*
 * Connects a member-list screen to an AllGroupMemberVm: a search EditText, a loading frame, a
 * SmartRefreshLayout and a RecyclerView. The model is only stored; the binding listens to two
 * observables read from it, slot 1 for viewStyle.isRefreshing and slot 2 for items, and registers
 * each again whenever executeBindings reads it. Changes in those observables, setViewModel and
 * invalidateAll each set their own dirty bits. executeBindings then reads only the model members
 * that the set bits need and applies each group of view setters under the same mask it used for
 * reading. The layout manager and the loading status are applied only on a full rebind.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the group member list: typing in the search field runs viewModel.onInputSearchCommand, the list
 * shows viewModel.items with viewModel.itemView and hands rows to onItemChildClickCommand, and the
 * refresh state follows viewModel.viewStyle. The members come with the page (the view model fills
 * them from its arguments and never sets viewStyle.pageStatus), so the loading layout shows them.
 */
public class FragmentAllGroupMembersBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadingLayout;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.EditText searchEdittext;
    // variables
    private com.garnotra.ehomeharbin.ui.community.AllGroupMemberVm mViewModel;

    /* Dirty flags
        0x1L: unused (no pageStatus is read)
        0x2L: viewModel.viewStyle.isRefreshing
        0x4L: viewModel.items
        0x8L: viewModel
        0x10L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentAllGroupMembersBinding(DataBindingComponent bindingComponent, View root) {
        // 3 observable slots are reserved, but only slots 1 and 2 are ever registered.
        super(bindingComponent, root, 3);
        // Five slots in this order: root, search field, loading frame, refresh layout and list;
        // each has a binding, so each tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdittext = (android.widget.EditText) bindings[1];
        this.searchEdittext.setTag(null);
        this.loadingLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings includes
                // 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.community.AllGroupMemberVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.community.AllGroupMemberVm ViewModel) {
        // No listener is put on the model itself, so a new viewStyle or items object in the same
        // model is not reported; it is only picked up when a mask that reads it is next dirty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.community.AllGroupMemberVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is never registered, so localFieldId 0 falls through and returns false.
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelViewStyleIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // A new value in the field arrives with field id 0 and sets 0x2, which brings only the
        // refresh mask 0x1a into play.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> ViewModelItems, int fieldId) {
        // A list change sets 0x4, which re-runs the adapter mask 0x1c, so the item view, the list
        // and the child-click command are all read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.community.AllGroupMemberVm viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.String> viewModelOnInputSearchCommand = null;
        com.garnotra.ehomeharbin.ui.community.AllGroupMemberVm.ViewStyle viewModelViewStyle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.im.User> viewModelItems = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is the model bit 0x8 or the full-rebind bit 0x10; only the search command
            // depends on these alone.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onInputSearchCommand
                    viewModelOnInputSearchCommand = viewModel.onInputSearchCommand;
                }
            }

            // 0x1a adds the isRefreshing bit 0x2 to the model and full-rebind bits; viewStyle is
            // read again each time, so a replaced viewStyle is picked up here.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }
                if (viewModelViewStyle != null) {
                    // read viewModel.viewStyle.isRefreshing
                    viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                }
                // Moves slot 1's listener to the field just read; when the model or viewStyle is
                // null, null is registered and the value defaults to false.
                updateRegistration(1, viewModelViewStyleIsRefreshing);
                if (viewModelViewStyleIsRefreshing != null) {
                    // read viewModel.viewStyle.isRefreshing.get()
                    viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = android.databinding.DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registered before the child-click command is read; both sit under 0x1c, so any
                // list change also re-reads that command.
                updateRegistration(2, viewModelItems);
                if (viewModel != null) {
                    // read viewModel.onItemChildClickCommand
                    viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
            // The loading frame is set to CONTENT only here; no dirty bit feeds it, so nothing
            // else in this binding ever changes its status.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, com.garnotra.ehomeharbin.support.widget.loading.LoadingConstant.CONTENT);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the third command slot of editTextCommand receives the search command; the
            // first two are passed as null.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.editTextCommand(this.searchEdittext, (com.kelin.mvvmlight.command.ReplyCommand) null, (com.kelin.mvvmlight.command.ReplyCommand) null, viewModelOnInputSearchCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: isRefreshing holding true passes true to setRefresh, while holding null or
            // false passes false.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only the last item-command argument is filled, with onItemChildClickCommand; the
            // other item command and the optional factories are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, viewModelOnItemChildClickCommand);
        }
    }

    public static FragmentAllGroupMembersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAllGroupMembersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAllGroupMembersBinding>inflate(inflater, R.layout.fragment_all_group_members, root, attachToRoot, bindingComponent);
    }
    public static FragmentAllGroupMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAllGroupMembersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_all_group_members, null, false), bindingComponent);
    }
    public static FragmentAllGroupMembersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAllGroupMembersBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected with RuntimeException before the
        // constructor's casts run.
        if (!"layout/fragment_all_group_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAllGroupMembersBinding(bindingComponent, view);
    }
}
