/*
 * Binds the air-purifier control layout to a DeviceIrProFragment view model, using the same scheme
 * as the other control bindings: a small bit word records what changed, and executeBindings
 * applies only that part. Watching pageStatus lets a status change reach the loading frame without
 * touching the buttons. A new view model reattaches the power-style and more commands to the
 * buttons, where the power-style buttons differ only by an int argument. bind guards against
 * wrapping a view from a different layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDevicePurifierBinding extends ViewDataBinding {
    /**
     * There are no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found through its marker tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    public final LoadingFrameLayout loadinglayout;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    private final WaveView powerView;
    private final WaveView autoView;
    private final WaveView windClassView;
    private final WaveView modeView;
    private final WaveView moreView;
    /**
     * Unlike the other buttons this one is public, so callers can reach it directly from the
     * binding.
     */
    public final WaveView waveView8;
    private DeviceIrProFragment mViewModel;


    public FragmentControlDevicePurifierBinding(DataBindingComponent bindingComponent, View root) {
        // One watchable field, pageStatus, registered under local id 0.
        super(bindingComponent, root, 1);
        // 9 slots; each cast below must use the slot index the layout assigns to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.powerView = (WaveView) bindings[3];
        // Button tags are replaced with their label string; moreView is instead left without a
        // tag.
        this.powerView.setTag(powerView.getResources().getString(R.string.power));
        this.autoView = (WaveView) bindings[4];
        this.autoView.setTag(autoView.getResources().getString(R.string.auto));
        this.windClassView = (WaveView) bindings[5];
        this.windClassView.setTag(windClassView.getResources().getString(R.string.wind_class));
        // The mode button sits in slot 7, after the button in slot 6, so the slot order here does
        // not follow the field order.
        this.modeView = (WaveView) bindings[7];
        this.modeView.setTag(modeView.getResources().getString(R.string.mode));
        this.moreView = (WaveView) bindings[8];
        this.moreView.setTag(null);
        this.waveView8 = (WaveView) bindings[6];
        this.waveView8.setTag(waveView8.getResources().getString(R.string.air_time));
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone satisfies both tests in executeBindings, so a plain assignment
                // triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Set bits remain until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable 160 is accepted; a value of the wrong type fails the cast.
            case 160 :
                setViewModel((DeviceIrProFragment) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(DeviceIrProFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 forces the commands to be reread and the pageStatus listener to be moved.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about variable 160 and schedules a pass.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local id 0 is ever registered, for pageStatus.
            case 0 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // The whole-object change of pageStatus sets bit 0 and returns true so the base class
            // schedules a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes changes made during this pass set new bits, so another
            // pass follows.
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.Integer viewModelPageStatusGet = null;
        int viewModelPageStatusInt = 0;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2, which passes both 0x7 and 0x6, so the
        // commands and the page status are all reread and reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                }
            }
                // Reread on every pass because the field belongs to whichever view model is
                // current.
                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }


                // Points the listener for local field 0 at the current pageStatus; a null field
                // means nothing is watched.
                updateRegistration(0, viewModelPageStatus);


                // With no view model, no field or no value, safeUnbox yields 0 for the loading
                // frame.
                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusInt = DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any set bit, including a pageStatus-only change.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, viewModelPageStatusInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each power-style button passes its own int to the shared onPowerClick command, and
            // that number alone separates them.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.powerView, viewModelOnPowerClick, (int) 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.autoView, viewModelOnPowerClick, (int) 900);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windClassView, viewModelOnPowerClick, (int) 837);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.modeView, viewModelOnPowerClick, (int) 832);
            // moreView uses onMoreClick with no extra argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreView, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView8, viewModelOnPowerClick, (int) 876);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Default-component inflate; the result still passes through the root tag check.
     */
    public static FragmentControlDevicePurifierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDevicePurifierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentControlDevicePurifierBinding>inflate(inflater, R.layout.fragment_control_device_purifier, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDevicePurifierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDevicePurifierBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view in bind.
        return bind(inflater.inflate(R.layout.fragment_control_device_purifier, null, false), bindingComponent);
    }
    public static FragmentControlDevicePurifierBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDevicePurifierBinding bind(View view, DataBindingComponent bindingComponent) {
        // A RuntimeException here means the view was not inflated from this layout.
        if (!"layout/fragment_control_device_purifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Any view that passes the check gets a new binding whose constructor takes its children
        // as slots.
        return new FragmentControlDevicePurifierBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
