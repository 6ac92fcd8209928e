/*
 * Binds a time-setting layout to a DeviceSocketTimeSetVM. Two text views show the first two
 * characters of the view model's hour and min strings, a third text view runs onConfirmClick when
 * clicked, and two WheelView fields are exposed for outside code. setViewModel and changes to the
 * observed hour and min fields set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and updates only the affected views. The static inflate and bind methods create
 * instances from the layout.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeSetVM;

public class FragmentDeviceSocketTimeSetBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Maps the two wheel views' ids to slots 4 and 5 of the binding array, because they are found
     * by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wv_hour, 4);
        viewsWithIds.put(R.id.wv_min, 5);
    }

    @NonNull
    public final WheelView wvHour;
    @NonNull
    public final WheelView wvMin;
    private final LinearLayout boundView0;

    private DeviceSocketTimeSetVM mViewModel;

    private final TextView boundView1;
    private final TextView boundView2;
    private final TextView boundView3;

    /**
     * Bits follow the flag mapping at the end: 0x1 min, 0x2 hour, 0x4 view model, 0x8 full rebind.
     * The constructor's invalidateAll call replaces the all-ones start value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceSocketTimeSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for min and 1 for hour.
        super(bindingComponent, root, 2);
        // Six array slots: tagged views 0 to 3, plus the wheel views at 4 and 5.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.boundView0 = ((LinearLayout) bindings[0]);
        this.boundView0.setTag(null);
        this.boundView1 = ((TextView) bindings[1]);
        this.boundView1.setTag(null);
        this.boundView2 = ((TextView) bindings[2]);
        this.boundView2.setTag(null);
        this.boundView3 = ((TextView) bindings[3]);
        this.boundView3.setTag(null);
        this.wvHour = ((WheelView) bindings[4]);
        // The wheel views are located by id and carry no binding tag, so their tags are left as
        // they are.
        this.wvMin = ((WheelView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in each of the masks 0xc, 0xd and 0xe, so the next pass refreshes all three
            // bound views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 160 is the only variable id accepted; any other id returns false.
            case 160:
                setViewModel((DeviceSocketTimeSetVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceSocketTimeSetVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in every mask, so a new view model rereads hour, min and onConfirmClick and
            // re-registers the two observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Nullable
    public DeviceSocketTimeSetVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 for min, 1 for hour.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMin((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelHour((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMin(ObservableField<String> ViewModelMin/* viewModel.min */, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1; other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelHour(ObservableField<String> ViewModelHour/* viewModel.hour */, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives mid-pass sets a
        // new bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnConfirmClick = null;
        java.lang.String viewModelHourGetHour = null;
        java.lang.String viewModelMinGetMin = null;
        com.garnotra.ehomeharbin.ui.device.control.socket.DeviceSocketTimeSetVM viewModel = mViewModel;
        java.lang.String viewModelMinGet = null;
        java.lang.String viewModelHourGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMin = null;
        android.databinding.ObservableField<java.lang.String> viewModelHour = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model or a full rebind; onConfirmClick is not observed, so it is
            // reread only then.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onConfirmClick
                    viewModelOnConfirmClick = viewModel.onConfirmClick;
                }
            }
            // 0xd means min, the view model or a full rebind. For example, min changing alone
            // gives dirtyFlags 0x1, so only this block and the boundView2 text update run.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.min
                    viewModelMin = viewModel.min;
                }
                updateRegistration(0, viewModelMin);


                if (viewModelMin != null) {
                    // read viewModel.min.get()
                    viewModelMinGet = viewModelMin.get();
                }


                // Keeps only the first two characters, so a value of "3045" shows "30". A null
                // view model, field or value leaves the shown text null.
                if (viewModelMinGet != null) {
                    // read viewModel.min.get().substring(0, 2)
                    viewModelMinGetMin = viewModelMinGet.substring(0, 2);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hour
                    viewModelHour = viewModel.hour;
                }
                // Registers slot 1 so hour changes return through onFieldChange.
                updateRegistration(1, viewModelHour);


                if (viewModelHour != null) {
                    // read viewModel.hour.get()
                    viewModelHourGet = viewModelHour.get();
                }


                // The same two-character cut as for min; the result feeds boundView1.
                if (viewModelHourGet != null) {
                    // read viewModel.hour.get().substring(0, 2)
                    viewModelHourGetHour = viewModelHourGet.substring(0, 2);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, viewModelHourGetHour);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, viewModelMinGetMin);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the confirm command as the click handler of boundView3; the command is null
            // when there is no view model.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.boundView3, viewModelOnConfirmClick);
        }
    }


    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it.
        return (FragmentDeviceSocketTimeSetBinding) DataBindingUtil.<FragmentDeviceSocketTimeSetBinding>inflate(inflater, com.garnotra.ehomeharbin.R.layout.fragment_device_socket_time_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(com.garnotra.ehomeharbin.R.layout.fragment_device_socket_time_set, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceSocketTimeSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag makes the method throw instead of
        // creating a binding.
        if (!"layout/fragment_device_socket_time_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceSocketTimeSetBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.min
        flag 1 (0x2L): viewModel.hour
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
