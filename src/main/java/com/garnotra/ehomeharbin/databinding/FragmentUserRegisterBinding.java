/*
 * Connects the user registration layout's views to a RegisterVM view model in both directions.
 * executeBindings copies the model's phone, password and code strings into three EditTexts. It
 * also attaches the model's three click commands to the two buttons and the protocol TextView.
 * Three InverseBindingListeners write edited text back into the same ObservableFields. How much
 * work each pass does depends on the shared mDirtyFlags bit set, with one bit per observed field,
 * one for a new view model and one for a full rebind. Every bit is set under the object's lock and
 * consumed in a single step by executeBindings.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.login.RegisterVM;

/**
 * Holds the seven mapped views and the current view model, and the 3 passed to the base class is
 * the number of observable field slots (local ids 0 to 2) that onFieldChange dispatches on.
 */
public class FragmentUserRegisterBinding extends ViewDataBinding {

    /**
     * Both null: the layout has no included layouts and no id-only views for mapBindings to look
     * up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =null;

    public final Button btnCode;
    public final Button btnConfirm;
    public final EditText etPhone;

    /**
     * Runs when etPhone's text changes, once setTextWatcher in executeBindings has installed it,
     * and pushes the new text into mViewModel.phone. If no view model is set or its phone field is
     * null, the edit is simply not stored. The set comes back through onFieldChange as local id 1,
     * which marks bit 0x2 and leads to setText on etPhone with the same value.
     */
    private InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPhoneTextString = TextViewBindingAdapter.getTextString(etPhone);
            // Reads mViewModel once into a local so the null check and the write below use the
            // same instance even if setViewModel runs in between.
            final RegisterVM mViewModelPhone = mViewModel;
            boolean mViewModelPhoneJavaLangObjectNull = false;

