/*
 * Connects the fragment_verify_houset layout to a VerifyHouseVM. The view model's phone and code
 * strings are shown in the two EditTexts, and typing in either box writes the text back into the
 * same ObservableField. The two buttons receive the view model's get-code and confirm commands.
 * setViewModel, invalidateAll and the field-change callbacks record changes as bits in
 * mDirtyFlags. Each rebind runs executeBindings, which reads and clears those bits and updates
 * only the matching views; the constructor's invalidateAll makes the first pass bind everything.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.mbutler.bindhouse.VerifyHouseVM;

public class FragmentVerifyHousetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are found through this id-to-slot map.
     * total_people goes to slot 5 of the array from mapBindings, which is why totalPeople is the
     * one view whose tag the constructor does not clear.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.total_people, 5);
    }
    // views
    public final android.widget.Button btnCode;
    public final android.widget.Button btnConfirm;
    /**
     * The root and the two text boxes stay private; callers can reach only the two buttons and
     * totalPeople.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.EditText phoneEdit;
    private final android.widget.EditText codeEdit;
    public final android.widget.TextView totalPeople;
    // variables
    private VerifyHouseVM mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener phoneEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when phoneEdit's text changes, once executeBindings has installed the watcher. It
        // reads the current text and stores it in viewModel.phone, and drops it when there is no
        // view model or its phone field is null. Setting the field fires the registered phone
        // callback, which marks bit 0x2 and schedules a rebind that writes the string back into
        // phoneEdit.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            VerifyHouseVM viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back as for the phone box, but from codeEdit into viewModel.code; without a
        // view model the typed text lives only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<String> viewModelCode = null;
            // viewModel
            VerifyHouseVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per source: 0x1 code, 0x2 phone, 0x4 view model and 0x8 full refresh. Every write
     * happens under synchronized(this). It starts with all bits set, but the constructor's
     * invalidateAll narrows it to 0x8, which still passes every mask tested in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerifyHousetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots for updateRegistration: slot 0 for viewModel.code
        // and slot 1 for viewModel.phone, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Gathers the six views into one array, using their binding tags and the sViewsWithIds
        // map; the indices read below are the slots this class assigns to each view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCode = ((android.widget.Button) bindings[3]);
        this.btnCode.setTag(null);
        this.btnConfirm = ((android.widget.Button) bindings[4]);
        this.btnConfirm.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.phoneEdit = ((android.widget.EditText) bindings[1]);
        this.phoneEdit.setTag(null);
        this.codeEdit = ((android.widget.EditText) bindings[2]);
        this.codeEdit.setTag(null);
        this.totalPeople = ((android.widget.TextView) bindings[5]);
        // Found views have their tags cleared, while the root instead gets this binding attached
        // through setRootTag.
        setRootTag(root);
        // Without this call the views would stay empty until the first setViewModel; it sets 0x8
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the flags rather than OR-ing into them. 0x8 alone is enough
                // because every branch in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including a lone 0x8 left by invalidateAll.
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
            // Only id 160, the id this class uses for viewModel, is accepted. A non-VerifyHouseVM
            // object throws ClassCastException, and any other id returns false to show nothing was
            // set.
            case 160 :
                setViewModel((VerifyHouseVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(VerifyHouseVM ViewModel) {
        // The model is stored before its bit is set, so a pass that sees 0x4 reads the new model.
        // A null model is allowed, and the next pass then sends null texts and commands to the
        // views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own property 160 that the model changed, then
        // schedules executeBindings.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public VerifyHouseVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<String> ViewModelCode, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set(); any other id is
        // ignored and returns false.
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
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<String> ViewModelPhone, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelOnGetCodeClick
        ReplyCommand viewModelOnGetCodeClick = null;
        // viewModelPhone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModelOnConfirmClick
        ReplyCommand viewModelOnConfirmClick = null;
        // viewModel.code
        ObservableField<String> viewModelCode = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel
        VerifyHouseVM viewModel = mViewModel;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;

        // 0xf covers every bit. Each nested mask combines one source bit with 0x4 and 0x8, so a
        // new model or a full refresh reloads everything. For example, a phone-only change gives
        // 0x2, which passes 0xe but not 0xc or 0xd, so only phoneEdit's text is reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                    viewModelOnGetCodeClick = viewModel.onGetCodeClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                // This runs even when viewModelCode is null. That way, replacing or clearing the
                // model stops listening to the old field before the new one is watched.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The commands are plain fields of the model, not observables, so they are rebound
            // only on 0x4 or 0x8.
            ViewBindingAdapter.clickCommand(this.btnCode, viewModelOnGetCodeClick);
            ViewBindingAdapter.clickCommand(this.btnConfirm, viewModelOnConfirmClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Both listeners are fixed fields of this binding and do not depend on the model, so
            // the text watchers are installed only on a full refresh (0x8).
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model or field gives null here, which is passed through as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
    }

    public static FragmentVerifyHousetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVerifyHousetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentVerifyHousetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_verify_houset, root, attachToRoot, bindingComponent);
    }
    public static FragmentVerifyHousetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVerifyHousetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly instead of
        // going through DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.fragment_verify_houset, null, false), bindingComponent);
    }
    public static FragmentVerifyHousetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVerifyHousetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's binding tag, so a view from another layout
        // is never cast into these slots. A view with no tag fails too, because equals(null) is
        // false.
        if (!"layout/fragment_verify_houset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVerifyHousetBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
