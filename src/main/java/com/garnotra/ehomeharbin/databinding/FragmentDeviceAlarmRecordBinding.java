/*
 * Binds the device alarm record fragment layout (a root LinearLayout, a LoadingFrameLayout, a
 * SmartRefreshLayout and a RecyclerView) to a DeviceAlarmRecordVM. Setting the view model, or a
 * change in one of its three watched observables (isRefreshing, itemViewModel, pageStatus), sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the lock, reads only the view model members the bits call for, and pushes them to the views
 * through binding adapters. The static inflate and bind methods create instances, and bind first
 * checks the root view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.MessageDetails;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.DeviceAlarmRecordVM;

public class FragmentDeviceAlarmRecordBinding extends ViewDataBinding {

    private final LinearLayout rootLinearLayout;
    private final LoadingFrameLayout loadingFrameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    private DeviceAlarmRecordVM viewModel;
    // bits: 0 isRefreshing, 1 itemViewModel, 2 pageStatus, 3 viewModel, 4 full rebind
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts INCLUDES =  null;
    private static final SparseIntArray VIEWS_WITH_IDS =  null;

    public FragmentDeviceAlarmRecordBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // Collects the 4 tagged views into an array whose indexes are fixed by the layout: 0 root,
        // 1 loading frame, 2 refresh layout, 3 recycler view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        rootLinearLayout  = (LinearLayout) bindings[0];
        // The tags were only needed by mapBindings to find the views, so each is cleared once the
        // view is stored.
        this.rootLinearLayout.setTag(null);
        loadingFrameLayout = (LoadingFrameLayout) bindings[1];
        this.loadingFrameLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full pass, so the layout manager, adapter and commands
        // are all set even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 falls inside every mask executeBindings tests
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10), so all views are updated.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included layouts whose own bindings
            // would need checking.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // 160 is the id this binding uses for its viewModel variable. Any other id falls to
            // default and returns false, telling the caller the variable was not taken.
            case 160 :
                setViewModel((DeviceAlarmRecordVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceAlarmRecordVM viewModel) {
        // Bit 0x8 lies inside the 0x18 test, so every view model read and every command is redone
        // on the next pass. A null view model ends up feeding null commands and default values to
        // the views.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // Observers of this binding are told the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Nullable
    public DeviceAlarmRecordVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((ObservableList<MessageDetails>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 marks the field dirty, and any other id is ignored. The list and
        // pageStatus handlers below follow the same pattern with bits 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<MessageDetails> ViewModelItemViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsRefreshingGet = false;
        Integer viewModelPageStatusGet = null;
        ItemView viewModelItemView = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        DeviceAlarmRecordVM viewModel = this.viewModel;
        ObservableList<MessageDetails> viewModelItemViewModel = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        Boolean viewModelIsRefreshingGet1 = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int viewModelPageStatusGet1 = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        ReplyCommand viewModelOnEmptyRetryCommand = null;

        // Skips every read when no bit is set. The locals then keep their defaults, which later
        // blocks do not use because their masks also fail.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The four commands are only re-read when the view model is replaced or on a full
            // rebind, since a change to an observable does not alter them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEmptyRetryCommand
                        viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                        // read viewModel.onErrorRetryCommand
                        viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.onScrollChangeCommand
                        viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                    }
            }
            // Mask 0x1a covers bits 1, 3 and 4. A list-only change (0x2) re-reads itemView and the
            // list without touching the commands.
            if (((dirtyFlags & 0x1aL) != 0) 
                    || ((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.itemView
                        viewModelItemView = viewModel.itemView;
                        // read viewModel.itemViewModel
                        viewModelItemViewModel = viewModel.itemViewModel;
                    }
                    // Re-registers slot 1 on the current list, so later list changes reach
                    // onChangeViewModelItemViewModel for the list now bound.
                    updateRegistration(1, viewModelItemViewModel);
            }
            if (((dirtyFlags & 0x19L) != 0) 
                    || ((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.isRefreshing;
                    }
                    updateRegistration(0, viewModelIsRefreshing);


                    // If the view model or its field is null, viewModelIsRefreshingGet1 stays
                    // null.
                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.get()
                        viewModelIsRefreshingGet1 = viewModelIsRefreshing.get();
                    }


                    // read safeUnbox(viewModel.isRefreshing.get())
                    viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet1);
            }
            if (((dirtyFlags & 0x1cL) != 0) 
                    || ((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pageStatus
                        viewModelPageStatus = viewModel.pageStatus;
                    }
                    updateRegistration(2, viewModelPageStatus);


                    // pageStatus is read the same way. A null field leaves viewModelPageStatusGet
                    // null, which safeUnbox turns into 0.
                    if (viewModelPageStatus != null) {
                        // read viewModel.pageStatus.get()
                        viewModelPageStatusGet = viewModelPageStatus.get();
                    }


                    // read safeUnbox(viewModel.pageStatus.get())
                    viewModelPageStatusGet1 = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        // Mask 0x1c covers bits 2, 3 and 4: a pageStatus change, a new view model or a full
        // rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrameLayout, viewModelPageStatusGet1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrameLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll command is given, and the second command argument is passed as null.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        // The linear layout manager is set only on a full rebind (0x10), not when the view model
        // is swapped.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // itemView is wrapped for the adapter together with the current list. The factory,
            // item ids, view holder factory and both item commands are all passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        // Mask 0x19 covers bits 0, 3 and 4, so the refresh state follows isRefreshing changes,
        // view model swaps and full rebinds.
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }

    public static FragmentDeviceAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class from the layout id and lets
        // a parent supply layout params.
        return (FragmentDeviceAlarmRecordBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_alarm_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so parent layout params are not applied, and then hands the
        // view to bind.
        return bind(inflater.inflate(R.layout.fragment_device_alarm_record, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceAlarmRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one data binding writes for this layout. A
        // null tag also fails, and the message includes the actual tag.
        if (!"layout/fragment_device_alarm_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAlarmRecordBinding(bindingComponent, view);
    }
}
