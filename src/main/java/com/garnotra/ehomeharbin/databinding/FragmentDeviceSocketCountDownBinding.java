/*
 * Connects a countdown layout to its view model: a text view shows the model's time string and a
 * list shows its items through the model's item view. Setting the view model, or a change in
 * either observed value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose mask matches. The time field sits
 * in observation slot 0 and the list in slot 1, and each pass registers them again against the
 * current view model. Every inflate and bind factory ends in the constructor.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

/**
 * Binds the socket countdown screen: the remaining time shows viewModel.timeStr and the durations list
 * shows viewModel.itemViewModel with viewModel.itemView.
 */
public class FragmentDeviceSocketCountDownBinding extends ViewDataBinding {

    /**
     * There are no included layouts and no views located by id, so each view below is found by its
     * tag position in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTime;
    // variables
    private com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketCountDownVM mViewModel;

    /* Dirty flags
        0x1L: viewModel.timeStr
        0x2L: viewModel.itemViewModel
        0x4L: viewModel
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentDeviceSocketCountDownBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observation slots, matching slot 0 (time string) and slot 1 (item list)
        // used by updateRegistration.
        super(bindingComponent, root, 2);
        // Maps the three tagged views into an array: index 0 is the root layout, 1 the time text
        // and 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a view is mapped its marker tag is cleared, and setRootTag then ties the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[1];
        this.tvTime.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings reads every value and also sets
        // the layout manager, which happens only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 on its own already matches every mask in
                // executeBindings (0xd, 0xe and 0x8 all include it).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction or setViewModel,
            // until executeBindings clears them.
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
            // 160 is the only variable id this binding takes; any other id returns false and
            // changes nothing, and an object of another type fails the cast with
            // ClassCastException.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketCountDownVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketCountDownVM ViewModel) {
        // Only the reference is stored here; the model's fields are registered on the next
        // executeBindings, which moves both slots off the previous model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports the same id 160 to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketCountDownVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the time string, 1 for the
        // item list; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.SocketCountDown>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        // Only field id 0 marks the time text dirty; other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.SocketCountDown> ViewModelItemViewModel, int fieldId) {
        // Same rule for the list slot: field id 0 sets bit 0x2, which only the adapter mask 0xe
        // picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that arrives while views are
            // being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketCountDownVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        java.lang.String viewModelTimeStrGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomeharbin.data.bean.SocketCountDown> viewModelItemViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is time string, view model or full rebind. Example: if only timeStr changed,
            // dirtyFlags is 0x1; 0x1 & 0xd is nonzero so the text is read again, while 0x1 & 0xe
            // is zero so the adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeStr
                    viewModelTimeStr = viewModel.timeStr;
                }
                // Runs even when the model or field is null, which points slot 0 at null and stops
                // listening to an earlier field.
                updateRegistration(0, viewModelTimeStr);
                // With no model or no field the text stays null, and tvTime is given null.
                if (viewModelTimeStr != null) {
                    // read viewModel.timeStr.get()
                    viewModelTimeStrGet = viewModelTimeStr.get();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Points slot 1 at the current list, or at null when no view model is set.
                updateRegistration(1, viewModelItemViewModel);
            }
        }
        // The linear layout manager is applied only on a full rebind, that is after construction
        // or invalidateAll, and not on later data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTimeStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // When no view model is set, the item view and list passed here are both null; the
            // factory, item ids, view holder factory and both item commands are always null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
    }

    public static FragmentDeviceSocketCountDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component; the four-argument form inflates the layout and
        // returns its binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSocketCountDownBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDeviceSocketCountDownBinding>inflate(inflater, R.layout.fragment_device_socket_count_down, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceSocketCountDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSocketCountDownBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_device_socket_count_down, null, false), bindingComponent);
    }
    public static FragmentDeviceSocketCountDownBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSocketCountDownBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag string, such as one inflated from
        // another layout, by throwing RuntimeException with the tag it found.
        if (!"layout/fragment_device_socket_count_down_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketCountDownBinding(bindingComponent, view);
    }
}
