/*
 * Binds the infrared air-conditioner control layout to an AirControlFragment, which supplies the
 * page status and the click commands. The fragment's pageStatus observable field is the only
 * watched value. Its changes and the fragment setter set bits in mDirtyFlags. executeBindings
 * clears those bits, pushes the status into the loading layout and, when the fragment reference
 * changes or everything is invalidated, rewires every control button. Seven buttons share the
 * power command and differ only by the integer each one passes. The more-menu and time buttons use
 * their own commands.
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

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.support.view.WaveView;
import com.garnotra.ehomeharbin.support.view.avi.AirBoardView;
import com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomeharbin.ui.device.control.ir.AirControlFragment;

public class FragmentDeviceIrControlAirBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // airView has an id but no bound expression; it lands at index 12 of the mapped bindings
        // array.
        sViewsWithIds.put(R.id.airView, 12);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;
    public final AirBoardView airView;
    public final LoadingFrameLayout loadinglayout;
    private final WaveView windAmount;
    private final WaveView windHorizontal;
    private final WaveView windVertical;
    private final WaveView quickHot;
    private final WaveView quickCool;
    public final WaveView mode;
    public final WaveView moreMenu;
    public final WaveView power;
    public final WaveView time;
    private AirControlFragment mAirControl;
    /**
     * Bits: 0x1 contents of airControl.pageStatus, 0x2 airControl reference, 0x4 full
     * invalidation. All bits start set, and the constructor's invalidateAll then replaces them.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceIrControlAirBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is pageStatus.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.airView = (AirBoardView) bindings[12];
        this.loadinglayout = (LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.windAmount = (WaveView) bindings[5];
        // These WaveViews get a string resource as their tag, replacing the layout binding tag.
        // moreMenu and time have their tags cleared to null instead.
        this.windAmount.setTag(this.windAmount.getResources().getString(R.string.wind_amount));
        this.windHorizontal = (WaveView) bindings[6];
        this.windHorizontal.setTag(this.windHorizontal.getResources().getString(R.string.wind_horizontal));
        this.windVertical = (WaveView) bindings[7];
        this.windVertical.setTag(this.windVertical.getResources().getString(R.string.wind_vertical));
        this.quickHot = (WaveView) bindings[8];
        this.quickHot.setTag(this.quickHot.getResources().getString(R.string.air_quick_hot));
        this.quickCool = (WaveView) bindings[9];
        this.quickCool.setTag(this.quickCool.getResources().getString(R.string.air_quick_cool));
        this.mode = (WaveView) bindings[4];
        this.mode.setTag(this.mode.getResources().getString(R.string.mode));
        this.moreMenu = (WaveView) bindings[11];
        this.moreMenu.setTag(null);
        this.power = (WaveView) bindings[3];
        this.power.setTag(this.power.getResources().getString(R.string.power));
        this.time = (WaveView) bindings[10];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both the 0x7 and 0x6 masks, so a full invalidation reapplies the loading
            // status and all click commands.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 is known here; any other id returns false, and the object is cast without
            // a check.
            case 4:
                setAirControl((AirControlFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAirControl(AirControlFragment AirControl) {
        // The fragment is not observed itself; setting it only flags 0x2, which makes the next
        // pass re-read the commands and re-register pageStatus.
        this.mAirControl = AirControl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public AirControlFragment getAirControl() {
        return mAirControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the pageStatus field registered in executeBindings.
                return onChangeAirControlPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAirControlPageStatus(ObservableField<Integer> AirControlPageStatus, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a change made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.ehomeharbin.ui.device.control.ir.AirControlFragment airControl = mAirControl;
        com.kelin.mvvmlight.command.ReplyCommand airControlOnTimeClick = null;
        com.kelin.mvvmlight.command.ReplyCommand airControlOnPowerClick = null;
        java.lang.Integer airControlPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand airControlOnMoreClick = null;
        android.databinding.ObservableField<java.lang.Integer> airControlPageStatus = null;
        int airControlPageStatusInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are re-read only when the fragment reference changes or on a full
            // invalidation, not on pageStatus updates.
            if ((dirtyFlags & 0x6L) != 0) {
                if (airControl != null) {
                    airControlOnTimeClick = airControl.onTimeClick;
                    airControlOnPowerClick = airControl.onPowerClick;
                    airControlOnMoreClick = airControl.onMoreClick;
                }
            }
            // pageStatus is re-read whenever any bit is set, so a status change alone (0x1) still
            // refreshes the loading layout.
            if (airControl != null) {
                airControlPageStatus = airControl.pageStatus;
            }
            // Re-registered on each pass, so slot 0 follows the current fragment's field and drops
            // any earlier one.
            updateRegistration(0, airControlPageStatus);

            if (airControlPageStatus != null) {
                airControlPageStatusGet = airControlPageStatus.get();
            }
            // A null fragment, field or value becomes 0 before it reaches changeLoadingStatus.
            airControlPageStatusInt = DynamicUtil.safeUnbox(airControlPageStatusGet);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout,
                    airControlPageStatusInt);
        }
        // Click commands are set only under 0x6. With a null fragment, every command passed below
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {

            // This button and the next five, plus power, all receive onPowerClick, each with its
            // own fixed integer argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windAmount,
                    airControlOnPowerClick, 833);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windHorizontal,
                    airControlOnPowerClick, 834);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.windVertical,
                    airControlOnPowerClick, 835);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.quickHot, airControlOnPowerClick,
                    883);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.quickCool,
                    airControlOnPowerClick, 882);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mode, airControlOnPowerClick,
                    832);
            // moreMenu gets its own command and no integer argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, airControlOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.power, airControlOnPowerClick,
                    800);
            // time uses onTimeClick instead of onPowerClick, with its own integer argument.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.time, airControlOnTimeClick,
                    876);
        }
    }

    public static FragmentDeviceIrControlAirBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceIrControlAirBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_device_ir_control_air, null, false), bindingComponent);
    }

    public static FragmentDeviceIrControlAirBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceIrControlAirBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDeviceIrControlAirBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_device_ir_control_air, root, attachToRoot, bindingComponent);
    }

    public static FragmentDeviceIrControlAirBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDeviceIrControlAirBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout, because the constructor's index-based
        // casts depend on it.
        if (!"layout/fragment_device_ir_control_air_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceIrControlAirBinding(bindingComponent, view);
    }

}
