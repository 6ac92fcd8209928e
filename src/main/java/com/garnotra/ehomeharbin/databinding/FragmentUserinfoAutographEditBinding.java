/*
 * Binds the autograph edit layout's single EditText to a UserAutographEditVM in both directions.
 * executeBindings writes the model's autograph string into the field and passes its etLength value
 * to setEditFilter. An InverseBindingListener copies typed text back into autograph. Pending work
 * lives in mDirtyFlags: 0x1 for autograph changed, 0x2 for etLength changed, 0x4 for the view
 * model replaced and 0x8 for a full rebind. Each bit is set under the lock and cleared in one step
 * when executeBindings runs.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.user.UserAutographEditVM;

/**
 * The 2 given to the base class is the number of observable field slots: local id 0 autograph, 1
 * etLength.
 */
public class FragmentUserinfoAutographEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds =null;

    private final LinearLayout rootLayout;
    private final EditText etAutograph;

    /**
     * Runs on each text change once installed and writes the current text into
     * mViewModel.autograph when both are non-null; otherwise the edit is not stored. The set comes
     * back through onFieldChange as local id 0, setting 0x1 and leading to setText with the same
     * text.
     */
    private InverseBindingListener etAutographTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etAutographTextString = TextViewBindingAdapter.getTextString(etAutograph);
            final UserAutographEditVM mViewModelAutograph = mViewModel;
            boolean mViewModelAutographJavaLangObjectNull = false;

            boolean mViewModelAutographJavaLangObjectRcEmpty = false;
            mViewModelAutographJavaLangObjectNull = (mViewModelAutograph) != (null);
            if (mViewModelAutographJavaLangObjectNull) {


                mViewModelAutographJavaLangObjectRcEmpty = ((mViewModelAutograph.autograph) != (null));
                if (mViewModelAutographJavaLangObjectRcEmpty) {
                    mViewModelAutograph.autograph.set((java.lang.String) etAutographTextString);
                }
            }
        }
    };

    /**
     * May be null; executeBindings then sets null text and an edit-filter value of 0.
     */
    private UserAutographEditVM mViewModel;

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentUserinfoAutographEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2
        );
        // Two views: index 0 the root layout, index 1 the edit text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etAutograph = (EditText) bindings[1];
        this.etAutograph.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only point where the text watcher gets
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set; both masks in executeBindings include it, so text, filter and
            // watcher are all rebound.
            mDirtyFlags = 0x8L;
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
        // Only id 160 is accepted; other ids return false, and a value for 160 that is not a
        // UserAutographEditVM fails the cast.
        switch (variableId) {

            case 160:
                setViewModel((UserAutographEditVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserAutographEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both the 0xd and 0xe masks, so a new model rereads autograph and etLength
            // and moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public UserAutographEditVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots in executeBindings; returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAutograph((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEtLength((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutograph(ObservableField<String> ViewModelAutograph, int fieldId) {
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
    private boolean onChangeViewModelEtLength(ObservableField<Integer> ViewModelEtLength, int fieldId) {
        // Only property id 0, which ObservableField.set sends, marks etLength dirty.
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

    /**
     * Snapshots and clears the flags under the lock, so changes made during the bind schedule
     * another pass rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelAutograph = null;
        java.lang.String viewModelAutographGet = null;
        java.lang.Integer viewModelEtLengthGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelEtLength = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        UserAutographEditVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autograph
                        viewModelAutograph = viewModel.autograph;
                    }
                    updateRegistration(0, viewModelAutograph);


                    if (viewModelAutograph != null) {
                        // read viewModel.autograph.get()
                        viewModelAutographGet = viewModelAutograph.get();
                    }
            }
            // Example: after etLength.set(30) dirtyFlags is 0x2; the 0xd block is skipped and this
            // one passes, so only the filter is updated, with 30, and the text is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.etLength
                        viewModelEtLength = viewModel.etLength;
                    }
                    // Moves the slot 1 listener to the current etLength field, or drops it when
                    // the model or field is null.
                    updateRegistration(1, viewModelEtLength);


                    // safeUnbox below turns a null field or null value into 0, so setEditFilter is
                    // handed a plain int even without a model.
                    if (viewModelEtLength != null) {
                        // read viewModel.etLength.get()
                        viewModelEtLengthGet = viewModelEtLength.get();
                    }


                    // read DynamicUtil.safeUnbox(viewModel.etLength.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelEtLength = DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }
        }
        // The filter is applied before setText in the same pass, so when both changed, the new
        // filter is already on the view when the text is written.
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setEditFilter(this.etAutograph, androidDatabindingViewDataBindingSafeUnboxViewModelEtLength);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etAutograph, viewModelAutographGet);
        }
        // The watcher is installed only on a full rebind, not when the model is replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAutograph, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAutographTextAttrChanged);
        }
    }


    public static FragmentUserinfoAutographEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoAutographEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentUserinfoAutographEditBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_userinfo_autograph_edit, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserinfoAutographEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoAutographEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.fragment_userinfo_autograph_edit, null, false), bindingComponent);
    }
    public static FragmentUserinfoAutographEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserinfoAutographEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, so bind works only on a
        // root inflated from fragment_userinfo_autograph_edit.
        if (!"layout/fragment_userinfo_autograph_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserinfoAutographEditBinding(bindingComponent, view);
    }

}
