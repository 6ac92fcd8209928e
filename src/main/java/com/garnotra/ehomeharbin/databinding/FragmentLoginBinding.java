/*
 * Binds a LoginVM both ways to a login layout: a phone EditText, a password EditText, an icon, a
 * button and two text views. The view model's password and phoneNum ObservableFields are observed
 * in listener slots 0 and 1. A change sets a dirty bit, and executeBindings then writes the text
 * into the matching EditText and, for the phone number, shows the icon only when the text is
 * non-empty. Text typed by the user flows back through two InverseBindingListeners, which are
 * attached as text watchers only on a full invalidation. Click commands and the phone field's
 * section string are rebound whenever the view model is replaced.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.ui.login.LoginVM;

public class FragmentLoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final EditText etPhone;
    private final LinearLayout mboundView0;
    private final ImageView mboundView2;
    private final EditText mboundView3;
    private final Button mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // variables
    private LoginVM mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            LoginVM viewModel = mViewModel;
            // viewModel.phoneNum
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks guard the write. With no view model, or with a null phoneNum, the
            // typed text is dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for the password EditText (mboundView3): its text is written into
     * viewModel.password, and nothing is stored when the view model or that field is null.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            LoginVM viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 password, 0x2 phoneNum, 0x4 view model, 0x8 full invalidation. The
     * field starts with every bit set until the constructor's invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 holds password and 1 holds phoneNum, as set by the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2);
        // Gathers the 7 bound views, indices 0 to 6, into an array. Each tag is cleared below once
        // its view has been picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask and is the only bit the text-watcher block in
                // executeBindings tests. Watchers are therefore attached only after this call.
                mDirtyFlags = 0x8L;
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
            // 160 is the variable id for viewModel. Other ids return false and change nothing.
            case 160 :
                setViewModel((LoginVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in masks 0xc, 0xd and 0xe but not in the 0x8 test. Replacing the view
            // model rebinds text and commands but does not attach the text watchers again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public LoginVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is password and slot 1 is phoneNum, the reverse of their order on screen. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole value of the field changed. Only that case sets a bit and
            // returns true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(ObservableField<String> viewModelPhoneNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int phoneNumEmptyViewGONEViewVISIBLE = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnClearClick = null;
        java.lang.String viewModelPhoneNumGet = null;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelSectionStr = null;
        boolean phoneNumEmpty = false;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnForgetPassClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnLoginClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRegisterClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        LoginVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {



                // Commands and the section string (through getSectionStr) are read only on a
                // view-model change or full invalidation. Typing alone never rereads them.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onClearClick
                    viewModelOnClearClick = viewModel.onClearClick;
                    // read viewModel.onRegisterClick
                    viewModelOnRegisterClick = viewModel.onRegisterClick;
                    // read viewModel.sectionStr
                    viewModelSectionStr = viewModel.getSectionStr();
                    // read viewModel.onForgetPassClick
                    viewModelOnForgetPassClick = viewModel.onForgetPassClick;
                    // read viewModel.onLoginClick
                    viewModelOnLoginClick = viewModel.onLoginClick;
                }
                // 0xd covers password, view model and full invalidation. A phone-only change (0x2)
                // skips this block.
                if ((dirtyFlags & 0xdL) != 0) {



                            if (viewModel != null) {
                                // read viewModel.password
                                viewModelPassword = viewModel.password;
                            }
                            // Points slot 0 at the current password field, so later sets on it
                            // reach onChangeViewModelPassword.
                            updateRegistration(0, viewModelPassword);


                            if (viewModelPassword != null) {
                                // read viewModel.password.get()
                                viewModelPasswordGet = viewModelPassword.get();
                            }
                    }
                // 0xe covers phoneNum, view model and full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {



                            if (viewModel != null) {
                                // read viewModel.phoneNum
                                viewModelPhoneNum = viewModel.phoneNum;
                            }
                            // Points slot 1 at the current phoneNum field, so later sets on it
                            // reach onChangeViewModelPhoneNum.
                            updateRegistration(1, viewModelPhoneNum);


                            if (viewModelPhoneNum != null) {
                                // read viewModel.phoneNum.get()
                                viewModelPhoneNumGet = viewModelPhoneNum.get();
                            }


                    // TextUtils.isEmpty is true for both null and "". Example: a null view model
                    // or phone "" gives GONE for the icon, while "1" gives VISIBLE.
                    phoneNumEmpty = TextUtils.isEmpty(viewModelPhoneNumGet);
                    // Bits 0x10 and 0x20 record, in the local copy only, which branch of the
                    // conditional was taken. They are never written back to mDirtyFlags.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(phoneNumEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.phoneNum.get()) ? View.GONE : View.VISIBLE
                        phoneNumEmptyViewGONEViewVISIBLE = ((phoneNumEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On the first, full pass this text is written before the phone watcher is attached
            // further down, so the initial text does not go through etPhoneandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumGet);
            // The icon bound to onClearClick is hidden whenever the phone text is empty.
            this.mboundView2.setVisibility(phoneNumEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the view model's section string to the phone EditText through the library
            // adapter.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setSection(this.etPhone, viewModelSectionStr);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnClearClick);
            // Rebinds the button and both text views to the login, register and forget-password
            // commands. A null view model passes null commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnLoginClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnRegisterClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnForgetPassClick);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The before, on and after callbacks are null, so each watcher only relays text
            // changes to its inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike the phone field, on a full pass this runs after the password watcher was
            // attached just above.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
        }
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentLoginBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_login, null, false), bindingComponent);
    }
    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including one with a
        // null tag, gets a RuntimeException naming the tag it found.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.phoneNum
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
