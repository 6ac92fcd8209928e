/*
 * Binds a fragment layout made of a loading frame, a pull-to-refresh container and a RecyclerView
 * to a DeviceSocketTimeVM view model. setViewModel, or a change in one of four observed view-model
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and pushes only the affected values and commands into the views. The observed fields
 * are registered with updateRegistration, so their changes come back through onFieldChange, which
 * maps each local field id to its dirty bit. The static inflate and bind methods build instances
 * from the layout.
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

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomeharbin.data.bean.EqmentTimeData;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeVM;

public class FragmentDeviceSocketTimeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings needs no include table.
     */
    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Null because no view here is looked up by view id; every kept view is reached through its
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    private final LinearLayout boundView0;

    private DeviceSocketTimeVM mViewModel;

    private final LoadingFrameLayout boundView1;

    /**
     * One bit per source, as in the flag mapping at the end: 0x1 to 0x8 for the four observed
     * fields, 0x10 for the view model itself and 0x20 for a full rebind. It starts as all ones,
     * but the constructor's invalidateAll call overwrites it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceSocketTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots updateRegistration can fill, matching local
        // field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the tagged views under root into an array indexed by tag number; index 0 is the
        // root LinearLayout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.boundView0 = ((LinearLayout) bindings[0]);
        // Each captured view has its binding tag cleared once it is stored in a field.
        this.boundView0.setTag(null);
        this.boundView1 = ((LoadingFrameLayout) bindings[1]);
        this.boundView1.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = ((SmartRefreshLayout) bindings[2]);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is contained in every mask tested in executeBindings, so the next pass
            // refreshes every view. It is also the only bit that installs the linear layout
            // manager.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 160 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was applied.
        switch (variableId) {
            case 160:
                setViewModel((DeviceSocketTimeVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceSocketTimeVM viewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every section mask of executeBindings except the layout-manager one, so a
            // new view model rereads all its fields and commands and re-registers the observed
            // ones.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 160 changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public DeviceSocketTimeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isRefreshing,
        // 1 itemViewModel, 2 pageStatus, 3 isLoadingmore. A true result tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelItemViewModel((ObservableList<EqmentTimeData>) object, fieldId);
            case 2:
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelIsLoadingmore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing/* viewModel.isRefreshing */, int fieldId) {
        // Only fieldId 0, the id for a whole-value change, sets the bit; any other id returns
        // false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<EqmentTimeData> ViewModelItemViewModel/* viewModel.itemViewModel */, int fieldId) {
        // Bit 0x2 reruns the adapter section so the RecyclerView picks up the list change.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus/* viewModel.pageStatus */, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingmore(ObservableField<Boolean> ViewModelIsLoadingmore/* viewModel.isLoadingmore */, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the same lock the setters use, so a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingmoreGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelIsLoadingmoreGetUnboxed = false;
        ItemView viewModelItemView = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        boolean viewModelIsRefreshingGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetBoxed = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.EqmentTimeData> viewModelItemViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadingmore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Integer viewModelPageStatusGetViewModelPageStatusGetJavaLangObjectNullAInt = null;
        com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeVM viewModel = mViewModel;

        // 0x3f is the union of all six bits; with none set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means isRefreshing, the view model or a full rebind. For example, a change to
            // isRefreshing alone gives dirtyFlags 0x1, which runs only this block and the
            // setRefresh call. A null at any step ends as false through safeUnbox.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Registering slot 0 again on each pass moves the listener to the current
                // ObservableField, or drops it when the view model or field is null.
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingGetBoxed = viewModelIsRefreshing.get();
                }

                // read ViewModel.isRefreshing.get(), null as false
                viewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGetBoxed);
            }
            // 0x34 means pageStatus, the view model or a full rebind. A null view model, field or
            // value ends as status 0.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read ViewModel.pageStatus.get()
                viewModelPageStatusGetViewModelPageStatusGetJavaLangObjectNullAInt = (viewModelPageStatusGet) == (null) ? 0 : viewModelPageStatusGet;
            }
            // 0x38 means isLoadingmore; as with isRefreshing, a null at any step becomes false.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoadingmore
                    viewModelIsLoadingmore = viewModel.isLoadingmore;
                }
                updateRegistration(3, viewModelIsLoadingmore);


                if (viewModelIsLoadingmore != null) {
                    // read viewModel.isLoadingmore.get()
                    viewModelIsLoadingmoreGet = viewModelIsLoadingmore.get();
                }

                // read ViewModel.isLoadingmore.get(), null as false
                viewModelIsLoadingmoreGetUnboxed = DynamicUtil.safeUnbox(viewModelIsLoadingmoreGet);
            }

            // The commands are plain fields and are not observed, so they are reread only when the
            // view model is replaced or on a full rebind. With a null view model they all stay
            // null.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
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
            }
            // itemView is read together with the list because both feed the adapter. Only the list
            // is registered, as slot 1, so list changes set bit 0x2.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                updateRegistration(1, viewModelItemViewModel);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the status integer to the LoadingFrameLayout.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.boundView1, viewModelPageStatusGetViewModelPageStatusGetJavaLangObjectNullAInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Wires the error and empty retry commands to the loading frame, and the scroll,
            // load-more and refresh commands to the list and its refresh container.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.retryCommand(this.boundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, null);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onLoadMoreCommand(this.swipeRefreshLayout, viewModelOnLoadMoreCommand);
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 0x20 is set, which within this class happens only through
            // invalidateAll, so a view-model swap alone keeps the existing layout manager.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Rebinds the adapter from the item view and the list when the list reports a change,
            // the view model is swapped, or on a full rebind.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes the unboxed load-more state into the refresh container.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setLoadMore(this.swipeRefreshLayout, viewModelIsLoadingmoreGetUnboxed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the unboxed refreshing state into the refresh container.
            com.garnotra.ehomeharbin.support.bindingadapter.refresh.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingGet);
        }
    }


    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (FragmentDeviceSocketTimeBinding)DataBindingUtil.<FragmentDeviceSocketTimeBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_socket_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceSocketTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_socket_time, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceSocketTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag; any view with a different tag makes the
        // method throw instead of creating a binding.
        if (!"layout/fragment_device_socket_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketTimeBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel.isLoadingmore
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
