/*
 * Keeps the five views of a device-setup form in step with a DeviceAddWifiInfoVM: the text of a
 * name field and an id field, a background image, an input limit on the name field, and a click
 * command on a button. Changes arrive through setViewModel or through the four observable fields
 * routed by onFieldChange. Each of these ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values into the
 * views. The two text views also write back: their InverseBindingListeners copy the current text
 * into the view model's deviceName and deviceId fields.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM;

public class FragmentDeviceAddWifiInfoBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings below receives no included layouts and no extra
     * id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    /**
     * Receives its image from the view model's integer deviceBg field through
     * setImageUrlWithHolders in executeBindings.
     */
    private final android.widget.ImageView deviceBgImage;
    // variables
    private DeviceAddWifiInfoVM mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener deviceNameAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when deviceNameEdit's text changes, once executeBindings has attached it as a text
        // watcher. It reads the current text and stores it in viewModel.deviceName, and does
        // nothing if either the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceName.get()
            //         is viewModel.deviceName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNameEdit);
            // Reads mViewModel once into a local, so a setViewModel call made at the same moment
            // cannot swap the target between the null check and the write.
            com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.deviceName != null
            boolean viewModelDeviceNameJavaLangObjectNull = false;
            // viewModel.deviceName
            android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceName = viewModel.deviceName;

                viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                if (viewModelDeviceNameJavaLangObjectNull) {




                    // Setting the field notifies its listeners, including this binding's
                    // registration in slot 2. That sets dirty bit 0x4, and the next pass pushes
                    // the stored text back into deviceNameEdit.
                    viewModelDeviceName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener deviceIdAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirrors deviceNameAttrChanged for deviceIdText, writing its text into viewModel.deviceId
        // when both the view model and that field are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviceId.get()
            //         is viewModel.deviceId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(deviceIdText);
            com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel = mViewModel;
            // localize variables for thread safety
            // viewModel.deviceId != null
            boolean viewModelDeviceIdJavaLangObjectNull = false;
            // viewModel.deviceId
            android.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviceId = viewModel.deviceId;

                viewModelDeviceIdJavaLangObjectNull = (viewModelDeviceId) != (null);
                if (viewModelDeviceIdJavaLangObjectNull) {




                    // Notifies the slot 0 registration, which marks bit 0x1 so that deviceIdText
                    // is refreshed on the next pass.
                    viewModelDeviceId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final android.widget.EditText deviceNameEdit;
    private final android.widget.TextView deviceIdText;
    private final android.widget.Button nextButton;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceAddWifiInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable-field listener slots, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // Collects 5 views, and the casts below depend on this index order: 0 root layout, 1
        // image, 2 name edit, 3 id text, 4 button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Each view's tag is cleared once the view has been located; the root then gets its tag
        // from setRootTag.
        this.rootLayout.setTag(null);
        this.deviceBgImage = ((android.widget.ImageView) bindings[1]);
        this.deviceBgImage.setTag(null);
        this.deviceNameEdit = ((android.widget.EditText) bindings[2]);
        this.deviceNameEdit.setTag(null);
        this.deviceIdText = ((android.widget.TextView) bindings[3]);
        this.deviceIdText.setTag(null);
        this.nextButton = ((android.widget.Button) bindings[4]);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills every view and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x20 lies inside every mask tested
                // in executeBindings (0x31, 0x32, 0x34, 0x38, 0x30, 0x20). A full invalidate
                // therefore refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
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
        
            // Only variable id 160 is accepted. Any other id returns false, so the caller learns
            // that this layout has no such variable.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x31, 0x32, 0x34, 0x38 and 0x30, so a new view model
            // re-reads and re-registers all four fields and the click command. It is not part of
            // 0x20, so the text watchers are not attached again.
            mDirtyFlags |= 0x10L;
        }
        // Tells any property observers of this binding that its view model property (id 160)
        // changed.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // sets bit 1 shifted left by that slot, for example slot 3 (etLength) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviceId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEtLength((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviceId(android.databinding.ObservableField<java.lang.String> ViewModelDeviceId, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change. Returning true marks the change as handled and
            // lets the base class schedule a rebind; any other fieldId returns false and leaves
            // the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1: a change to deviceBg sets 0x2, so the next pass updates only the image, plus
     * anything else already dirty.
     */
    private boolean onChangeViewModelDeviceBg(android.databinding.ObservableField<java.lang.Integer> ViewModelDeviceBg, int fieldId) {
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
     * Slot 2: a change to deviceName sets 0x4, which refreshes the name field's text but not its
     * length filter.
     */
    private boolean onChangeViewModelDeviceName(android.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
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
    /**
     * Slot 3: a change to etLength sets 0x8, which reapplies the edit filter on deviceNameEdit.
     */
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.deviceBg.get()
        java.lang.Integer viewModelDeviceBgGet = null;
        // viewModel.deviceName
        android.databinding.ObservableField<java.lang.String> viewModelDeviceName = null;
        // viewModel.deviceId.get()
        java.lang.String viewModelDeviceIdGet = null;
        // viewModel
        com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiInfoVM viewModel = mViewModel;
        // viewModel.deviceId
        android.databinding.ObservableField<java.lang.String> viewModelDeviceId = null;
        // viewModel.deviceBg.get()
        int viewModelDeviceBgGetJavaLangIntegerUnboxed = 0;
        // viewModel.etLength
        android.databinding.ObservableField<java.lang.Integer> viewModelEtLength = null;
        // viewModel.deviceName.get()
        java.lang.String viewModelDeviceNameGet = null;
        // viewModel.deviceId != null ? viewModel.deviceId.get() : null
        java.lang.String viewModelDeviceIdJavaLangStringViewModelDeviceIdGet = null;
        // viewModel.onNextClick
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNextClick = null;
        // viewModel.deviceName != null
        boolean viewModelDeviceNameJavaLangObjectNull = false;
        // viewModel.etLength != null
        boolean viewModelEtLengthJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.etLength.get()
        int viewModelEtLengthGetJavaLangIntegerUnboxed = 0;
        // viewModel.deviceBg
        android.databinding.ObservableField<java.lang.Integer> viewModelDeviceBg = null;
        // viewModel.deviceName != null ? viewModel.deviceName.get() : null
        java.lang.String viewModelDeviceNameJavaLangStringViewModelDeviceNameGet = null;
        // viewModel.etLength.get()
        java.lang.Integer viewModelEtLengthGet = null;
        // viewModel.deviceId != null

        boolean viewModelDeviceIdJavaLangObjectNull = false;



        // 0x3f covers all six flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x31 combines deviceId (0x1), the view model (0x10) and full invalidate (0x20).
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.deviceId
                            viewModelDeviceId = viewModel.deviceId;
                    }
                    // read viewModel.deviceId != null
                    viewModelDeviceIdJavaLangObjectNull = (viewModelDeviceId) != (null);
                // Moves listener slot 0 onto whichever deviceId field is current, or onto none
                // when it is null. Later set calls on that field then reach onFieldChange with
                // localFieldId 0.
                updateRegistration(0, viewModelDeviceId);


                if (viewModelDeviceIdJavaLangObjectNull) {
                        // read viewModel.deviceId.get()
                        viewModelDeviceIdGet = viewModelDeviceId.get();
                }
                    // read viewModel.deviceId != null ? viewModel.deviceId.get() : null
                    viewModelDeviceIdJavaLangStringViewModelDeviceIdGet = ((viewModelDeviceIdJavaLangObjectNull) ? (viewModelDeviceIdGet) : (null));
            }
            // 0x32 is deviceBg, view model or invalidate.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.deviceBg
                            viewModelDeviceBg = viewModel.deviceBg;
                    }
                // Re-registers slot 1 on the current deviceBg. safeUnbox below turns a missing
                // value into 0, so the image adapter always receives an int.
                updateRegistration(1, viewModelDeviceBg);


                if (viewModelDeviceBg != null) {
                        // read viewModel.deviceBg.get()
                        viewModelDeviceBgGet = viewModelDeviceBg.get();
                }
                    // read viewModel.deviceBg.get()
                    viewModelDeviceBgGetJavaLangIntegerUnboxed = android.databinding.DynamicUtil.safeUnbox(viewModelDeviceBgGet);
            }
            // 0x34 is deviceName, view model or invalidate. A null field or view model leaves the
            // text as null.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.deviceName
                            viewModelDeviceName = viewModel.deviceName;
                    }
                    // read viewModel.deviceName != null
                    viewModelDeviceNameJavaLangObjectNull = (viewModelDeviceName) != (null);
                updateRegistration(2, viewModelDeviceName);


                if (viewModelDeviceNameJavaLangObjectNull) {
                        // read viewModel.deviceName.get()
                        viewModelDeviceNameGet = viewModelDeviceName.get();
                }
                    // read viewModel.deviceName != null ? viewModel.deviceName.get() : null
                    viewModelDeviceNameJavaLangStringViewModelDeviceNameGet = ((viewModelDeviceNameJavaLangObjectNull) ? (viewModelDeviceNameGet) : (null));
            }
            // 0x38 is etLength, view model or invalidate. A null field or a null value unboxes to
            // 0 before it reaches setEditFilter.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.etLength
                            viewModelEtLength = viewModel.etLength;
                    }
                    // read viewModel.etLength != null
                    viewModelEtLengthJavaLangObjectNull = (viewModelEtLength) != (null);
                updateRegistration(3, viewModelEtLength);


                if (viewModelEtLengthJavaLangObjectNull) {
                        // read viewModel.etLength.get()
                        viewModelEtLengthGet = viewModelEtLength.get();
                }
                    // read viewModel.etLength != null ? viewModel.etLength.get() : null
                    // read viewModel.etLength.get()
                    viewModelEtLengthGetJavaLangIntegerUnboxed = android.databinding.DynamicUtil.safeUnbox(((viewModelEtLengthJavaLangObjectNull) ? (viewModelEtLengthGet) : (null)));
            }
            // onNextClick is a plain field and not observable, so it is read again only when the
            // view model changes (0x10) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModelJavaLangObjectNull) {
                        // read viewModel.onNextClick
                        viewModelOnNextClick = viewModel.onNextClick;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Gets 0 when the view model, deviceBg or its value is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageUrlWithHolders(this.deviceBgImage, viewModelDeviceBgGetJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes null text when the view model or deviceName is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameEdit, viewModelDeviceNameJavaLangStringViewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The same EditText also receives its input limit from etLength. Text and limit use
            // separate bits, so each can change without touching the other.
            com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter.setEditFilter(this.deviceNameEdit, viewModelEtLengthGetJavaLangIntegerUnboxed);
        }
        // 0x20 is set only by invalidateAll, so the two inverse listeners are attached on a full
        // invalidate and not on every view-model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceIdText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceIdAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The id view is driven by deviceId, while deviceIdAttrChanged writes its edits back
            // to the same field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdText, viewModelDeviceIdJavaLangStringViewModelDeviceIdGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives null as its command when there is no view model.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.nextButton, viewModelOnNextClick);
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil.
     */
    public static FragmentDeviceAddWifiInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddWifiInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which returns an instance of this class for
        // that layout.
        return (FragmentDeviceAddWifiInfoBinding)android.databinding.DataBindingUtil.<FragmentDeviceAddWifiInfoBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_add_wifi_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceAddWifiInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddWifiInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_add_wifi_info, null, false), bindingComponent);
    }
    public static FragmentDeviceAddWifiInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddWifiInfoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view from another layout, or one with no
        // tag, fails the equals test and throws.
        if (!"layout/fragment_device_add_wifi_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddWifiInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.deviceId
        flag 1 (0x2L): viewModel.deviceBg
        flag 2 (0x4L): viewModel.deviceName
        flag 3 (0x8L): viewModel.etLength
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
