/*
 * Binds the lock device list layout to a LockDeviceListVM: three observable fields in the view
 * model's viewStyle drive the refreshing state, the load-more state and the loading page status,
 * and five commands are attached to the refresh layout, the loading layout and the RecyclerView.
 * mDirtyFlags holds one bit per watched field, plus one bit for a new view model and one for a
 * full invalidate. executeBindings tests masks built from these bits, so each view is touched only
 * when one of its inputs changed. The RecyclerView's linear layout manager is installed only on a
 * full invalidate.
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

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.product.ttlock.vm.LockDeviceListVM;

public class FragmentLockDeviceListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 is isRefreshing, 2 is isLoadingmore, 4 is pageStatus, 8 is a new view model and 16
     * is a full invalidate. The -1 start is replaced by 16 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private LockDeviceListVM mViewModel;
    private final LinearLayout rootLayout;
    private final LoadingFrameLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;

    public FragmentLockDeviceListBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 observable slots match local field ids 0, 1 and 2 used in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3);
        // The 4 bound views arrive in an array indexed 0 to 3. Note that the refresh layout is
        // index 2 and the RecyclerView is index 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.loadingLayout = (LoadingFrameLayout)bindings[1];
        this.loadingLayout.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[3];
        this.recyclerView.setTag((Object)null);
        this.swipeRefreshLayout = (SmartRefreshLayout)bindings[2];
        this.swipeRefreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 16 satisfies the mask 16 that installs the layout manager. Since 16 is part
            // of every other mask, one invalidate redoes the whole binding.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 160 sets the view model; other ids return false, and a value of the wrong type under
     * 160 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 160:
            this.setViewModel((LockDeviceListVM)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(LockDeviceListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 sits in masks 24, 25, 26 and 28, so a new model refreshes all commands and all
            // three field values. It does not reach the layout-manager step, which needs 16.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public LockDeviceListVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for isRefreshing, 1 for
     * isLoadingmore and 2 for pageStatus. Each handler sets only its own bit, so a single field
     * change redraws one view property.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return this.onChangeViewModelViewStyleIsRefreshing((ObservableField)object, fieldId);
        case 1:
            return this.onChangeViewModelViewStyleIsLoadingmore((ObservableField)object, fieldId);
        case 2:
            return this.onChangeViewModelViewStylePageStatus((ObservableField)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Only fieldId 0, the whole-value change id an ObservableField reports on set, marks the field
     * dirty. Returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        default:
            return false;
        }
    }

    private boolean onChangeViewModelViewStyleIsLoadingmore(ObservableField<Boolean> ViewModelViewStyleIsLoadingmore, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        default:
            return false;
        }
    }

    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
        switch(fieldId) {
        case 0:
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        default:
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field that changes during this pass sets a
            // new bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelViewStylePageStatusGet = 0;
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelViewStyleIsRefreshingGet = false;
        ObservableField viewModelViewStylePageStatus = null;
        boolean viewModelViewStyleIsLoadingmoreGet = false;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ObservableField viewModelViewStyleIsLoadingmore = null;
        LockDeviceListVM.ViewStyle viewModelViewStyle = null;
        ReplyCommand viewModelOnScrollChangeCommand = null;
        ObservableField viewModelViewStyleIsRefreshing = null;
        LockDeviceListVM viewModel = this.mViewModel;
        if ((31L & dirtyFlags) != 0L) {
            // Mask 24 (8 or 16) means commands are fetched only when the model is replaced or
            // everything is invalidated, not when a field changes.
            if ((24L & dirtyFlags) != 0L && viewModel != null) {
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
            }

            // viewStyle is read whenever any bit is set, because each of the three field steps
            // below reaches its field through it.
            if (viewModel != null) {
                viewModelViewStyle = viewModel.viewStyle;
            }

            // Example: isRefreshing.set(true) sets bit 1, so dirtyFlags is 1. Mask 25 passes, the
            // field is read and setRefresh gets true. Masks 26, 28 and 24 fail, so load-more, page
            // status and the commands are left as they were.
            if ((25L & dirtyFlags) != 0L) {
                if (viewModelViewStyle != null) {
                    viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                }

                // Registers slot 0 on the current field, or on nothing when the model or style is
                // null, so only the field in use sends change callbacks.
                this.updateRegistration(0, viewModelViewStyleIsRefreshing);
                if (viewModelViewStyleIsRefreshing != null) {
                    // safeUnbox maps a null value to false, and for pageStatus to 0, so a missing
                    // model gives the defaults declared above.
                    viewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox((Boolean)viewModelViewStyleIsRefreshing.get());
                }
            }

            if ((26L & dirtyFlags) != 0L) {
                if (viewModelViewStyle != null) {
                    viewModelViewStyleIsLoadingmore = viewModelViewStyle.isLoadingmore;
                }

                this.updateRegistration(1, viewModelViewStyleIsLoadingmore);
                if (viewModelViewStyleIsLoadingmore != null) {
                    viewModelViewStyleIsLoadingmoreGet = DynamicUtil.safeUnbox((Boolean)viewModelViewStyleIsLoadingmore.get());
                }
            }

            if ((28L & dirtyFlags) != 0L) {
                if (viewModelViewStyle != null) {
                    viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                }

                this.updateRegistration(2, viewModelViewStylePageStatus);
                if (viewModelViewStylePageStatus != null) {
                    viewModelViewStylePageStatusGet = DynamicUtil.safeUnbox((Integer)viewModelViewStylePageStatus.get());
                }
            }
        }

        // Page status is pushed only when mask 28 (bit 4, 8 or 16) matches. The Integer is handed
        // to the loading layout's adapter as is.
        if ((28L & dirtyFlags) != 0L) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelViewStylePageStatusGet);
        }

        if ((24L & dirtyFlags) != 0L) {
            // The error-retry and empty-retry commands are passed together to one adapter. With a
            // null model all four calls in this block receive null commands.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // The second argument, left null, is a command this layout does not supply.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }

        if ((16L & dirtyFlags) != 0L) {
            // LayoutManagers.linear() is applied only on a full invalidate, which the constructor
            // always performs. Setting a new view model does not replace the layout manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }

        if ((26L & dirtyFlags) != 0L) {
            // Load-more and refresh states are applied after the commands, so a pass that sets a
            // new model has already attached its handlers before these states change.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelViewStyleIsLoadingmoreGet);
        }

        if ((25L & dirtyFlags) != 0L) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelViewStyleIsRefreshingGet);
        }

    }

    public static FragmentLockDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads with a parent use DataBindingUtil.inflate; those without one inflate the
        // layout detached and then go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockDeviceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLockDeviceListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_lock_device_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentLockDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockDeviceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_device_list, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentLockDeviceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLockDeviceListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the one data binding gives this layout, so the
        // casts in the constructor never see views from another layout.
        if (!"layout/fragment_lock_device_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentLockDeviceListBinding(bindingComponent, view);
        }
    }
}
