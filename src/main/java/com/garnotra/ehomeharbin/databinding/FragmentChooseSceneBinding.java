/*
 * Binds the fragment_choose_scene layout to a ChooseSceneViewModel. The layout holds a linear
 * root, a loading frame, a swipe-refresh container, a list and a card. Setting the view model, or
 * a change in one of its three watched observables (the view style's refresh flag, the view
 * style's page status and the item list), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values and
 * commands into the views through binding adapters. The static inflate and bind methods build an
 * instance from that layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.ModeInfo;
import com.garnotra.ehomeharbin.ui.product.lock.f300.ChooseSceneViewModel;

public class FragmentChooseSceneBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view by its tag
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout mboundView2;
    private final android.support.v7.widget.RecyclerView mboundView3;
    private final android.support.v7.widget.CardView mboundView4;
    // variables
    private ChooseSceneViewModel mViewModel;

    /**
     * Bit set of pending work: 0x1 refresh flag, 0x2 items, 0x4 page status, 0x8 view model, 0x10
     * full rebind; starting at -1 makes hasPendingBindings report true until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseSceneBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots later filled by updateRegistration, ids 0 to 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 5 tagged views of the layout into an array indexed by tag number; each is
        // then cast to its widget type and its tag cleared so it is not mapped again.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Forces the first pass to bind everything, including the layout manager, which only the
        // 0x10 bit sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings
                // and so already covers all other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value, until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        
            // 160 is the only variable id this binding takes; any other id returns false so the
            // caller knows nothing was applied, and a value of the wrong type fails with
            // ClassCastException.
            case 160 :
                setViewModel((ChooseSceneViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChooseSceneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit reruns every block that reads the view model;
            // notifyPropertyChanged then tells listeners on this binding that variable 160
            // changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public ChooseSceneViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 refresh flag, 1 items, 2 page
        // status. Returning true makes the framework schedule a rebind, while unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<ModeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStylePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id is ignored and returns false.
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
    private boolean onChangeViewModelItems(ObservableList<ModeInfo> ViewModelItems, int fieldId) {
        // Same pattern for the item list: fieldId 0 sets 0x2, which reruns the block that reads
        // the items and sets the adapter.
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
        // fieldId 0 sets 0x4, rerunning the block that reads the page status and the
        // loading-status setter.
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
        // Takes and clears the flags in one locked step, so a change that arrives during binding
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null, false or 0 unless their block runs, so a null view model binds null
        // commands and false or 0 values.
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyItemCommand<java.lang.Integer, android.view.View> viewModelOnItemChildClickCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        int viewModelViewStylePageStatusInt0 = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.garnotra.ehomeharbin.ui.product.lock.f300.ChooseSceneViewModel viewModel = mViewModel;
        com.garnotra.ehomeharbin.ui.product.lock.f300.ChooseSceneViewModel.ViewStyle viewModelViewStyle = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCancelSceneCommand = null;
        boolean viewModelViewStyleIsRefreshingGetSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.ModeInfo> viewModelItems = null;
        java.lang.Integer viewModelViewStylePageStatusInt00 = null;

        // 0x18 combines the view model and full-rebind bits; the four commands are re-read only
        // when the view model may have been replaced, not on an observable change.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.cancelSceneCommand
                    viewModelCancelSceneCommand = viewModel.cancelSceneCommand;
                }
        }

        // 0x1d joins the refresh (0x1) and page status (0x4) bits with 0x18, so viewStyle is read
        // whenever either of its observables or the view model changed.
        if ((dirtyFlags & 0x1dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }

            // Example: a refresh change alone gives dirty 0x1, and 0x1 & 0x19 is nonzero, so this
            // block runs while the page status and items blocks, whose masks lack 0x1, are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModelViewStyle != null) {
                    // read viewModel.viewStyle.isRefreshing
                    viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                }

                // Moves the slot 0 listener to the current observable, or drops it when null, so a
                // new view model's flag is watched and the old one's no longer is.
                updateRegistration(0, viewModelViewStyleIsRefreshing);


                // A missing observable or a null value unboxes to false, so the refresh indicator
                // is switched off rather than the unboxing throwing.
                if (viewModelViewStyleIsRefreshing != null) {
                    // read viewModel.viewStyle.isRefreshing.get()
                    viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                viewModelViewStyleIsRefreshingGetSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelViewStyle != null) {
                    // read viewModel.viewStyle.pageStatus
                    viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                }

                // Slot 2 follows the page status observable; a missing observable or null value
                // unboxes to 0 below.
                updateRegistration(2, viewModelViewStylePageStatus);


                if (viewModelViewStylePageStatus != null) {
                    // read viewModel.viewStyle.pageStatus.get()
                    viewModelViewStylePageStatusInt00 = viewModelViewStylePageStatus.get();
                }


                // read DynamicUtil.safeUnbox(viewModel.viewStyle.pageStatus.get())
                viewModelViewStylePageStatusInt0 = DynamicUtil.safeUnbox(viewModelViewStylePageStatusInt00);
            }
        }
        // The item layout, child-click command and items are read together when 0x2 or 0x18 is
        // set, and the slot 1 registration is refreshed with them.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.onItemChildClickCommand
                    viewModelOnItemChildClickCommand = viewModel.onItemChildClickCommand;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }

            updateRegistration(1, viewModelItems);
        }
        // Setters run after all reads, each guarded by the same mask as the values it uses.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelViewStylePageStatusInt0);
        }
        // Retry, refresh and cancel-click commands are rebound only on a view model change or full
        // rebind, matching where they were read.
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.mboundView2, viewModelOnRefreshCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelCancelSceneCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.setRefresh(this.mboundView2, viewModelViewStyleIsRefreshingGetSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
        // The linear layout manager is set only on a full rebind (0x10), not when the view model
        // is replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Binds the list with default adapter factory, item ids and view holder factory and no
            // item-click command; only the child-click command is passed.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, viewModelOnItemChildClickCommand);
        }
    }

    public static FragmentChooseSceneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseSceneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding class created for it.
        return (FragmentChooseSceneBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_scene, root, attachToRoot, bindingComponent);
    }

    public static FragmentChooseSceneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseSceneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.fragment_choose_scene, null, false), bindingComponent);
    }

    public static FragmentChooseSceneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseSceneBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string; a view from another layout fails here
        // with a RuntimeException before any view is cast.
        if (!"layout/fragment_choose_scene_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseSceneBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isRefreshing
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.viewStyle.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
