/*
 * Shows a UserNickEditVM's nickname in an EditText and keeps the two in step both ways:
 * executeBindings copies viewModel.nickName into etNickname and limits input with an edit filter
 * sized by viewModel.etLength, while etNicknameandroidTextAttrChanged writes typed text back into
 * nickName. Setting the view model, or a change to either observable field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and refreshes only the views whose bits are set. The constructor maps the two views and calls
 * invalidateAll, so the first pass binds everything and installs the text watcher.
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
 * Binds the nickname editor: the field follows viewModel.nickName both ways and is cut at
 * viewModel.etLength characters. The save menu item calls the view model.
 */
public class FragmentUserinfoNickEditBinding extends ViewDataBinding {

    /**
     * Both null: nothing is included, and the two views held here are found by mapBindings at
     * indices 0 and 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.EditText etNickname;
    /**
     * Root layout, kept only so its tag can be cleared after mapping.
     */
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.garnotra.ehomeharbin.ui.user.UserNickEditVM mViewModel;
    // Two-way text: what the user types in etNickname is written back to viewModel.nickName.
    private android.databinding.InverseBindingListener etNicknameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read as a String before any null checks, and if the view model or its
            // nickName field is null it is simply dropped.
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            com.garnotra.ehomeharbin.ui.user.UserNickEditVM viewModel = mViewModel;
            android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
            if ((viewModel) != (null)) {
                viewModelNickName = viewModel.nickName;
                if ((viewModelNickName) != (null)) {
                    // Setting nickName fires onChangeViewModelNickName, which marks bit 0x1 and
                    // schedules a pass that hands this same string back to setText.
                    viewModelNickName.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /* Dirty flags
        0x1L: viewModel.nickName
        0x2L: viewModel.etLength
        0x4L: viewModel
        0x8L: full rebind
    */
    private long mDirtyFlags = -1;

    public FragmentUserinfoNickEditBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots this binding may listen on: slot 0 for nickName and
        // slot 1 for etLength, matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etNickname = (android.widget.EditText) bindings[1];
        this.etNickname.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies inside every mask in executeBindings, so the first pass reads
        // both fields and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 alone already matches the masks
                // 0xd, 0xe and 0x8, so any other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 160 is accepted. Any other id leaves the binding untouched and returns false, so
        // the caller can tell the variable is not used by this layout.
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.user.UserNickEditVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.user.UserNickEditVM ViewModel) {
        // The field is written before the lock. Bit 0x4 falls in both 0xd and 0xe, so the next
        // pass re-reads both fields from the new model and re-registers listeners on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.user.UserNickEditVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for nickName, 1 for etLength.
        // Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(android.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // fieldId 0 means the whole value of the observable changed. Other property ids return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtLength(android.databinding.ObservableField<java.lang.Integer> ViewModelEtLength, int fieldId) {
        // Same rule as for nickName, but for etLength and bit 0x2.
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
            // Snapshot and clear happen in one lock, so a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.user.UserNickEditVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        java.lang.Integer viewModelEtLengthGet = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: nickName is re-read when its value changed, the model was
            // replaced, or a full rebind was asked for.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.nickName;
                }
                // Re-points slot 0 at the current field, or at null when there is no model, so a
                // replaced model's nickName no longer marks this binding dirty.
                updateRegistration(0, viewModelNickName);
                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }

            // 0xe is 0x2 | 0x4 | 0x8, the same rule for etLength.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.etLength
                    viewModelEtLength = viewModel.etLength;
                }
                updateRegistration(1, viewModelEtLength);
                // If etLength or its value is null, the Integer stays null and safeUnbox turns it
                // into 0, which becomes the length passed to setEditFilter.
                if (viewModelEtLength != null) {
                    // read viewModel.etLength.get()
                    viewModelEtLengthGet = viewModelEtLength.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.etLength.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = android.databinding.DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }
        }
        // The watcher is installed only on a full rebind. setViewModel does not reinstall it, yet
        // it still follows a new model because onChange reads mViewModel each time it runs.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model this passes null, so the field is set from null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.etNickname, androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet);
        }
    }

    public static FragmentUserinfoNickEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload is for callers that
        // supply their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoNickEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserinfoNickEditBinding>inflate(inflater, R.layout.fragment_userinfo_nick_edit, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserinfoNickEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoNickEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_userinfo_nick_edit, null, false), bindingComponent);
    }
    public static FragmentUserinfoNickEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoNickEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including an untagged
        // one, throws.
        if (!"layout/fragment_userinfo_nick_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserinfoNickEditBinding(bindingComponent, view);
    }
}
