/*
 * Binds the device-add fragment layout to a DeviceAddVM: a root LinearLayout, a LoadingFrameLayout
 * that shows the view model's page status and retry commands, and a RecyclerView filled from the
 * view model's DeviceType list. Setters and observable callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under the lock and pushes
 * only the affected values to the views. Listeners on the list and on pageStatus are held in
 * registration slots 0 and 1, so onFieldChange can tell which observable fired.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.DeviceType;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.device.add.DeviceAddVM;

public class FragmentDeviceAddBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private DeviceAddVM mViewModel;
    private final LinearLayout mboundView0;
    private final LoadingFrameLayout mboundView1;
    public final RecyclerView recyclerView;
    /**
     * Pending-change bits: 1 means the item list changed, 2 means the page status changed, 4 means
     * the view model was replaced, and 8 is a full refresh requested by invalidateAll. The field
     * starts with every bit set, but the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        // Collects the layout's three views into an array indexed 0 to 2. There are no includes
        // and no id-only views, so both static tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (LoadingFrameLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.recyclerView = (RecyclerView)bindings[2];
        this.recyclerView.setTag((Object)null);
        this.setRootTag(root);
        // Schedules a first full pass, so the grid layout manager, the adapter and the loading
        // state are applied even before a view model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Bit 8 alone makes every mask in executeBindings
            // (8, 12, 13, 14, 15) match, so other pending bits are not needed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // This is the only variable id the binding accepts, and it is the same id setViewModel
            // notifies. Any other id returns false, so the caller knows the variable was not
            // applied.
            case 160:
                this.setViewModel((DeviceAddVM)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(DeviceAddVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 makes the next pass reread the view model's commands, list, item view and page
            // status, and move the listeners to the new observables.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(160);
        super.requestRebind();
    }

    public DeviceAddVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for the
        // item list and 1 for pageStatus.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelItemViewModel((ObservableList)object, fieldId);
            case 1:
                return this.onChangeViewModelPageStatus((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<DeviceType> ViewModelItemViewModel, int fieldId) {
        switch(fieldId) {
            // Only fieldId 0 marks the list dirty. Returning true tells the base class a rebind is
            // needed, while false ignores the event.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under the lock means changes that arrive during this pass set
            // fresh bits and trigger a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReplyCommand viewModelOnEmptyRetryCommand = null;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableList<DeviceType> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        int viewModelPageStatusGet = 0;
        DeviceAddVM viewModel = this.mViewModel;
        if((dirtyFlags & 15L) != 0L) {
            // Mask 12 covers a new view model or a full refresh. The retry commands are plain
            // fields, so they are reread only when the view model itself may have changed.
            if((dirtyFlags & 12L) != 0L && viewModel != null) {
                viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
            }

            if((dirtyFlags & 13L) != 0L) {
                if(viewModel != null) {
                    viewModelItemView = viewModel.itemView;
                    viewModelItemViewModel = viewModel.itemViewModel;
                }

                // Registration runs even when the list is null, so slot 0 always follows the
                // current view model's list.
                this.updateRegistration(0, viewModelItemViewModel);
            }

            if((dirtyFlags & 14L) != 0L) {
                if(viewModel != null) {
                    viewModelPageStatus = viewModel.pageStatus;
                }

                this.updateRegistration(1, viewModelPageStatus);
                // A missing field or a null value unboxes to 0. For example, a view model whose
                // pageStatus holds null passes status 0 to changeLoadingStatus.
                viewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatus != null?viewModelPageStatus.get():null);
            }
        }

        // Example: a pageStatus change alone gives dirtyFlags 2. Since 2 & 14 is nonzero, the
        // loading state is refreshed, while 2 & 12 and 2 & 13 are zero, so the retry commands and
        // the adapter stay untouched.
        if((dirtyFlags & 14L) != 0L) {
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, viewModelPageStatusGet);
        }

        if((dirtyFlags & 12L) != 0L) {
            ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
        }

        if((dirtyFlags & 8L) != 0L) {
            // The three-column grid does not depend on the view model, so it is set only on a full
            // refresh (bit 8).
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }

        if((dirtyFlags & 13L) != 0L) {
            // The adapter receives the item view and the DeviceType list. The factory, the item
            // ids, the view holder factory and both item commands are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, (ReplyItemCommand)null);
        }

    }

    public static FragmentDeviceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_device_add, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root view must carry the layout tag
        // checked in bind.
        return bind(inflater.inflate(R.layout.fragment_device_add, (ViewGroup)null, false), bindingComponent);
    }

    public static FragmentDeviceAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a root view whose tag equals this layout's tag string. Any other tag,
        // including null, throws a RuntimeException.
        if(!"layout/fragment_device_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentDeviceAddBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
