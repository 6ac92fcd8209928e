/*
 * Connects the views of a user-info form to a UserInfoSetVM view model. It shows the view model's
 * nickname and birthday observable fields, sends clicks on the birthday text and the confirm
 * button to the view model's commands, and applies a length limit to the nickname field. Nickname
 * edits are written back into the view model through an inverse listener. Each change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks match.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;

public class FragmentUserinfoSetBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the checkbox is found by its resource id, and it goes into slot 4 of the bindings
     * array; the other four views are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chkB_sex, 4);
    }
    /**
     * Public so callers can reach it; executeBindings never updates it.
     */
    public final CheckBox chkBSex;
    private final LinearLayout rootLayout;
    private final EditText nickNameEdit;
    private final TextView birthdayText;
    private final Button confirmButton;
    // Writes the edited nickname back into the view model (two-way binding)
    private InverseBindingListener nickNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its nickName field is null, the edit is dropped. Otherwise
            // set() notifies the registration at local id 2, which sets bit 0x4 and schedules a
            // rebind.
            String nickNameetLengthNickNametextString = TextViewBindingAdapter.getTextString(nickNameEdit);
            com.garnotra.ehomeharbin.ui.user.UserInfoSetVM userInfoSetVM = mViewModel;
            boolean userInfoSetVMJavaLangObjectNull = false;
            userInfoSetVMJavaLangObjectNull = (userInfoSetVM) != (null);
            if (userInfoSetVMJavaLangObjectNull) {
                android.databinding.ObservableField<java.lang.String> userInfoSetVMNickName = null;
                userInfoSetVMNickName = userInfoSetVM.nickName;
                boolean userInfoSetVMNickNameJavaLangObjectNull = false;
                userInfoSetVMNickNameJavaLangObjectNull = (userInfoSetVMNickName) != (null);
                if (userInfoSetVMNickNameJavaLangObjectNull) {

                    userInfoSetVMNickName.set(nickNameetLengthNickNametextString);
                }
            }
        }
    };
    /**
     * May be null; every value read from it then becomes null, or 0 for the length.
     */
    private com.garnotra.ehomeharbin.ui.user.UserInfoSetVM mViewModel;
    /**
     * Bits: 0x1 birthday, 0x2 etLength, 0x4 nickName, 0x8 view model replaced, 0x10 full refresh.
     * It starts with all bits set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserinfoSetBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable fields this binding tracks, at local ids 0 to 2.
        super(bindingComponent, root, 3);
        // 5 view slots: indexes 0 to 3 come from tags in the layout, and index 4 comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.chkBSex = (CheckBox) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tags so the views no longer carry binding markers.
        this.rootLayout.setTag(null);
        this.nickNameEdit = (EditText) bindings[1];
        this.nickNameEdit.setTag(null);
        this.birthdayText = (TextView) bindings[2];
        this.birthdayText.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are discarded. That loses nothing, because
            // 0x10 is part of every mask in executeBindings and every section runs.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // 160 is the only id this binding accepts. Any other id returns false so the caller
            // knows the variable was not used. A value of the wrong type throws ClassCastException
            // at the cast.
            case 160:
                setViewModel((com.garnotra.ehomeharbin.ui.user.UserInfoSetVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.user.UserInfoSetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the masks 0x19, 0x18, 0x1a and 0x1c, so every value-driven view refreshes.
            // The text watcher, which is gated on 0x10 alone, is not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.user.UserInfoSetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings. Unknown ids
        // report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, marks the binding dirty; other property ids
            // are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelEtLength(android.databinding.ObservableField<java.lang.Integer> ViewModelEtLength, int fieldId) {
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

    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes that arrive while binding
        // runs set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        com.garnotra.ehomeharbin.ui.user.UserInfoSetVM viewModel = mViewModel;
        int viewModelEtLengthviewModelEtLength = 0;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthdayGet = null;
        java.lang.String viewModelBirthdayGetString = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelBirthOnClick = null;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.Integer viewModelEtLengthGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelConfirmOnClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x1f matches any of the five bits.
        if ((0x1fL & dirtyFlags) != 0) {
            if ((0x19L & dirtyFlags) != 0) {
                viewModelBirthdayGet = (viewModelJavaLangObjectNull) ? (viewModel.birthday) : (null);

                // Points local id 0 at the current birthday field, or at nothing when it is null,
                // so a replaced view model's old field stops driving this binding.
                updateRegistration(0, viewModelBirthdayGet);


                viewModelBirthdayGetString = ((viewModelBirthdayGet) != (null)) ? (viewModelBirthdayGet.get()) : (null);
            }
            if ((0x18L & dirtyFlags) != 0) {
                viewModelBirthOnClick = (viewModelJavaLangObjectNull) ? (viewModel.birthOnClick) : (null);
                viewModelConfirmOnClick = (viewModelJavaLangObjectNull) ? (viewModel.confirmOnClick) : (null);
            }
            if ((0x1aL & dirtyFlags) != 0) {
                viewModelEtLength = (viewModelJavaLangObjectNull) ? (viewModel.etLength) : (null);

                updateRegistration(1, viewModelEtLength);


                // A missing field or a null Integer leaves the length at its default 0. For
                // example, etLength holding 20 passes 20 to setEditFilter, and holding null passes
                // 0.
                viewModelEtLengthGet = ((viewModelEtLength) != (null)) ? (viewModelEtLength.get()) : (null);


                boolean viewModelEtLengthGetJavaLangObjectNull = (viewModelEtLengthGet) != (null);
                if (viewModelEtLengthGetJavaLangObjectNull) {
                    viewModelEtLengthviewModelEtLength = viewModelEtLengthGet;
                }
            }
            if ((0x1cL & dirtyFlags) != 0) {
                viewModelNickName = (viewModelJavaLangObjectNull) ? (viewModel.nickName) : (null);

                updateRegistration(2, viewModelNickName);



                viewModelNickNameGet = ((viewModelNickName) != (null)) ? (viewModelNickName.get()) : (null);
            }
        }

        // For example, a nickname edit sets only 0x4. 0x1c & 0x4 is nonzero, while 0x19, 0x18 and
        // 0x1a each give 0, so only the nickname text is reset.
        if ((0x1cL & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEdit, viewModelNickNameGet);
        }
        if ((0x19L & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthdayGetString);
        }
        if ((0x18L & dirtyFlags) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.birthdayText, viewModelBirthOnClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, viewModelConfirmOnClick);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.nickNameEdit, viewModelEtLengthviewModelEtLength);
        }
        if ((0x10L & dirtyFlags) != 0) {
            // Runs only on a full refresh, which here means the constructor's invalidateAll. The
            // three null callbacks leave nickNameAttrChanged as the only reaction to typing.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nickNameAttrChanged);
        }
    }

    /**
     * Factory methods
     */
    public static FragmentUserinfoSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserinfoSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is added to it.
        return DataBindingUtil.<FragmentUserinfoSetBinding>inflate(inflater, R.layout.fragment_userinfo_set, root, attachToRoot, bindingComponent);
    }

    public static FragmentUserinfoSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserinfoSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_userinfo_set, null, false), bindingComponent);
    }

    public static FragmentUserinfoSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserinfoSetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root must carry this tag. A view with a null or different tag fails, so
        // bind cannot wrap an unrelated layout.
        if (!"layout/fragment_userinfo_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first full bind.
        return new FragmentUserinfoSetBinding(bindingComponent, view);
    }
}
