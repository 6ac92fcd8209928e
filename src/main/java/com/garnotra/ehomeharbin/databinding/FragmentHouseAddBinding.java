/*
 * Connects the house-add layout to a HouseAddVM: the EditText shows and edits viewModel.houseName
 * in both directions, and the button runs viewModel.onConfirmClick. Changes arrive as bits in
 * mDirtyFlags, set by invalidateAll, by setViewModel, or by a houseName change reported through
 * onFieldChange. requestRebind then leads to executeBindings, which takes and clears the bits and
 * redoes only the view updates whose masks they hit. The static inflate and bind methods create
 * the binding from the fragment_house_add layout after checking the root view's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.control.house.HouseAddVM;

public class FragmentHouseAddBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings collects only the three tagged
     * views cast in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    public final android.widget.EditText etName;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.Button mboundView2;
    
    private HouseAddVM mViewModel;
    /**
     * Runs when the user edits etName and copies the current text into viewModel.houseName, doing
     * nothing if the view model or that field is null. The set call fires
     * onChangeViewModelHouseName, so the value also passes back through executeBindings to
     * setText.
     */
    private android.databinding.InverseBindingListener etNameTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.houseName.get()
            //         is viewModel.houseName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.control.house.HouseAddVM viewModel = mViewModel;
            // viewModel.houseName != null
            boolean viewModelHouseNameJavaLangObjectNull = false;
            // viewModel.houseName
            android.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.houseName
                viewModelHouseName = viewModel.houseName;
                // viewModel.houseName != null
                viewModelHouseNameJavaLangObjectNull = (viewModelHouseName) != (null);
                if (viewModelHouseNameJavaLangObjectNull) {


                    viewModelHouseName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentHouseAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable listener slots; only slot 0 is used, for
        // houseName.
        super(bindingComponent, root, 1);
        // Three bound views: index 0 is the root LinearLayout, 1 the EditText and 2 the Button, as
        // the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etName = (android.widget.EditText) bindings[1];
        this.etName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, which installs the text watcher even before any view model
        // is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is part of every mask tested in
                // executeBindings (0x6, 0x7 and 0x4), so this one bit redoes every binding.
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
        // Only id 160 is routed to setViewModel; any other id returns false so the caller can tell
        // the variable was not applied here.
        switch(variableId) {
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.control.house.HouseAddVM) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.control.house.HouseAddVM viewModel) {
        // The field is written before the flag, so the pass scheduled below reads the new object;
        // a null view model is accepted and binds null text and a null click command.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.control.house.HouseAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings; no other
        // slot exists in this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHouseName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(android.databinding.ObservableField<java.lang.String> ViewModelHouseName, int fieldId) {
        // ObservableField.set reports fieldId 0, which marks bit 0x1 and returns true to ask for a
        // rebind; any other id returns false and nothing is redone.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.garnotra.ehomeharbin.ui.control.house.HouseAddVM viewModel = mViewModel;
        // viewModel.onConfirmClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        // viewModel.houseName
        android.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.houseName.get()
        java.lang.String viewModelHouseNameGet = null;


        // 0x6 means a new view model (0x2) or a full refresh (0x4); only then is onConfirmClick
        // read again, since a houseName change alone cannot change the command.
        if ((dirtyFlags & 0x6L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                }
        }
        // Example: after the user types, the flags are 0x1; 0x1 & 0x7 is non-zero, so the field is
        // reread and its text pushed to etName, while 0x1 & 0x6 is 0 and the click command is left
        // as it was.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.houseName
                    viewModelHouseName = viewModel.houseName;
                }
                // Moves the slot-0 listener to the current houseName field, or drops it when there
                // is none, so set calls on a replaced field no longer mark this binding dirty.
                updateRegistration(0, viewModelHouseName);


                if (viewModelHouseName != null) {
                    // read viewModel.houseName.get()
                    viewModelHouseNameGet = viewModelHouseName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelHouseNameGet);
        }
        // The inverse listener object never changes, so the text watcher only needs attaching on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
        }
        // Rebinds the button under the same 0x6 condition that the command was read under.
        if ((dirtyFlags & 0x6L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnConfirmClick);
        }
    }

    public static FragmentHouseAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHouseAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding it creates for
        // that layout.
        return (FragmentHouseAddBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_house_add, root, attachToRoot, bindingComponent);
    }
    public static FragmentHouseAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHouseAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.fragment_house_add, null, false), bindingComponent);
    }
    public static FragmentHouseAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHouseAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag string; any other view, or one with no tag, is
        // rejected with a RuntimeException rather than bound to the wrong children.
        if (!"layout/fragment_house_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHouseAddBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.houseName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
