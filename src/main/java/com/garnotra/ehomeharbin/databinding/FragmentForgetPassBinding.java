/*
 * Binds a layout holding a phone field, a password field, a code field and two buttons to a
 * ForgetPasswordVM, in both directions. Text typed into each EditText is pushed into the matching
 * ObservableField by an InverseBindingListener. Changes to those fields set bits in mDirtyFlags
 * and request a rebind. executeBindings then copies the marked values back into the views and
 * wires both buttons to the view model's ReplyCommands. The view model must be supplied through
 * setViewModel or setVariable; until then every value is read as null, so the views get null text
 * and null commands.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.ForgetPasswordVM;

public class FragmentForgetPassBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone;
     * they are only passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The buttons and the phone field are public for callers, while the root, password and code
     * views stay private to the binding.
     */
    public final Button btnCode;
    public final Button btnConfirm;
    public final EditText etPhone;

    private final LinearLayout linearLayout;
    private final EditText etPassword;
    private final EditText etCode;

    private ForgetPasswordVM mViewModel;
    /**
     * Reads the phone text at the moment it changes and stores it in viewModel.phone. mViewModel
     * is looked up on every call, so a view model set later is used without reattaching the
     * watcher; with no view model or no phone field the text is dropped.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(etPhone);
            final ForgetPasswordVM viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                boolean viewModelPhoneNotNull = viewModelPhone != null;
                if (viewModelPhoneNotNull) {
                    viewModelPhone.set(phone);
                }
            }
        }
    };
    /**
     * Same path as the phone listener, but writes into viewModel.password.
     */
    private InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String password = TextViewBindingAdapter.getTextString(etPassword);
            final ForgetPasswordVM viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelPassword = viewModel.password;
                boolean viewModelPasswordNotNull = viewModelPassword != null;
                if (viewModelPasswordNotNull) {
                    viewModelPassword.set(password);
                }
            }
        }
    };
    /**
     * Same path as the phone listener, but writes into viewModel.code.
     */
    private InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String code = TextViewBindingAdapter.getTextString(etCode);
            final ForgetPasswordVM viewModel = mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                ObservableField<String> viewModelCode = viewModel.code;
                boolean viewModelCodeNotNull = viewModelCode != null;
                if (viewModelCodeNotNull) {
                    viewModelCode.set(code);
                }
            }
        }
    };
    /**
     * Bits: 0x1 code changed, 0x2 phone changed, 0x4 password changed, 0x8 new view model, 0x10
     * full rebind. -1L marks every bit dirty until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgetPassBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots: 0 for code, 1 for phone and 2 for password,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings collects the 6 tagged views of root into an array by index; clearing each
        // tag afterwards stops the views from being mapped again.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCode = (Button) bindings[4];
        this.btnCode.setTag(null);
        this.btnConfirm = (Button) bindings[5];
        this.btnConfirm.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.etCode = (EditText) bindings[3];
        this.etCode.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings includes 0x10, so this
            // rebinds all views and reattaches the text watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 160 is accepted. Any other id returns false so the caller knows this binding
            // ignored it, and an object of the wrong type fails the cast.
            case 160:
                setViewModel((ForgetPasswordVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ForgetPasswordVM viewModel) {
        // The old view model's fields are not unregistered here; the updateRegistration calls in
        // executeBindings move the listeners to the new fields. Bit 0x8 is part of every mask.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public ForgetPasswordVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Only fieldId 0 marks the code bit. Returning true asks the base class to schedule a
        // rebind, while other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        com.garnotra.ehomeharbin.ui.login.ForgetPasswordVM viewModel = mViewModel;
        java.lang.String viewModelCodeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelGetCodeOnClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelConfirmOnClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: editing the phone sets only 0x2. 0x2 & 0x19 is 0, so code is skipped, while
            // 0x2 & 0x1a is 2, so phone is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // This registers a listener on the current code field, or clears slot 0 when
                    // it is null, so a replaced view model's field no longer marks this binding
                    // dirty.
                    updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The commands are plain fields with no listener, so they are reread only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeOnClick
                        viewModelGetCodeOnClick = viewModel.getCodeOnClick;
                        // read viewModel.confirmOnClick
                        viewModelConfirmOnClick = viewModel.confirmOnClick;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // With no view model both commands are null here.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.btnCode, viewModelGetCodeOnClick);
            ViewBindingAdapter.clickCommand(this.btnConfirm, viewModelConfirmOnClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The watchers are attached only on a full rebind, not on setViewModel. That is enough
        // because each listener reads mViewModel when the text changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPasswordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }

    /**
     * The overloads that take a parent delegate to DataBindingUtil.inflate, using the default
     * component unless one is given.
     */
    public static FragmentForgetPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentForgetPassBinding>inflate(inflater, R.layout.fragment_forget_pass, root, attachToRoot, bindingComponent);
    }

    public static FragmentForgetPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetPassBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_forget_pass, null, false), bindingComponent);
    }

    public static FragmentForgetPassBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgetPassBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout throws a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_forget_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgetPassBinding(bindingComponent, view);
    }
}
