/*
 * Connects the fragment_product layout to a ProductVM. It caches the layout's four tagged views
 * and watches four observables on the view model. It pushes their values, and the view model's
 * commands, into a loading frame, a SmartRefreshLayout and a RecyclerView. Changes are recorded as
 * bits in mDirtyFlags by setViewModel, invalidateAll and the onChange handlers. The binding
 * framework then calls executeBindings, which snapshots and clears the bits and reruns only the
 * view updates whose masks overlap them. The static inflate and bind methods build an instance
 * from the layout or from an already inflated view.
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
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.product.ProductVM;

public class FragmentProductBinding extends ViewDataBinding {

    /**
     * Both are null because the layout declares no included layouts and no views that are looked
     * up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading frame whose shown state follows pageStatus and whose retry actions are wired to the
     * view model's error and empty retry commands.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    private ProductVM mViewModel;

    /**
     * Pending work as bits: 0x1 isRefreshing changed, 0x2 the item list changed, 0x4 pageStatus
     * changed, 0x8 isLoadingmore changed, 0x10 a new view model was set, 0x20 full invalidation.
     * It starts at -1 (all bits), but the constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1;

    public FragmentProductBinding(DataBindingComponent directBindingComponent, View root) {
        // The 4 passed to super is the number of observable slots, matching local field ids 0 to 3
        // used by updateRegistration and onFieldChange. The 4 passed to mapBindings is the number
        // of bound views, indices 0 to 3.
        super(directBindingComponent, root, 4);
        final Object[] bindings = mapBindings(directBindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        // Tags of the bound views are cleared above, and the root is then linked back to this
        // binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also sets the layout manager, which
        // only the 0x20 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 lies inside every mask tested in
            // executeBindings, so this bit alone reruns every update.
            mDirtyFlags = 0x20L;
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
        // 160 is the only variable id this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (160 == variableId) {
            setViewModel((ProductVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ProductVM ViewModel) {
        // Only bit 0x10 is set, so executeBindings rereads every field of the new view model and
        // moves its listeners, but does not reset the layout manager. Null is accepted: every read
        // is null-guarded, so the views receive nulls, false and 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public ProductVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observable registered under localFieldId notifies.
        // Returning true means a dirty bit was set and a rebind is wanted; ids outside 0 to 3
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ProductInfo>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField.set reports, sets the
        // refresh bit; any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ProductInfo> ViewModelItemViewModel, int fieldId) {
        // List changes arrive here with field id 0, so any insert, removal, move or replacement in
        // the list sets 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadingmore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then clearing under the lock means a change that arrives while bindings run
            // sets fresh bits and is picked up by a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // parent ViewModel
        com.garnotra.ehomeharbin.ui.product.ProductVM viewModel = mViewModel;
        // ViewModel ItemViewModel
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ProductInfo> viewModelItemViewModel = null;
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        // ViewModel onScrollChangeCommand
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        boolean viewModelIsLoadingmoreJavaLangBooleanViewModelIsLoadingmoreFalse = false;
        // ViewModel itemView
        ItemView viewModelItemView = null;
        int viewModelPageStatusJavaLangIntegerGet0 = 0;
        // ViewModel pageStatus
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.Integer viewModelPageStatusGet = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        // ViewModel isRefreshing
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        // ViewModel onLoadMoreCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        // ViewModel onEmptyRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean viewModelIsRefreshingJavaLangBooleanViewModelIsRefreshingFalse = false;
        // ViewModel onErrorRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        // ViewModel onRefreshCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        // ViewModel isLoadingmore
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;

        // 0x3f covers all six bits. For example, if only isLoadingmore changed, dirtyFlags is 0x8:
        // the 0x38 branches reread and rebind load-more state, while the 0x30 and 0x32 branches
        // are skipped, so the commands and the adapter stay as they are.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // Commands are plain fields with no listener, so they are reread only when the
                // view model is replaced (0x10) or everything is invalidated (0x20).
                if (viewModel != null) {
                    // read ViewModel onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    // read ViewModel onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read ViewModel onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read ViewModel onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read ViewModel onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // batch finished
            if ((dirtyFlags & 0x32L) != 0) {
                // The list and the item layout are read together under 0x32 because setAdapter
                // needs both, so a change to the list alone (0x2) still rereads the item layout.
                if (viewModel != null) {
                    // read ViewModel itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                    // read ViewModel itemView
                    viewModelItemView = viewModel.itemView;
                }
            }
            // batch finished
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
            }
            // batch finished
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
            }
            // batch finished
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
            }

            // batch finished
            if ((dirtyFlags & 0x32L) != 0) {
                // 更新 ItemViewModel 监听器
                updateRegistration(1, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // 更新 isRefreshing 监听器
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read ViewModel isRefreshing.get
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }

                viewModelIsRefreshingJavaLangBooleanViewModelIsRefreshingFalse = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                updateRegistration(2, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    // read ViewModel pageStatus.get
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }

                // A null pageStatus field or a null value becomes 0 here, so changeLoadingStatus
                // receives 0 instead of the unboxing failing.
                viewModelPageStatusJavaLangIntegerGet0 = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // 更新 isLoadingmore 监听器
                updateRegistration(3, viewModelIsLoadingmore);
                if (viewModelIsLoadingmore != null) {
                    // read ViewModel isLoadingmore.get
                    viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                }

                // As with the other flags, a missing field or value unboxes to false.
                viewModelIsLoadingmoreJavaLangBooleanViewModelIsLoadingmoreFalse = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs on 0x4, 0x10 or 0x20, using the pageStatus value unboxed above.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusJavaLangIntegerGet0);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // The four command bindings below run only when the view model is replaced or
            // everything is invalidated. The second command argument of onScrollChangeCommand is
            // passed as null.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full invalidation sets the linear layout manager, so this happens after
            // construction or an explicit invalidateAll, not when the view model is swapped.
            BindingRecyclerViewAdapters.setLayoutManager(
                this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Rebuilds the adapter binding from the item layout and the list. The factory, item
            // ids, view holder factory and both item commands are passed as null.
            BindingRecyclerViewAdapters.setAdapter(
                this.recyclerView,
                BindingCollectionAdapters.toItemViewArg(viewModelItemView),
                viewModelItemViewModel,
                (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null,
                (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null,
                (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                (com.kelin.mvvmlight.command.ReplyItemCommand) null,
                (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs when isLoadingmore changed, the view model was replaced, or everything was
            // invalidated.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreJavaLangBooleanViewModelIsLoadingmoreFalse);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Likewise for isRefreshing: bits 0x1, 0x10 or 0x20 push the unboxed refresh state.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingJavaLangBooleanViewModelIsRefreshingFalse);
        }
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil inflates fragment_product into root
        // and creates this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingCompoment) {
        return DataBindingUtil.<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, root, attachToRoot, bindingCompoment);
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingCompoment) {
        // Inflates without a parent, so no parent layout params are applied, then checks the tag
        // and builds the binding through bind.
        return bind(inflater.inflate(R.layout.fragment_product, null, false), bindingCompoment);
    }

    public static FragmentProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductBinding bind(View view, DataBindingComponent bindingCompoment) {
        // The root must carry the tag the layout was built with; a view with any other tag,
        // including a null tag, makes this throw a RuntimeException.
        if (!"layout/fragment_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductBinding(bindingCompoment, view);
    }
}
