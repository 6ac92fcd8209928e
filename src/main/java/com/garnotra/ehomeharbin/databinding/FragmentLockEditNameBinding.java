/*
 * Keeps the lock rename field in step with EditLockNameVm.name in both directions and attaches the
 * clear and save commands. Model to view goes through slot 0: a name change sets 0x1 and
 * executeBindings writes the text. View to model goes through etNameandroidTextAttrChanged,
 * installed as a text watcher on a full pass, which writes each edit into viewModel.name. That
 * write comes back as a field change and a rebind of the text, which stops because the text then
 * already matches.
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
 * Binds the lock rename page: the field follows viewModel.name both ways, the clear icon runs
 * viewModel.clearCommand and the save button viewModel.saveNameCommand.
 */
public class FragmentLockEditNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.Button btnSave;
    public final android.widget.EditText etName;
    public final android.widget.ImageView ivClear;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm mViewModel;
    // Two-way text: what the user types in etName is written back to viewModel.name.
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // mViewModel is read on each change, so after setViewModel edits go to the new model
            // without reinstalling the watcher; with a null model or null name field the typed
            // text is dropped.
            if ((viewModel) != (null)) {
                viewModelName = viewModel.name;
                if ((viewModelName) != (null)) {
                    viewModelName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /* Dirty flags
        0x1L: viewModel.name
        0x2L: viewModel
        0x4L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentLockEditNameBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, the name field.
        super(bindingComponent, root, 1);
        // Four tagged views by index: root 0, name field 1, clear icon 2, save button 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        this.ivClear = (android.widget.ImageView) bindings[2];
        this.ivClear.setTag(null);
        this.btnSave = (android.widget.Button) bindings[3];
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask executeBindings tests, including the 0x4 mask alone that
                // installs the text watcher.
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
            // 160 is the one id accepted; any other returns false.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm ViewModel) {
        // A new model sets 0x2, which matches 0x6 and 0x7 so both commands and the name are
        // reread, but not 0x4, so the watcher installed earlier stays.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0 marks the name dirty with 0x1; that bit is in mask 0x7 alone, so a name
        // change rewrites only the text.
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
            // Snapshots and clears the bits under the lock, so a change during this pass triggers
            // another one.
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.product.ttlock.vm.EditLockNameVm viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClearCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSaveNameCommand = null;

        // Example: typing a letter sets the name, which sets 0x1; 0x1 & 0x6 and 0x1 & 0x4 are 0,
        // so commands and watcher are skipped and only setText runs.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clearCommand
                    viewModelClearCommand = viewModel.clearCommand;
                    // read viewModel.saveNameCommand
                    viewModelSaveNameCommand = viewModel.saveNameCommand;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Points slot 0 at the current name field, dropping the field of a replaced model;
                // with a null model the field is cleared to null text.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener field is assigned once, at its declaration, so installing it on a full
            // pass is enough; the before, on and after text callbacks are null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Clear icon and save button get their commands; with a null model both receive null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivClear, viewModelClearCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSave, viewModelSaveNameCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText leaves the field alone when the text already matches, so a value that came
            // from typing does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
    }

    public static FragmentLockEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockEditNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLockEditNameBinding>inflate(inflater, R.layout.fragment_lock_edit_name, root, attachToRoot, bindingComponent);
    }
    public static FragmentLockEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockEditNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_lock_edit_name, null, false), bindingComponent);
    }
    public static FragmentLockEditNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLockEditNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/fragment_lock_edit_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockEditNameBinding(bindingComponent, view);
    }
}
