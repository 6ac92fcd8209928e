/*
 * Binds a device-choice screen's view model to its layout: a loading frame, a pull-to-refresh
 * container, a list and a button. The constructor maps the views and calls invalidateAll, which
 * requests a first rebind. After that, setViewModel and the three observable callbacks each set
 * one bit in the shared mDirtyFlags mask. executeBindings takes and clears that mask under the
 * object lock, reads only the view-model members its set bits cover, and pushes them to the views
 * through binding adapters. The bits are 0x1 for the list, 0x2 for refresh state, 0x4 for page
 * status, 0x8 for a new view model and 0x10 for full invalidation.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.data.bean.ControllerDevice;
import com.garnotra.ehomeharbin.support.view.refresh.SwipeRefreshLayout;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;

public class FragmentChooseControlDeviceBinding extends ViewDataBinding {
    /**
     * Both tables are null, so no included layouts or id-only views exist, and every view
     * reference comes from the tagged-index array built by mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AppCompatButton appCompatButton;
    private com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlVm mViewModel;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this). It starts at -1,
     * but the constructor's invalidateAll replaces that value with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    private final SwipeRefreshLayout mboundView2;
    private final RecyclerView mboundView3;

    public FragmentChooseControlDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the observable slots 0, 1 and 2 that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Expects 5 tagged views. Indexes 0 to 3 are the root and its nested containers, and index
        // 4 is the button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appCompatButton = (AppCompatButton) bindings[4];
        // Each setTag(null) clears the binding-index tag that mapBindings relied on, so the view's
        // tag is free for other use.
        this.appCompatButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x10, which sits
                // inside every mask tested in executeBindings, so the next pass refreshes
                // everything, including the one-time list setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is queued but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 160 is the same id that setViewModel reports through notifyPropertyChanged. Any
            // other id leaves the binding untouched and returns false, so callers can tell the
            // variable was not accepted.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlVm) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x19, 0x18, 0x1e, 0x1a and 0x1c, so a new view model re-reads
            // the commands, the list, the item view and both style fields. It does not trigger the
            // 0x10-only decoration setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // is the item list, 1 is the refresh flag and 2 is the page status. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemModel((ObservableList<ControllerDevice>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStyleIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelViewStylePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemModel(ObservableList<ControllerDevice> ViewModelItemModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty. Any other property id returns false and
            // queues nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewStyleIsRefreshing(ObservableField<Boolean> ViewModelViewStyleIsRefreshing, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x2, which only the 0x1a branches test, so a refresh-state
                        // change re-runs setRefresh alone.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewStylePageStatus(ObservableField<Integer> ViewModelViewStylePageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x4, which only the 0x1c branches test, so a page-status change
                        // updates just the loading frame.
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
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<ControllerDevice> viewModelItemModel = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStyleIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemView = null;
        java.lang.Boolean viewModelViewStyleIsRefreshingGet = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = 0;
        com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlVm viewModel = mViewModel;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStylePageStatus = null;
        com.garnotra.ehomeharbin.ui.product.actuator.ChooseControlVm.ViewStyle viewModelViewStyle = null;
        java.lang.Integer viewModelViewStylePageStatusGet = null;

        // 0x1f is the union of all five bits. If none is set, every view-model read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemModel
                            viewModelItemModel = viewModel.itemModel;
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                        }
                        // Registers slot 0 on the current list, or on null when there is no view
                        // model. A previously observed list therefore stops triggering rebinds.
                        updateRegistration(0, viewModelItemModel);
                }


                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onNextCommand
                            viewModelOnNextCommand = viewModel.onNextCommand;
                            // read viewModel.onEmptyRetryCommand
                            viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                            // read viewModel.onErrorRetryCommand
                            viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewStyle
                            viewModelViewStyle = viewModel.viewStyle;
                        }

                        // Example: if only isRefreshing changed, the flags are 0x2. Here 0x2 &
                        // 0x1e and 0x2 & 0x1a are nonzero, while 0x2 & 0x19, 0x2 & 0x18 and 0x2 &
                        // 0x1c are zero. So only this branch and setRefresh run.
                        if ((dirtyFlags & 0x1aL) != 0) {

                                if (viewModelViewStyle != null) {
                                    // read viewModel.viewStyle.isRefreshing
                                    viewModelViewStyleIsRefreshing = viewModelViewStyle.isRefreshing;
                                }
                                updateRegistration(1, viewModelViewStyleIsRefreshing);


                                if (viewModelViewStyleIsRefreshing != null) {
                                    // read viewModel.viewStyle.isRefreshing.get()
                                    viewModelViewStyleIsRefreshingGet = viewModelViewStyleIsRefreshing.get();
                                }


                                // read DynamicUtil.safeUnbox(viewModel.viewStyle.isRefreshing.get())
                                androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet = DynamicUtil.safeUnbox(viewModelViewStyleIsRefreshingGet);
                        }
                        if ((dirtyFlags & 0x1cL) != 0) {

                                if (viewModelViewStyle != null) {
                                    // read viewModel.viewStyle.pageStatus
                                    viewModelViewStylePageStatus = viewModelViewStyle.pageStatus;
                                }
                                updateRegistration(2, viewModelViewStylePageStatus);


                                if (viewModelViewStylePageStatus != null) {
                                    // read viewModel.viewStyle.pageStatus.get()
                                    viewModelViewStylePageStatusGet = viewModelViewStylePageStatus.get();
                                }


                                // read DynamicUtil.safeUnbox(viewModel.viewStyle.pageStatus.get())
                                androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet = DynamicUtil.safeUnbox(viewModelViewStylePageStatusGet);
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are re-bound only when the view model itself changes or everything is
            // invalidated. If the view model is null, null commands are passed to every adapter.
            ViewBindingAdapter.clickCommand(this.appCompatButton, viewModelOnNextCommand);
            // The error-retry and empty-retry commands go to the same loading frame together.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.mboundView2, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelViewStylePageStatusGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.garnotra.ehomeharbin.support.view.refresh.bindingadapter.ViewBindingAdapter.setRefresh(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxViewModelViewStyleIsRefreshingGet);
        }
        // Runs only on full invalidation. Running it on every view-model change would add another
        // item decoration to the list each time.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garnotra.ehomeharbin.support.bindingadapter.recyclerview.ViewBindingAdapter.addItemDecoration(this.mboundView3, com.garnotra.ehomeharbin.support.bindingadapter.recyclerview.ItemDecorations.linearDecoration(1));
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The item list and item view are passed together, so a change to either bit 0x1 or
            // bit 0x8 rebuilds the adapter. All factory, id and click arguments are null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
    public static FragmentChooseControlDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseControlDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the parent's layout params apply and attachToRoot
        // decides whether the view is added to root.
        return (FragmentChooseControlDeviceBinding)DataBindingUtil.<FragmentChooseControlDeviceBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_choose_control_device, root, attachToRoot, bindingComponent);
    }
    public static FragmentChooseControlDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseControlDeviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then binds the result through the
        // tag-checked path.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_choose_control_device, null, false), bindingComponent);
    }
    public static FragmentChooseControlDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChooseControlDeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one this layout's binding expects, throwing a
        // RuntimeException that includes the tag it found.
        if (!"layout/fragment_choose_control_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseControlDeviceBinding(bindingComponent, view);
    }
}
