/*
 * Connects a layout holding a loading frame, a SmartRefreshLayout and a RecyclerView to a
 * LifeCultureVM. The view model's isRefreshing, pageStatus and isLoadingmore ObservableField
 * values are watched through registration slots 0, 1 and 2, and their callbacks set bits 0x1, 0x2
 * and 0x4 in mDirtyFlags. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes
 * and clears those bits, re-reads only the values whose masks match, and hands them, with the view
 * model's four ReplyCommand fields, to the project's loading and refresh binding adapters. The
 * static inflate and bind factories create instances after checking the root view's layout tag.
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

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.mbutler.news.LifeCultureVM;

public class FragmentLifeculTureBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so views are located only by binding tag and through
     * sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView is found by id, and it lands at slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private LifeCultureVM mViewModel;

    /**
     * LoadingFrameLayout at slot 1. It receives the page status and the error and empty retry
     * commands.
     */
    private final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Slot 2. It receives the refresh and load-more commands and both boolean state flags.
     */
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10. Every
     * write to it is made inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    public FragmentLifeculTureBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 is isRefreshing, 1 is pageStatus and 2 is
        // isLoadingmore, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Four slots: 0 to 2 come from binding tags and 3 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The RecyclerView, found by id, keeps its tag, while the three tagged views have theirs
        // cleared.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x10 falls inside every mask in
                // executeBindings, so the pass re-reads all values and commands.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass clears the flags, and again after any callback,
            // setter or invalidateAll sets a bit.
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
            // Only variable id 160 is accepted. Other ids return false, and a value of another
            // type throws ClassCastException at the cast.
            case 160 :
                setViewModel((LifeCultureVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets 0x8, which falls inside every mask, so the next pass re-reads
     * the commands and re-registers all three fields. It then notifies property 160 and schedules
     * a rebind.
     */
    public void setViewModel(LifeCultureVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public LifeCultureVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes callbacks by registration slot: 0 is isRefreshing, 1 is pageStatus and 2 is
        // isLoadingmore. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingmore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true, and the two handlers below follow the
            // same rule.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus, int fieldId) {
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
    private boolean onChangeViewModelIsLoadingmore(android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.pageStatus.get()
        java.lang.Integer viewModelPageStatusGet = null;
        // viewModel.isLoadingmore.get()
        java.lang.Boolean viewModelIsLoadingmoreGet1 = null;
        // viewModel.onErrorRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        // viewModel.isRefreshing
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        // viewModel.onRefreshCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        // viewModel
        LifeCultureVM viewModel = mViewModel;
        // viewModel.isLoadingmore.get()
        boolean viewModelIsLoadingmoreGet1Boolean = false;
        // viewModel.pageStatus
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        // viewModel.onEmptyRetryCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        // viewModel.isRefreshing.get()
        boolean viewModelIsRefreshingGetBoolean = false;
        // viewModel.onLoadMoreCommand
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        // viewModel.isLoadingmore
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        // viewModel.isRefreshing.get()
        java.lang.Boolean viewModelIsRefreshingGet1 = null;
        // viewModel.pageStatus.get()
        int viewModelPageStatusGetInt = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 covers view model replacement or full invalidation. The four commands are
            // plain fields rather than observables, so they are re-read only in those two cases.
            if ((dirtyFlags & 0x18L) != 0) {

                    if(viewModel != null) {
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
            // Mask 0x19 adds isRefreshing's own bit 0x1 to those two.
            if ((dirtyFlags & 0x19L) != 0) {

                if(viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Registers slot 0 on the current isRefreshing field, or clears the slot when the
                // field is null, so the field's set() calls come back through onFieldChange.
                updateRegistration(0, viewModelIsRefreshing);


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGet1 = viewModelIsRefreshing.get();
                    }


                    // safeUnbox turns a null field or a null value into false, so with no view
                    // model refreshing is switched off.
                    if((dirtyFlags & 0x19L) != 0) {
                            // read viewModel.isRefreshing.get()
                            viewModelIsRefreshingGetBoolean = DynamicUtil.safeUnbox(viewModelIsRefreshingGet1);
                    }
                }
            }
            // Mask 0x1a is pageStatus (0x2), view model or full.
            if ((dirtyFlags & 0x1aL) != 0) {

                if(viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, viewModelPageStatus);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelPageStatus != null) {
                            // read viewModel.pageStatus.get()
                            viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // A null view model, field or value becomes 0 and is passed on as status 0.
                    if((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.pageStatus.get()
                            viewModelPageStatusGetInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);
                    }
                }
            }
            // Mask 0x1c is isLoadingmore (0x4), view model or full; a null value unboxes to false.
            if ((dirtyFlags & 0x1cL) != 0) {

                if(viewModel != null) {
                        // read viewModel.isLoadingmore
                        viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(2, viewModelIsLoadingmore);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingmore != null) {
                            // read viewModel.isLoadingmore.get()
                            viewModelIsLoadingmoreGet1 = viewModelIsLoadingmore.get();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                            // read viewModel.isLoadingmore.get()
                            viewModelIsLoadingmoreGet1Boolean = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet1);
                    }
                }
            }
        }
        // For example, pageStatus.set(...) leaves the flags at 0x2: 0x2 & 0x1a is nonzero, while
        // 0x2 & 0x18, 0x1c and 0x19 are all 0, so only changeLoadingStatus runs.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGetInt);
        }
        // With no view model, all four commands are null here and are handed to the adapters as
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelIsLoadingmoreGet1Boolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelIsRefreshingGetBoolean);
        }
    }
    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @param root
     * @param attachToRoot
     * @return The new instance.
     */
    public static FragmentLifeculTureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @param root
     * @param attachToRoot
     * @param bindingComponent The DataBindingComponent
     * @return The new instance.
     */
    public static FragmentLifeculTureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which yields this binding type for it; root
        // and attachToRoot behave as they do in LayoutInflater.
        return (FragmentLifeculTureBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_lifecul_ture, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @return The new instance.
     */
    public static FragmentLifeculTureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root and binds all the views marked with a tag
     * in the hierarchy.
     * @param inflater
     * @param bindingComponent The DataBindingComponent
     * @return The new instance.
     */
    public static FragmentLifeculTureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the caller must add the
        // returned root view to a parent itself.
        return bind(inflater.inflate(R.layout.fragment_lifecul_ture, null, false), bindingComponent);
    }

    public static FragmentLifeculTureBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the views in the passed in root and all the views marked with a tag in its hierarchy.
     * @param root The view hierarchy root view that has been inflated.
     * @param bindingComponent The DataBindingComponent
     * @return The new instance.
     */
    public static FragmentLifeculTureBinding bind(View root, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A root from another layout, or one with no tag,
        // throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_lifecul_ture_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLifeculTureBinding(bindingComponent, root);
    }

}
