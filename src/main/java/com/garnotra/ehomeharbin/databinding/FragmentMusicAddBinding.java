/*
 * Binds the music-add fragment layout to a MusicAddVM so the loading overlay, the select-all text
 * view, the refreshable list and the pull-to-refresh state follow the view model. Changes to the
 * view model's observables or to the view model itself set bits in mDirtyFlags under a lock, then
 * ask for a rebind. executeBindings later takes those bits and pushes to the views only the values
 * whose bits are set. Bits 0x1 to 0x8 stand for isAllCheck, isRefreshing, itemViewModel and
 * pageStatus, 0x10 for a new view model, and 0x20 for a full invalidation. The static inflate and
 * bind methods build an instance from the layout resource.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.music.MusicAddVM;

public class FragmentMusicAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mRootLayout;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mLoadingLayout;
    private final android.widget.TextView mAllCheckView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    private MusicAddVM mViewModel;

    public FragmentMusicAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observables this binding may listen to at once, matching local
        // ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings collects the layout's 5 tagged views into slots 0 to 4, which the casts
        // below assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views are cleared so they no longer mark the views.
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        this.mAllCheckView = (android.widget.TextView) bindings[3];
        this.mAllCheckView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings pushes every value,
        // including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, but every mask in executeBindings includes 0x20, so every block
                // runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a changed observable not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            // 160 is the same id this binding sends through notifyPropertyChanged when the view
            // model is set, so any other id is rejected with false.
            case 160 :
                setViewModel((MusicAddVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MusicAddVM viewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x10 reads this view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of every property mask in executeBindings. The next pass therefore
            // re-reads all commands and observables from the new view model and moves the
            // listeners onto its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public MusicAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each slot
        // maps to one view model observable.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllCheck((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MusicInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllCheck(android.databinding.ObservableBoolean ViewModelIsAllCheck, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and leaves the flags as they
        // are; the three handlers below follow the same rule.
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
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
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
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MusicInfo> ViewModelItemViewModel, int fieldId) {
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
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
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
            // The flags are copied and cleared in one locked step. A change that arrives while
            // views are being updated sets a fresh bit and so leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGet = null;
        com.garnotra.ehomeharbin.ui.control.music.MusicAddVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.kelin.mvvmlight.collectionadapter.ItemView itemView = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableBoolean viewModelIsAllCheck = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.MusicInfo> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        int viewModelIsAllCheckDrawableRes = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.graphics.drawable.Drawable viewDrawableIntViewModelIsAllCheckGetViewViewDrawableFalseViewDrawableSelfBtnGouOffViewDrawableSelfBtnGouOn3fAllCheckValue = null;
        int viewModelPageStatusGetInt = 0;
        boolean viewModelIsAllCheckGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnAllCheckClick = null;
        boolean viewModelIsRefreshingGetBoolean = false;

        // 0x3f covers every input bit, so a pass with no relevant bits reads nothing from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The commands are plain fields, not observables, so they are re-read only for a new
            // view model (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    // read viewModel.onAllCheckClick
                    viewModelOnAllCheckClick = viewModel.onAllCheckClick;
                }
            }
            // Runs for 0x4 (list contents changed), 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    itemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Re-registering slot 2 moves the listener from the old list to the current one.
                // With a null view model the list is null and the slot ends up with no list.
                updateRegistration(2, viewModelItemViewModel);
            }
            // For example, when only isAllCheck changes the flags are 0x1. This block and the
            // drawable update below run, and the list, refresh and loading blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAllCheck
                    viewModelIsAllCheck = viewModel.isAllCheck;
                }
                updateRegistration(0, viewModelIsAllCheck);
                if (viewModelIsAllCheck != null) {
                    // read viewModel.isAllCheck.get()
                    viewModelIsAllCheckGet = viewModelIsAllCheck.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsAllCheckGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
                // read viewModel.isAllCheck.get() ? @drawable/self_btn_gou_off : @drawable/self_btn_gou_on
                viewModelIsAllCheckDrawableRes = ((viewModelIsAllCheckGet) ? (R.drawable.self_btn_gou_off) : (R.drawable.self_btn_gou_on));
                // The drawable resource is chosen from isAllCheck's value and loaded with
                // mAllCheckView, so the icon follows the current check state.
                viewDrawableIntViewModelIsAllCheckGetViewViewDrawableFalseViewDrawableSelfBtnGouOffViewDrawableSelfBtnGouOn3fAllCheckValue = getDrawableFromResource(
                    mAllCheckView, viewModelIsAllCheckDrawableRes);
            }
            // With no view model or a null field value, safeUnbox below leaves the refresh state
            // false.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Slot 1 now listens to the current isRefreshing field, so its later changes
                // arrive as 0x2.
                updateRegistration(1, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                // a null value counts as false
                viewModelIsRefreshingGetBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            // A missing view model or null status unboxes to 0, and that 0 is what reaches the
            // loading layout.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(3, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                // a null value counts as 0
                viewModelPageStatusGetInt = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // For example, when pageStatus alone changes the flags are 0x8 and only this call and
            // the pageStatus read run.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mLoadingLayout, viewModelPageStatusGetInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The empty-state retry command is passed for both command parameters of retryCommand.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mLoadingLayout, viewModelOnEmptyRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mAllCheckView, viewModelOnAllCheckClick);
            // Only the scroll-change command is bound; the second command argument is null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            // Pull-to-refresh uses the same command as the empty-state retry.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mAllCheckView, viewDrawableIntViewModelIsAllCheckGetViewViewDrawableFalseViewDrawableSelfBtnGouOffViewDrawableSelfBtnGouOn3fAllCheckValue);
        }
        // 0x20 is set only by invalidateAll, so a new view model alone does not reset the linear
        // layout manager.
        if ((dirtyFlags & 0x20L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The list adapter is built from the view model's itemView and item list. Factory,
            // item ids, view holder factory and item click commands are all null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs on 0x2, 0x10 or 0x20 and passes the unboxed value, so a missing state turns
            // refreshing off.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGetBoolean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentMusicAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach flag on to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMusicAddBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_music_add, root, attachToRoot, bindingComponent);
    }
    public static FragmentMusicAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicAddBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.fragment_music_add, null, false), bindingComponent);
    }
    public static FragmentMusicAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicAddBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag. Any other view, or one with no tag, throws
        // instead of being cast to this binding.
        if (!"layout/fragment_music_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicAddBinding(bindingComponent, view);
    }
}
