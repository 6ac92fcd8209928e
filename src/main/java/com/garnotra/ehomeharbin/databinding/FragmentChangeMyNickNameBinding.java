/*
 * Binds a layout with a single EditText two ways to the nickName ObservableField of a
 * ChangeMyNickNameFragment, which serves as the view model. executeBindings copies nickName into
 * the EditText when mDirtyFlags shows a field change (0x1), a new model (0x2) or a full
 * invalidation (0x4). On a full invalidation it also attaches nickNameChangedListener as a text
 * watcher, which writes each edit back into nickName. That write fires the field's listener, marks
 * 0x1 and schedules another pass. The static inflate and bind methods create instances, and the
 * constructor schedules the first full bind.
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
import com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameFragment;

public class FragmentChangeMyNickNameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id, so the bindings array holds only the two tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final EditText nickNameEt;
    // variables
    private ChangeMyNickNameFragment mViewModel;
    // inverse binding: writes the edited text back to viewModel.nickName
    private android.databinding.InverseBindingListener nickNameChangedListener = new android.databinding.InverseBindingListener() {
        // Fires after each text change once the watcher is set; it sets the text into nickName
        // even when the value is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nickNameEt);
            // localize variables for thread safety
            // viewModel
            com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;



            // The edit is discarded when there is no model or the model's nickName is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.nickName
                viewModelNickName = viewModel.nickName;
                // viewModel.nickName != null
                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {


                    // The field change comes back through onFieldChange and setText on the next
                    // pass; setText leaves matching text untouched, so the round trip does not
                    // loop.
                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set; invalidateAll in the constructor narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentChangeMyNickNameBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, the one later filled with nickName.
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
                // 0x4 rebinds the text and is the only bit that attaches the text watcher.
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
        // Only id 160 is recognised; any other id returns false, and an object of the wrong type
        // throws ClassCastException.
        switch (variableId) {
            case 160 :
                setViewModel((ChangeMyNickNameFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChangeMyNickNameFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read nickName from the new model, while the existing
            // watcher keeps working because it reads mViewModel when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public ChangeMyNickNameFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the nickName registration made in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false and requests nothing.
        switch (fieldId) {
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
        // The bits are read and reset in one locked step, so a change made meanwhile is kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.nickName.get()
        java.lang.String viewModelNickNameGet = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.community.ChangeMyNickNameFragment viewModel = mViewModel;
        // viewModel.nickName
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;



        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Called on every pass so slot 0 tracks the current nickName object; null drops
                // the previous listener.
                updateRegistration(0, viewModelNickName);


                // A null model or field leaves the text null, and null is what setText receives.
                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameEt, viewModelNickNameGet);
        }
        // Passed only on a full invalidation, such as the first bind, and never for a field or
        // model change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickNameEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nickNameChangedListener);
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static FragmentChangeMyNickNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeMyNickNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentChangeMyNickNameBinding)DataBindingUtil.<FragmentChangeMyNickNameBinding>inflate(inflater, R.layout.fragment_change_my_nick_name, root, attachToRoot, bindingComponent);
    }
    public static FragmentChangeMyNickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeMyNickNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is checked in bind before use.
        return bind(inflater.inflate(R.layout.fragment_change_my_nick_name, null, false), bindingComponent);
    }
    public static FragmentChangeMyNickNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChangeMyNickNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that is not tagged for this layout with a RuntimeException instead of
        // mapping the wrong views.
        if (!"layout/fragment_change_my_nick_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeMyNickNameBinding(bindingComponent, view);
    }
}
