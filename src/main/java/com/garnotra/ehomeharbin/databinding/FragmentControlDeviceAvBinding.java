/*
 * Binds the AV remote-control layout to a DeviceIrProFragment. The constructor takes the layout's
 * views out of a single mapBindings array, tags each button with a resource string, and schedules
 * a first binding pass. Setting the view model raises a bit in mDirtyFlags and requests a rebind,
 * and so does a change to its pageStatus field. executeBindings reads those bits once to decide
 * what to refresh. A view-model change rewires the click and touch commands on every button, while
 * every pass updates the loading layout from pageStatus. The static inflate and bind methods
 * create instances.
 */
package com.garnotra.ehomeharbin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;

public class FragmentControlDeviceAvBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. menu_bg and right_menu take slots 20 and 21, just past the expression-bound views in
     * slots 0 through 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menu_bg, 20);
        sViewsWithIds.put(R.id.right_menu, 21);
    }
    // views
    public final com.garnotra.ehomeharbin.support.view.WaveView imageView6;
    public final com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout loadinglayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView10;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView11;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView12;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView13;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView14;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView15;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView17;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView18;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView4;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView5;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView7;
    private final com.garnotra.ehomeharbin.support.view.WaveView mboundView8;
    public final android.widget.RelativeLayout menuBg;
    public final com.garnotra.ehomeharbin.support.view.WaveView moreMenu;
    public final com.garnotra.ehomeharbin.support.view.WaveView number;
    public final android.widget.LinearLayout rightMenu;
    public final com.garnotra.ehomeharbin.support.view.WaveView waveView2;
    public final com.garnotra.ehomeharbin.support.view.WaveView waveView3;
    // variables
    private com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment mViewModel;

    public FragmentControlDeviceAvBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding watches. pageStatus takes local
        // slot 0 when executeBindings calls updateRegistration.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills 22 slots, indexes 0 to 21. Each index read
        // below must match the layout, or the cast fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.imageView6 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[3];
        // Buttons get a resource string as their tag in place of the lookup tag that mapBindings
        // used. Views given setTag(null) just have that tag cleared.
        this.imageView6.setTag(imageView6.getResources().getString(R.string.power));
        this.loadinglayout = (com.garnotra.ehomeharbin.support.widget.loading.LoadingFrameLayout) bindings[2];
        this.loadinglayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[10];
        this.mboundView10.setTag(mboundView10.getResources().getString(R.string.vol_up));
        this.mboundView11 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[11];
        this.mboundView11.setTag(mboundView11.getResources().getString(R.string.vol_down));
        this.mboundView12 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[12];
        this.mboundView12.setTag(mboundView12.getResources().getString(R.string.play_pause));
        this.mboundView13 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[13];
        this.mboundView13.setTag(mboundView13.getResources().getString(R.string.stop));
        this.mboundView14 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[14];
        this.mboundView14.setTag(mboundView14.getResources().getString(R.string.previous));
        this.mboundView15 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[15];
        this.mboundView15.setTag(mboundView15.getResources().getString(R.string.next));
        this.mboundView17 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[17];
        this.mboundView17.setTag(mboundView17.getResources().getString(R.string.rewind));
        this.mboundView18 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[18];
        this.mboundView18.setTag(mboundView18.getResources().getString(R.string.forward));
        this.mboundView4 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[4];
        this.mboundView4.setTag(mboundView4.getResources().getString(R.string.mute));
        this.mboundView5 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[5];
        this.mboundView5.setTag(mboundView5.getResources().getString(R.string.menu_down));
        this.mboundView7 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[7];
        this.mboundView7.setTag(mboundView7.getResources().getString(R.string.menu_left));
        this.mboundView8 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[8];
        this.mboundView8.setTag(mboundView8.getResources().getString(R.string.menu_right));
        this.menuBg = (android.widget.RelativeLayout) bindings[20];
        this.moreMenu = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[19];
        this.moreMenu.setTag(null);
        this.number = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[16];
        this.number.setTag(null);
        this.rightMenu = (android.widget.LinearLayout) bindings[21];
        this.waveView2 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[9];
        this.waveView2.setTag(waveView2.getResources().getString(R.string.menu_ok));
        this.waveView3 = (com.garnotra.ehomeharbin.support.view.WaveView) bindings[6];
        this.waveView3.setTag(waveView3.getResources().getString(R.string.menu_up));
        setRootTag(root);
        // The field initializer on mDirtyFlags runs before this body and sets every bit.
        // invalidateAll then narrows it to 0x4, so the first pass takes every branch even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x4 falls inside both the 0x6
                // and 0x7 masks and so forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change that touches only pageStatus.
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
            // Only variable id 160 is accepted, and it is routed to setViewModel. Every other id
            // returns false to signal that the variable does not belong to this layout.
            case 160 :
                setViewModel((com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment ViewModel) {
        // The field is written outside the lock; the lock covers only the flag update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed. executeBindings then refreshes the
            // commands under mask 0x6 and the pageStatus registration and value under mask 0x7.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the property with id 160 changed, before the rebind
        // is requested.
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the pageStatus observable registered in executeBindings; no other
            // slot is ever registered here.
            case 0 :
                return onChangeViewModelPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks pageStatus dirty with bit 0x1 and returns true. Any other id
            // returns false and leaves the flags alone.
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
            // The snapshot and reset happen under the lock, so bits set by another thread during
            // this pass stay in mDirtyFlags for the next pass and are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnMoreClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnPowerClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandUp = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnNumberClick = null;
        java.lang.Integer viewModelPageStatusGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        com.garnotra.ehomeharbin.ui.device.control.ir.DeviceIrProFragment viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnTouchCommandDown = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;

        // Mask 0x6 matches a view-model change or a full refresh. A change that sets only 0x1
        // skips this block, leaving the button commands as they were.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model, every command stays null and is handed to the adapters
                // as null.
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onNumberClick
                    viewModelOnNumberClick = viewModel.onNumberClick;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
        }
        // Mask 0x7 matches any bit, so pageStatus is re-read on every pass.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Points slot 0 at the current pageStatus, so after a view-model swap the listener
                // follows the new field.
                updateRegistration(0, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                // read android.databinding.DynamicUtil.safeUnbox(viewModel.pageStatus.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All the click-style buttons share onPowerClick and differ only in the int passed
            // with it. The touch-style buttons all get the same pair of down and up commands.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.imageView6, viewModelOnPowerClick, 800);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView10, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView11, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelOnPowerClick, 826);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView13, viewModelOnPowerClick, 827);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, viewModelOnPowerClick, 828);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, viewModelOnPowerClick, 829);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView17, viewModelOnPowerClick, 825);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView18, viewModelOnPowerClick, 824);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelOnPowerClick, 804);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView5, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView7, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView8, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
            // moreMenu and number are the only buttons with their own commands, and neither passes
            // an extra int.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.moreMenu, viewModelOnMoreClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.number, viewModelOnNumberClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.waveView2, viewModelOnPowerClick, 817);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.onTouchCommandDownAndUp(this.waveView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit is set. A pageStatus-only change (0x1) therefore updates the
            // loading layout without rebinding any command.
            com.garnotra.ehomeharbin.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadinglayout, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
    }

    public static FragmentControlDeviceAvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceAvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentControlDeviceAvBinding>inflate(inflater, R.layout.fragment_control_device_av, root, attachToRoot, bindingComponent);
    }
    public static FragmentControlDeviceAvBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceAvBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which applies the root-tag check
        // below.
        return bind(inflater.inflate(R.layout.fragment_control_device_av, null, false), bindingComponent);
    }
    public static FragmentControlDeviceAvBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentControlDeviceAvBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other view throws a
        // RuntimeException, and so does one whose tag is null.
        if (!"layout/fragment_control_device_av_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceAvBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
