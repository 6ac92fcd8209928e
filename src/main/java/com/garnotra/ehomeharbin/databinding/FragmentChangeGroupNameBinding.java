/*
 * Binds a layout with one EditText two ways to the nickName ObservableField of a
 * ChangeGroupNameFragment that serves as the view model. From model to view, executeBindings
 * writes nickName into the EditText when the field fires (0x1), when a new model is set (0x2) or
 * on a full invalidation (0x4). From view to model, nickNameChangedListener is attached as a text
 * watcher on a full invalidation; it reads the edited text and sets it into nickName, which marks
 * 0x1 and schedules another pass. Each method that touches mDirtyFlags does so under the instance
 * lock.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.community.ChangeGroupNameFragment;

public class FragmentChangeGroupNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so the two binding slots hold only the tagged root and the
     * EditText.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final EditText nickNameEt;
    // variables
    private ChangeGroupNameFragment mViewModel;
    // inverse binding: writes the edited text back to viewModel.nickName
    private android.databinding.InverseBindingListener nickNameChangedListener = new android.databinding.InverseBindingListener() {
        // Runs after each text change once the watcher is installed, and stores the current text
        // as a String without comparing it to the field's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel object
            com.garnotra.ehomeharbin.ui.community.ChangeGroupNameFragment viewModel = mViewModel;



            // If the model or its nickName is null, the edit is dropped and the field keeps its
            // old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {

                    // Setting the field calls onFieldChange, so the text comes back through
                    // setText on the next pass; setText leaves the EditText alone when the text
                    // already matches, and this stops the round trip from looping.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentChangeGroupNameBinding(DataBindingComponent bindingComponent, View root) {
        // One observed-field slot, filled by nickName through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameEt = (EditText) bindings[1];
        this.nickNameEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides rebinding the text, 0x4 is the only bit that installs the text watcher
                // in executeBindings.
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
        // Only id 160 sets the view model; any other id returns false.
        switch (variableId) {
            case 160 :
                setViewModel((ChangeGroupNameFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangeGroupNameFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read nickName from the new model. The watcher is not
            // reinstalled, because onChange reads mViewModel each time it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public ChangeGroupNameFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the nickName registration; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the text dirty, and returning true requests a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps a change made during this pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.community.ChangeGroupNameFragment viewModel = mViewModel;
        // viewModel.nickName
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;



        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Re-registers slot 0 on every pass so the listener moves to the current nickName
                // object; null unregisters the old one.
                updateRegistration(0, viewModelNickName);


                // With a null model or field, the text stays null and setText receives null.
                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEt, viewModelNickNameGet);
        }
        // Only a full invalidation, such as the first bind, passes this check; changes to the
        // field or the model skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameChangedListener);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static FragmentChangeGroupNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeGroupNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChangeGroupNameBinding)DataBindingUtil.<FragmentChangeGroupNameBinding>inflate(inflater, R.layout.fragment_change_group_name, root, attachToRoot, bindingComponent);
    }
    public static FragmentChangeGroupNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeGroupNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.fragment_change_group_name, null, false), bindingComponent);
    }
    public static FragmentChangeGroupNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeGroupNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root that is not tagged for this layout raises a RuntimeException before the
        // constructor maps any views.
        if (!"layout/fragment_change_group_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeGroupNameBinding(bindingComponent, view);
    }
}
