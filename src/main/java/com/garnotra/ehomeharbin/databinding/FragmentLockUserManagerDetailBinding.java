/*
 * Binds a LockUserDetailVM to a layout made of a linear root, a LoadingFrameLayout, a
 * SmartRefreshLayout and a RecyclerView. Changes arrive through setViewModel or through the two
 * observed fields viewStyle.isRefreshing and viewStyle.pageStatus. Each one ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and tests them against masks. By mask, it pushes the page status to the loading
 * frame, the refresh state to the refresh layout, and the view model's commands to the three
 * widgets. Instances come from the static inflate and bind factories, which require the layout's
 * root tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockUserDetailVM;

public class FragmentLockUserManagerDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    // views
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    // variables
    private LockUserDetailVM mViewModel;

    /**
     * Pending-update bits: 0x1 isRefreshing, 0x2 pageStatus, 0x4 view model, 0x8 full
     * invalidation. The field starts with every bit set until the constructor's invalidateAll
     * resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockUserManagerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots this binding can listen on, matching the local
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the layout's 4 bound views into an array by binding index. Each view's tag is
        // cleared below once it has been picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass reads every value from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 lies inside every mask tested in
                // executeBindings (0xc, 0xd, 0xe), so this one bit makes all bindings run again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed.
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
            // 160 is the variable id for viewModel. Any other id leaves the binding unchanged, and
            // false tells the caller the variable does not belong to this layout.
            case 160 :
                setViewModel((LockUserDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LockUserDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new view model rereads its commands
            // and re-registers both observed fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property changed; the actual view
        // update is deferred through requestRebind.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public LockUserDetailVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for isRefreshing, 1 for
        // pageStatus. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStylePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> viewModelViewStyleIsRefreshing, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole ObservableField value changed. Only then is the
            // isRefreshing bit set and true returned so a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> viewModelViewStylePageStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelViewStyleIsRefreshing = null;
        Boolean viewModelViewStyleIsRefreshingGet = null;
        Integer viewModelViewStylePageStatusGet = null;
        int viewModelViewStylePageStatusValue = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        boolean viewModelViewStyleIsRefreshingValue = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        LockUserDetailVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        ObservableField<Integer> viewModelViewStylePageStatus = null;
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockUserDetailVM.ViewStyle viewModelViewStyle = null;

        // 0xf covers all four bits, so nothing is read when no update is pending.
        if ((dirtyFlags & 0xfL) != 0) {



                // Commands are reread only when the view model changed or everything was
                // invalidated. A change of isRefreshing (0x1) or pageStatus (0x2) alone leaves
                // them untouched.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
        // viewStyle is read on every dirty pass that has a view model, because both observed
        // fields hang off it.
        if (viewModel != null) {
                    // read viewModel.viewStyle
                    viewModelViewStyle = viewModel.viewStyle;
                }


                // 0xd covers isRefreshing, view model and full invalidation. For example, flags
                // 0x2 give 0x2 & 0xd = 0, so a page-status change skips this block.
                if ((dirtyFlags & 0xdL) != 0) {



                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.isRefreshing
                                viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                            }
                            // Points listener slot 0 at the current isRefreshing field, so later
                            // changes to it arrive at onFieldChange case 0.
                            updateRegistration(0, viewModelViewStyleIsRefreshing);


                            if (viewModelViewStyleIsRefreshing != null) {
                                // read viewModel.viewStyle.isRefreshing.get()
                                viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                            }

                    // safeUnbox turns a missing view model, viewStyle, field or value into false.
                    viewModelViewStyleIsRefreshingValue = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {



                            if (viewModelViewStyle != null) {
                                // read viewModel.viewStyle.pageStatus
                                viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                            }
                            // Points listener slot 1 at the current pageStatus field, matching
                            // onFieldChange case 1.
                            updateRegistration(1, viewModelViewStylePageStatus);


                            if (viewModelViewStylePageStatus != null) {
                                // read viewModel.viewStyle.pageStatus.get()
                                viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                            }

                    // A missing view model, viewStyle, field or value becomes status 0.
                    viewModelViewStylePageStatusValue = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                }
        }
        // Example: when only pageStatus changed, flags 0x2 & 0xe = 0x2, so the loading frame is
        // updated and the other two view blocks are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelViewStylePageStatusValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both the error-retry and the empty-retry commands go to the same loading frame.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onLoadMoreCommand(this.recyclerView, viewModelOnLoadMoreCommand);
            // The second command argument is null, so only the scroll-change command is bound on
            // the RecyclerView.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on isRefreshing changes as well as on view-model or full updates, so the
            // refresh layout follows the field's current value.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelViewStyleIsRefreshingValue);
        }
    }
    public static FragmentLockUserManagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockUserManagerDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLockUserManagerDetailBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_lock_user_manager_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentLockUserManagerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockUserManagerDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_lock_user_manager_detail, null, false), bindingComponent);
    }
    public static FragmentLockUserManagerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockUserManagerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. Any other view, including one with a
        // null tag, gets a RuntimeException naming the tag it found.
        if (!"layout/fragment_lock_user_manager_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockUserManagerDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStyle.isRefreshing
        flag 1 (0x2L): viewModel.viewStyle.pageStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
