/*
 * Binds the fragment_device_warn layout to a DeviceWarnVM: an icon goes into an ImageView, warning
 * and time strings into two TextViews, and cancel and set commands onto two Buttons. The view
 * model arrives through setViewModel or setVariable. Each change sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings later reads those bits to refresh only the affected
 * views. The view model's three observable fields are watched through listener slots 0 to 2, and
 * their change callbacks set their own bits. Instances come from the static inflate and bind
 * factories, which require the root view to carry this layout's tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentDeviceWarnBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts and no id-only views, so every view this binding holds is one of the six
     * indexed bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView4;
    private final android.widget.Button mboundView5;
    // variables
    private com.garnotra.ehomeharbin.ui.device.warn.DeviceWarnVM mViewModel;

    public FragmentDeviceWarnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed up is the number of listener slots; executeBindings registers timeStr,
        // warnStr and icon in slots 0, 1 and 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks root and fills a 6-entry array by the binding tags in the layout, so
        // bindings[0] is the root LinearLayout and entries 1 to 5 are the image, the two texts and
        // the two buttons cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view has been found; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x10, so the first
        // executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so a
                // full invalidation refreshes all five bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 160 is accepted, and it stores the view model; any other id returns false
            // and leaves the binding unchanged.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.warn.DeviceWarnVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Swapping the model sets bit 0x8, which every executeBindings mask contains, so all values
     * are reread from the new object; with a null model the texts become null, the icon resource 0
     * and the commands null.
     */
    public void setViewModel(com.garnotra.ehomeharbin.ui.device.warn.DeviceWarnVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are notified under the same id 160 before the rebind is
        // scheduled.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.warn.DeviceWarnVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 timeStr, 1 warnStr, 2 icon; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWarnStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(android.databinding.ObservableField<java.lang.String> ViewModelTimeStr, int fieldId) {
        // Only fieldId 0 sets the time bit and returns true, which makes the base class schedule a
        // rebind; any other id returns false and changes no flags.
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
    private boolean onChangeViewModelWarnStr(android.databinding.ObservableField<java.lang.String> ViewModelWarnStr, int fieldId) {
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
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStrGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSetClick = null;
        java.lang.String viewModelWarnStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTimeStr = null;
        com.garnotra.ehomeharbin.ui.device.warn.DeviceWarnVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelWarnStr = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIcon = null;
        int viewModelIconGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnCancelClick = null;
        java.lang.Integer viewModelIconGetInt = null;

        // 0x1f covers all five flags; if none is set, no value is read and none of the view
        // updates below runs either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is timeStr 0x1 plus model 0x8 plus invalidate 0x10. Example: timeStr alone
            // changing gives dirtyFlags 0x1, which passes only this check and the 0x19 update
            // below, so only mboundView3 is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.timeStr
                        viewModelTimeStr = viewModel.timeStr;
                    }
                    // Registering the current field, or null when there is no model, moves
                    // listener slot 0 to it, so an earlier model's timeStr stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read ViewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.get();
                    }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // model itself changes or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onSetClick
                        viewModelOnSetClick = viewModel.onSetClick;
                        // read ViewModel.onCancelClick
                        viewModelOnCancelClick = viewModel.onCancelClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.warnStr
                        viewModelWarnStr = viewModel.warnStr;
                    }
                    updateRegistration(1, viewModelWarnStr);


                    if (viewModelWarnStr != null) {
                        // read ViewModel.warnStr.get()
                        viewModelWarnStrGet = viewModelWarnStr.get();
                    }
            }
            // 0x1c is icon 0x4 plus model and invalidate bits; the boxed value is read first so a
            // null field leaves it null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.icon.get()
                        viewModelIconGetInt = viewModelIcon.get();
                    }


                    // read safeUnbox(ViewModel.icon.get())
                    viewModelIconGet = android.databinding.DynamicUtil.safeUnbox(viewModelIconGetInt);
            }
        }
        // Each view update uses the same mask as its read above, so a view is set only from a
        // value read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView1, viewModelIconGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWarnStrGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeStrGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView4 gets the cancel command and mboundView5 the set command; both are
            // refreshed together under 0x18.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnCancelClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnSetClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeStr
        flag 1 (0x2L): viewModel.warnStr
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public static FragmentDeviceWarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceWarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_device_warn into root and returns the binding
        // registered for that layout, cast to this type.
        return (FragmentDeviceWarnBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_warn, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceWarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceWarnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_device_warn, null, false), bindingComponent);
    }
    public static FragmentDeviceWarnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceWarnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // null included, throws a RuntimeException.
        if (!"layout/fragment_device_warn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceWarnBinding(bindingComponent, view);
    }
}
