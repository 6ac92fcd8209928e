/*
 * Keeps the actuator name field and the view model's deviceName in step in both directions and
 * binds the save button to the view model's save command. Text flows from the view model through
 * executeBindings, which registers deviceName as observed slot 0 and writes its value into the
 * EditText. Typing flows back through an inverse listener, attached once per full rebind, which
 * writes the EditText's text into deviceName. That set in turn notifies this binding, marks 0x1
 * and leads to another rebind that writes the value back into the field.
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
 * Binds the actuator naming screen: the name field follows viewModel.deviceName both ways and the save
 * button runs viewModel.onSaveCommand.
 */
public class FragmentAddActuatorNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.Button btnSave;
    public final android.widget.EditText etDeviceName;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameVm mViewModel;
    // Two-way text: what the user types in etDeviceName is written back to viewModel.deviceName.
    private android.databinding.InverseBindingListener etDeviceNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current content as a String at the moment of the change.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceName);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameVm viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // When there is no view model, or its deviceName is null, the typed text is not stored
            // anywhere.
            if ((viewModel) != (null)) {
                viewModelDeviceName = viewModel.deviceName;
                if ((viewModelDeviceName) != (null)) {
                    // This set notifies the field's observers, this binding among them through
                    // slot 0, so a rebind follows.
                    viewModelDeviceName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /* Dirty flags
        0x1L: viewModel.deviceName
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentAddActuatorNameBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot is reserved, for viewModel.deviceName at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etDeviceName = (android.widget.EditText) bindings[1];
        this.etDeviceName.setTag(null);
        this.btnSave = (android.widget.Button) bindings[2];
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 160 is the only variable id this layout accepts.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameVm ViewModel) {
        // deviceName is not registered here; that happens in the rebind this setter requests.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is registered only with
                // viewModel.deviceName.
                return onChangeViewModelDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(android.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        // A set on an ObservableField reports field id 0, so each new name marks 0x1 and returning
        // true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.product.actuator.AddActuatorNameVm viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSaveCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 is viewModel (0x2) plus full rebind (0x4); a change to deviceName alone does not
            // reread the save command.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSaveCommand
                    viewModelOnSaveCommand = viewModel.onSaveCommand;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.deviceName;
                }
                // Moves the observer to the current deviceName field, or drops it when there is
                // none.
                updateRegistration(0, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceNameGet = viewModelDeviceName.get();
                }
            }
        }
        // The watcher is attached only on a full rebind, so replacing the view model keeps the
        // same listener, which reads mViewModel on each change.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeviceNameandroidTextAttrChanged);
        }
        // With a null view model, the button is given a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSave, viewModelOnSaveCommand);
        }
        // Runs on every rebind, so the text is written back even when the change came from typing;
        // with no view model or field, a null value is passed.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceName, viewModelDeviceNameGet);
        }
    }

    public static FragmentAddActuatorNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddActuatorNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentAddActuatorNameBinding>inflate(inflater, R.layout.fragment_add_actuator_name, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddActuatorNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddActuatorNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_actuator_name, null, false), bindingComponent);
    }
    public static FragmentAddActuatorNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddActuatorNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or with a null tag, throws.
        if (!"layout/fragment_add_actuator_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddActuatorNameBinding(bindingComponent, view);
    }
}
