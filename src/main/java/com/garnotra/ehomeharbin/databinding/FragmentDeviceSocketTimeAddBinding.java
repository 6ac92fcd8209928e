/*
 * Binds a fragment layout of ten views (linear rows, text views and a button) to a
 * DeviceSocketTimeAddVM view model. Changes are tracked in a bit mask of dirty flags. The view
 * model's startTime, repeatTime, endTime and type fields each own one bit, the view model
 * reference owns another, and invalidateAll sets a full-refresh bit. Observer callbacks routed
 * through onFieldChange set bits and return true so the base class schedules a rebind;
 * executeBindings then takes and clears the mask under the lock, reads only what the set bits
 * name, re-registers the observers and pushes text, visibility and click commands into the views.
 * Instances come from the static inflate and bind factories, which first check the root view's
 * layout tag.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeAddVM;

public class FragmentDeviceSocketTimeAddBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, and no views are kept only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;

    /**
     * Row that fires onStartClick; each mboundViewN is slot N of the array returned by
     * mapBindings.
     */
    private final LinearLayout mboundView1;

    /**
     * Shows the start time text.
     */
    private final TextView mboundView2;

    /**
     * Fires onStartRemoveClick and, like mboundView6 and mboundView9, is visible only while type
     * is 2.
     */
    private final TextView mboundView3;

    /**
     * Row that fires onEndClick.
     */
    private final LinearLayout mboundView4;

    /**
     * Shows the end time text.
     */
    private final TextView mboundView5;

    /**
     * Fires onEndRemoveClick.
     */
    private final TextView mboundView6;

    /**
     * Row that fires onRepeatClick.
     */
    private final LinearLayout mboundView7;

    /**
     * Shows the repeat time text.
     */
    private final TextView mboundView8;

    /**
     * Fires the view model's delete command.
     */
    private final Button mboundView9;

    // variables
    private DeviceSocketTimeAddVM mViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDeviceSocketTimeAddBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves the observer slots 0 to 3 used by updateRegistration and dispatched in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the layout into 10 slots whose indices match the view fields; each setTag(null)
        // below clears the tag that marked the view, so no binding tag is left on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Forces the first full bind, since no field has changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so older bits are replaced; 0x20 is part of every mask
            // tested in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38), so one pass
            // refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 160 is the id this layout uses for viewModel; any other id returns false, so callers
        // learn the variable does not belong to this layout.
        case 160:
            setViewModel((com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeAddVM) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeAddVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is included in every mask tested in executeBindings, so a new view model
            // makes the next pass reread all of its fields and commands; the reference itself is
            // stored outside the lock.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the viewModel property changed, then asks for a
        // rebind.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    public com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 startTime, 1 repeatTime, 2
        // endTime, 3 type; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeViewModelRepeatTime((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeViewModelType((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        switch (fieldId) {
            // Id 0 is the whole-value change an ObservableField raises on set; any other id is
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRepeatTime(ObservableField<String> ViewModelRepeatTime, int fieldId) {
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
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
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
    private boolean onChangeViewModelType(ObservableField<Integer> ViewModelType, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepeatTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndClick = null;
        int viewModelTypeInt2ViewVISIBLEViewGONE = 0;
        boolean viewModelTypeInt2 = false;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepeatTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndRemoveClick = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelStartTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartRemoveClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelDelete = null;
        java.lang.Integer viewModelTypeGet = null;
        com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeAddVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRepeatClick = null;

        // 0x3f covers flags 0 to 5; when none are set, nothing is read and every setter below is
        // skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields with no observer, so they are reread only when the
            // view model changes or on a full refresh; with a null view model they all stay null.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onEndClick
                        viewModelOnEndClick = viewModel.onEndClick;
                        // read viewModel.onEndRemoveClick
                        viewModelOnEndRemoveClick = viewModel.onEndRemoveClick;
                        // read viewModel.onStartClick
                        viewModelOnStartClick = viewModel.onStartClick;
                        // read viewModel.onStartRemoveClick
                        viewModelOnStartRemoveClick = viewModel.onStartRemoveClick;
                        // read viewModel.delete
                        viewModelDelete = viewModel.delete;
                        // read viewModel.onRepeatClick
                        viewModelOnRepeatClick = viewModel.onRepeatClick;
                    }
            }
            // Example: startTime.set("08:00") sets 0x1, and in the next pass only this block and
            // the setText for mboundView2 run, because 0x1 is outside 0x30, 0x32, 0x34 and 0x38.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Moves observer slot 0 onto the current field, dropping any earlier one; with
                    // a null view model it only unregisters, and the text is then set to null.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.repeatTime
                        viewModelRepeatTime = viewModel.repeatTime;
                    }
                    // Slot 1 follows repeatTime the same way slot 0 follows startTime.
                    updateRegistration(1, viewModelRepeatTime);


                    if (viewModelRepeatTime != null) {
                        // read viewModel.repeatTime.get()
                        viewModelRepeatTimeGet = viewModelRepeatTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Slot 2 follows endTime.
                    updateRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    // Slot 3 follows type, so a change to it lands in onChangeViewModelType and
                    // sets bit 0x8.
                    updateRegistration(3, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }


                    // read viewModel.type.get() == 2
                    viewModelTypeInt2 = (DynamicUtil.safeUnbox(viewModelTypeGet)) == (2);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelTypeInt2ViewVISIBLEViewGONE = viewModelTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Uses the same mask as the command reads, so click handlers are replaced only when they
        // were reread; null commands are passed on to clickCommand as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnStartClick);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnStartRemoveClick);
            ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnEndClick);
            ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnEndRemoveClick);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnRepeatClick);
            ViewBindingAdapter.clickCommand(this.mboundView9, viewModelDelete);
        }
        // Reached only when the start time was read above, so viewModelStartTimeGet holds the
        // current value or null.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTimeGet);
        }
        // The start remove, end remove and delete views always share one visibility derived from
        // type.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelTypeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The end time text, refreshed on bit 0x4 or a view model or full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The repeat time text, refreshed on bit 0x2 or a view model or full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRepeatTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.repeatTime
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.type.get() == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static FragmentDeviceSocketTimeAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSocketTimeAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The data binding library inflates the layout resource, optionally attaches it to root,
        // and returns this binding.
        return DataBindingUtil.<FragmentDeviceSocketTimeAddBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_socket_time_add, root, attachToRoot, bindingComponent);
    }
    public static FragmentDeviceSocketTimeAddBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSocketTimeAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied, then runs the tag
        // check in bind.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_socket_time_add, null, false), bindingComponent);
    }
    public static FragmentDeviceSocketTimeAddBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceSocketTimeAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout's tag string; any other view, including one
        // with no tag, throws before a binding is built.
        if (!"layout/fragment_device_socket_time_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketTimeAddBinding(bindingComponent, view);
    }
}
