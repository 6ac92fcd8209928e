/*
 * Binds the FTT add-success fragment layout to two view models. The step view model is handed
 * straight to the included step layout. The success view model's step number, hot name and confirm
 * command drive this screen. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the object lock,
 * recomputes only the values whose bits are set, pushes them to the views, and finally runs the
 * included binding. Instances come from the static inflate and bind factories, which only accept a
 * view tagged for this layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucVM;
import com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM;

public class FragmentDeviceFttAddSuccessBinding extends ViewDataBinding {

    /**
     * Describes the one included layout: it hangs off the root at slot 0, and its binding lands at
     * index 6 of the mapped bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions; they land at indexes 7 and 8 so the
     * constructor can expose them as public fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"ftt_device_add_step"}, new int[]{6}, new int[]{R.layout.ftt_device_add_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon_wifi, 7);
        sViewsWithIds.put(R.id.tv_tips_wifi, 8);
    }

    public final ImageView ivIconWifi;
    private final FttDeviceAddStepBinding includeStep;
    private final LinearLayout contentLayout;
    private final RelativeLayout stepOneLayout;
    private final TextView wifiTipsText;
    private final LinearLayout stepTwoLayout;
    private final LinearLayout stepThreeLayout;
    private final Button confirmButton;
    public final TextView tvTipsWifi;
    private DeviceFTTAddStepVM mFttStep;
    private DeviceAddFttSucVM mViewModel;
    /**
     * Bits: 0x1 fttStep reference or its properties, 0x2 contents of viewModel.step, 0x4 contents
     * of viewModel.hotName, 0x8 viewModel reference, 0x10 full invalidation. All bits start set,
     * and the constructor's invalidateAll then replaces them.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceFttAddSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the root once and returns 9 entries indexed as sIncludes and sViewsWithIds
        // describe; every cast below depends on that indexing.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivIconWifi = (ImageView) bindings[7];
        this.includeStep = (FttDeviceAddStepBinding) bindings[6];
        // Registers the include as a child binding, so hasPendingBindings and executeBindingsOn
        // can reach it.
        setContainedBinding(this.includeStep);
        this.contentLayout = (LinearLayout) bindings[0];
        // Views with bound expressions have their layout tags cleared after mapping; the two
        // id-only views at indexes 7 and 8 keep theirs.
        this.contentLayout.setTag(null);
        this.stepOneLayout = (RelativeLayout) bindings[1];
        this.stepOneLayout.setTag(null);
        this.wifiTipsText = (TextView) bindings[2];
        this.wifiTipsText.setTag(null);
        this.stepTwoLayout = (LinearLayout) bindings[3];
        this.stepTwoLayout.setTag(null);
        this.stepThreeLayout = (LinearLayout) bindings[4];
        this.stepThreeLayout.setTag(null);
        this.confirmButton = (Button) bindings[5];
        this.confirmButton.setTag(null);
        this.tvTipsWifi = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so the next pass recomputes
            // every value.
            mDirtyFlags = 0x10L;
        }
        includeStep.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding runs the
        // include's bindings.
        if (includeStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any unknown id returns false, telling the caller this layout has no such variable; the
        // object is cast without a check.
        switch (variableId) {
            case 74:
                setFttStep((DeviceFTTAddStepVM) variable);
                break;
            case 160:
                setViewModel((DeviceAddFttSucVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFttStep(DeviceFTTAddStepVM FttStep) {
        // Observes the step view model in slot 0, so its property notifications reach
        // onChangeFttStep and set 0x1. The success view model is not observed itself; only its
        // step and hotName fields are, and executeBindings registers them.
        updateRegistration(0, FttStep);
        this.mFttStep = FttStep;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public DeviceFTTAddStepVM getFttStep() {
        return mFttStep;
    }

    public void setViewModel(DeviceAddFttSucVM ViewModel) {
        // A new view model sets 0x8, which makes the next pass re-read its command and re-register
        // both of its fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public DeviceAddFttSucVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is fttStep, 1 is viewModel.step, 2 is
        // viewModel.hotName.
        switch (localFieldId) {
            case 0:
                return onChangeFttStep((DeviceFTTAddStepVM) object, fieldId);
            case 1:
                return onChangeViewModelStep((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelHotName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFttStep(DeviceFTTAddStepVM FttStep, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; any other id returns false and requests no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStep(ObservableField<Integer> ViewModelStep, int fieldId) {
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

    private boolean onChangeViewModelHotName(ObservableField<String> ViewModelHotName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits
            // for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHotNameGet = null;
        com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceFTTAddStepVM fttStep = mFttStep;
        com.kelin.mvvmlight.command.ReplyCommand viewModelConfirmClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelHotName = null;
        java.lang.Integer viewModelStepGet = null;
        boolean viewModelStepBoolean1 = false;
        java.lang.String wifiTipsText2StringJavaLangStringViewModelHotNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelStep = null;
        int viewModelStepViewVISIBLEViewGONE = 0;
        com.garnotra.ehomeharbin.ui.device.add.ftt.DeviceAddFttSucVM viewModel = mViewModel;
        int unboxViewModelStepGet = 0;
        int viewModelStepViewVISIBLEViewGONE1 = 0;
        boolean viewModelStepBoolean3 = false;
        boolean viewModelStepBoolean2 = false;
        int viewModelStepViewVISIBLEViewGONE2 = 0;

        // 0x1e is every bit except 0x1, so a change to fttStep alone skips all view-model work.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x18 is the viewModel reference or a full invalidation; the command is not re-read
            // when only a field's contents change.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelConfirmClick = viewModel.confirmClick;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    viewModelStep = viewModel.step;
                }
                // Re-registered on each pass, so slot 1 follows the current view model's step
                // field and drops any earlier one.
                updateRegistration(1, viewModelStep);


                if (viewModelStep != null) {
                    viewModelStepGet = viewModelStep.get();
                }
                // A null view model, field or value unboxes to 0. That matches none of 1, 2 or 3,
                // so all three step panels become GONE.
                unboxViewModelStepGet = DynamicUtil.safeUnbox(viewModelStepGet);
                viewModelStepBoolean3 = (unboxViewModelStepGet) == (3);
                viewModelStepBoolean1 = (unboxViewModelStepGet) == (1);
                viewModelStepBoolean2 = (unboxViewModelStepGet) == (2);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStepBoolean3) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStepBoolean1) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelStepBoolean2) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // At most one panel is visible. For example, step 2 gives stepOne GONE, stepTwo
                // VISIBLE and stepThree GONE.
                viewModelStepViewVISIBLEViewGONE2 = ((viewModelStepBoolean3) ? (View.VISIBLE) : (View.GONE));
                viewModelStepViewVISIBLEViewGONE = ((viewModelStepBoolean1) ? (View.VISIBLE) : (View.GONE));
                viewModelStepViewVISIBLEViewGONE1 = ((viewModelStepBoolean2) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c is hotName contents, the viewModel reference, or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelHotName = viewModel.hotName;
                    }
                    updateRegistration(2, viewModelHotName);


                    if (viewModelHotName != null) {
                        viewModelHotNameGet = viewModelHotName.get();
                    }


                // The hot name, which is null when the view model or field is missing, is
                // formatted into the wifi_tips string resource.
                wifiTipsText2StringJavaLangStringViewModelHotNameGet = java.lang.String.format(wifiTipsText.getResources().getString(R.string.wifi_tips), viewModelHotNameGet);
            }
        }

        // 0x11 means the fttStep reference was set, one of its properties changed, or a full
        // invalidation occurred.
        if ((dirtyFlags & 0x11L) != 0) {

                this.includeStep.setFttStep(fttStep);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.stepOneLayout.setVisibility(viewModelStepViewVISIBLEViewGONE);
                this.stepTwoLayout.setVisibility(viewModelStepViewVISIBLEViewGONE1);
                this.stepThreeLayout.setVisibility(viewModelStepViewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiTipsText, wifiTipsText2StringJavaLangStringViewModelHotNameGet);
        }
        // The confirm button is rewired only when the view model object changes; 0x18 matches the
        // read above.
        if ((dirtyFlags & 0x18L) != 0) {

                com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.confirmButton, viewModelConfirmClick);
        }
        // Runs the include's own pending bindings after this binding's, on every pass.
        executeBindingsOn(includeStep);
    }

    public static FragmentDeviceFttAddSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceFttAddSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceFttAddSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_ftt_add_success, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceFttAddSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceFttAddSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_device_ftt_add_success, null, false), bindingComponent);
    }

    public static FragmentDeviceFttAddSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceFttAddSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, because the constructor's index-based
        // casts would not match it.
        if (!"layout/fragment_device_ftt_add_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceFttAddSuccessBinding(bindingComponent, view);
    }

}
