/*
 * Binds a three-field password-change form to a ModifyPassVM in both directions. The three
 * password fields on the view model are pushed into the EditTexts, and the EditTexts' text is
 * written back into those fields. The confirm command is attached to the button. Changes from
 * either side set bits in a shared dirty mask, and executeBindings consumes that mask to refresh
 * only the views whose inputs changed. Observable fields are registered under local ids 0–2, and
 * each id maps to one dirty bit in onFieldChange.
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

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.user.ModifyPassVM;

public class FragmentModifyPassBinding extends ViewDataBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve; every
     * view is found through its layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final EditText etNewPassword;
    public final EditText etPassword;
    public final EditText etRenewPassword;
    /**
     * The root LinearLayout and the confirm button are private because nothing outside this
     * binding reads them, but executeBindings still needs the button for its click command.
     */
    private final LinearLayout rootLayout;
    private final Button confirmButton;
    // variables
    private ModifyPassVM mViewModel;
    // listeners
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etNewPassword's text changes; the text watcher that calls it is only installed
        // on a full rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            ObservableField<String> viewModelNewPassword = null;
            // viewModel
            ModifyPassVM viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Checking the view model and then its field means text typed before setViewModel, or
            // while newPassword is null, is silently dropped instead of throwing.
            if (viewModelJavaLangObjectNull) {
                // viewModel.newPassword != null
                boolean viewModelNewPasswordJavaLangObjectNull = false;

                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding through
                    // local id 2, which marks bit 0x4 and schedules setText on etNewPassword.
                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, for etPassword into viewModel.password; that field is observed
     * under local id 1.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            ModifyPassVM viewModel = mViewModel;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (((viewModelJavaLangObjectNull))) {
                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, for etRenewPassword into viewModel.reNewPassword; that field is observed
     * under local id 0.
     */
    private InverseBindingListener etRenewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reNewPassword.get()
            //         is viewModel.reNewPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRenewPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reNewPassword != null
            boolean viewModelReNewPasswordJavaLangObjectNull = false;
            // viewModel
            ModifyPassVM viewModel = mViewModel;
            // viewModel.reNewPassword
            ObservableField<String> viewModelReNewPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelReNewPassword = viewModel.reNewPassword;

                viewModelReNewPasswordJavaLangObjectNull = (viewModelReNewPassword) != (null);
                if (viewModelReNewPasswordJavaLangObjectNull) {

                    viewModelReNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentModifyPassBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots reserved for updateRegistration, matching local
        // ids 0, 1 and 2 used in onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the layout's tagged views into a 5-slot array; the indices below fix which view is
        // which, so reordering the casts breaks the binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etNewPassword = (EditText) bindings[2];
        // Clearing each tag after mapping stops the binding-specific tag from staying on the view;
        // only the root gets a tag again, through setRootTag.
        this.etNewPassword.setTag(null);
        this.etPassword = (EditText) bindings[1];
        this.etPassword.setTag(null);
        this.etRenewPassword = (EditText) bindings[3];
        this.etRenewPassword.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings reads every field and installs
        // the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The 0x10 bit is covered by every mask in executeBindings,
            // so the other bits are not needed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unconsumed, meaning a rebind has been requested
            // but not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id 160 is the same one setViewModel passes to notifyPropertyChanged; any other id is
        // rejected by returning false.
        switch(variableId) {
            // viewModel
            case 160 :
                setViewModel((ModifyPassVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ModifyPassVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three fields and the confirm command from
            // the new view model, and re-register observers on its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public ModifyPassVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is reNewPassword, 1
        // is password and 2 is newPassword. A true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReNewPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReNewPassword(ObservableField<String> ViewModelReNewPassword, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0x19 and 0x1f masks, so only etRenewPassword
                    // is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.reNewPassword.get()
        java.lang.String viewModelReNewPasswordGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.newPassword.get()
        java.lang.String viewModelNewPasswordGet = null;
        // viewModel
        ModifyPassVM viewModel = mViewModel;
        // viewModel.newPassword
        ObservableField<String> viewModelNewPassword = null;
        // viewModel.reNewPassword
        ObservableField<String> viewModelReNewPassword = null;
        // viewModel.password
        ObservableField<String> viewModelPassword = null;
        // viewModel.confirm
        ReplyCommand viewModelConfirm = null;

        // 0x1f covers all five bits, so any dirty state enters the field-reading block. For
        // example, a password change alone gives 0x2: 0x2 & 0x19 is 0, 0x2 & 0x1a is 0x2, and 0x2
        // & 0x1c is 0, so only the password is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the reNewPassword bit 0x1 plus view-model change 0x8 plus full refresh 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reNewPassword
                        viewModelReNewPassword = viewModel.reNewPassword;
                    }
                    // Re-registers slot 0 on the current field object, replacing any old one. When
                    // the view model or field is null, the null passed here leaves that slot
                    // unobserved.
                    updateRegistration(0, viewModelReNewPassword);

                    if (viewModelReNewPassword != null) {
                        // read viewModel.reNewPassword.get()
                        viewModelReNewPasswordGet = viewModelReNewPassword.get();
                    }
            }
            // 0x1a combines the password bit 0x2 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0x1c combines the newPassword bit 0x4 with 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.newPassword;
                    }
                    updateRegistration(2, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
        }

        // The confirm command is not an observable field, so it is re-read only when the view
        // model is replaced or everything is invalidated; reassigning viewModel.confirm alone does
        // not rebind the button.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        // The setText calls reuse the same masks as the reads above, so a view is written only
        // when its value was actually fetched in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGet);
        }
        // Watchers are attached only on a full refresh, normally the first pass, so swapping the
        // view model keeps the existing listeners; they read mViewModel at change time.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRenewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRenewPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etRenewPassword, viewModelReNewPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null command is passed through when the view model is null.
            ViewBindingAdapter.clickCommand(this.confirmButton, viewModelConfirm);
        }
    }


    /**
     * Overloads without a component delegate to the default DataBindingComponent.
     */
    public static FragmentModifyPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModifyPassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with a parent lets it honour attachToRoot and layout
        // params.
        return (FragmentModifyPassBinding)DataBindingUtil.<FragmentModifyPassBinding>inflate(inflater, R.layout.fragment_modify_pass, root, attachToRoot, bindingComponent);
    }
    public static FragmentModifyPassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModifyPassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the resulting root view directly.
        return bind(inflater.inflate(R.layout.fragment_modify_pass, null, false), bindingComponent);
    }
    public static FragmentModifyPassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentModifyPassBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag. A view from another layout, or one whose
        // tag was changed, fails here with a RuntimeException instead of a bad cast in
        // mapBindings.
        if (!"layout/fragment_modify_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModifyPassBinding(bindingComponent, view);
    }

}
