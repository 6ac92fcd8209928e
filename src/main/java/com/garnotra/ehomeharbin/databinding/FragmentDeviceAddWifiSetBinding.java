/*
 * Binds the Wi-Fi setup fragment layout to a DeviceAddWifiSetVM and a DeviceAddWifiStepVM,
 * forwarding the step model to an included step layout. Setters and observed-field callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later reads the flags once,
 * re-reads just the dirty view-model values and pushes them into the views. Two inverse listeners
 * carry the user's edits in the name and password views back into the view model's observable
 * fields. The static bind and inflate helpers are the entry points that build an instance from a
 * view or a layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.edittext.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiSetVM;
import com.garnotra.ehomeharbin.ui.device.add.wifi.DeviceAddWifiStepVM;

public class FragmentDeviceAddWifiSetBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, indices 0 to 5, which must match the count passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout included under the view at index 0 gets slot 4, so its own binding object
        // lands in bindings[4].
        sIncludes.setIncludes(0, new String[] {"wifi_device_add_step"}, new int[] {4}, new int[] {R.layout.wifi_device_add_step});
        sViewsWithIds = new SparseIntArray();
        // ll_step_2 is located by id rather than by tag and is stored in slot 5.
        sViewsWithIds.put(R.id.ll_step_2, 5);
    }
    // views
    public final LinearLayout llStep2;
    /**
     * Binding of the included step layout; invalidation, pending checks and execution are all
     * forwarded to it.
     */
    private final WifiDeviceAddStepBinding mWifiDeviceAddStep;
    private final LinearLayout mRoot;
    private final TextView mWifiNameView;
    private final EditText mWifiPassView;
    private final Button mNextButton;
    // variables
    private DeviceAddWifiSetVM mViewModel;
    /**
     * Held here and also observed through registration slot 1, so a whole-object change on it sets
     * dirty bit 0x2.
     */
    private DeviceAddWifiStepVM mWifiAddStep;
    // listeners
    private InverseBindingListener mWifiNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiName.get()
            // is viewModel.wifiName.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mWifiNameView);
            // Copies the view's current text into viewModel.wifiName; if the view model or its
            // field is null, the edit is dropped instead of throwing.
            DeviceAddWifiSetVM viewModel = mViewModel;
            boolean viewModelWifiNameJavaLangObjectNull = false;
            ObservableField<String> viewModelWifiName = null;
            boolean viewModelJavaLangObjectNull = false;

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
     * Same as the name listener, but pushes the password view's text into viewModel.wifiPass.
     */
    private InverseBindingListener mWifiPassChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wifiPass.get()
            // is viewModel.wifiPass.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mWifiPassView);
            boolean viewModelWifiPassJavaLangObjectNull = false;
            ObservableField<String> viewModelWifiPass = null;
            boolean viewModelJavaLangObjectNull = false;
            DeviceAddWifiSetVM viewModel = mViewModel;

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

    /**
     * Bits: 0x1 wifiName, 0x2 wifiAddStep, 0x4 etLength, 0x8 wifiPass, 0x10 viewModel, 0x20 full
     * refresh. Starts all-ones until invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceAddWifiSetBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves observer slots 0 to 3, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llStep2 = (LinearLayout) bindings[5];
        this.mWifiDeviceAddStep = (WifiDeviceAddStepBinding) bindings[4];
        // Registers the included binding as a child so it follows this binding's lifecycle.
        setContainedBinding(this.mWifiDeviceAddStep);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view; the same is done for each tagged
        // child below.
        this.mRoot.setTag(null);
        this.mWifiNameView = (TextView) bindings[1];
        this.mWifiNameView.setTag(null);
        this.mWifiPassView = (EditText) bindings[2];
        this.mWifiPassView.setTag(null);
        this.mNextButton = (Button) bindings[3];
        this.mNextButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so listeners and values get applied even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit makes
                // every group recompute and reapply.
                mDirtyFlags = 0x20L;
        }
        mWifiDeviceAddStep.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included step binding still
     * has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mWifiDeviceAddStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the two variable ids below are accepted; any other id, or a wrong type, is rejected
        // or fails the cast rather than being ignored.
        if (160 == variableId) {
            setViewModel((DeviceAddWifiSetVM) variable);
        }
        else if (172 == variableId) {
            setWifiAddStep((DeviceAddWifiStepVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiAddStep(DeviceAddWifiStepVM WifiAddStep) {
        // Swaps the observer in slot 1 to the new object, and a null argument simply leaves
        // nothing observed.
        updateRegistration(1, WifiAddStep);
        this.mWifiAddStep = WifiAddStep;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public DeviceAddWifiStepVM getWifiAddStep() {
        return mWifiAddStep;
    }
    /**
     * The view model object itself is not observed; its fields are registered one by one inside
     * executeBindings. Bit 0x10 makes every view-model-dependent group run.
     */
    public void setViewModel(DeviceAddWifiSetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceAddWifiSetVM getViewModel() {
        return mViewModel;
    }

    /**
     * Maps an observer slot to its handler; a slot without a case returns false, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeWifiAddStep((DeviceAddWifiStepVM) object, fieldId);
            case 2 :
                return onChangeViewModelEtLength((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelWifiPass((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty; any other field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelWifiName(ObservableField<String> ViewModelWifiName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeWifiAddStep(DeviceAddWifiStepVM WifiAddStep, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelEtLength(ObservableField<Integer> ViewModelEtLength, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiPass(ObservableField<String> ViewModelWifiPass, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request; reads values only for the dirty groups, then applies them to the
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.wifiName
        ObservableField<String> viewModelWifiName = null;
        // viewModel.wifiPass.get()
        String viewModelWifiPassGet = null;
        // unboxed viewModel.etLength.get()
        int androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = 0;
        // viewModel.wifiName.get()
        String viewModelWifiNameGet = null;
        // wifiAddStep
        DeviceAddWifiStepVM wifiAddStep = mWifiAddStep;
        // viewModel.etLength
        ObservableField<Integer> viewModelEtLength = null;
        // viewModel.onNextClick
        ReplyCommand viewModelOnNextClick = null;
        // viewModel.wifiPass
        ObservableField<String> viewModelWifiPass = null;
        // viewModel.etLength.get()
        Integer viewModelEtLengthGet = null;
        // viewModel
        DeviceAddWifiSetVM viewModel = mViewModel;

        // 0x3d is every bit except 0x2, so a step-model-only change (flags 0x2) skips all
        // view-model reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x31 is wifiName, viewModel or full refresh; for example, flags 0x10 after
            // setViewModel enter here, re-register slot 0 on the new field and read its text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wifiName
                    viewModelWifiName = viewModel.wifiName;
                }
                // Moves the slot-0 observer onto the current field; when the view model is null
                // this passes null, which stops observing the old field.
                updateRegistration(0, viewModelWifiName);
                if (viewModelWifiName != null) {
                    // read viewModel.wifiName.get()
                    viewModelWifiNameGet = viewModelWifiName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.etLength
                    viewModelEtLength = viewModel.etLength;
                }
                updateRegistration(2, viewModelEtLength);
                if (viewModelEtLength != null) {
                    // read viewModel.etLength.get()
                    viewModelEtLengthGet = viewModelEtLength.get();
                }
                // A null view model or null etLength value unboxes to 0 here, so setEditFilter
                // still receives an int.
                androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet = DynamicUtil.safeUnbox(viewModelEtLengthGet);
            }
            // The click command is a plain field, not observed, so it is re-read only when the
            // view model or a full refresh is dirty.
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
                updateRegistration(3, viewModelWifiPass);
                if (viewModelWifiPass != null) {
                    // read viewModel.wifiPass.get()
                    viewModelWifiPassGet = viewModelWifiPass.get();
                }
            }
        }

        // 0x22 means the step model changed or a full refresh; the included binding then gets the
        // current model, which may be null.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mWifiDeviceAddStep.setWifiAddStep(wifiAddStep);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mWifiNameView, viewModelWifiNameGet);
        }
        // The text watchers are installed only on a full refresh, because the listener objects
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mWifiNameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mWifiNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.mWifiPassView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mWifiPassChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mWifiPassView, viewModelWifiPassGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The unboxed etLength value, 0 when absent, is handed to the library's edit filter
            // for the password view.
            ViewBindingAdapter.setEditFilter(this.mWifiPassView, androidDatabindingDynamicUtilSafeUnboxViewModelEtLengthGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Attaches the view model's command to the button's clicks; a null command is passed
            // through when the view model is null.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mNextButton, viewModelOnNextClick);
        }
        // Runs the included layout's pending bindings within this same pass, after its variable
        // may have been updated above.
        executeBindingsOn(mWifiDeviceAddStep);
    }

    /**
     * Uses the app-wide default binding component for the inflate.
     */
    public static FragmentDeviceAddWifiSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddWifiSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceAddWifiSetBinding)DataBindingUtil.<FragmentDeviceAddWifiSetBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_add_wifi_set, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceAddWifiSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the root view through the
     * tag-checked bind below.
     */
    public static FragmentDeviceAddWifiSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_add_wifi_set, null, false), bindingComponent);
    }
    public static FragmentDeviceAddWifiSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAddWifiSetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws before construction.
        if (!"layout/fragment_device_add_wifi_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAddWifiSetBinding(bindingComponent, view);
    }
}