            boolean mViewModelPhoneJavaLangObjectRcEmpty = false;
            mViewModelPhoneJavaLangObjectNull = (mViewModelPhone) != (null);
            if (mViewModelPhoneJavaLangObjectNull) {


                mViewModelPhoneJavaLangObjectRcEmpty = ((mViewModelPhone.phone) != (null));
                if (mViewModelPhoneJavaLangObjectRcEmpty) {
                    mViewModelPhone.phone.set((java.lang.String) etPhoneTextString);
                }
            }
        }
    };
    private final LinearLayout rootLayout;
    private final TextView tvUserProtocol;
    private final EditText etPassword;
    /**
     * Same pattern as the phone listener, for etPassword and mViewModel.password; the write
     * returns as local id 2 and dirty bit 0x4.
     */
    private InverseBindingListener etPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etPasswordTextString = TextViewBindingAdapter.getTextString(etPassword);
            final RegisterVM mViewModelPassword = mViewModel;
            boolean mViewModelPasswordJavaLangObjectNull = false;

            boolean mViewModelPasswordJavaLangObjectRcEmpty = false;
            mViewModelPasswordJavaLangObjectNull = (mViewModelPassword) != (null);
            if (mViewModelPasswordJavaLangObjectNull) {


                mViewModelPasswordJavaLangObjectRcEmpty = ((mViewModelPassword.password) != (null));
                if (mViewModelPasswordJavaLangObjectRcEmpty) {
                    mViewModelPassword.password.set((java.lang.String) etPasswordTextString);
                }
            }
        }
    };
    private final EditText etCode;
    /**
     * Same pattern for etCode and mViewModel.code; the write returns as local id 0 and dirty bit
     * 0x1.
     */
    private InverseBindingListener etCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etCodeTextString = TextViewBindingAdapter.getTextString(etCode);
            final RegisterVM mViewModelCode = mViewModel;
            boolean mViewModelCodeJavaLangObjectNull = false;

            boolean mViewModelCodeJavaLangObjectRcEmpty = false;
            mViewModelCodeJavaLangObjectNull = (mViewModelCode) != (null);
            if (mViewModelCodeJavaLangObjectNull) {


                mViewModelCodeJavaLangObjectRcEmpty = ((mViewModelCode.code) != (null));
                if (mViewModelCodeJavaLangObjectRcEmpty) {
                    mViewModelCode.code.set((java.lang.String) etCodeTextString);
                }
            }
        }
    };

    /**
     * Current view model; may be null, in which case executeBindings binds null text and null
     * commands and the inverse listeners drop edits.
     */
    private RegisterVM mViewModel;

    /**
     * Pending work: 0x1 code, 0x2 phone, 0x4 password changed, 0x8 view model replaced, 0x10 full
     * rebind. It starts as all ones, but the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentUserRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3
        );
        // Collects 7 views into an array indexed by binding position; the casts below depend on
        // those positions: 0 root, 1 to 3 the edit texts, 4 and 5 the buttons, 6 the protocol
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCode = (Button) bindings[4];
        this.btnCode.setTag(null);
        this.btnConfirm = (Button) bindings[5];
        this.btnConfirm.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.etCode = (EditText) bindings[3];
        this.etCode.setTag(null);
        this.tvUserProtocol = (TextView) bindings[6];
        this.tvUserProtocol.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing requests a rebind, so the views stay
        // empty and no text watchers exist until something else dirties the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than OR-ing it in; every mask in executeBindings includes 0x10,
            // so this bit alone rebinds all text, commands and watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 160 is recognised and routed to setViewModel. Any other id returns
        // false so the caller can tell nothing was applied, and a value for 160 that is not a
        // RegisterVM fails the cast with ClassCastException.
        switch (variableId) {

            case 160:
                setViewModel((RegisterVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next executeBindings reread the commands and all three fields from
            // the new model and move the listener registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under the same id, then asks the base class to
        // schedule executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public RegisterVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 code, 1 phone, 2 password.
        // Returning true tells the base class a rebind is needed.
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
        // ObservableField.set notifies with property id 0, the only id handled here; any other id
        // is ignored and returns false.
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

    /**
     * The flags are copied and cleared under the lock before any view is touched, so a change
     * arriving during this pass sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelCodeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnGetCodeClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnUserprotocolClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        RegisterVM viewModel = mViewModel;

        // 0x1f covers every bit, so the reads below are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are reread only when the model is replaced (0x8) or on a full rebind
            // (0x10); edits to the three text fields never touch them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onConfirmClick
                        viewModelOnConfirmClick = viewModel.onConfirmClick;
                        // read viewModel.onGetCodeClick
                        viewModelOnGetCodeClick = viewModel.onGetCodeClick;
                        // read viewModel.onUserprotocolClick
                        viewModelOnUserprotocolClick = viewModel.onUserprotocolClick;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Moves the slot 0 listener onto the current code field, or removes it when
                    // the model or field is null, so a replaced model's old field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            // Example: after a phone edit dirtyFlags is 0x2, so only this 0x1a block passes; phone
            // alone is reread and later only etPhone.setText runs.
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
        // Uses the same 0x18 mask as the reads, so a null model binds null commands to all three
        // clickable views.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.btnCode, viewModelOnGetCodeClick);
            ViewBindingAdapter.clickCommand(this.btnConfirm, viewModelOnConfirmClick);
            ViewBindingAdapter.clickCommand(this.tvUserProtocol, viewModelOnUserprotocolClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // Watchers are installed only on a full rebind (0x10), which the constructor's
        // invalidateAll provides; replacing the view model does not reinstall them.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
    }


    public static FragmentUserRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the inflated root using
        // the given component.
        return (FragmentUserRegisterBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_register, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.fragment_user_register, null, false), bindingComponent);
    }
    public static FragmentUserRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so bind works only on a
        // root inflated from fragment_user_register.
        if (!"layout/fragment_user_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserRegisterBinding(bindingComponent, view);
    }

}
