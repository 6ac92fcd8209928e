/*
 * Binds the Wi-Fi setup screen's layout to a DeviceAddFttConfigWifiVM, and passes a
 * DeviceFTTAddStepVM on to the included step header. Setters and observable-field callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * and pushes just the affected values into the views. Two inverse listeners carry text typed into
 * the name and password views back into viewModel.wifiName and viewModel.wifiPass. The static
 * inflate and bind methods end in the constructor, which maps the views and marks everything for a
 * first full bind.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentDeviceFttAddConfigWifiBinding extends android.databinding.ViewDataBinding {

    /**
     * Five binding slots: the four views of this layout at indices 0 to 3, plus the included step
     * header's binding at index 4.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
    /**
     * null means no extra views are looked up by id; every bound view comes from a numbered slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // the add-step header is included as binding slot 4 of the root layout
        sIncludes.setIncludes(0, new String[]{"ftt_device_add_step"}, new int[]{4},
                new int[]{R.layout.ftt_device_add_step});
    }
    // views
    private final com.garnotra.ehomeharbin.databinding.FttDeviceAddStepBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows viewModel.wifiName and reports edits back through mboundView1androidTextAttrChanged.
     */
    private final android.widget.TextView mboundView1;
    /**
     * Shows viewModel.wifiPass and is handed the etLength value through setEditFilter.
     */
    private final android.widget.EditText mboundView2;
    /**
     * Clicks run viewModel.onNextClick through clickCommand.
     */
    private final android.widget.Button mboundView3;
    // variables
    private com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM mFttStep;
    /**
     * This binding never registers the view model itself as observable, so replacing it has to go
     * through setViewModel; only its wifiName, etLength and wifiPass fields are watched.
     */
    private com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of mboundView1 and writes it into viewModel.wifiName. When the
        // view model or that field is null, the text is dropped without error. The set notifies
        // the field's observers, so this binding gets flag 0x1 and later writes the value back to
        // the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiName.get()
            //         is viewModel.wifiName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.wifiName != null
            boolean viewModelWifiNameJavaLangObjectNull = false;
            // viewModel.wifiName
            android.databinding.ObservableField<java.lang.String> viewModelWifiName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWifiName = viewModel.wifiName;

                viewModelWifiNameJavaLangObjectNull = (viewModelWifiName) != (null);
                if (viewModelWifiNameJavaLangObjectNull) {




                    viewModelWifiName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password view: text from mboundView2 goes into viewModel.wifiPass, and
     * is dropped if either is null.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiPass.get()
            //         is viewModel.wifiPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM viewModel = mViewModel;
            // viewModel.wifiPass != null
            boolean viewModelWifiPassJavaLangObjectNull = false;
            // viewModel.wifiPass
            android.databinding.ObservableField<java.lang.String> viewModelWifiPass = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWifiPass = viewModel.wifiPass;

                viewModelWifiPassJavaLangObjectNull = (viewModelWifiPass) != (null);
                if (viewModelWifiPassJavaLangObjectNull) {




                    viewModelWifiPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State rows
    private static final int STATE_viewModelWifiName = 0;
    /**
     * These rows are the localFieldId values given to updateRegistration and switched on in
     * onFieldChange. There are four of them, matching the count passed to the super constructor.
     */
    private static final int STATE_fttStep = 1;
    private static final int STATE_viewModelEtLength = 2;
    private static final int STATE_viewModelWifiPass = 3;


    /**
     * The root must carry this layout's binding tags; mapBindings walks the tree and fills the
     * five slots from them.
     */
    public FragmentDeviceFttAddConfigWifiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable rows this binding may register, STATE rows 0 to 3.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.garnotra.ehomeharbin.databinding.FttDeviceAddStepBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags used for mapping are cleared once each view has been captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x20 alone, which is also the one flag that attaches the text
        // watchers in the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so this single bit recomputes every view.
                mDirtyFlags = 0x20L;
        }
        // The header binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 and 160 are the ids that setFttStep and setViewModel pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (74 == variableId) {
            setFttStep((com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM) variable);
        }
        else if (160 == variableId) {
            setViewModel((com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFttStep(com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM fttStep) {
        // Registers fttStep as observable row 1, so later changes on it arrive through
        // onChangeFttStep; passing null drops the previous registration.
        updateRegistration(STATE_fttStep, fttStep);
        this.mFttStep = fttStep;
        synchronized(this) {
            // Flag 0x2 is read only by the 0x22 mask, so a new step object reaches the header
            // through mboundView0.setFttStep and nowhere else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM getFttStep() {
        return mFttStep;
    }
    public void setViewModel(com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM viewModel) {
        // No registration happens here; the view model's fields are registered in executeBindings
        // once flag 0x10 makes them be read again.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 appears in the 0x31, 0x34, 0x30 and 0x38 masks, so swapping the view model
            // refreshes the name, length filter, password and click command together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the STATE row the object was registered under; an unknown row returns
        // false and causes no rebind.
        switch (localFieldId) {
            case STATE_viewModelWifiName :
                return onChangeViewModelWifiName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case STATE_fttStep :
                return onChangeFttStep((com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM) object, fieldId);
            case STATE_viewModelEtLength :
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case STATE_viewModelWifiPass :
                return onChangeViewModelWifiPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiName(android.databinding.ObservableField<java.lang.String> ViewModelWifiName, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change to the whole field, which is how an ObservableField
            // set is reported; other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFttStep(com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM FttStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the same bit as setFttStep, so a change inside the step object and
                        // a new step object both end in mboundView0.setFttStep.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEtLength(android.databinding.ObservableField<java.lang.Integer> ViewModelEtLength, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x4 feeds only the 0x34 branches, so a length change re-reads
                        // etLength and calls setEditFilter again without touching the text.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWifiPass(android.databinding.ObservableField<java.lang.String> ViewModelWifiPass, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x8 re-reads wifiPass and resets the password view's text.
                        mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM fttStep = mFttStep;
        java.lang.String viewModelWifiNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextClick = null;
        java.lang.Integer viewModelEtLengthGet = null;
        java.lang.String viewModelWifiPassGet = null;
        int viewModelEtLengthInt = 0;
        com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigWifiVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelWifiName = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        android.databinding.ObservableField<java.lang.String> viewModelWifiPass = null;

        // 0x3d is every flag except 0x2, so a change to fttStep alone skips all view-model reads.
        if ((dirtyFlags & 0x3dL) != 0) {



                // Example: typing into the name view sets 0x1. Since 0x1 & 0x31 is nonzero,
                // wifiName is read again, while 0x1 & 0x34 and 0x1 & 0x38 are zero, so the other
                // fields are left alone.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wifiName
                        viewModelWifiName = viewModel.wifiName;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.etLength
                        viewModelEtLength = viewModel.etLength;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onNextClick
                        viewModelOnNextClick = viewModel.onNextClick;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.wifiPass
                        viewModelWifiPass = viewModel.wifiPass;
                    }
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    // Re-registering on every read follows a replaced ObservableField; with a null
                    // view model, the null argument drops the old registration.
                    updateRegistration(STATE_viewModelWifiName, viewModelWifiName);
                    if (viewModelWifiName != null) {
                        // read viewModel.wifiName.get()
                        viewModelWifiNameGet = viewModelWifiName.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    updateRegistration(STATE_viewModelEtLength, viewModelEtLength);
                    if (viewModelEtLength != null) {
                        // read viewModel.etLength.get()
                        viewModelEtLengthGet = viewModelEtLength.get();
                    }


                    // read safeUnbox(viewModel.etLength.get())
                    viewModelEtLengthInt = android.databinding.DynamicUtil.safeUnbox(viewModelEtLengthGet);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    updateRegistration(STATE_viewModelWifiPass, viewModelWifiPass);
                    if (viewModelWifiPass != null) {
                        // read viewModel.wifiPass.get()
                        viewModelWifiPassGet = viewModelWifiPass.get();
                    }
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs for 0x22: a new or changed step object, or a full invalidate.
            this.mboundView0.setFttStep(fttStep);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWifiNameGet);
        }
        // After construction only invalidateAll sets 0x20, so the watchers are attached on the
        // first full bind and again on each later invalidateAll, not on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWifiPassGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.mboundView2, viewModelEtLengthInt);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null view model, a null command is passed here.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnNextClick);
        }
        // Flushes the included header's own pending bindings after this binding's views are set.
        executeBindingsOn(mboundView0);
    }

    public static FragmentDeviceFttAddConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the ViewGroup supplies layout parameters and receives the
        // view only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceFttAddConfigWifiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceFttAddConfigWifiBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_ftt_add_config_wifi, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceFttAddConfigWifiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceFttAddConfigWifiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the result is detached and has no parent layout
        // parameters; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_device_ftt_add_config_wifi, null, false), bindingComponent);
    }
    public static FragmentDeviceFttAddConfigWifiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceFttAddConfigWifiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws a
        // RuntimeException that includes the tag in its message.
        if (!"layout/fragment_device_ftt_add_config_wifi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceFttAddConfigWifiBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wifiName
        flag 1 (0x2L): fttStep
        flag 2 (0x4L): viewModel.etLength
        flag 3 (0x8L): viewModel.wifiPass
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
