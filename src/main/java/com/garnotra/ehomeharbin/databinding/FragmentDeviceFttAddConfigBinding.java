/*
 * Keeps the views of the fragment_device_ftt_add_config layout in step with a DeviceAddFttConfigVM
 * and a DeviceFTTAddStepVM. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads the view model
 * fields the bits cover, and pushes the values into the EditText, TextView, Button and the
 * included step binding. Text typed into the EditText flows back into viewModel.deviceName through
 * an inverse listener. Flag reads and writes happen under the instance lock, so a change that
 * arrives during a pass is kept for the next one.
 */
package com.garnotra.ehomeharbin.databinding;

import android.view.View;

public class FragmentDeviceFttAddConfigBinding extends android.databinding.ViewDataBinding {
    
    /**
     * The layout has 6 bound views. The view at index 1 holds an included ftt_device_add_step
     * layout, and that layout's binding is stored at index 5.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"ftt_device_add_step"},
            new int[] {5},
            new int[] {com.garnotra.ehomeharbin.R.layout.ftt_device_add_step});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.garnotra.ehomeharbin.databinding.FttDeviceAddStepBinding mboundView5;
    private final android.widget.EditText mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView4;
    // variables
    private com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM mFttStep;
    private com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigVM mViewModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deviceName
            android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel
            com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigVM viewModel = mViewModel;
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;

            // Each link is checked for null. If the view model or its deviceName field is absent,
            // the edited text is dropped instead of stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDeviceName = viewModel.deviceName;

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {

                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 4 passed to the base class is the number of observable slots (0 to 3) that onFieldChange
     * dispatches on. Tags are cleared on the bound views, and the included binding is registered
     * as contained so it is bound along with this one. invalidateAll then schedules the first full
     * bind.
     */
    public FragmentDeviceFttAddConfigBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.garnotra.ehomeharbin.databinding.FttDeviceAddStepBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20), the full-refresh bit, is set. Every update section tests a
                // mask that contains 0x20, so all views are written; for example 0x20 & 0x31 is
                // nonzero, so deviceId is read and shown. It is also the only bit that installs
                // the text watcher.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included step layout also counts, because it is bound through
        // executeBindingsOn at the end of this binding's pass.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 and 160 are the ids this binding raises in notifyPropertyChanged for fttStep and
        // viewModel. Any other id returns false so the caller knows it was not handled. A value of
        // the wrong class fails on the cast.
        if (74 == variableId) {
            setFttStep((com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM) variable);
        }
        else if (160 == variableId) {
            setViewModel((com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFttStep(com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM FttStep) {
        // Slot 2 is registered so that changes raised by the step view model reach
        // onChangeFttStep. The viewModel setter has no such call, because only its observable
        // fields are watched, and those are registered in executeBindings.
        updateRegistration(2, FttStep);
        this.mFttStep = FttStep;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM getFttStep() {
        return mFttStep;
    }
    public void setViewModel(com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigVM ViewModel) {
        // Sets bit 0x10, which every view-model section tests, so a new view model causes
        // deviceId, deviceName, etLength and onNextClick to be read again. It does not touch the
        // included step.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones passed to updateRegistration: 0 is deviceId, 1 is
        // deviceName, 2 is fttStep and 3 is etLength. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFttStep((com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM) object, fieldId);
            case 3 :
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceId(android.databinding.ObservableField<java.lang.String> ViewModelDeviceId, int fieldId) {
        // Only id 0, the whole-object change that an ObservableField raises on set, counts as a
        // change. Any other id returns false and leaves the flags alone.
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
    private boolean onChangeViewModelDeviceName(android.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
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
    /**
     * A notification that names a specific property of the step view model returns false. Only a
     * whole-object change marks the included binding for update.
     */
    private boolean onChangeFttStep(com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM FttStep, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android.databinding.DynamicUtil.safeUnbox(viewModel.etLength.get())
        int androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = 0;
        // viewModel
        com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttConfigVM viewModel = mViewModel;
        // viewModel.deviceName.get()
        java.lang.String viewModelDeviceNameGet = null;
        // viewModel.deviceId
        android.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;
        // viewModel.etLength
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        // viewModel.onNextClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextClick = null;
        // viewModel.deviceName
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        // fttStep
        com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM fttStep = mFttStep;
        // viewModel.deviceId.get()
        java.lang.String viewModelDeviceIdGet = null;
        // viewModel.etLength.get()
        java.lang.Integer viewModelEtLengthGet = null;

        // 0x3b is every bit except fttStep's 0x4, so this block is skipped when only the step
        // changed. Each inner mask pairs one field's bit with 0x10 and 0x20; for example 0x32 is
        // deviceName, viewModel and full refresh.
        if ((dirtyFlags & 0x3bL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceId
                            viewModelDeviceId = viewModel.deviceId;
                        }
                    // This runs whether or not the field is null, so slot 0 always follows the
                    // current view model's field. Slots 1 and 3 below work the same way.
                    updateRegistration(0, viewModelDeviceId);

                        if (viewModelDeviceId != null) {
                            // read viewModel.deviceId.get()
                            viewModelDeviceIdGet = viewModelDeviceId.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.deviceName
                            viewModelDeviceName = viewModel.deviceName;
                        }
                    updateRegistration(1, viewModelDeviceName);

                        if (viewModelDeviceName != null) {
                            // read viewModel.deviceName.get()
                            viewModelDeviceNameGet = viewModelDeviceName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.etLength
                            viewModelEtLength = viewModel.etLength;
                        }
                    updateRegistration(3, viewModelEtLength);

                        if (viewModelEtLength != null) {
                            // read viewModel.etLength.get()
                            viewModelEtLengthGet = viewModelEtLength.get();
                        }

                    // safeUnbox turns a null Integer into 0, so a missing view model or an empty
                    // etLength passes 0 to the edit filter.
                    androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = android.databinding.DynamicUtil.safeUnbox(viewModelEtLengthGet);
                }
                // onNextClick is read as a plain field and is not observed. It is refreshed only
                // when a new view model is set or on a full refresh.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onNextClick
                            viewModelOnNextClick = viewModel.onNextClick;
                        }
                }
        }
        // 0x24 means the step binding receives fttStep when fttStep changed or on a full refresh.
        if ((dirtyFlags & 0x24L) != 0) {

                this.mboundView5.setFttStep(fttStep);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // When the view model or deviceName is missing, null text is written.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.mboundView2, androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet);
        }
        // The watcher is installed only on a full refresh. The listener object is created once and
        // reads mViewModel each time it fires, so it needs no reattaching when the view model
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDeviceIdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnNextClick);
        }
        // The included binding runs its own pending updates after this pass has handed it fttStep.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentDeviceFttAddConfigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceFttAddConfigBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDeviceFttAddConfigBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_ftt_add_config, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceFttAddConfigBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceFttAddConfigBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_ftt_add_config, null, false), bindingComponent);
    }
    public static FragmentDeviceFttAddConfigBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceFttAddConfigBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a view as this layout's root. Any other view, including one with no tag,
        // throws here before the constructor casts the bound views.
        if (!"layout/fragment_device_ftt_add_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceFttAddConfigBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.deviceId
        flag 1 (0x2L): viewModel.deviceName
        flag 2 (0x4L): fttStep
        flag 3 (0x8L): viewModel.etLength
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
